package unnamed

/** Shifts both times of a matched "start --> end" pair by [shiftMs] (VttUtils.shiftTimestamp). */
class TimestampShifter(private val shiftMs: Int, private val unused: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.split("-->").joinToString(" --> ") { VttUtils.shiftTimestamp(shiftMs, it.trim()) }
}
