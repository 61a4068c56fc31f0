/*
 * Copies the selected text to the clipboard, optionally collapsing the selection to its end first;
 * nothing is copied when the selection is collapsed or the text is hidden.
 */
package unnamed

private suspend fun MyViewModel.notify(collapse: Boolean) {
    val text = (if (currentValue().selection.collapsed || transformation is HiddenTransformation) null else {
        // Read before collapsing, because collapsing empties the selection.
        val selected = currentValue().selectedText()
        if (collapse) {
            val end = currentValue().selection.max
            onValueChange(MyViewModel.createValue(currentValue().text, rangeOf(end, end)))
            setHandleState(HandleState.None)
        }
        selected
    }) ?: return
    clipboard?.setEntry(text.toClipEntry())
}
