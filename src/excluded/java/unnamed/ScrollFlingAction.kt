/*
 * Starts a fling through the draggable's flingHandler with the drag state's value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollFlingAction(private val draggable: TransformFunction, private val dragState: ValueWithFlag) {

	suspend fun CoroutineScope.fling() {
		draggable.flingHandler.invoke(
			this,
			FlingMath.times(dragState.value, if (draggable.reverseDirection) -1.0f else 1.0f).let {
				if (draggable.orientation == DragOrientation.Vertical)
					FlingMath.yOf(it)
				else
					FlingMath.xOf(it)
			}
		)
	}
}
