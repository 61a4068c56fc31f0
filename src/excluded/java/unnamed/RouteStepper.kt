/*
 * Finds the cursor rectangle at the selection end in the laid-out text and asks the handler to
 * bring that rectangle into view.
 */
package unnamed

class RouteStepper(
    private val router: BringIntoViewHandler,
    private val location: EditorValue,
    private val source: EditorState,
    private val route: LayoutHolder,
    private val cursor: OffsetMapper,
) {
    suspend fun run() {
        val delegate = source.delegate
        val layout = route.result
        val index = TextRanges.end(location.selection)
        // The selection end is mapped into transformed-text coordinates before the layout is
        // indexed.
        val offset = cursor.toTransformed(index)
        // An offset at or past the text end uses the previous character's rectangle. Empty text
        // gets a rectangle one unit wide whose height comes from the low 32 bits of the default
        // size.
        val rect = if (offset < layout.input.text.content.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            layout.cursorRect(offset - 1)
        } else {
            val density = delegate.density
            val fontResolver = delegate.fontResolver
            val size = TextSizing.defaultSize(delegate.style, density, fontResolver)
            FloatRect(0.0F, 0.0F, 1.0F, (size and 0xffffffffL).toInt().toFloat())
        }
        router.bringIntoView(rect)
    }
}
