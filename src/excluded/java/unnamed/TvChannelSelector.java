/*
 * An action that reads the current CachedEntry from channelStateFlow each time it is invoked. With
 * an entry, it settles on a target channel, sets the shared SelectionFlags.selectionPending flag
 * and hands the target to ms.q. With no entry, it builds a MediaPollingCoroutine from the stored
 * flows and callbacks and passes it with scope to Y5.I. Every field is set once in the constructor
 * and only read in invoke, which returns K21.a on both paths.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TvChannelSelector implements Action {

    public final ComponentHost config;
    public final ActionTarget defaultChannel;
    public final Kw scope;
    public final Nj0 channelStateFlow;
    public final Nj0 channelListFlow;
    public final TriFunction onChannelSelected;
    public final Nj0 primaryIdFlow;
    public final Nj0 primaryTypeFlow;
    public final Nj0 fallbackFlow;
    public final RetryableAction progressCallback;
    public final NodeState errorHandler;
    public final Map extras;
    public final RetryableAction onRetry;
    public final RetryableAction onSuccess;
    public final Nj0 retryFlow;
    public final Nj0 statusFlow;
    public final Nj0 resultFlow;

    public TvChannelSelector(
            ComponentHost config,
            ActionTarget defaultChannel,
            Kw scope,
            Nj0 channelStateFlow,
            Nj0 channelListFlow,
            TriFunction onChannelSelected,
            Nj0 primaryIdFlow,
            Nj0 primaryTypeFlow,
            Nj0 fallbackFlow,
            RetryableAction progressCallback,
            NodeState errorHandler,
            Map extras,
            RetryableAction onRetry,
            RetryableAction onSuccess,
            Nj0 retryFlow,
            Nj0 statusFlow,
            Nj0 resultFlow
    ) {
        this.config = config;
        this.defaultChannel = defaultChannel;
        this.scope = scope;
        this.channelStateFlow = channelStateFlow;
        this.channelListFlow = channelListFlow;
        this.onChannelSelected = onChannelSelected;
        this.primaryIdFlow = primaryIdFlow;
        this.primaryTypeFlow = primaryTypeFlow;
        this.fallbackFlow = fallbackFlow;
        this.progressCallback = progressCallback;
        this.errorHandler = errorHandler;
        this.extras = extras;
        this.onRetry = onRetry;
        this.onSuccess = onSuccess;
        this.retryFlow = retryFlow;
        this.statusFlow = statusFlow;
        this.resultFlow = resultFlow;
    }

    @Override
    public final Object invoke() {
        CachedEntry state = (CachedEntry) channelStateFlow.getValue();

        if (state != null) {
            final ActionTarget targetChannel;
            // defaultChannel is chosen unless vZ.j accepts config.type against "tv" and the entry
            // carries both major and minor numbers, which the search below unboxes.
            if (!vZ.j(config.type, "tv") || state.major == null || state.minor == null) {
                targetChannel = defaultChannel;
            } else {
                // The channel list value is cast to List, and the first element whose major and
                // minor equal the entry's wins: entry 5.1 against [5.2, 5.1] picks the second
                // element.
                Iterator iterator = ((List) channelListFlow.getValue()).iterator();
                ActionTarget candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    ActionTarget element = (ActionTarget) iterator.next();
                    if (element.major == state.major.intValue() && element.minor == state.minor.intValue()) {
                        candidate = element;
                        break;
                    }
                }
                // With no match, a new ActionTarget is built from the entry's major, minor and
                // label, so an empty list still yields a target.
                targetChannel = candidate != null ? candidate : new ActionTarget(state.major.intValue(), state.minor.intValue(), state.label);
            }

            // The static flag is set before ms.q runs and is not cleared here.
            SelectionFlags.selectionPending = true;
            ms.q(
                    onChannelSelected,
                    primaryIdFlow,
                    primaryTypeFlow,
                    config,
                    targetChannel,
                    null
            );
        } else {
            // Without a channel state no target is chosen; the coroutine receives config,
            // channelListFlow and the callback flows, while defaultChannel and the ms.q arguments
            // are not passed on.
            Y5.I(
                    scope,
                    null,
                    null,
                    new MediaPollingCoroutine(
                            config,
                            fallbackFlow,
                            channelListFlow,
                            progressCallback,
                            errorHandler,
                            extras,
                            onRetry,
                            onSuccess,
                            retryFlow,
                            statusFlow,
                            resultFlow,
                            null
                    ),
                    3
            );
        }

        return K21.a;
    }
}
