package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNodeUpdater {
    public final AutofillIds autofillIds;
    public final TransitionMap config;
    public final AutofillOwner owner;
    public final PendingChanges pending = new PendingChanges(2);

    public AutofillNodeUpdater(AutofillOwner autofillOwner, AutofillIds autofillIds, TransitionMap transitionMap) {
        this.owner = autofillOwner;
        this.autofillIds = autofillIds;
        this.config = transitionMap;
    }

    public final AutofillSession createSession() {
        return new AutofillSession(this.autofillIds, false, this.owner, new ScopeHolder2());
    }

    // Compares the old and new state of a node and reports value and focus changes to the autofill framework
    public final void applyChanges(AutofillOwner autofillOwner, ScopeHolder2 oldScope) {
        PendingChanges pendingChanges = this.pending;
        Object[] items = pendingChanges.items;
        int count = pendingChanges.size;
        for (int index = 0; index < count; index++) {
            AutofillEntry entry = (AutofillEntry) items[index];
            ScopeHolder2 newScope = autofillOwner.createScope();
            int nodeId = autofillOwner.nodeId;
            ScopeKey key = AutofillKeys.TEXT;
            String newText = null;
            String oldText = null;
            if (oldScope != null) {
                Object value = oldScope.values.get(key);
                TextValue oldValue = (TextValue) (value != null ? value : null);
                if (oldValue != null) {
                    oldText = oldValue.text;
                }
            } else {
                oldText = null;
            }
            if (newScope != null) {
                Object value = newScope.values.get(key);
                TextValue newValue = (TextValue) (value != null ? value : null);
                if (newValue != null) {
                    newText = newValue.text;
                }
            } else {
                newText = null;
            }
            X4 view = entry.view;
            DataStoreHolder holder = entry.holder;
            if (oldText != newText) {
                if (oldText == null) {
                    holder.notifyChange(view, nodeId, true);
                } else if (newText == null) {
                    holder.notifyChange(view, nodeId, false);
                } else if (Intrinsics.areEqual(ParcelHelper.resolveValue(newScope, AutofillKeys.TYPE_KEY), AutofillTypes.TEXT)) {
                    // Cap the value at 5000 chars without splitting a surrogate pair
                    if (newText.length() > 5000) {
                        String truncated;
                        if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            truncated = StringUtils.take(4999, newText);
                        } else {
                            truncated = StringUtils.take(5000, newText);
                        }
                        newText = truncated;
                    }

                    ((AutofillManager) holder.manager).notifyValueChanged(view, nodeId, AutofillValue.forText(newText));
                }
            }
            ScopeKey key2 = AutofillKeys.TOGGLE;
            ToggleState oldToggle = null;
            if (oldScope != null) {

                Object value = oldScope.values.get(key2);
                oldToggle = (ToggleState) (value != null ? value : null);
            }
            ToggleState newToggle = null;
            if (newScope != null) {

                Object value = newScope.values.get(key2);
                newToggle = (ToggleState) (value != null ? value : null);
            }
            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    holder.notifyChange(view, nodeId, true);
                } else if (newToggle == null) {
                    holder.notifyChange(view, nodeId, false);
                } else if (Intrinsics.areEqual(ParcelHelper.resolveValue(newScope, AutofillKeys.TYPE_KEY), AutofillTypes.TOGGLE)) {
                    int ordinal = newToggle.ordinal();
                    Boolean bool = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                    if (bool != null) {
                        ((AutofillManager) holder.manager).notifyValueChanged(view, nodeId, AutofillValue.forToggle(bool));
                    }
                }
            }
            ScopeKey key3 = AutofillKeys.TEXT_INPUT_EVENT;
            TextInputEvent oldInput;
            TextInputEvent newInput = null;
            if (oldScope != null) {

                Object value = oldScope.values.get(key3);
                oldInput = (TextInputEvent) (value != null ? value : null);
            } else {
                oldInput = null;
            }
            if (newScope != null) {

                Object value = newScope.values.get(key3);
                if (value != null) {
                    newInput = (TextInputEvent) value;
                }
            }
            if (!Intrinsics.areEqual(oldInput, newInput)) {
                if (oldInput == null) {
                    holder.notifyChange(view, nodeId, true);
                } else if (newInput == null) {
                    holder.notifyChange(view, nodeId, false);
                } else {
                    ((AutofillManager) holder.manager).notifyValueChanged(view, nodeId, newInput.autofillValue);
                }
            }
            ScopeKey key4 = AutofillKeys.TOGGLE_CHECKED;
            if ((oldScope != null ? oldScope.values.contains(key4) : false) != (newScope != null ? newScope.values.contains(key4) : false)) {
                ChangeTracker changeTracker = entry.tracker;
                if (newScope != null ? newScope.values.contains(key4) : false) {
                    changeTracker.markEntered(nodeId);
                } else {
                    changeTracker.markExited(nodeId);
                }
            }
        }
    }
}
