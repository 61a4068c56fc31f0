/*
 * Bundles fixed view-state settings, and on notifyListener passes a value from the host model's
 * state to the fallback callback.
 */
package unnamed;

import java.util.Map;

public final class ViewStateHolder implements ViewState {
    public final int count;
    public final Map map;
    public final Function1 listener;
    public final StateHost host;
    public final ChangeChecker checker;
    public final int minValue;
    public final Function1 fallback;

    public ViewStateHolder(int minValue, int count, Map map, Function1 listener, ChangeChecker checker,
                    StateHost host, Function1 fallback) {
        this.minValue = minValue;
        this.count = count;
        this.map = map;
        this.listener = listener;
        this.checker = checker;
        this.host = host;
        this.fallback = fallback;
    }

    @Override
    public Map getMap() {
        return this.map;
    }

    @Override
    public void notifyListener() {
        // A pending value is passed only when the checker reports a change and one exists;
        // otherwise the committed value is passed, so each call invokes the fallback exactly once.
        if (this.checker.isChanged()) {
            PendingState pendingState = ((HostState) this.host.controller.model.state).pending;
            if (pendingState != null) {
                this.fallback.invoke(pendingState.value);
                return;
            }
        }
        this.fallback.invoke(((HostState) this.host.controller.model.state).value);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int getMinValue() {
        return this.minValue;
    }

    @Override
    public Function1 getListener() {
        return this.listener;
    }
}
