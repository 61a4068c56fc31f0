/*
 * Reacts to focus reports for an editor state, and acts only when the report differs from the
 * stored focus. It then records the new focus and starts or ends a coroutine session. It also
 * launches a follow-up task when focus arrives with text spans present, and clears the selection
 * through closeListener when focus is lost.
 */
package unnamed;

public final class ToggleStateHandler implements SuspendFunction1 {

    public final EditorState stateHolder;
    public final boolean resumeOnReady;
    public final boolean paused;
    public final OnceHolder coroutineScope;
    public final StyledText session;
    public final SessionOptions flowState;
    public final OffsetMap callbacks;
    public final SourceRepository closeListener;
    public final CoroutineScope launchScope;
    public final EventDispatcher job;

    public ToggleStateHandler(EditorState stateHolder, boolean resumeOnReady, boolean paused,
                              OnceHolder coroutineScope, StyledText session,
                              SessionOptions flowState, OffsetMap callbacks,
                              SourceRepository closeListener,
                              CoroutineScope launchScope, EventDispatcher job) {
        this.stateHolder = stateHolder;
        this.resumeOnReady = resumeOnReady;
        this.paused = paused;
        this.coroutineScope = coroutineScope;
        this.session = session;
        this.flowState = flowState;
        this.callbacks = callbacks;
        this.closeListener = closeListener;
        this.launchScope = launchScope;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        // The report must be a FocusInfoImpl; any other FocusInfo type throws ClassCastException.
        FocusInfo focusInfo = (FocusInfo) obj;
        EditorState srv = this.stateHolder;
        FocusInfoImpl focus = (FocusInfoImpl) focusInfo;
        // Repeated reports of the same focus return Unit with no side effects.
        if (srv.hasFocus() != focus.isFocused()) {
            srv.hasFocusState.setValue(focus.isFocused());
            // The session starts only while srv.hasFocus() is true, resumeOnReady is true and
            // paused is false; any other combination ends it.
            if (!srv.hasFocus() || !this.resumeOnReady || this.paused) {
                CoroutineLauncher.endSession(srv);
            } else {
                CoroutineLauncher.startSession(this.coroutineScope, srv, this.session, this.flowState, this.callbacks);
            }
            if (focus.isFocused()) {
                TextSpan spans = srv.getTextSpan();
                if (spans != null) {
                    FocusLaunchTask task = new FocusLaunchTask(this.job, this.session, srv, spans, this.callbacks, null);
                    // The task receives the job, session, state, spans and callbacks and is
                    // launched in launchScope; null spans skip the launch.
                    CoroutineLauncher.launch(this.launchScope, null, null, task, 3);
                }
            }
            if (!focus.isFocused()) {
                this.closeListener.deselect(null);
            }
        }
        return Unit.INSTANCE;
    }
}
