/*
 * Recovers from a playback error as a one-shot coroutine body. invoke builds a fresh copy through
 * create, and invokeSuspend releases the player, clears the current item and raises the retry
 * counter. While auto-retry is enabled and the raised count is below three, it marks retrying,
 * narrows links to those not yet tried, excluded or filtered, and relaunches playback through
 * PlayerScreenKt. Otherwise it clears retrying and sets a failure message. Every piece of mutable
 * state lives in the shared holders, not in this object.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackRecoveryState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Released at the start of every run, before the retry decision is made.
     */
    public final ExoPlayer player;
    /**
     * Read only to choose between message texts, through SubtitlePlayer.INSTANCE.isRetryableError.
     */
    public final PlaybackException error;
    /**
     * The candidate sources. They are filtered against triedLinks, excludedLinks and linkFilter to
     * build the list for the next attempt.
     */
    public final List links;
    public final MutableState currentItem;
    /**
     * Raised on every run; its new value is what caps automatic retries.
     */
    public final MutableIntState retryCount;
    /**
     * Read through PlayerScreenKt.isEnabledState. When it is not enabled, no retry is launched,
     * whatever the count.
     */
    public final MutableState autoRetry;
    /**
     * Receives one of the fixed message strings. On the retry path it is set only when
     * isRetryableError returned true.
     */
    public final MutableState statusMessage;
    /**
     * Set true when another source is launched and false when recovery stops.
     */
    public final MutableState retrying;
    public final MutableState triedLinks;
    public final Set excludedLinks;
    public final MutableState linkFilter;
    /**
     * Every field from scope through castState is only forwarded unchanged to
     * launchPlaybackCoroutine, and only on the retry path.
     */
    public final CoroutineScope scope;
    public final MutableState playerHolder;
    public final MovieDetail episodeController;
    public final Context context;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState qualityState;
    public final MutableState speedState;
    public final MutableState aspectState;
    public final MutableState resizeState;
    public final MutableIntState selectedIndex;
    public final MutableState audioTrackState;
    public final MutableState textTrackState;
    public final Object bufferTimer;
    public final MutableState bufferingState;
    public final MutableState positionState;
    public final MutableState durationState;
    public final MutableState controlsVisible;
    public final MutableState lockedState;
    public final MutableState fullscreenState;
    public final MutableState errorState;
    public final MutableState headersState;
    public final MutableState userAgentState;
    public final Object watchTimer;
    public final Object hideTimer;
    public final MutableState historyState;
    public final MutableState episodeState;
    public final MutableState nextEpisodeState;
    public final MutableState sourceListState;
    public final MutableState sourceIndexState;
    public final MutableState loadingState;
    public final MutableState pipState;
    public final MutableState castState;

    public PlaybackRecoveryState(ExoPlayer player, PlaybackException error, List links, MutableState currentItem, MutableIntState retryCount, MutableState autoRetry, MutableState statusMessage, MutableState retrying, MutableState triedLinks, Set excludedLinks, MutableState linkFilter, CoroutineScope scope, MutableState playerHolder, MovieDetail episodeController, Context context, MutableState titleState, MutableState subtitleState, MutableState qualityState, MutableState speedState, MutableState aspectState, MutableState resizeState, MutableIntState selectedIndex, MutableState audioTrackState, MutableState textTrackState, Object bufferTimer, MutableState bufferingState, MutableState positionState, MutableState durationState, MutableState controlsVisible, MutableState lockedState, MutableState fullscreenState, MutableState errorState, MutableState headersState, MutableState userAgentState, Object watchTimer, Object hideTimer, MutableState historyState, MutableState episodeState, MutableState nextEpisodeState, MutableState sourceListState, MutableState sourceIndexState, MutableState loadingState, MutableState pipState, MutableState castState, Continuation continuation) {
        // The 2 gives the SuspendLambda an arity of two, matching the Function2 invoke below. The
        // rest only stores references, none of them checked for null.
        super(2, continuation);
        this.player = player;
        this.error = error;
        this.links = links;
        this.currentItem = currentItem;
        this.retryCount = retryCount;
        this.autoRetry = autoRetry;
        this.statusMessage = statusMessage;
        this.retrying = retrying;
        this.triedLinks = triedLinks;
        this.excludedLinks = excludedLinks;
        this.linkFilter = linkFilter;
        this.scope = scope;
        this.playerHolder = playerHolder;
        this.episodeController = episodeController;
        this.context = context;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.qualityState = qualityState;
        this.speedState = speedState;
        this.aspectState = aspectState;
        this.resizeState = resizeState;
        this.selectedIndex = selectedIndex;
        this.audioTrackState = audioTrackState;
        this.textTrackState = textTrackState;
        this.bufferTimer = bufferTimer;
        this.bufferingState = bufferingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.controlsVisible = controlsVisible;
        this.lockedState = lockedState;
        this.fullscreenState = fullscreenState;
        this.errorState = errorState;
        this.headersState = headersState;
        this.userAgentState = userAgentState;
        this.watchTimer = watchTimer;
        this.hideTimer = hideTimer;
        this.historyState = historyState;
        this.episodeState = episodeState;
        this.nextEpisodeState = nextEpisodeState;
        this.sourceListState = sourceListState;
        this.sourceIndexState = sourceIndexState;
        this.loadingState = loadingState;
        this.pipState = pipState;
        this.castState = castState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState pipState = this.pipState;
        MutableState castState = this.castState;
        return new PlaybackRecoveryState(this.player, this.error, this.links, this.currentItem, this.retryCount, this.autoRetry, this.statusMessage, this.retrying, this.triedLinks, this.excludedLinks, this.linkFilter, this.scope, this.playerHolder, this.episodeController, this.context, this.titleState, this.subtitleState, this.qualityState, this.speedState, this.aspectState, this.resizeState, this.selectedIndex, this.audioTrackState, this.textTrackState, this.bufferTimer, this.bufferingState, this.positionState, this.durationState, this.controlsVisible, this.lockedState, this.fullscreenState, this.errorState, this.headersState, this.userAgentState, this.watchTimer, this.hideTimer, this.historyState, this.episodeState, this.nextEpisodeState, this.sourceListState, this.sourceIndexState, this.loadingState, pipState, castState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before the player or any state is
        // touched.
        ResultKt.throwOnFailure(result);
        this.player.release();
        List options = PlayerScreenKt.aspectRatioOptions;
        // Cleared before the counter changes, so the item is empty on both branches below.
        this.currentItem.setValue(null);
        MutableIntState counterHolder = this.retryCount;
        MutableIntState counter = (MutableIntState) counterHolder;
        // Stores the old value plus one. The check below reads the counter again afterwards, so it
        // sees the raised value. E.g. a count of 2 before this run is compared as 3 and ends
        // automatic retries.
        PlayerScreenKt.setIntCounterValue(counterHolder, counter.getIntValue() + 1);
        // This value only picks message texts; it never decides whether a retry happens.
        boolean formatUnsupported = SubtitlePlayer.INSTANCE.isRetryableError(this.error);
        boolean autoRetryEnabled = PlayerScreenKt.isEnabledState(this.autoRetry);
        MutableState retrying = this.retrying;
        MutableState statusMessage = this.statusMessage;
        // Another source is tried automatically for at most three failed attempts.
        if (autoRetryEnabled && counter.getIntValue() < 3) {
            if (formatUnsupported) {
                statusMessage.setValue("Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene — başka kaynak deneniyor…");
            }
            PlayerScreenKt.setBooleanState(retrying, true);
            // Only links that pass all three filters are offered to the next attempt.
            ArrayList list = PlayerScreenKt.filterUnseenLinks(this.triedLinks, this.excludedLinks, this.linkFilter, this.links);
            MutableState castState = this.castState;
            // Every captured holder is handed on, so the next attempt sees the state this run just
            // changed: the cleared item and the raised counter.
            PlayerScreenKt.launchPlaybackCoroutine(this.scope, this.playerHolder, this.episodeController, this.context, this.titleState, this.subtitleState, this.retrying, this.statusMessage, this.currentItem, this.triedLinks, this.qualityState, this.speedState, this.aspectState, this.resizeState, this.selectedIndex, this.audioTrackState, this.textTrackState, this.bufferTimer, this.bufferingState, this.positionState, this.durationState, this.controlsVisible, this.lockedState, this.fullscreenState, this.errorState, this.linkFilter, this.headersState, this.userAgentState, this.watchTimer, this.hideTimer, this.historyState, this.retryCount, this.autoRetry, this.episodeState, this.excludedLinks, this.nextEpisodeState, this.sourceListState, this.sourceIndexState, this.loadingState, this.pipState, castState, list, false, 6144);
        } else {
            // Recovery stops here. retrying goes back to false, and the isRetryableError result
            // picks which of two fixed messages to set.
            PlayerScreenKt.setBooleanState(retrying, false);
            statusMessage.setValue(formatUnsupported ? "Bu cihaz bu biçimi açamıyor, listeden başka kaynak dene"
                    : "Bu kaynak açılmadı. Üstteki \"Kaynaklar\" listesinden başka bir kaynak seçebilirsin.");
        }
        // Returns Unit on both branches. The body has no suspension point, so it completes within
        // a single invokeSuspend call.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts the first argument to CoroutineScope and creates a copy bound to the second
        // argument as its continuation. It then runs that copy with Unit as the input result,
        // leaving this instance unchanged.
        return ((PlaybackRecoveryState)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }
}
