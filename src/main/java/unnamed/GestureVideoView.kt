/*
 * Extends the media3 PlayerView to turn touch and remote-key input into player actions, writing
 * the outcomes into Compose state that the surrounding UI reads. dispatchTouchEvent changes
 * brightness or volume on a vertical drag, and turns short side taps into 10-second seeks through
 * seekBy. dispatchKeyEvent handles overlay prompts, play/pause on the center key, focus moves
 * between the progress bar and menu buttons, and 5-second left/right seeks. Pending tap and
 * seek-chain state lives in private fields that two posted Runnables clear, so the time between
 * events decides what a tap does.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlin.math.hypot

/**
 * Özel PlayerView: dokunma hareketleri (dikey kaydırma ile parlaklık/ses,
 * dokunuşla ileri/geri sarma) ve TV kumandası tuşları.
 */
@SuppressLint("ClickableViewAccessibility")
class GestureVideoView(
    context: Context,
    private val playerState: MutableState<ExoPlayer?>,
    private val seekAccumulator: MutableIntState,
    private val customControlsEnabled: Boolean,
    private val overlayTextState: MutableState<String?>,
    private val keyActiveState: MutableState<Boolean>,
    private val controlsVisibleState: MutableState<Boolean>,
    private val overlayVisibleState: MutableState<OverlayPrompt?>,
    private val subtitleTextState: MutableState<String?>,
    private val brightnessVolumeState: OverlayActionHandler,
    private val gestureScope: CoroutineScope,
    private val hideRequestState: MutableState<Boolean>,
    private val volumeHelper: FocusRequester,
    private val interactionTracker: MutableLongState,
    private val seekStateHolder: MutableIntState
) : PlayerView(context) {

    /**
     * Looked up from the context on every access instead of being cached.
     */
    private val ses: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var downX = 0f
    private var downY = 0f
    private var gestureMode = 0 // 0: none, 1: brightness (left), 2: volume (right)
    /**
     * Brightness or volume fraction (0..1) read when a drag mode starts; drag distance is added to
     * this value, not to the live level.
     */
    private var gestureStartLevel = 0f
    /**
     * Uptime of the last ACTION_DOWN, used to decide whether the release is a short press (at most
     * 300 ms).
     */
    private var downTime = 0L
    /**
     * Uptime of a first tap that is still waiting for its partner; set to 0 after a double tap so
     * a third tap starts a new pair.
     */
    private var lastTapTime = 0L
    /**
     * Side (-1 or 1) of that first tap; a second tap seeks only if it lands on the same side.
     */
    private var lastTapDirection = 0
    /**
     * Uptime of the latest seekBy call; taps within 800 ms of it continue the chain with a single
     * tap.
     */
    private var lastSeekTime = 0L
    private var pendingSeekSteps = 0  // son sarma yönü: +1 ileri, -1 geri, 0 boşta
    /**
     * Set when a center-key press toggles play/pause, so the repeats and release of that same
     * press are swallowed until ACTION_UP clears it.
     */
    private var keyHeld = false

    /** Tek dokunuş: ikinci dokunuş gelmezse kontrolleri açar/kapatır. */
    private val singleTapTask = Runnable {
        if (isControllerFullyVisible) hideController() else showController()
    }

    /** Sarma zinciri bitince birikimi sıfırlar. */
    private val overlayTimeoutTask = Runnable {
        // Runs 800 ms after the last seekBy. Clearing pendingSeekSteps ends the tap chain, and
        // clearing seekAccumulator resets the running total in seconds.
        pendingSeekSteps = 0
        seekAccumulator.intValue = 0
    }

    /** Pozisyonu adım başına 10 sn kaydırır (pozitif = ileri, negatif = geri). */
    private fun seekBy(steps: Int) {
        val player = playerState.value ?: return
        // An unknown or non-positive duration leaves only the lower bound, so seeks past the end
        // are not clamped here.
        val duration = player.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
        player.seekTo((player.currentPosition + steps * 10_000L).coerceIn(0L, duration))
        // Aynı yönde devam ediyorsa birikim, yön değişirse yeni yönden başla
        seekAccumulator.intValue = if (pendingSeekSteps == steps && seekAccumulator.intValue != 0) {
            seekAccumulator.intValue + steps * 10
        } else {
            steps * 10
        }
        pendingSeekSteps = steps
        lastSeekTime = SystemClock.uptimeMillis()
        // Re-arming the timeout on every seek keeps the chain alive as long as taps arrive within
        // 800 ms of each other.
        removeCallbacks(overlayTimeoutTask)
        postDelayed(overlayTimeoutTask, 800L)
    }

    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        val visualState = overlayVisibleState.value
        // The overlay branch applies only while a prompt is set, no subtitle text is set and
        // custom controls are on; otherwise keys go on to the general handling below.
        val isFullOverlay = visualState != null &&
                subtitleTextState.value == null &&
                customControlsEnabled

        // Overlay açıkken: controller gizliyse merkez tuşu overlay aksiyonunu çalıştırır.
        if (isFullOverlay) {
            val isCenter = event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
                        || event.keyCode == android.view.KeyEvent.KEYCODE_ENTER
                        || event.keyCode == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER
            if (isCenter && !isControllerFullyVisible) {
                if (event.action == android.view.KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    // Only the first ACTION_DOWN triggers this; the repeats and the ACTION_UP are
                    // still consumed by the return below.
                    PlayerUiHelpers.seekThrottled(
                        gestureScope, hideRequestState, playerState,
                        overlayVisibleState, visualState!!, brightnessVolumeState
                    )
                }
                return true  // focus chain'e düşmesin
            }
            // Yukarı tuşu: controller kapalıysa ya da yukarıda odaklanacak görünüm yoksa
            // odak overlay'e geçer; aksi halde normal odak gezinmesi sürer.
            if (event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
                val focus = this@GestureVideoView.findFocus()
                // With the controller hidden, nothing focused, or no view above the focused one,
                // UP moves focus to volumeHelper; otherwise UP goes on to normal navigation.
                val shouldOpenOnly = !isControllerFullyVisible || focus == null
                        || focus.focusSearch(android.view.View.FOCUS_UP) == null
                if (shouldOpenOnly) {
                    if (event.action == android.view.KeyEvent.ACTION_DOWN) {
                        // Both events of the key are consumed, but focus is requested only on
                        // DOWN; if requestFocus throws, runCatching absorbs it.
                        runCatching { volumeHelper.requestFocus() }
                    }
                    return true
                }
            }
        }

        val isCenter = event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER
                  || event.keyCode == android.view.KeyEvent.KEYCODE_ENTER
                  || event.keyCode == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER
        // Merkez tuşu basılı tutulurken tekrarlar ve bırakma olayı yutulur;
        // tetik tek bir ACTION_DOWN'da.
        if (isCenter && keyHeld) {
            if (event.action == android.view.KeyEvent.ACTION_UP) keyHeld = false
            return true
        }

        // Center key with the controller hidden, custom controls on and no subtitle text: toggles
        // play/pause and shows the controller. Every event of this key is consumed, but only a
        // fresh DOWN acts.
        if (customControlsEnabled && subtitleTextState.value == null && !isControllerFullyVisible && isCenter) {
            if (event.action == android.view.KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                keyHeld = true
                // Uses PlayerView's own player property, not playerState, so nothing toggles when
                // no player is attached to the view.
                player?.let { player ->
                    if (player.playWhenReady) player.pause() else player.play()
                }
                keyActiveState.value = true
                interactionTracker.longValue = System.currentTimeMillis()
                showController()
                // Deferred with post so it runs after this key event has been handled, then puts
                // focus on the play/pause button.
                post {
                    findViewById<android.view.View>(androidx.media3.ui.R.id.exo_play_pause)?.requestFocus()
                }
            }
            return true
        }

        val isLeftKey = event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT
        val isRightKey = event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT
        // Up, down and center/enter presses mark key use. Left and right are left out because
        // shouldHandleSeek below seeks only while keyActiveState is false.
        if (event.action == android.view.KeyEvent.ACTION_DOWN &&
            (event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP ||
             event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN ||
             event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
             event.keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
            keyActiveState.value = true
        }
        // The range KEYCODE_DPAD_UP..KEYCODE_DPAD_CENTER covers up, down, left, right and center,
        // so left/right presses refresh the timestamp without setting keyActiveState.
        if (event.action == android.view.KeyEvent.ACTION_DOWN &&
            (event.keyCode in android.view.KeyEvent.KEYCODE_DPAD_UP..android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
             event.keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
            interactionTracker.longValue = System.currentTimeMillis()
        }

        // Aşağı: odak menü butonlarında değilse ilerleme çubuğuna, altyazı ya da ayarlar butonuna geçer.
        if (event.action == android.view.KeyEvent.ACTION_DOWN && event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
            val menuIds = listOf(
                androidx.media3.ui.R.id.exo_subtitle,
                androidx.media3.ui.R.id.exo_settings,
                com.syvatia.app.R.id.vz_ayarlar
            )
            // If a menu button already has focus, DOWN is not handled here; it passes through the
            // checks below to super.
            val hasAnyFocus = menuIds.any { findViewById<android.view.View>(it)?.hasFocus() == true }
            if (!hasAnyFocus) {
                val playerProgress = findViewById<android.view.View>(androidx.media3.ui.R.id.exo_progress)
                // The progress bar is tried first only if it is shown and not already focused; if
                // it already has focus, DOWN moves on to the subtitle button.
                if (playerProgress != null && playerProgress.isShown && !playerProgress.hasFocus()) {
                    if (playerProgress.requestFocus()) return true
                }
                val subtitleBtn = findViewById<android.view.View>(androidx.media3.ui.R.id.exo_subtitle)
                if (subtitleBtn != null && subtitleBtn.isEnabled && subtitleBtn.isShown) {
                    if (subtitleBtn.requestFocus()) return true
                }
                // This last fallback is consumed even when no focus results, so from here DOWN
                // never reaches default navigation.
                findViewById<android.view.View>(com.syvatia.app.R.id.vz_ayarlar)?.requestFocus()
                return true
            }
        }
        if (event.action == android.view.KeyEvent.ACTION_DOWN && event.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) {
            // Menü butonlarından yukarı: odak ilerleme çubuğuna, olmazsa oynat/duraklat'a geçer.
            val menuIds = listOf(
                androidx.media3.ui.R.id.exo_subtitle,
                androidx.media3.ui.R.id.exo_settings,
                com.syvatia.app.R.id.vz_ayarlar
            )
            for (id in menuIds) {
                val view = findViewById<android.view.View>(id)
                // Acts only when focus sits inside one of the menu buttons; from anywhere else, UP
                // continues to the seek check and super.
                if (view != null && view.hasFocus()) {
                    val playerProgress = findViewById<android.view.View>(androidx.media3.ui.R.id.exo_progress)
                    if (playerProgress != null && playerProgress.requestFocus()) return true
                    val playPause = findViewById<android.view.View>(androidx.media3.ui.R.id.exo_play_pause)
                    playPause?.requestFocus()
                    return true
                }
            }
        }

        // Left/right seek only while key navigation has not started (keyActiveState false) and the
        // controls are not visible; if either is set, they go to default focus navigation.
        val shouldHandleSeek = (isLeftKey || isRightKey) && !keyActiveState.value && !controlsVisibleState.value

        // The release of a seek key is consumed, so PlayerView never gets an UP whose DOWN was
        // taken here.
        if (shouldHandleSeek && event.action == android.view.KeyEvent.ACTION_UP) {
            return true
        }

        // Key repeats also arrive as ACTION_DOWN, so holding the key seeks 5 s per repeat.
        // Example: at 3 000 ms, LEFT targets -2 000 and is clamped to 0. With a duration that is
        // not positive, only the lower clamp applies.
        if (event.action == android.view.KeyEvent.ACTION_DOWN && shouldHandleSeek) {
            player?.let { player ->
                val target = if (isRightKey) {
                    player.currentPosition + 5000L
                } else {
                    player.currentPosition - 5000L
                }
                val duration = player.duration
                player.seekTo(target.coerceAtLeast(0L).let { t ->
                    if (duration > 0) t.coerceAtMost(duration) else t
                })
                // Stores the direction, 1 forward and -1 back, for whatever observes
                // seekStateHolder.
                seekStateHolder.intValue = if (isRightKey) 1 else -1
                // Hides the controller and, once this event is handled, takes focus back to this
                // view so later left/right keys land here.
                hideController()
                post { this@GestureVideoView.requestFocus() }
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Dokunma hareketleri:
     * - Dikey kaydırma: sol yarıda parlaklık, sağ yarıda ses.
     * - Kısa dokunuş (sol %40 / sağ %40): iki dokunuşta 10 sn geri/ileri sarar;
     *   sarma zinciri sürerken tek dokunuş yeter. İlk dokunuş 280 ms bekletilir.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Özel kumanda kontrolleri açıkken dokunma hareketleri işlenmez.
        if (customControlsEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        val root = this
        val info = ev

        return when (info.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each new press resets gestureMode, so a drag mode never carries over between
                // touches; DOWN always reaches super.
                downX = info.x
                downY = info.y
                gestureMode = 0
                downTime = SystemClock.uptimeMillis()
                super.dispatchTouchEvent(info)
            }
            MotionEvent.ACTION_MOVE -> {
                val diffY = downY - info.y
                val diffX = info.x - downX
                // A drag mode starts once vertical travel exceeds 20 dp (40 px at density 2) and
                // is more than 1.5 times the horizontal travel. This is checked on each move until
                // a mode is chosen.
                if (gestureMode == 0 && kotlin.math.abs(diffY) > 40 * root.resources.displayMetrics.density / 2 && kotlin.math.abs(diffY) > kotlin.math.abs(diffX) * 1.5f) {
                    // A press that began in the top or bottom 8% of the height never starts a
                    // mode. downY does not change, so later moves of that touch cannot start one
                    // either.
                    val inSafeVertical = downY > root.height * 0.08f &&
                            downY < root.height * 0.92f
                    if (inSafeVertical) {
                        // The left half of the width selects brightness (1), the right half volume
                        // (2).
                        gestureMode = if (downX < root.width / 2f) 1 else 2
                        gestureStartLevel = if (gestureMode == 1) {
                            val window = (root.context as? Activity)?.window
                            // A negative window brightness means no override is set. In that case
                            // the system setting (0..255) is scaled to 0..1, or 0.5 is used if
                            // reading it fails.
                            val attrBrightness = window?.attributes?.screenBrightness ?: -1f
                            if (attrBrightness >= 0) attrBrightness
                            else runCatching {
                                val sys = Settings.System.getInt(root.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                                sys / 255f
                            }.getOrDefault(0.5f)
                        } else {
                            // A max volume below 1 is treated as 1, so the division never divides
                            // by zero.
                            val maxVolume = ses.getStreamMaxVolume(AudioManager.STREAM_MUSIC).takeIf { it >= 1 } ?: 1
                            val currentVolume = ses.getStreamVolume(AudioManager.STREAM_MUSIC)
                            currentVolume.toFloat() / maxVolume
                        }
                        // A synthetic ACTION_CANCEL makes PlayerView and its children drop the
                        // press they got on DOWN, so the drag is not later read as a tap.
                        val cancel = MotionEvent.obtain(info)
                        cancel.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(cancel)
                        cancel.recycle()
                    }
                }
                if (gestureMode != 0) {
                    // 70% of the view height spans the full range. Example: with a height of 1 000
                    // px, dragging up 350 px gives a delta of 0.5, so a start of 0.3 becomes 0.8;
                    // dragging down subtracts the same way.
                    val delta = (downY - info.y) / (root.height * 0.7f)
                    val newLevel = (gestureStartLevel + delta.coerceIn(-1f, 1f)).coerceIn(0f, 1f)
                    if (gestureMode == 1) {
                        val window2 = (root.context as? Activity)?.window
                        window2?.let {
                            val winWrapAttrs = it.attributes
                            // Floored at 0.01, so this override never sets the window brightness
                            // to 0.
                            winWrapAttrs.screenBrightness = newLevel.coerceAtLeast(0.01f)
                            it.attributes = winWrapAttrs
                        }
                    } else {
                        // Example: a level of 0.8 with a max of 15 sets volume 12. Flags 0 change
                        // the volume without showing the system volume UI, and failures are
                        // absorbed.
                        val maxVol = ses.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        runCatching {
                            ses.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                kotlin.math.round(newLevel * maxVol).toInt(),
                                0
                            )
                        }
                    }
                    val isBrightness = gestureMode == 1
                    // Shows the level as a truncated whole percent: 0.876 shows 87.
                    overlayTextState.value = "${if (isBrightness) "☀ Parlaklık" else "🔊 Ses"} %${(newLevel * 100).toInt()}"
                    // Moves are consumed while a mode is active, so after the cancel PlayerView
                    // receives nothing more from this touch.
                    true
                } else {
                    super.dispatchTouchEvent(info)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending a drag clears the overlay text after 700 ms and swallows the release.
                if (gestureMode != 0) {
                    gestureMode = 0
                    postDelayed({ overlayTextState.value = null }, 700L)
                    true
                } else if (info.actionMasked == MotionEvent.ACTION_UP && playerState.value != null) {
                    val now = SystemClock.uptimeMillis()
                    val deltaTime = now - downTime
                    // A tap must last at most 300 ms and move at most 24 dp from where it was
                    // pressed.
                    val isShortPress = deltaTime <= 300L
                    val isTap = hypot((info.x - downX).toDouble(), (info.y - downY).toDouble()).toFloat() <=
                        24 * root.resources.displayMetrics.density
                    if (isShortPress && isTap) {
                        // The outer 40% bands pick a direction: on a 1 000 px width, x below 400
                        // seeks back, x above 600 seeks forward, and the middle gives 0.
                        val direction = when {
                            info.x < root.width * 0.4f -> -1
                            info.x > root.width * 0.6f -> 1
                            else -> 0
                        }
                        // During a live chain, a single side tap seeks at once without the 280 ms
                        // wait. overlayTimeoutTask clears pendingSeekSteps, so the chain ends 800
                        // ms after the last seek.
                        if (pendingSeekSteps != 0 && now - lastSeekTime < 800L && direction != 0) {
                            // Sarma zinciri sürüyor: tek dokunuş yeterli.
                            seekBy(direction)
                        } else {
                            // Birikim yok (ya da zincir zaman aşımına uğradı);
                            // mutlaka bir yön seçili olmalı ki seek yapabilelim.
                            val insideSafeVertical = downY in (root.height * 0.12f)..(root.height * 0.85f)
                            // A second tap counts only within 280 ms of the first and on the same
                            // side; a tap on the other side starts a new pending pair instead.
                            val singleTapRoomExists = now - lastTapTime < 280L && lastTapDirection == direction
                            val canSeek = !isControllerFullyVisible && insideSafeVertical && direction != 0
                            if (!canSeek) {
                                // Middle taps, taps while the controller is fully visible, and
                                // taps outside the band go to PlayerView unchanged.
                                return super.dispatchTouchEvent(info)
                            } else if (singleTapRoomExists) {
                                // Removing the pending single-tap task keeps the controller from
                                // toggling on a double tap.
                                root.removeCallbacks(singleTapTask)
                                lastTapTime = 0L
                                seekBy(direction)
                            } else {
                                lastTapTime = now
                                lastTapDirection = direction
                                root.removeCallbacks(singleTapTask)
                                // First tap of a possible pair: the controller toggle waits 280
                                // ms, so a second tap can replace it with a seek.
                                root.postDelayed(singleTapTask, 280L)
                            }
                        }
                        // PlayerView gets a CANCEL in place of the UP, so its own click handling
                        // does not also toggle the controller.
                        val cancelUp = MotionEvent.obtain(info)
                        cancelUp.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(cancelUp)
                        cancelUp.recycle()
                        true
                    } else {
                        super.dispatchTouchEvent(info)
                    }
                } else {
                    super.dispatchTouchEvent(info)
                }
            }
            else -> super.dispatchTouchEvent(info)
        }
    }
}
