/*
 * Handles the back key for a video player screen. It closes, in a fixed priority order, the first
 * open layer it finds, and tears the player down only when nothing is open. The checks run in this
 * order: an overlay, a pending reset, focus outside the player, a loading source, a popup, a
 * sheet, and finally the controller. Each branch changes only its own state and returns Unit.
 * Exiting saves watch progress through LocaleListProvider, releases the ExoPlayer, sets its state
 * to null and then calls onExit; two branches reach this exit with identical steps.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerBackHandler implements Function0 {
    /**
     * When true, back hides the controller even if it is not fully visible, instead of exiting.
     */
    public final MutableState controllerPinned;
    public final MutableState backHintVisible;
    public final MutableState playerState;
    public final Function0 onExit;
    /**
     * Enables the counted back hint after the controller is hidden.
     */
    public final boolean showBackHint;
    public final Context context;
    public final MutableState playerViewState;
    public final MutableState overlayVisible;
    public final MutableState resetPending;
    public final MutableState resetSource;
    public final MutableIntState primaryIndex;
    public final MutableIntState secondaryIndex;
    public final CoroutineScope scope;
    /**
     * Passed to both the reset helper and the progress save.
     */
    public final PlayerSession config;
    public final MutableState resetPosition;
    public final MutableState resetSelection;
    public final MutableState sharedProgress;
    public final MutableState focusElsewhere;
    public final MutableState sourceLoading;
    public final MutableState sourceSkipped;
    public final MutableState statusMessage;
    public final MutableState popupVisible;
    public final MutableState sheetVisible;
    public final MutableState controllerEnabled;
    public final MutableState progressSource;
    public final MutableState progressTarget;
    public final MutableState progressExtra;

    public PlayerBackHandler(Function0 onExit, boolean showBackHint, Context context, MutableState playerViewState,
                             MutableState overlayVisible, MutableState resetPending, MutableState resetSource,
                             MutableState playerState, MutableIntState primaryIndex, MutableIntState secondaryIndex,
                             CoroutineScope scope, PlayerSession config, MutableState resetPosition,
                             MutableState resetSelection, MutableState sharedProgress, MutableState focusElsewhere,
                             MutableState sourceLoading, MutableState sourceSkipped, MutableState statusMessage,
                             MutableState popupVisible, MutableState sheetVisible, MutableState controllerEnabled,
                             MutableState progressSource, MutableState progressTarget, MutableState progressExtra,
                             MutableState controllerPinned, MutableState backHintVisible) {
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
        MutableState playerViewState = this.playerViewState;
        // Read once before any branch, so the final controller check uses this value. It may be
        // null, in which case that check falls through to exit.
        PlayerView playerView = (PlayerView) playerViewState.getValue();
        MutableState overlayVisible = this.overlayVisible;
        if (((Boolean) overlayVisible.getValue()).booleanValue()) {
            overlayVisible.setValue(Boolean.FALSE);
        } else {
            MutableState resetPending = this.resetPending;
            if (((Boolean) resetPending.getValue()).booleanValue()) {
                // A pending reset is handed to LocaleListProvider.resetPlayerView together with
                // the player, index, scope and progress states; this branch sets no state itself,
                // and false is passed as the final argument.
                LocaleListProvider.resetPlayerView(resetPending, this.resetSource, playerViewState, this.playerState, this.primaryIndex, this.secondaryIndex, this.scope, this.context, this.config, this.resetPosition, this.resetSelection, this.sharedProgress, false);
            } else {
                MutableState focusElsewhere = this.focusElsewhere;
                if (((Boolean) focusElsewhere.getValue()).booleanValue()) {
                    focusElsewhere.setValue(Boolean.FALSE);
                    // The view is read again here. If it is null, the flag is still cleared but
                    // focus is not moved.
                    PlayerView playerView2 = (PlayerView) playerViewState.getValue();
                    if (playerView2 != null) {
                        playerView2.requestFocus();
                    }
                } else {
                    MutableState sourceLoading = this.sourceLoading;
                    if (((Boolean) sourceLoading.getValue()).booleanValue()) {
                        // Cancelling a load does not exit: it marks the source skipped, clears
                        // loading and sets a status message.
                        this.sourceSkipped.setValue(Boolean.TRUE);
                        sourceLoading.setValue(Boolean.FALSE);
                        this.statusMessage.setValue("Vazgeçildi — başka kaynağa geçiliyor");
                    } else {
                        MutableState popupVisible = this.popupVisible;
                        if (((Boolean) popupVisible.getValue()).booleanValue()) {
                            popupVisible.setValue(Boolean.FALSE);
                        } else {
                            MutableState sheetVisible = this.sheetVisible;
                            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                                sheetVisible.setValue(Boolean.FALSE);
                            } else if (!((Boolean) this.controllerEnabled.getValue()).booleanValue()) {
                                // Runs while playerState still holds the player, before the player
                                // is released and the state set to null.
                                LocaleListProvider.saveWatchProgress(this.config, this.playerState, this.progressSource, this.progressTarget, this.progressExtra, this.sharedProgress, this.context);
                                ExoPlayer exoPlayer = (ExoPlayer) this.playerState.getValue();
                                if (exoPlayer != null) {
                                    exoPlayer.release();
                                }
                                // Cleared after release, so later readers of playerState get null
                                // rather than the released player.
                                this.playerState.setValue(null);
                                this.onExit.invoke();
                            } else {
                                // If the controller is fully visible or pinned, back only hides
                                // it; otherwise the controller is already out of view and back
                                // exits.
                                if (playerView != null && (playerView.isControllerFullyVisible() || ((Boolean) this.controllerPinned.getValue()).booleanValue())) {
                                    playerView.hideController();
                                    if (this.showBackHint) {
                                        // The back hint is shown at most three times.
                                        SharedPreferences sharedPreferences = this.context.getSharedPreferences("syvatia_ipucu", 0);
                                        // The counter is kept in app-private preferences (mode 0)
                                        // and defaults to 0. Hints therefore appear on the first
                                        // three hide presses; from then on i is 3, and nothing is
                                        // written or shown.
                                        int i = sharedPreferences.getInt("geri_ipucu", 0);
                                        if (i < 3) {
                                            // apply() writes in the background, but the hint
                                            // becomes visible immediately.
                                            sharedPreferences.edit().putInt("geri_ipucu", i + 1).apply();
                                            this.backHintVisible.setValue(Boolean.TRUE);
                                        }
                                    }
                                } else {
                                    // Same exit steps as the disabled-controller branch above.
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
        return Unit.INSTANCE;
    }
}
