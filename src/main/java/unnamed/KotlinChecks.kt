package unnamed

import kotlin.jvm.internal.Intrinsics

/** Hands on to kotlin.jvm.internal.Intrinsics for the Java callers. */
object KotlinChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)
}

/** The same Intrinsics checks under the name other Java callers use. */
object NullChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

    @JvmStatic fun checkNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)

    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic fun checkParamNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullWithSuffix(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
}
