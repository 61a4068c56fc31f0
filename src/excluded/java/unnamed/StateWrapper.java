/*
 * Passes the given Function2 block straight to StateHolderWrapper and adds nothing.
 */
package unnamed;

public final class StateWrapper extends StateHolderWrapper {
    public StateWrapper(Function2 block) {
        super(block);
    }
}
