package unnamed

/** An episode's watch progress as an episode row shows it: watched to the end, or the minutes left (null: unknown). */
class ProgressEntry(@JvmField val watched: Boolean, @JvmField val minutes: Int?)
