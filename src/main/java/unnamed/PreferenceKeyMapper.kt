/*
 * Maps each emitted Preferences snapshot to one profile field for the given index and forwards it
 * to the delegate collector. Kinds 0, 1 and 2 give name, avatar key and color, while any other
 * kind forwards nothing and only yields.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class PreferenceKeyMapper(
    private val delegate: Any,
    private val index: Int,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // kind picks the profile field read for index.
        when (kind) {
            // A missing or blank name falls back to the profile title.
            0 -> (delegate as FlowCollector<Any?>).emit(
                (value as Preferences)[ProfileStore.profileNameKey(index)].orEmpty()
                    .ifBlank { ProfileStore.profileTitle(index) },
            )
            // Avatar keys not found in CharacterCatalog.byKey are forwarded as null.
            1 -> (delegate as FlowCollector<Any?>).emit(
                (value as Preferences)[ProfileStore.profileAvatarKey(index)]
                    ?.takeIf { it in CharacterCatalog.byKey },
            )
            // A missing color uses the palette at index minus one, clamped, so indexes 0 and 1
            // both give palette[0].
            2 -> (delegate as FlowCollector<Any?>).emit(
                (value as Preferences)[ProfileStore.profileColorKey(index)]
                    ?: ProfileStore.palette[(index - 1).coerceIn(0, ProfileStore.palette.lastIndex)].toLong(),
            )
            else -> {
                yield()
            }
        }
    }
}
