/*
 * For a positive scroller, scrolls by the distance from state.value to max(scroller − 40, 0).
 */
package unnamed

private suspend inline fun scrollOffsetJob(scroller: Int, scroller2: Scroller2) {
    if (scroller <= 0) return
    DelayUtil.scrollBy(scroller2, ((if (scroller - 40 < 0) 0 else scroller - 40) - scroller2.state.value).toFloat(), OQ0(null, 7))
}
