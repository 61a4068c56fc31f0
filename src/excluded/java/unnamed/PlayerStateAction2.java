/*
 * Packs five callbacks into one class, chosen by kind, which each constructor fixes. The seven
 * captured values sit in shared fields whose meaning changes with kind, and invoke casts its
 * argument and those fields to the types its case expects. Kind 0 binds an ExoPlayer to a player
 * view and manages its focus. Kind 1 applies a new integer offset, saves it and rebuilds the
 * player. Kind 2 reloads a cast player's media item for a boolean flag and posts a status message.
 * Kind 3 fills a lazy grid with de-duplicated cards, and any other kind handles a keyboard action;
 * every case returns RQ0.a.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.CastPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PlayerStateAction2 implements BM {
    /**
     * Set only by the constructors: 0, 1, 2 and 3 select their own case in invoke, and 4 falls to
     * the default branch.
     */
    public final int kind;
    public final Object primary;
    public final gc0 focusState;
    public final Object context;
    public final gc0 mediaItem;
    public final gc0 playbackState;
    public final Object extra;
    public final gc0 subtitleState;

    /**
     * Builds kind 1: primary is the scope that runs background tasks, focus the Counter for the
     * offset, and extra the EpisodeController passed to the rebuild.
     */
    public PlayerStateAction2(ScopeHolder primary, ConfigHolder focusState, Context context, gc0 mediaItem, gc0 playbackState, EpisodeController extra, gc0 subtitleState) {
        this.kind = 1;
        this.primary = primary;
        this.focusState = focusState;
        this.context = context;
        this.mediaItem = mediaItem;
        this.playbackState = playbackState;
        this.extra = extra;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object obj) {
        RQ0 unit = RQ0.a;
        gc0 subtitle = this.subtitleState;
        gc0 playback = this.playbackState;
        gc0 item = this.mediaItem;
        gc0 focus = this.focusState;
        Object contextArg = this.context;
        Object extraArg = this.extra;
        Object primaryArg = this.primary;
        switch (this.kind) {
            case 0:
                PlayerViewWrapper playerViewWrapper = (PlayerViewWrapper) obj;
                hV.A(playerViewWrapper, "pv");
                ExoPlayer exoPlayer = (ExoPlayer) primaryArg;
                // The view is rebound only when it holds a different player, so the forwarding
                // listener is added once per player change. playback is reset to false so the
                // focus request below can fire again.
                if (playerViewWrapper.getPlayer() != exoPlayer) {
                    playerViewWrapper.setPlayer(exoPlayer);
                    playback.setValue(false);
                    exoPlayer.addListener(new PlayerEventForwarder(playerViewWrapper, exoPlayer, item));
                }
                item.setValue((String) subtitle.getValue());
                ButtonUtils.applyPlayerViewOptions(playerViewWrapper, exoPlayer, (String) subtitle.getValue());
                // Focus is requested once per binding: playback marks that it was taken, and the
                // request is skipped while focus is true.
                if (!((Boolean) playback.getValue()).booleanValue() && playerViewWrapper.getPlayer() != null && !((Boolean) focus.getValue()).booleanValue()) {
                    playback.setValue(true);
                    playerViewWrapper.requestFocus();
                }
                boolean z = ((Boolean) focus.getValue()).booleanValue() || ((Boolean) ((gc0) contextArg).getValue()).booleanValue() || ((Boolean) ((gc0) extraArg).getValue()).booleanValue();
                // 393216 and 262144 are ViewGroup.FOCUS_BLOCK_DESCENDANTS and
                // FOCUS_AFTER_DESCENDANTS, so while any of the three flags is true, neither the
                // view nor its children take focus.
                playerViewWrapper.setDescendantFocusability(z ? 393216 : 262144);
                playerViewWrapper.setFocusable(!z);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                ((Counter) ((ConfigHolder) focus)).setIntValue(intValue);
                AudioRouting.offset = intValue;
                Context context = (Context) contextArg;
                CoroutineLauncher.N((ScopeHolder) primaryArg, null, null, new SaveOffsetTask(context, intValue, null), 3);
                Resolution resolution = (Resolution) item.getValue();
                // A rebuild needs both a Resolution and a live player. Position and
                // play-when-ready are read before release so RebuildPlayerTask can resume there,
                // e.g. at 90000 ms still playing.
                if (resolution != null) {
                    ExoPlayer oldPlayer = (ExoPlayer) playback.getValue();
                    if (oldPlayer != null) {
                        long currentPosition = oldPlayer.getCurrentPosition();
                        boolean playWhenReady = oldPlayer.getPlayWhenReady();
                        oldPlayer.release();
                        CoroutineLauncher.N((ScopeHolder) primaryArg, null, null, new RebuildPlayerTask(context, resolution, currentPosition, playWhenReady, (EpisodeController) extraArg, subtitle, playback, null), 3);
                    }
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                EpisodeController episodeController = (EpisodeController) primaryArg;
                gc0 castState = (gc0) contextArg;
                CastPlayer castPlayer = (CastPlayer) item.getValue();
                if (castPlayer != null) {
                    Resolution castResolution = (Resolution) playback.getValue();
                    if (castResolution != null) {
                        Object position;
                        try {
                            position = castPlayer.getCurrentPosition();
                        } catch (Throwable th) {
                            position = kl0.p(th);
                        }
                        Long zero = 0L;
                        // A position result that is a jv0 instance falls back to 0; any other
                        // result is used as the resume position.
                        long longValue = ((Number) (position instanceof jv0 ? zero : position)).longValue();
                        // The flag is stored before the reload, so the state changes even if
                        // setMediaItem throws.
                        subtitle.setValue(bool);
                        // Any exception from the reload is passed to kl0.p and its result dropped,
                        // so the status message below is still posted.
                        try {
                            castPlayer.setMediaItem(ButtonUtils.buildMediaItem(episodeController, castState, castResolution, (String) focus.getValue(), booleanValue), longValue);
                            castPlayer.setPlayWhenReady(true);
                            castPlayer.prepare();
                        } catch (Throwable th) {
                            kl0.p(th);
                        }
                        ((gc0) extraArg).setValue(booleanValue ? "TV'de Türkçe altyazı açıldı" : "TV'de altyazı kapatıldı");
                        int i = AppConstants.value;
                    }
                }
                return unit;
            case 3:
                b10 gridScope = (b10) obj;
                hV.A(gridScope, "$this$LazyVerticalGrid");
                gc0 cards = item;
                Iterable iterable = (List) cards.getValue();
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                // Keep only the first card for each kind/id pair
                for (Object element : iterable) {
                    MediaCard mediaCard = (MediaCard) element;
                    // For example, cards movie:1, movie:1 and series:1 leave two items, in their
                    // first-seen order.
                    if (hashSet.add(mediaCard.kind + ":" + mediaCard.id)) {
                        arrayList.add(element);
                    }
                }
                String str = (String) primaryArg;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) contextArg;
                GridItemContent itemContent = new GridItemContent(arrayList, str, coroutineScopeHolder, playback, subtitle, (BM) extraArg, cards, focus);
                // Count, keys and content all use the filtered list, so they stay aligned; cards
                // itself is still passed to the item content as the full state.
                gridScope.U(arrayList.size(), new DispatchFunction2(15, new KeyFunction(19), arrayList), null, new ListFunction(7, arrayList), new LayoutSpec(-1117249557, itemContent, true));
                return unit;
            default:
                hV.A((FY) obj, "$this$KeyboardActions");
                // Reached for kind 4 and any other value not matched above.
                ColorMatrices.handleKeyboardAction((ScopeHolder) extraArg, item, playback, subtitle, focus, (gc0) contextArg, (ContextHolder) primaryArg, (String) item.getValue());
                return unit;
        }
    }

    /**
     * Builds kind 2: item holds the CastPlayer, playback the Resolution, subtitle the flag state,
     * focus a string for the media item, context the cast state and extra the message state.
     */
    public PlayerStateAction2(gc0 mediaItem, gc0 playbackState, gc0 subtitleState, gc0 focusState, EpisodeController primary, gc0 context, gc0 extra) {
        this.kind = 2;
        this.mediaItem = mediaItem;
        this.playbackState = playbackState;
        this.subtitleState = subtitleState;
        this.focusState = focusState;
        this.primary = primary;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Builds kind 3: item holds the card list, and extra is the BM passed on to each grid item.
     */
    public PlayerStateAction2(gc0 mediaItem, String primary, CoroutineScopeHolder context, gc0 playbackState, gc0 subtitleState, BM extra, gc0 focusState) {
        this.kind = 3;
        this.mediaItem = mediaItem;
        this.primary = primary;
        this.context = context;
        this.playbackState = playbackState;
        this.subtitleState = subtitleState;
        this.extra = extra;
        this.focusState = focusState;
    }

    /**
     * Builds kind 4, the keyboard-action handler, with extra as the scope and primary as the
     * ContextHolder.
     */
    public PlayerStateAction2(ContextHolder primary, ScopeHolder extra, gc0 mediaItem, gc0 playbackState, gc0 subtitleState, gc0 focusState, gc0 context) {
        this.kind = 4;
        this.primary = primary;
        this.extra = extra;
        this.mediaItem = mediaItem;
        this.playbackState = playbackState;
        this.subtitleState = subtitleState;
        this.focusState = focusState;
        this.context = context;
    }

    /**
     * Builds kind 0; context and extra are boolean states that, together with focus, block the
     * view from taking focus.
     */
    public PlayerStateAction2(ExoPlayer primary, gc0 mediaItem, gc0 playbackState, gc0 subtitleState, gc0 focusState, gc0 context, gc0 extra) {
        this.kind = 0;
        this.primary = primary;
        this.mediaItem = mediaItem;
        this.playbackState = playbackState;
        this.subtitleState = subtitleState;
        this.focusState = focusState;
        this.context = context;
        this.extra = extra;
    }
}
