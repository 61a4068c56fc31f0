/*
 * Builds the video player view for a given Android Context. It creates a GestureVideoView,
 * attaches the ExoPlayer, configures the built-in Media3 controller, and wires the custom overlay
 * buttons to listeners built from the shared MutableState, counter and flow fields. The
 * constructor only stores this captured state; invoke does all the work and returns the view.
 * viewState and readyState are set before the controller and buttons are configured. Buttons
 * missing from the layout are skipped one by one. Failures while setting up the time bar or the
 * cast button are caught and reported.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.R;
import androidx.mediarouter.app.MediaRouteButton;

import java.util.Iterator;
import java.util.Set;

public final class PlayerViewFactory implements Function1 {
    /**
     * Read during invoke to find the player that receives the subtitle-button listener, and passed
     * to the episode and close listeners. The view itself is given the player field instead.
     */
    public final MutableState playerState;
    public final Counter2 stateCounter;
    public final boolean showControls;
    public final MutableState controlsState;
    public final MutableState visibilityState;
    public final MutableState overlayState;
    public final MutableState subtitleState;
    public final MutableState sourceState;
    public final PlaybackHandler playbackHandler;
    public final CoroutineScope scope;
    public final MutableState episodeState;
    public final RetryableAction retryAction;
    public final FlowRef positionRef;
    public final Counter2 progressCounter;
    public final MutableState viewState;
    /**
     * The player attached to the view through setPlayer.
     */
    public final ExoPlayer player;
    public final MutableState readyState;
    public final MutableState subtitleButtonState;
    public final MutableState fullscreenState;
    public final MutableState sourcesClickState;
    public final MutableState overlayVisible;
    public final MutableState subtitleVisible;
    public final MutableState castVisible;
    public final MutableState episodesVisible;
    public final MutableState controlsShown;
    public final MutableState lockedState;
    /**
     * When null, the previous, next and episodes buttons are hidden.
     */
    public final ActionTarget episodeTarget;
    public final ComponentHost componentHost;
    public final CoroutineScope actionScope;
    public final MutableState prevState;
    public final MutableState nextState;
    public final MutableState selectionState;
    public final MutableState seekState;
    public final Context appContext;
    public final MutableState aspectState;
    public final MutableState chipState;
    public final MutableState qualityState;
    public final MutableState captionState;
    public final Counter2 lockCounter;
    public final MutableState dubState;
    public final MutableState linkState;
    public final MutableState mirrorState;
    public final MutableState volumeState;
    public final MutableState rateState;
    public final MutableState speedState;
    public final MutableState zoomState;
    public final MutableState titleState;
    public final MutableState infoState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState loadingState;
    public final Counter2 pageCounter;
    public final MutableState dialogState;
    public final MutableState overlayHolder;
    public final MutableState tabState;
    public final FlowRef durationRef;
    public final MutableState speedOptions;
    public final MutableState qualityOptions;
    public final MutableState subtitleOptions;
    public final MutableState audioOptions;
    public final MutableState languageOptions;
    public final MutableState rotationState;
    public final MutableState lockState;
    public final Counter2 pipCounter;
    public final MutableState brightnessState;
    public final MutableState volumeLevelState;
    public final MutableState sleepState;
    public final MutableState networkState;
    public final FlowRef bufferedRef;
    public final FlowRef seekRef;
    public final Counter2 bookmarkCounter;
    public final MutableState watchState;
    public final MutableState cueState;
    public final MutableState ratioState;
    public final Set linkSet;
    public final MutableState filterState;
    public final MutableState menuState;
    public final MutableState shareState;
    public final MutableState reportState;
    /**
     * When false, the cast button is hidden instead of being attached.
     */
    public final boolean canCast;
    /**
     * Handed to the close button's listener.
     */
    public final Action closeAction;

    /**
     * Stores each argument as given; nothing is checked or copied here, so invoke works on the
     * same state objects the caller holds.
     */
    public PlayerViewFactory(MutableState playerState, Counter2 stateCounter, boolean showControls, MutableState controlsState, MutableState visibilityState, MutableState overlayState, MutableState subtitleState, MutableState sourceState, PlaybackHandler playbackHandler, CoroutineScope scope, MutableState episodeState, RetryableAction retryAction, FlowRef positionRef, Counter2 progressCounter, MutableState viewState, ExoPlayer player, MutableState readyState, MutableState subtitleButtonState, MutableState fullscreenState, MutableState sourcesClickState, MutableState overlayVisible, MutableState subtitleVisible,
      MutableState castVisible, MutableState episodesVisible, MutableState controlsShown, MutableState lockedState, ActionTarget episodeTarget, ComponentHost componentHost, CoroutineScope actionScope, MutableState prevState, MutableState nextState, MutableState selectionState, MutableState seekState, Context appContext, MutableState aspectState, MutableState chipState, MutableState qualityState, MutableState captionState, Counter2 lockCounter, MutableState dubState, MutableState linkState, MutableState mirrorState, MutableState volumeState, MutableState rateState, MutableState speedState, MutableState zoomState, MutableState titleState, MutableState infoState, MutableState errorState, MutableState retryState, MutableState loadingState, Counter2 pageCounter, MutableState dialogState, MutableState overlayHolder, MutableState tabState, FlowRef durationRef, MutableState speedOptions, MutableState qualityOptions, MutableState subtitleOptions, MutableState audioOptions, MutableState languageOptions, MutableState rotationState, MutableState lockState,
      Counter2 pipCounter, MutableState brightnessState, MutableState volumeLevelState, MutableState sleepState, MutableState networkState, FlowRef bufferedRef, FlowRef seekRef, Counter2 bookmarkCounter, MutableState watchState, MutableState cueState, MutableState ratioState, Set linkSet, MutableState filterState, MutableState menuState, MutableState shareState, MutableState reportState, boolean canCast, Action closeAction) {
        this.playerState = playerState;
        this.stateCounter = stateCounter;
        this.showControls = showControls;
        this.controlsState = controlsState;
        this.visibilityState = visibilityState;
        this.overlayState = overlayState;
        this.subtitleState = subtitleState;
        this.sourceState = sourceState;
        this.playbackHandler = playbackHandler;
        this.scope = scope;
        this.episodeState = episodeState;
        this.retryAction = retryAction;
        this.positionRef = positionRef;
        this.progressCounter = progressCounter;
        this.viewState = viewState;
        this.player = player;
        this.readyState = readyState;
        this.subtitleButtonState = subtitleButtonState;
        this.fullscreenState = fullscreenState;
        this.sourcesClickState = sourcesClickState;
        this.overlayVisible = overlayVisible;
        this.subtitleVisible = subtitleVisible;
        this.castVisible = castVisible;
        this.episodesVisible = episodesVisible;
        this.controlsShown = controlsShown;
        this.lockedState = lockedState;
        this.episodeTarget = episodeTarget;
        this.componentHost = componentHost;
        this.actionScope = actionScope;
        this.prevState = prevState;
        this.nextState = nextState;
        this.selectionState = selectionState;
        this.seekState = seekState;
        this.appContext = appContext;
        this.aspectState = aspectState;
        this.chipState = chipState;
        this.qualityState = qualityState;
        this.captionState = captionState;
        this.lockCounter = lockCounter;
        this.dubState = dubState;
        this.linkState = linkState;
        this.mirrorState = mirrorState;
        this.volumeState = volumeState;
        this.rateState = rateState;
        this.speedState = speedState;
        this.zoomState = zoomState;
        this.titleState = titleState;
        this.infoState = infoState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.loadingState = loadingState;
        this.pageCounter = pageCounter;
        this.dialogState = dialogState;
        this.overlayHolder = overlayHolder;
        this.tabState = tabState;
        this.durationRef = durationRef;
        this.speedOptions = speedOptions;
        this.qualityOptions = qualityOptions;
        this.subtitleOptions = subtitleOptions;
        this.audioOptions = audioOptions;
        this.languageOptions = languageOptions;
        this.rotationState = rotationState;
        this.lockState = lockState;
        this.pipCounter = pipCounter;
        this.brightnessState = brightnessState;
        this.volumeLevelState = volumeLevelState;
        this.sleepState = sleepState;
        this.networkState = networkState;
        this.bufferedRef = bufferedRef;
        this.seekRef = seekRef;
        this.bookmarkCounter = bookmarkCounter;
        this.watchState = watchState;
        this.cueState = cueState;
        this.ratioState = ratioState;
        this.linkSet = linkSet;
        this.filterState = filterState;
        this.menuState = menuState;
        this.shareState = shareState;
        this.reportState = reportState;
        this.canCast = canCast;
        this.closeAction = closeAction;
    }

    /**
     * Called with the Context the view is created in; returns the fully configured
     * GestureVideoView.
     */
    @Override
    public final Object invoke(Object obj) {
      Context context = (Context)obj;
      // Fails fast on a null Context before any view is built.
      Intrinsics.checkNotNullParameter(context, "it");
      // The gesture view receives part of the shared state: the controls, visibility, overlay,
      // subtitle, source and episode states, plus the playback handler, scope, retry action,
      // position ref and counters.
      GestureVideoView playerView = new GestureVideoView(context, this.playerState, this.stateCounter, this.showControls, this.controlsState, this.visibilityState, this.overlayState, this.subtitleState, this.sourceState, this.playbackHandler, this.scope, this.episodeState, this.retryAction, this.positionRef, this.progressCounter);
      // Published before any configuration, so readers of viewState can reach the view even if a
      // later step throws.
      this.viewState.setValue(playerView);
      playerView.setPlayer(this.player);
      // Marked ready as soon as the player is attached, before the controller is configured.
      this.readyState.setValue(Boolean.TRUE);
      playerView.setUseController(true);
      playerView.setShowRewindButton(true);
      playerView.setShowFastForwardButton(true);
      playerView.setShowSubtitleButton(true);
      // The controller's own previous and next buttons stay hidden; the custom previous and next
      // buttons are wired below.
      playerView.setShowPreviousButton(false);
      playerView.setShowNextButton(false);
      playerView.setShowShuffleButton(false);
      // The controller hides after 3000 ms idle and on touch, and it is not shown automatically.
      playerView.setControllerShowTimeoutMs((int)3000L);
      playerView.setControllerHideOnTouch(true);
      playerView.setControllerAutoShow(false);
      // Focusable in touch mode too. Combined with the descendant setting below, the view takes
      // focus only when none of its children wants it.
      playerView.setFocusable(true);
      playerView.setFocusableInTouchMode(true);
      // 262144 = FOCUS_AFTER_DESCENDANTS
      playerView.setDescendantFocusability(262144);

      // This block is wrapped because a view at exo_progress that is not a DefaultTimeBar throws
      // on the cast. The failure is caught and the rest of the view is still built.
      try {
         DefaultTimeBar timeBar = (DefaultTimeBar)playerView.findViewById(R.id.exo_progress);
         if (timeBar != null) {
            // Each key step moves the time bar by 10000 ms, that is, ten seconds per press.
            timeBar.setKeyTimeIncrement(10000L);
         }

         // A fresh repeat-state object is created for each built view and is used only by this
         // time bar's key listener.
         KeyRepeatState keyRepeatState = new KeyRepeatState();
         if (timeBar != null) {
            timeBar.setOnKeyListener(new TimeBarKeyListener(keyRepeatState, timeBar));
         }
      } catch (Throwable e) {
         // The error is passed to toFailure, and the time bar setup simply stops at the failing
         // step.
         AppHelpers.toFailure(e);
      }

      // Resize mode 0 is Media3's fit mode. keepScreenOn stops the display from sleeping while the
      // view is shown.
      playerView.setResizeMode(0);
      playerView.setKeepScreenOn(true);
      // One listener receives the controller's show and hide events, together with the view and
      // the visibility, readiness, button, panel and lock states it is given.
      playerView.setControllerVisibilityListener(new ControllerVisibilityHandler(playerView, this.visibilityState, this.readyState, this.subtitleButtonState, this.fullscreenState, this.sourcesClickState, this.overlayVisible, this.subtitleVisible, this.castVisible, this.episodesVisible, this.controlsShown, this.lockedState));
      ImageButton subButtonView = (ImageButton)playerView.findViewById(R.id.exo_subtitle);
      if (subButtonView != null) {
         // The same listener class also serves the sources button below, with index 1 and
         // sourcesClickState instead of index 0 and subtitleVisible.
         subButtonView.setOnClickListener(new IndexedClickListener(0, this.subtitleVisible));
      }

      View settingsView = playerView.findViewById(R.id.exo_settings);
      if (settingsView != null) {
         // Media3's own settings button is hidden, leaving the custom button looked up next.
         settingsView.setVisibility(View.GONE);
      }

      ImageButton settingsButton = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_ayarlar);
      // Called with the buttons as found, either of which may be null, and with
      // subtitleButtonState.
      PlayerUiHelpers.updateButtons(subButtonView, settingsButton, this.subtitleButtonState);
      if (subButtonView != null) {
         ViewTreeObserver viewTreeObserver = subButtonView.getViewTreeObserver();
         if (viewTreeObserver != null) {
            // A pre-draw listener on the subtitle button's tree observer runs before each frame is
            // drawn, for as long as it stays registered.
            viewTreeObserver.addOnPreDrawListener(new PreDrawListener(subButtonView));
         }
      }

      // The player is read from playerState only at this moment. If it is null, no listener is
      // added, and a player set later gets none from here.
      Player currentPlayer = (ExoPlayer)this.playerState.getValue();
      if (currentPlayer != null) {
         // The listener is given the same two buttons and the same state as updateButtons above.
         currentPlayer.addListener(new PlayerListenerImpl(subButtonView, settingsButton, this.subtitleButtonState));
      }

      ImageButton prevButton = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_onceki_bolum);
      if (prevButton != null) {
         // Visibility 0 is VISIBLE and 8 is GONE, so without an episode target the button takes no
         // space.
         prevButton.setVisibility(this.episodeTarget != null ? 0 : 8);
         // The previous and next buttons share one listener class with identical captured state;
         // only the final argument differs, 0 here and 1 for next.
         prevButton.setOnClickListener(new ClickActionListener(this.componentHost, this.episodeTarget, this.actionScope, this.prevState, this.nextState, this.selectionState, this.seekState, this.appContext, this.aspectState, this.chipState, this.playerState, this.qualityState, this.captionState, this.lockCounter, this.dubState, this.linkState, this.mirrorState, this.volumeState, this.rateState, this.speedState, this.zoomState, this.titleState, this.infoState, this.errorState, this.retryState, this.loadingState, this.pageCounter, this.dialogState, this.overlayHolder, this.tabState, this.durationRef, this.speedOptions, this.qualityOptions, this.subtitleOptions, this.sourceState, this.audioOptions, this.languageOptions, this.rotationState, this.lockState, this.pipCounter, this.brightnessState, this.volumeLevelState, this.sleepState, this.networkState, this.viewState, this.bufferedRef, this.seekRef, this.bookmarkCounter, this.watchState, this.overlayVisible, this.controlsShown, this.cueState, this.ratioState, this.linkSet, this.filterState, this.menuState, this.shareState, this.reportState, 0));
      }

      ImageButton nextButton = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_sonraki_bolum);
      if (nextButton != null) {
         nextButton.setVisibility(this.episodeTarget != null ? 0 : 8);
         nextButton.setOnClickListener(new ClickActionListener(this.componentHost, this.episodeTarget, this.actionScope, this.prevState, this.nextState, this.selectionState, this.seekState, this.appContext, this.aspectState, this.chipState, this.playerState, this.qualityState, this.captionState, this.lockCounter, this.dubState, this.linkState, this.mirrorState, this.volumeState, this.rateState, this.speedState, this.zoomState, this.titleState, this.infoState, this.errorState, this.retryState, this.loadingState, this.pageCounter, this.dialogState, this.overlayHolder, this.tabState, this.durationRef, this.speedOptions, this.qualityOptions, this.subtitleOptions, this.sourceState, this.audioOptions, this.languageOptions, this.rotationState, this.lockState, this.pipCounter, this.brightnessState, this.volumeLevelState, this.sleepState, this.networkState, this.viewState, this.bufferedRef, this.seekRef, this.bookmarkCounter, this.watchState, this.overlayVisible, this.controlsShown, this.cueState, this.ratioState, this.linkSet, this.filterState, this.menuState, this.shareState, this.reportState, 1));
      }

      MediaRouteButton castView = (MediaRouteButton)playerView.findViewById(com.syvatia.app.R.id.vz_yayinla);
      if (castView != null) {
         // Without cast support the cast button is removed with GONE (8).
         if (!this.canCast) {
            castView.setVisibility(8);
         } else {
            try {
               // Attached with the application context rather than the view's context. A failure
               // is only reported and leaves the button visible.
               CastButtonHelper.attach(this.appContext.getApplicationContext(), castView);
            } catch (Throwable e) {
               AppHelpers.toFailure(e);
            }
         }
      }

      ImageButton episodesButton = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_bolumler);
      if (episodesButton != null) {
         // Follows the same episode-target rule as previous and next, but clicks go to their own
         // listener, which receives the view and episodesVisible.
         episodesButton.setVisibility(this.episodeTarget != null ? 0 : 8);
         episodesButton.setOnClickListener(new EpisodesClickListener(playerView, this.episodesVisible));
      }

      ImageButton kaynaklarView = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_kaynaklar);
      if (kaynaklarView != null) {
         kaynaklarView.setOnClickListener(new IndexedClickListener(1, this.sourcesClickState));
      }

      ImageButton kapatView = (ImageButton)playerView.findViewById(com.syvatia.app.R.id.vz_kapat);
      if (kapatView != null) {
         // The close listener gets the close action plus the player, host, context and the menu,
         // share, aspect and seek states.
         Action action = this.closeAction;
         kapatView.setOnClickListener(new CloseClickListener(action, this.playerState, this.componentHost, this.menuState, this.shareState, this.aspectState, this.appContext, this.seekState));
      }

      // Focus highlight for the custom overlay buttons
      TextView titleView = (TextView)playerView.findViewById(com.syvatia.app.R.id.vz_ust_etiket);
      // The five custom buttons get a focus highlight, and any id not found in this layout is
      // skipped.
      Iterator iterator = Arrays2.asList(new Integer[]{com.syvatia.app.R.id.vz_onceki_bolum, com.syvatia.app.R.id.vz_sonraki_bolum, com.syvatia.app.R.id.vz_bolumler, com.syvatia.app.R.id.vz_kaynaklar, com.syvatia.app.R.id.vz_kapat}).iterator();

      while(iterator.hasNext()) {
         ImageButton button = (ImageButton)playerView.findViewById(((Number)iterator.next()).intValue());
         if (button == null) {
            continue;
         }
         // The button's current background is captured before any change and passed to the focus
         // listener along with the highlight.
         Drawable background = button.getBackground();
         GradientDrawable focusDrawable = new GradientDrawable();
         // The corner radius is 12 dp converted to pixels, e.g. 24 px at density 2.0.
         focusDrawable.setCornerRadius(playerView.getResources().getDisplayMetrics().density * 12.0F);
         // A fixed ARGB fill colour, with a white stroke set next, since -1 is 0xFFFFFFFF.
         focusDrawable.setColor(-12961222);
         // The cast truncates, e.g. density 1.5 gives a 4 px stroke from 4.5.
         focusDrawable.setStroke((int)(3 * playerView.getResources().getDisplayMetrics().density), -1);
         // Each button gets its own drawable and background, plus the shared title label, which is
         // null if the layout lacks it.
         button.setOnFocusChangeListener(new FocusBackgroundListener(focusDrawable, background, titleView, button));
      }

      // The same instance was already stored in viewState at the start.
      return playerView;
   }
}
