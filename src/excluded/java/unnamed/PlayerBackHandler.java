package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Back-press handler for the player screen. Each press dismisses only the first open state in this
 * order: overlay, pending reset, outside focus, source loading, popup, sheet, then controller.
 * Only when none of these applies does it save progress, release the player and call onExit.
 */
public final class PlayerBackHandler implements Action {
    public final Nj0 controllerPinned;
    public final Nj0 backHintVisible;
    public final Nj0 playerState;
    public final Action onExit;
    public final boolean showBackHint;
    public final Context context;
    public final Nj0 playerViewState;
    public final Nj0 overlayVisible;
    public final Nj0 resetPending;
    public final Nj0 resetSource;
    public final oj0 primaryIndex;
    public final oj0 secondaryIndex;
    public final Kw scope;
    public final Config config;
    public final Nj0 resetPosition;
    public final Nj0 resetSelection;
    public final Nj0 sharedProgress;
    public final Nj0 focusElsewhere;
    public final Nj0 sourceLoading;
    public final Nj0 sourceSkipped;
    public final Nj0 statusMessage;
    public final Nj0 popupVisible;
    public final Nj0 sheetVisible;
    public final Nj0 controllerEnabled;
    public final Nj0 progressSource;
    public final Nj0 progressTarget;
    public final Nj0 progressExtra;

    public PlayerBackHandler(Action onExit, boolean showBackHint, Context context, Nj0 playerViewState,
                             Nj0 overlayVisible, Nj0 resetPending, Nj0 resetSource,
                             Nj0 playerState, oj0 primaryIndex, oj0 secondaryIndex,
                             Kw scope, Config config, Nj0 resetPosition,
                             Nj0 resetSelection, Nj0 sharedProgress, Nj0 focusElsewhere,
                             Nj0 sourceLoading, Nj0 sourceSkipped, Nj0 statusMessage,
                             Nj0 popupVisible, Nj0 sheetVisible, Nj0 controllerEnabled,
                             Nj0 progressSource, Nj0 progressTarget, Nj0 progressExtra,
                             Nj0 controllerPinned, Nj0 backHintVisible) {
        this.onExit = onExit;
        this.showBackHint = showBackHint;
        this.context = context;
        this.playerViewState = playerViewState;
        this.overlayVisible = overlayVisible;
        this.resetPending = resetPending;
        this.resetSource = resetSource;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.scope = scope;
        this.config = config;
        this.resetPosition = resetPosition;
        this.resetSelection = resetSelection;
        this.sharedProgress = sharedProgress;
        this.focusElsewhere = focusElsewhere;
        this.sourceLoading = sourceLoading;
        this.sourceSkipped = sourceSkipped;
        this.statusMessage = statusMessage;
        this.popupVisible = popupVisible;
        this.sheetVisible = sheetVisible;
        this.controllerEnabled = controllerEnabled;
        this.progressSource = progressSource;
        this.progressTarget = progressTarget;
        this.progressExtra = progressExtra;
        this.controllerPinned = controllerPinned;
        this.backHintVisible = backHintVisible;
        this.playerState = playerState;
    }

    // Handles a back press: closes the topmost open state first, otherwise saves progress and exits.
    @Override
    public final Object invoke() {
        Nj0 playerViewState = this.playerViewState;
        // Read before any branch changes state; only the controller branch uses this copy.
        PlayerView playerView = (PlayerView) playerViewState.getValue();
        Nj0 overlayVisible = this.overlayVisible;
        if (((Boolean) overlayVisible.getValue()).booleanValue()) {
            overlayVisible.setValue(Boolean.FALSE);
        } else {
            Nj0 resetPending = this.resetPending;
            if (((Boolean) resetPending.getValue()).booleanValue()) {
                // The reset is delegated as a whole; this handler does not clear resetPending
                // itself.
                LocaleListProvider.resetPlayerView(resetPending, this.resetSource, playerViewState, this.playerState, this.primaryIndex, this.secondaryIndex, this.scope, this.context, this.config, this.resetPosition, this.resetSelection, this.sharedProgress, false);
            } else {
                Nj0 focusElsewhere = this.focusElsewhere;
                if (((Boolean) focusElsewhere.getValue()).booleanValue()) {
                    focusElsewhere.setValue(Boolean.FALSE);
                    // Re-read from the state, since the view may be null if it has not been
                    // attached.
                    PlayerView playerView2 = (PlayerView) playerViewState.getValue();
                    if (playerView2 != null) {
                        playerView2.requestFocus();
                    }
                } else {
                    Nj0 sourceLoading = this.sourceLoading;
                    if (((Boolean) sourceLoading.getValue()).booleanValue()) {
                        // The skip is recorded before sourceLoading is cleared, so it is already
                        // set when loading turns false.
                        this.sourceSkipped.setValue(Boolean.TRUE);
                        sourceLoading.setValue(Boolean.FALSE);
                        // User-facing text; keep it as is.
                        this.statusMessage.setValue("Vazgeçildi — başka kaynağa geçiliyor");
                    } else {
                        Nj0 popupVisible = this.popupVisible;
                        if (((Boolean) popupVisible.getValue()).booleanValue()) {
                            popupVisible.setValue(Boolean.FALSE);
                        } else {
                            Nj0 sheetVisible = this.sheetVisible;
                            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                                sheetVisible.setValue(Boolean.FALSE);
                            } else if (!((Boolean) this.controllerEnabled.getValue()).booleanValue()) {
                                // Progress is saved while playerState still holds the player;
                                // after release and null it could not be read.
                                LocaleListProvider.saveWatchProgress(this.config, this.playerState, this.progressSource, this.progressTarget, this.progressExtra, this.sharedProgress, this.context);
                                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                                if (exoPlayer != null) {
                                    exoPlayer.release();
                                }
                                // Cleared after release so no later code reaches a released
                                // player; the null check above covers an already cleared state.
                                this.playerState.setValue(null);
                                this.onExit.invoke();
                            } else {
                                // A visible or pinned controller is only hidden on this press. The
                                // next press, with the controller hidden and not pinned, takes the
                                // exit path below.
                                if (playerView != null && (playerView.isControllerFullyVisible() || ((Boolean) this.controllerPinned.getValue()).booleanValue())) {
                                    playerView.hideController();
                                    if (this.showBackHint) {
                                        // The back hint is shown at most three times.
                                        SharedPreferences sharedPreferences = this.context.getSharedPreferences("syvatia_ipucu", 0);
                                        // The count is stored in SharedPreferences, so it survives
                                        // restarts. It grows only when the hint is shown.
                                        int i = sharedPreferences.getInt("geri_ipucu", 0);
                                        // Counts 0, 1 and 2 pass, so the hint shows on three
                                        // presses; from 3 on nothing more is written.
                                        if (i < 3) {
                                            sharedPreferences.edit().putInt("geri_ipucu", i + 1).apply();
                                            this.backHintVisible.setValue(Boolean.TRUE);
                                        }
                                    }
                                } else {
                                    // Same exit sequence as the controller-disabled branch; keep
                                    // the two in step.
                                    LocaleListProvider.saveWatchProgress(this.config, this.playerState, this.progressSource, this.progressTarget, this.progressExtra, this.sharedProgress, this.context);
                                    ExoPlayer exoPlayer2 = (ExoPlayer) this.playerState.getValue();
                                    if (exoPlayer2 != null) {
                                        exoPlayer2.release();
                                    }
                                    this.playerState.setValue(null);
                                    this.onExit.invoke();
                                }
                            }
                        }
                    }
                }
            }
        }
        return K21.a;
    }
}
