/*
 * Callback pair: onError receives an error, and onResult receives a value with a layout spec, a
 * render context and an int.
 */
package unnamed;

public interface ResultCallback {

    void onError(Object error);

    void onResult(Object value, LayoutSpec spec, RenderContext context, int changed);

}
