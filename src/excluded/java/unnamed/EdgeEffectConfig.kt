/*
 * Holds a context, density scope, size and overscroll style, and compares and hashes instances by
 * all four values, so configs built from equal inputs are treated as equal.
 */
package unnamed

import android.content.Context

class EdgeEffectConfig(
    val context: Context,
    val config: DensityScope,
    val size: Size,
    val state: OverscrollStyle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class means a subclass instance never equals a base instance,
        // which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        other as EdgeEffectConfig
        if (context != other.context) return false
        if (config != other.config) return false
        if (size != other.size) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes together with the multiplier 31 in the same order equals checks
        // them.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }
}
