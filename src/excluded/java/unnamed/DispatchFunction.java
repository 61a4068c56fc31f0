/*
 * Bundles several one-argument callbacks in one FunctionReference and picks the behaviour by
 * $r8$classId, casting the shared receiver to the type that branch needs. Ids 0 to 3 map an int to
 * a WatchListStore key, 4 passes a Throwable to an ErrorHandler, 5 starts an update on a
 * Controller, and 6 registers a Callback. Any other id treats the argument as a key event for an
 * InputHandler. That branch turns a key press into typed text, keeping a pending dead key in the
 * handler's ComposingState between calls, or else applies a mapped shortcut to the selection
 * through a Session.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DispatchFunction extends FunctionReference implements Callback {
    /**
     * Fixed at construction, so one instance always runs the same branch, and its receiver must
     * match that branch's cast.
     */
    public final int $r8$classId;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, flags, owner, receiver, name, signature);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$r8$classId) {
            case 0:
                // The argument must be a Number; getClass on the receiver throws
                // NullPointerException if the receiver is null, and the key itself comes from a
                // static method.
                int intValue = ((Number) p1).intValue();
                ((WatchListStore) this.receiver).getClass();
                return WatchListStore.continueListKey(intValue);
            // Ids 1, 2 and 3 all call suggestionSeedKey, so they give the same key for the same
            // int.
            case 1:
                int intValue2 = ((Number) p1).intValue();
                ((WatchListStore) this.receiver).getClass();
                return WatchListStore.suggestionSeedKey(intValue2);
            case 2:
                int intValue3 = ((Number) p1).intValue();
                ((WatchListStore) this.receiver).getClass();
                return WatchListStore.suggestionSeedKey(intValue3);
            case 3:
                int intValue4 = ((Number) p1).intValue();
                ((WatchListStore) this.receiver).getClass();
                return WatchListStore.suggestionSeedKey(intValue4);
            case 4:
                ((ErrorHandler) this.receiver).handle((Throwable) p1);
                return Unit.INSTANCE;
            case 5:
                // Nothing happens unless the controller has a child under SlotKey.CHILD_KEY; then
                // an UpdateBlock is launched in the controller's scope with the packed offset and
                // a Listener built from the same offset.
                long packedValue = ((Offset2) p1).packedValue;
                Controller controller = (Controller) this.receiver;
                controller.getClass();
                Item findChild = (Item) UrlHostKt.findChild(controller, SlotKey.CHILD_KEY);
                if (findChild != null) {
                    Listener listener = new Listener(controller, packedValue);
                    CoroutineLauncher.launch(controller.getScope(), null, null, new UpdateBlock(controller, packedValue, findChild, listener, null), 3);
                }
                return Unit.INSTANCE;
            case 6:
                Callback callback = (Callback) p1;
                ((CallbackRegistry) this.receiver).handlers.add(callback);
                return Unit.INSTANCE;
            default:
                KeyEvent event = ((KeyEventHolder) p1).event;
                InputHandler inputHandler = (InputHandler) this.receiver;
                inputHandler.getClass();
                int action = event.getAction();
                boolean consumed = true;
                TextEvent textEvent;
                // Only a key-down (action 0) of a non-control character produces text; releases
                // and control characters skip to the shortcut branch.
                if (action == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    ComposingState composingState = inputHandler.composing;
                    composingState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key that combines with the next character
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        // For example, a value of Integer.MIN_VALUE | 0x60 stores 0x60 here and
                        // produces no text for this press.
                        composingState.deadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer deadKey = composingState.deadKey;
                        if (deadKey != null) {
                            // The next printable press uses up the pending dead key whether or not
                            // the two combine; getDeadChar returns 0 when there is no combined
                            // form, and then the plain character is typed alone.
                            composingState.deadKey = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey.intValue(), unicodeChar);
                            Integer combined = Integer.valueOf(deadChar);
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = Integer.valueOf(combined != null ? combined.intValue() : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        String text = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                        textEvent = new TextEvent(text, 1);
                    } else {
                        textEvent = null;
                    }
                } else {
                    textEvent = null;
                }
                Selection selection = inputHandler.selection;
                boolean multiLine = inputHandler.multiLine;
                boolean result = false;
                // Text is emitted and clears selection.pending only in multi-line mode; in
                // single-line mode the method returns false.
                if (textEvent != null) {
                    if (multiLine) {
                        inputHandler.emit(Arrays2.singletonList(textEvent));
                        selection.pending = null;
                    } else {
                        consumed = false;
                    }
                    result = consumed;
                } else if (FragmentBase.hasFlag(DelayHelper.getMetaState(event), 2)) {
                    Target resolve = inputHandler.keyMapping.lookup(event);
                    // Targets marked pending apply only in multi-line mode.
                    if (resolve != null && (!resolve.pending || multiLine)) {
                        ResolveState state = new ResolveState(0);
                        state.resolved = true;
                        ResolveAction fn = new ResolveAction(resolve, inputHandler, state, 21);
                        TextLayout layout = inputHandler.layoutSource.getLayout();
                        TextParams params = inputHandler.textParams;
                        Session sess = new Session(params, inputHandler.sessionMapping, layout, selection);
                        fn.invoke(sess);
                        // onUpdate fires only when the session moved the position away from
                        // rangeEnd or the marker away from origin, and it receives a copy of the
                        // params that holds the new values.
                        if (!CursorUtils.isSame(sess.position, params.rangeEnd) || !Intrinsics.areEqual(sess.marker, params.origin)) {
                            long position = sess.position;
                            TextParams p = TextParams.copyWith(params, sess.marker, position, 4);
                            inputHandler.onUpdate.invoke(p);
                        }
                        ChangeTracker tracker = inputHandler.changeTracker;
                        // A flush is requested after every applied shortcut, even when nothing
                        // moved.
                        if (tracker != null) {
                            tracker.flushRequested = true;
                        }
                        // The result is whatever resolved holds after the action runs; it starts
                        // as true.
                        result = state.resolved;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
