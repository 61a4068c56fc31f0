/*
 * Turns touch and D-pad input on a media3 PlayerView into seeking, brightness and volume changes
 * and focus moves. Vertical drags on the left half change window brightness and on the right half
 * change music volume, with the level text put into overlayTextHolder. Taps on the left or right
 * side seek 10 s back or forward, and D-pad left/right seek 5 s. The two seek paths share
 * seekCounterHolder and pendingSeekOffsetHolder, which are cast to IntStateHolder. Gesture state
 * lives in private fields that each ACTION_DOWN resets, so touch events must arrive in their
 * normal order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.round

class SeekGesturePlayerView(
    context: Context,
    private val playerHolder: MutableState2<ExoPlayer?>,
    private val seekCounterHolder: CompositeCallback,
    private val gesturesDisabled: Boolean,
    private val overlayTextHolder: MutableState2<String?>,
    private val controlsConsumedBackHolder: MutableState2<Boolean>,
    private val seekBlockedHolder: MutableState2<Boolean>,
    private val activityTimer: ActivityTimer,
    private val pendingSeekOffsetHolder: CompositeCallback
) : PlayerView(context) {
    /**
     * Where the touch went down; drags, tap side and movement are all measured from here.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * 0 means no drag, 1 means brightness and 2 means volume; set once per touch on the first
     * qualifying move.
     */
    private var gestureMode = 0
    /**
     * Brightness or volume fraction taken when the drag began; each move adds its offset to this
     * base, not to the last value.
     */
    private var gestureLevel = 0f
    private var lastDownTime = 0L

    private val singleTapSeekDelay = 280L
    /**
     * lastTapTime and lastTapDir hold the pending first tap used to spot a double tap.
     */
    private var lastTapTime = 0L
    private var lastTapDir = 0
    /**
     * lastSeekDir and lastSeekTime tell whether a seek happened within the last 800 ms, so further
     * taps seek at once.
     */
    private var lastSeekDir = 0
    private var lastSeekTime = 0L

    // Runs when no second tap followed within the delay
    private val singleTapRunnable = Runnable {
        showController()
    }

    /**
     * Clears the seek counter once 800 ms pass with no new step.
     */
    private val doubleTapResetRunnable = Runnable {
        (seekCounterHolder as IntStateHolder).setIntValue(0)
    }

    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun fractionalVolume(): Float {
        // A reported maximum of 0 becomes 1, so the division below cannot divide by zero. For
        // example, 7 of 15 gives about 0.47.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).takeIf { it > 0 } ?: 1
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max.toFloat()
    }

    private fun applyVolume(fraction: Float) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        runCatching {
            // The fraction is scaled to the stream's steps and rounded, and flags 0 show no system
            // volume UI. Any exception thrown here is dropped.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                round(max * fraction).toInt(),
                0
            )
        }
    }

    private fun applyBrightness(fraction: Float) {
        val win = (context as? Activity)?.window ?: return
        val attrs = win.attributes
        // Kept at 0.01 or above, because a negative window brightness means following the system
        // setting instead.
        attrs.screenBrightness = fraction.coerceAtLeast(0.01f)
        win.attributes = attrs
    }

    private fun currentBrightness(): Float {
        val cur = (context as? Activity)?.window?.attributes?.screenBrightness ?: -1f
        // A value of 0 or more means this window already has its own brightness.
        if (cur >= 0) return cur
        return runCatching {
            // The system setting is read on a 0–255 scale, so 128 gives about 0.50. If the read
            // fails, 0.5 is used.
            Settings.System
                .getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) /
                255f
        }.getOrElse { 0.5f }
    }

    private fun seekByStep(dir: Int) {
        val player = playerHolder.value ?: return
        // A duration of 0 or less, when it is not yet known, gives no upper limit.
        val dur = player.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
        player.seekTo((player.currentPosition + dir*10_000L).coerceIn(0, dur))
        val counter = seekCounterHolder as IntStateHolder
        val sameDir = lastSeekDir == dir
        // Steps in the same direction add up while the counter is nonzero. Two forward steps give
        // 10 and then 20, and a step back after that restarts at -10.
        val base = if (sameDir && counter.intValue() != 0)
            counter.intValue() + dir * 10
        else
            dir * 10
        counter.setIntValue(base)
        lastSeekDir = dir
        lastSeekTime = SystemClock.uptimeMillis()
        // Each step restarts the 800 ms reset timer, so the counter only clears after the taps
        // stop.
        removeCallbacks(doubleTapResetRunnable)
        postDelayed(doubleTapResetRunnable, 800L)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val isRewind = event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        val isForward = event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT

        if (event.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                    event.keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                    event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                    event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Once the user moves among the controls, left and right are passed on to them and no
            // longer seek.
            controlsConsumedBackHolder.value = true
        }

        if (event.action == KeyEvent.ACTION_DOWN) {
            // This range covers up, down, left, right and center, so all arrow keys count as
            // activity.
            when (event.keyCode) {
                in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    // Aktivite sayacını sıfırla
                    val currentTime = System.currentTimeMillis()
                    activityTimer.recordActivity(currentTime)
                }
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

// Altyazı veya Ayarlar butonu zaten odaklanmışsa, bir şey yapma.
            val subtitle = listOf(
                androidx.media3.ui.R.id.exo_subtitle,
                com.syvatia.app.R.id.vz_ayarlar
            ).firstOrNull { findViewById<View>(it)?.hasFocus() == true } != null

            // Focus goes first to the progress bar, then to the subtitle button, then to
            // vz_ayarlar, and the key is consumed even if nothing takes focus.
            if (!subtitle) {
                val progress = findViewById<View>(androidx.media3.ui.R.id.exo_progress)
                if (progress?.isShown == true && !progress.hasFocus()) {
                    if (progress.requestFocus()) return true
                }
                val sub = findViewById<View>(androidx.media3.ui.R.id.exo_subtitle)
                if (sub?.isEnabled == true && sub.isShown) {
                    if (sub.requestFocus()) return true
                }
                findViewById<View>(com.syvatia.app.R.id.vz_ayarlar)?.requestFocus()
                return true
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // From the bottom-row buttons, up moves focus to the progress bar, or to play/pause if
            // the progress bar refuses it.
            listOf(androidx.media3.ui.R.id.exo_subtitle, androidx.media3.ui.R.id.exo_settings, com.syvatia.app.R.id.vz_ayarlar).firstOrNull {
                findViewById<View>(it)?.hasFocus() == true
            }?.let {
                findViewById<View>(androidx.media3.ui.R.id.exo_progress)?.takeIf { it.requestFocus() }
                    ?: findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)?.requestFocus()
                return true
            }
        }
        if (isRewind || isForward) {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    // While the controls have the focus or seeking is blocked, the key goes to
                    // normal view handling.
                    if (controlsConsumedBackHolder.value || seekBlockedHolder.value) {
                        return super.dispatchKeyEvent(event)
                    }

                    player?.let { player ->
                        val offset = if (isForward) 5000L else -5000L
                        val target = player.currentPosition + offset
                        val dur = player.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                        // The target is kept between 0 and the duration, so a rewind at 3 s lands
                        // at 0.
                        player.seekTo(target.coerceAtLeast(0).coerceAtMost(dur))
                        (pendingSeekOffsetHolder as IntStateHolder).setIntValue(if (isForward) +1 else -1)
                        hideController()
                        // The controller is hidden again after the events already queued, in case
                        // it is shown while this key is handled.
                        post { hideController() }
                    }
                    // Consumed even when there is no player, so the key never moves focus.
                    true
                }
                KeyEvent.ACTION_UP   -> {
                    if (controlsConsumedBackHolder.value || seekBlockedHolder.value) {
                        // Consumed key-ups are paired with the consumed key-down above.
                        super.dispatchKeyEvent(event)
                    } else true
                }
                else                 -> super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!gesturesDisabled) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                    gestureMode = 0
                    lastDownTime = SystemClock.uptimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = startY - ev.y
                    val dx = ev.x - startX
                    val threshold = 40 * resources.displayMetrics.density
                    // A drag needs more than half the threshold vertically (20 dp), with vertical
                    // movement above 1.5 times the horizontal. Starts in the top or bottom 8% are
                    // ignored.
                    if (gestureMode==0 &&
                        abs(dy) > threshold/2 &&
                        abs(dy) > abs(dx)*1.5f &&
                        startY > height*0.08f &&
                        startY < height*0.92f
                    ) {
                        gestureMode = if (startX < width/2f) 1 else 2
                        gestureLevel = if (gestureMode==1) currentBrightness() else fractionalVolume()
                        // A cancel is sent to the children so they stop tracking a touch this view
                        // now owns.
                        val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                        super.dispatchTouchEvent(cancel)
                        cancel.recycle()
                    }
                    if (gestureMode!=0) {
                        // A drag of 70% of the height spans the full range. With height 1000,
                        // moving up 350 px adds 0.5, so a level of 0.3 becomes 0.8 and shows 80%.
                        val diff = ((startY - ev.y) / (height*0.7f)).coerceIn(-1f, 1f)
                        val newLevel = (gestureLevel + diff).coerceIn(0f,1f)
                        if (gestureMode==1) applyBrightness(newLevel) else applyVolume(newLevel)
                        overlayTextHolder.value = "${if (gestureMode==1) "☀ Parlaklık" else "🔊 Ses"} %${(newLevel*100).toInt()}"
                        return true
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (gestureMode != 0) {
                        gestureMode = 0
                        // The level text stays on screen for 700 ms after the finger lifts.
                        postDelayed({ overlayTextHolder.value = null }, 700)
                        return true
                    }

                    if (ev.actionMasked == MotionEvent.ACTION_UP && playerHolder.value != null) {
                        val now     = SystemClock.uptimeMillis()
                        val moved   = hypot(ev.x - startX, ev.y - startY)
                        // A click lasts at most 300 ms and moves at most 24 dp.
                        val isClick = now - lastDownTime <= 300 && moved <= CLICK_SLOP_DP * resources.displayMetrics.density

                        if (isClick) {
                            val dir = when {
                                // The left 40% seeks back, the right 40% seeks forward, and the
                                // middle 20% gives 0.
                                ev.x <  width*0.40f -> -1
                                ev.x >  width*0.60f ->  1
                                else ->  0
                            }

                            val hasCounter = lastSeekDir != 0 && now - lastSeekTime < 800

                            // During a recent seek run, each single side tap seeks at once,
                            // without the double-tap wait.
                            if (hasCounter && dir != 0) {
                                seekByStep(dir)
                            }
                            else if (isControllerFullyVisible) {

                                return super.dispatchTouchEvent(ev)
                            }
                            else if (startY in height*0.12f..height*0.85f && dir != 0) {
                                // A second tap on the same side within 280 ms seeks and cancels
                                // the pending single tap. Otherwise the tap is stored, and the
                                // controller is shown if no second tap follows.
                                if (now - lastTapTime < singleTapSeekDelay && lastTapDir == dir) {
                                    removeCallbacks(singleTapRunnable)
                                    lastTapTime = 0L
                                    seekByStep(dir)
                                } else {
                                    lastTapTime = now
                                    lastTapDir = dir
                                    removeCallbacks(singleTapRunnable)
                                    postDelayed(singleTapRunnable, singleTapSeekDelay)
                                }
                            } else {

                                return super.dispatchTouchEvent(ev)
                            }

                            // Handled taps send a cancel to the children so they do not treat the
                            // touch as a click.
                            val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                            super.dispatchTouchEvent(cancel)
                            cancel.recycle()
                            return true
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val CLICK_SLOP_DP = 24
    }
}
