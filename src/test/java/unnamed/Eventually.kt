package unnamed

import androidx.compose.ui.test.junit4.ComposeTestRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/** Reads [read] off the main thread until [ok] holds, letting the UI run between reads; fails after thirty seconds. */
fun <T> ComposeTestRule.eventually(read: suspend () -> T, ok: (T) -> Boolean): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        val value = runBlocking(Dispatchers.IO) { withTimeoutOrNull(1_000) { read() } }
        @Suppress("UNCHECKED_CAST")
        if (value != null && ok(value as T)) return value
        if (System.currentTimeMillis() > deadline) throw AssertionError("still $value")
        mainClock.advanceTimeBy(50)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Lets the UI run until [check] holds; fails after thirty seconds. */
fun ComposeTestRule.eventually(check: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!check()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
        mainClock.advanceTimeBy(50)
        // Work another thread posted to the main thread meanwhile (a coroutine resuming there) runs now.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Lets the UI run for [millis] of wall-clock time. */
fun ComposeTestRule.settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        runCatching { waitForIdle() }
        Thread.sleep(50)
    }
}

/** The first shown view under [root] that [match]es. */
fun findShownView(root: android.view.View, match: (android.view.View) -> Boolean): android.view.View? = if (!root.isShown) null
    else if (match(root)) root
    else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findShownView(g.getChildAt(it), match) } }

/** Taps [view], shown in the window of [root], at its centre as a finger does. */
fun tapAtCentre(root: android.view.View, view: android.view.View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val t = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/** Runs [block] on the IO dispatcher and waits for it (at most twenty seconds). */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { kotlinx.coroutines.withTimeout(20_000) { block() } }

/** Puts the account session the app sees (AuthManager's) to [state]. */
@Suppress("UNCHECKED_CAST")
fun setSession(state: SessionState) {
    val field = AuthManager::class.java.getDeclaredField("sessionSource").apply { isAccessible = true }
    (field.get(AuthManager) as kotlinx.coroutines.flow.MutableStateFlow<SessionState>).value = state
}
