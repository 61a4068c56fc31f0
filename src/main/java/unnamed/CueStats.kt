package unnamed

/** A count kept by a subtitle cue listener across callbacks. */
class CueStats(@JvmField var value: Int = 0)
