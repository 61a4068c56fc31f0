package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(
    private val view: View,
) {
    // Yields the view itself, then every view below it
    suspend fun SequenceScope<View>.walk() {
        // The root comes before its descendants, and a plain view yields only itself.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
