package unnamed

/** A character a profile can take as its image: stored [key] and shown [name]. */
class CharacterEntry(@JvmField val key: String, @JvmField val name: String)

/** A titled group of characters in CharacterCatalog. */
class CharacterCategory(@JvmField val title: String, @JvmField val characters: List<CharacterEntry>)
