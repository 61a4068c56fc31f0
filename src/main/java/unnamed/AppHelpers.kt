package unnamed

import android.content.Context

object AppHelpers {
    /** Throws the failure that a coroutine's resume value carries (kotlin's throwOnFailure, for the Java callers). */
    @JvmStatic fun throwIfFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** The cached poster list of the who-is-watching wall: the code's ProfilePosters.loadProfilePosters (from AppSupport). */
    @Suppress("UNCHECKED_CAST")
    fun loadProfileList(context: Context): List<String> = ProfilePosters.loadProfilePosters(context) as List<String>
}
