/*
 * Contract of four methods: a boolean query b, dismiss, g, and j returning a kD.
 */
package unnamed;

public interface NC0 {
    boolean b();

    void dismiss();

    void g();

    kD j();
}
