package unnamed

/** The profile keys and helpers under the name the older callers use. */
typealias ProfileSettings = ProfileStore
