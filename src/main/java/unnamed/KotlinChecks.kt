package unnamed

import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics checks under the name some Java callers use. */
object NullChecks {
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
}
