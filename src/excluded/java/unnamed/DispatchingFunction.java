/*
 * Packs eight single-argument behaviours into one function object chosen by mode, each combining
 * the target given at construction with the invoke argument: recording an observed value under a
 * lock, forwarding a mapped value pair, drawing a Drawable into the draw area, applying a function
 * to a scope, forwarding a menu node's data, clamping a drag delta, setting a toggle property, or
 * reading a string from a JSON array. Argument and target must have the types the chosen mode
 * casts to, or a ClassCastException follows.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchingFunction implements BM {
    public final int mode;
    public final Object target;

    /**
     * This constructor always selects mode 4, so invoke passes each menu node's data on to the
     * wrapped function.
     */
    public DispatchingFunction(DispatchingFunction original, NodeKeyMarker ignored) {
        this.mode = 4;
        this.target = original;
    }

    @Override
    public final Object invoke(Object input) {
        switch (mode) {
            case 0: {
                ObserverRegistry collected = (ObserverRegistry) target;
                ObservedScope state;
                synchronized (collected.lock) {
                    state = collected.current;
                    hV.x(state);
                    Object key = state.scopeKey;
                    hV.x(key);
                    int group = state.group;
                    ObservedValues scope = state.values;
                    // The values set is created once per current state and registered under the
                    // state's key in scopeMap, so later calls under the same state reuse it; all
                    // of this runs under the registry's lock.
                    if (scope == null) {
                        scope = new ObservedValues();
                        state.values = scope;
                        state.scopeMap.put(key, scope);
                    }
                    state.record(input, group, key, scope);
                }
                return RQ0.a;
            }
            case 1: {
                ValueEntry entry = (ValueEntry) input;
                Object data = entry.state.getValue();
                Object key = IntegerType.DEFAULT.mapper.invoke(entry.raw);
                ((FM) target).invoke(data, key);
                return RQ0.a;
            }
            case 2: {
                LC scope = (LC) input;
                pl canvas = scope.V().w();
                long size = scope.f();
                // The size long holds two float bit patterns, width in the high 32 bits and height
                // in the low 32; each is truncated to int, so a width of 100.7 gives bounds of
                // 100.
                int width = (int) Float.intBitsToFloat((int) (size >> 32));
                int height = (int) Float.intBitsToFloat((int) (size & 0xffffffffL));
                Drawable drawable = (Drawable) target;
                drawable.setBounds(0, 0, width, height);
                drawable.draw(CanvasHelper.nativeCanvas(canvas));
                return RQ0.a;
            }
            case 3: {
                ReceiverScope scope = (ReceiverScope) target;
                ((BM) input).invoke(scope);
                return RQ0.a;
            }
            case 4: {
                TraversableNode node = (TraversableNode) input;
                if (!(node instanceof MenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                MenuData scope = ((MenuDataNode) node).data;
                ((DispatchingFunction) target).invoke(scope);
                return Boolean.TRUE;
            }
            case 5: {
                float dragDelta = (float) input;
                ScrollBounds info = (ScrollBounds) target;
                ParcelableFloatState position = info.position;
                float newPosition = position.getFloatValue() + dragDelta;
                ParcelableFloatState maxLimit = info.maxLimit;
                // Clamps the delta so the position stays between 0 and maxLimit: at position 80
                // with max 100, a delta of 30 becomes 20 and a delta of -90 becomes -80; the
                // applied delta is returned.
                if (newPosition > maxLimit.getFloatValue()) {
                    dragDelta = maxLimit.getFloatValue() - position.getFloatValue();
                } else if (newPosition < 0) {
                    dragDelta = -position.getFloatValue();
                }
                position.setFloatValue(position.getFloatValue() + dragDelta);
                return Float.valueOf(dragDelta);
            }
            case 6: {
                ToggleHolder holder = (ToggleHolder) input;
                Boolean toggled;
                if (holder.source.isToggle()) {
                    toggled = holder.source.getToggleValue();
                } else {
                    toggled = null;
                }
                boolean handled = false;
                // Returns false and leaves the target untouched when the source is not a toggle or
                // reports no value.
                if (toggled != null) {
                    ToggleState toggleState = toggled.booleanValue() ? ToggleState.On : ToggleState.Off;
                    Marker5[] properties = PropertyTable.properties;
                    PropertyKey key = PropertyKeys.TOGGLE_STATE;
                    Marker5 property = PropertyTable.properties[26];
                    ((PropertyReceiver) target).set(key, toggleState);
                    handled = true;
                }
                return handled;
            }
            default: {
                int index = ((Integer) input);
                JSONArray arr = (JSONArray) target;
                hV.x(arr);
                String result;
                try {
                    // optString yields an empty string rather than null when the object has no
                    // text entry; a bad index or a non-object element throws JSONException, which
                    // is rethrown unchecked.
                    result = arr.getJSONObject(index).optString("text");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                hV.z(result, "optString(...)");
                return result;
            }
        }
    }

    public DispatchingFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
