/*
 * Item-content lambda called with a scope, an item index, a composer and a changed bitmask. Kind 0
 * renders the MediaCard at that index as a clickable chip bound to a captured callback. Any other
 * kind renders a key and label pair as a selectable option, marked when its key matches the
 * current selection. Both branches fill in the change flags for scope and index, skip the body
 * when the composer allows it, and remember the click action so it is rebuilt only when its inputs
 * change.
 */
package unnamed;

import java.util.List;

public final class ComposeLambda implements HM {
    public final int kind;
    public final List items;
    public final Object captured;

    public ComposeLambda(List items, Object captured, int kind) {
        this.kind = kind;
        this.items = items;
        this.captured = captured;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                A10 scope = (A10) scopeArg;
                int index = ((Number) indexArg).intValue();
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed;
                // When neither bit 2 nor bit 4 of changed describes the scope, the composer's f
                // decides between 4 and 2. For example, changed 0 with f returning false gives
                // flags 2.
                if ((changed & 6) == 0) {
                    flags |= ((YM) composer).f(scope) ? 4 : 2;
                }
                // The same is done for index with bits 16 and 32, using the composer's d.
                if ((changed & 48) == 0) {
                    flags |= ((YM) composer).d(index) ? 32 : 16;
                }
                // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. Only then may S allow skipping, in which case V is called instead of the
                // body.
                if (!((YM) composer).S(flags & 1, (flags & 147) != 146)) {
                    ((YM) composer).V();
                } else {
                    // index is used directly on items, so it must be below items.size().
                    MediaCard mediaCard = (MediaCard) this.items.get(index);
                    ((YM) composer).a0(1222837665);
                    BM callback = (BM) this.captured;
                    // The non-short-circuit | makes both the f and h checks run on every call.
                    boolean inputsChanged = ((YM) composer).f(callback) | ((YM) composer).h(mediaCard);
                    Object remembered = ((YM) composer).P();
                    // A new BoundAction is built and stored with l0 when an input changed or when
                    // P returned the Zq.a sentinel; otherwise the stored action is reused.
                    if (inputsChanged || remembered == Zq.a) {
                        remembered = new BoundAction(callback, mediaCard, 0);
                        ((YM) composer).l0(remembered);
                    }
                    AM action = (AM) remembered;

                    FlowExtensions.ClickableChip(mediaCard, action, null, composer, 0, 4);
                    ((YM) composer).p(false);
                }
                return RQ0.a;
            }
            default: {
                A10 scope = (A10) scopeArg;
                int index = ((Number) indexArg).intValue();
                ar composer = (ar) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags |= ((YM) composer).f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= ((YM) composer).d(index) ? 32 : 16;
                }
                if (!((YM) composer).S(flags & 1, (flags & 147) != 146)) {
                    ((YM) composer).V();
                } else {
                    Ai0 pair = (Ai0) this.items.get(index);
                    ((YM) composer).a0(-1420009085);
                    String key = (String) pair.a;
                    String label = (String) pair.b;
                    String current = SelectionSettings.getCurrent();
                    // selected is true when hV.q reports that the current selection matches this
                    // pair's key.
                    boolean selected = hV.q(current, key);
                    // The remembered action depends only on key and label, not on the captured
                    // gc0.
                    boolean inputsChanged = ((YM) composer).f(key) | ((YM) composer).f(label);
                    Object remembered = ((YM) composer).P();
                    if (inputsChanged || remembered == Zq.a) {
                        remembered = new OptionSelectAction(key, label, (gc0) this.captured, 0);
                        ((YM) composer).l0(remembered);
                    }
                    AM action = (AM) remembered;

                    // The option receives the selected state, the remembered action and a label
                    // content wrapped by uU.S, with the remaining arguments left null or false.
                    Wm.e(selected, action, uU.S(659785803, new LabelLambda(label, 2), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    ((YM) composer).p(false);
                }
                return RQ0.a;
            }
        }
    }
}
