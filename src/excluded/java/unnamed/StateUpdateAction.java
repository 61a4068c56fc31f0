/*
 * Action with two kinds, each setting its own field roles. Kind 0 copies a ViewConfig into three
 * states: its name, the config itself, and a media-type label. Kind 1 launches a ListUpdater
 * coroutine in a scope. The fields source, target and label hold different types depending on
 * which constructor built the object.
 */
package unnamed;

public final class StateUpdateAction implements Action {

    public final int kind;

    public final Object source;

    public final Object target;

    public final Object label;

    public final MutableState2 state;

    @Override
    public final Object invoke() {
        String mediaType;
        switch (kind) {
            case 0:
                ViewConfig config = (ViewConfig) source;
                // The states are updated in a fixed order: name first, then the whole config, then
                // the label.
                state.setValue(config.name);
                ((MutableState2) target).setValue(config);
                MutableState2 mutableState2 = (MutableState2) label;
                // Any non-null type gives "movie", and a null type gives an empty string. The
                // type's actual value is never examined.
                if (config.type != null) {
                    mediaType = "movie";
                } else {
                    mediaType = "";
                }
                mutableState2.setValue(mediaType);
                return Unit.INSTANCE;
            default:
                String str = (String) label;
                MutableState2 error = state;
                Fetcher source = (Fetcher) target;
                // The coroutine receives the fetcher, the label string and the state to update.
                // source here is the CoroutineScope stored by the second constructor.
                CoroutineLauncher.launch((CoroutineScope) StateUpdateAction.this.source, null, null, new ListUpdater(source, str, error, null), 3);
                return Unit.INSTANCE;
        }
    }

    public StateUpdateAction(ViewConfig viewConfig, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        kind = 0;
        source = viewConfig;
        state = mutableState2;
        target = mutableState22;
        label = mutableState23;
    }

    public StateUpdateAction(CoroutineScope coroutineScope, Fetcher fetcher, String str, MutableState2 mutableState2) {
        kind = 1;
        source = coroutineScope;
        target = fetcher;
        label = str;
        state = mutableState2;
    }
}
