/*
 * Extends iC with a no-argument V callback and t, which receives a J6 subject with an rw0 detail.
 */
package unnamed;

public interface GX extends iC {
    void V();

    void t(J6 subject, rw0 detail);
}
