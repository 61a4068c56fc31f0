/*
 * One-method callback: accept takes an nH event and returns nothing.
 */
package unnamed;

public interface Callback2 {
    void accept(nH event);
}
