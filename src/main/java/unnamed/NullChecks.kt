package unnamed

import kotlin.jvm.internal.Intrinsics

/** Hands on to kotlin.jvm.internal.Intrinsics for the Java callers. */
object NullChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)
}
