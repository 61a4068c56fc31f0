package unnamed

/**
 * Scrolls by [magnitude] on the y axis through the node's scroll-by-offset action and returns
 * the y amount it reports; with reversed scrolling both signs are flipped.
 */
private suspend fun ScalerHolder.signedFloatScale(magnitude: Float): Float {
    @Suppress("UNCHECKED_CAST")
    val scalar = checkNotNull(node.config.props[ScrollActions.scrollByOffset] as (suspend (Offset2) -> Offset2)?)
    val which = (node.config[ScrollProperties.verticalAxisRange] as AxisRange).reverseScrolling
    val signedSize = if (which) -magnitude else magnitude
    // x in the high 32 bits, y in the low 32 bits
    val packed = (0f.toRawBits().toLong() shl 32) or (signedSize.toRawBits().toLong() and 0xffffffffL)
    val result = scalar(Offset2(packed))
    // Only the y half of the result is read. Any x value in it is ignored.
    val y = Float.fromBits((result.packedValue and 0xffffffffL).toInt())
    return if (which) -y else y
}
