package unnamed

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/*
 * The disposables and the progress model that MultiEffectFunction's cases hand back or read (written from it).
 */

/** Kind 13: leaving the screen shows the window's system bars again (the controller is null without a window). */
class DisposableAction(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 13) (target as? WindowInsetsControllerCompat)?.show(WindowInsetsCompat.Type.systemBars())
    }
}

/** Puts back the orientation the activity had before the player turned it (nothing when [keep] left it as it was). */
class OrientationRestorer(private val keep: Boolean, private val activity: Activity?, private val orientation: Int?) : DisposableEffectResult {
    override fun dispose() {
        if (!keep && activity != null && orientation != null) activity.requestedOrientation = orientation
    }
}

/** A progress bar's value, 0 to 1. */
class ProgressModel(@JvmField val progress: MutableFloatState)

/** Kind 1: the accessibility "set progress" action, the value clamped to 0..1. */
class ProgressAction(private val model: ProgressModel, @Suppress("unused") private val kind: Int) : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean {
        model.progress.floatValue = value.coerceIn(0f, 1f)
        return true
    }
}
