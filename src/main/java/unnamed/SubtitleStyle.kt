package unnamed

/**
 * The subtitle look the user picks: text size (sp), text colour and background colour (ARGB), edge style
 * (0 none, 1 drop shadow, 2 outline, 3 raised, 4 depressed, as stored) and the distance from the bottom in
 * percent of the view's height.
 */
data class SubtitleStyle(
    @JvmField val size: Int,
    @JvmField val color: Int,
    @JvmField val background: Int,
    @JvmField val edge: Int,
    @JvmField val bottomPercent: Int,
)
