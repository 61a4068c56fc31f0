@file:Suppress("unused")

package unnamed

import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.focus.focusRequester

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.onFocusChanged
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Stand-ins called by the decompiled Java: Kotlin stdlib, Compose runtime and coroutines functions and values
 * under the names the Java uses.
 */

/** String templates the account panels build: "prefix" + a + "mid" + b + "suffix", and a + b. */
object TextConcat {
    @JvmStatic fun concat(prefix: String, mid: String, first: Int, suffix: String, second: Int): String = prefix + first + mid + second + suffix
}

object StringConcat {
    @JvmStatic fun concat(first: String?, second: String): String = first + second
    @JvmStatic fun concat3(first: String?, second: String?, third: String?): String = first + second + third
}

/** A code split into its characters (drawn spaced out). */
object TextSplit {
    @JvmStatic fun split(text: CharSequence): List<String> = text.map { it.toString() }
}

/**
 * kotlin.collections setOf(element) (the device-limit sheet's first choice); the days left until a premium's end
 * (null without an end) and the end as a date (the settings' premium row).
 */
object DelayUtil {
    @JvmStatic fun singletonList(element: Any?): Set<Any?> = setOf(element)
    @JvmStatic fun until(now: Long, end: Long?): Long? = end?.let { ((it - now).coerceAtLeast(0L) + 86_399_999L) / 86_400_000L }
    @JvmStatic fun formatDate(time: Long?): String =
        if (time == null) "" else java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale("tr")).format(java.util.Date(time))
}

/** The Kotlin stdlib's error(): throws IllegalStateException with the message. */
object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlinx.coroutines launch with its defaults (a null context or start is the default). */
object CoroutineLauncher {
    @JvmStatic fun onFocusChanged(modifier: androidx.compose.ui.Modifier, onChanged: (androidx.compose.ui.focus.FocusState) -> Unit): androidx.compose.ui.Modifier =
        modifier.onFocusChanged(onChanged)
    /** The same (the episode row keeps whether it has focus). */
    @JvmStatic fun clickableWith(modifier: androidx.compose.ui.Modifier, onChanged: (androidx.compose.ui.focus.FocusState) -> Unit): androidx.compose.ui.Modifier =
        modifier.onFocusChanged(onChanged)
    @JvmStatic @androidx.compose.runtime.Composable
    fun confirmDialog(title: String, text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        unnamed.confirmDialog(onConfirm, onDismiss, title, text, confirmLabel)
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** Modifier.pointerInput(Unit, handler): the handler runs while the element is shown. */
    @JvmStatic fun withPointerHandler(modifier: androidx.compose.ui.Modifier, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): androidx.compose.ui.Modifier =
        modifier.pointerInput(Unit, handler)

    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * rememberComposableLambda (CoroutineIntrinsics): the Java passes it as a button's content (the sync card) or a
     * surface's content (the update dialog).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): (androidx.compose.runtime.Composer, Int) -> Unit =
        CoroutineIntrinsics.composableLambda(key, block, composer) as (androidx.compose.runtime.Composer, Int) -> Unit
}

/** String.replace (all occurrences, case-sensitive). */
object TextUtil {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

/** String concatenation of four parts. */
object ConcatUtil {
    @JvmStatic fun concat(a: String?, b: String?, c: String?, d: String?): String = "$a$b$c$d"
}

/** The Kotlin stdlib's require(): throws IllegalArgumentException with the message. */
object ArgumentChecks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** kotlin.ranges coerceAtMost (the update dialog's row weight). */
object Ranges {
    @JvmStatic fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}

/** Compose UI's node companion, read once before the inlined layout (its value is not used). */
object ComposeRuntime


/** String building as R8 outlined it: a number and its suffix ("125 dk"). */
object StringJoin {
    @JvmStatic fun join(value: Int, suffix: String): String = "$value$suffix"
}

/** String building as R8 outlined it: three parts with two numbers between them ("Bölümler — 2. Sezon (10)"). */
object StringFormat {
    @JvmStatic fun concat(first: String, second: String, value: Int, third: String, value2: Int): String = "$first$value$second$value2$third"
}
