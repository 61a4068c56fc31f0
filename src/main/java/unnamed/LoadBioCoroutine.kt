package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Loads a profile and, when its flag is set, replaces it with a copy carrying the loaded bio. */
class LoadBioCoroutine(
    val userId: Int,
    val dataState: MutableState<Person?>,
    val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val result = SyvatiaApi.fetchPerson(userId)
        dataState.value = result
        // The flag turns true before the bio is loaded, so the first profile can be seen without
        // its bio.
        flagState.value = true

        if (result == null || !result.biographyLoading) {
            return
        }

        val bio = SyvatiaApi.fetchBio(userId)
        // The copy keeps every field except the bio and sets the last flag to false.
        val profile = Person(
            result.id,
            result.name,
            result.imageUrl,
            bio,
            result.birthDate,
            result.deathDate,
            result.birthPlace,
            result.knownWorks,
            false,
        )
        dataState.value = profile
    }
}
