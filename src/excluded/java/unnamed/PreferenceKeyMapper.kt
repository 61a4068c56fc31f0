package unnamed

import kotlinx.coroutines.yield

internal class PreferenceKeyMapper(
    private val delegate: Any,
    private val index: Int,
    private val kind: Int,
) : StateReducer {
    override suspend fun emit(value: Any?) {
        // kind picks the profile field read for index; any other kind forwards to a Producer.
        when (kind) {
            0 -> (delegate as StateReducer).emit(
                (value as PreferenceReader)[ProfileStore.profileNameKey(index)].orEmpty()
                    .ifBlank { ProfileStore.profileTitle(index) },
            )
            1 -> (delegate as StateReducer).emit(
                (value as PreferenceReader)[ProfileStore.profileAvatarKey(index)]
                    ?.takeIf { it in CharacterCatalog.byKey },
            )
            2 -> (delegate as StateReducer).emit(
                (value as PreferenceReader)[ProfileStore.profileColorKey(index)]
                    ?: ProfileStore.palette[(index - 1).coerceIn(0, ProfileStore.palette.lastIndex)].toLong(),
            )
            else -> {
                (delegate as Producer).collectTo(KeyedEmitter(index, value))
                yield()
            }
        }
    }
}
