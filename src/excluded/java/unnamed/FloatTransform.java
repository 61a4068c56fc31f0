/*
 * Single-method function that maps one float to another.
 */
package unnamed;

public interface FloatTransform {
    float transform(float input);
}
