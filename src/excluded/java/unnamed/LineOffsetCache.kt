/*
 * Caches one computed text position under a key built from the offset and the variant asked for,
 * so a repeat lookup skips the layout call. One constructor wraps a TextLayout for getPosition.
 * The other wraps a DeltaConsumer for add, which adds each returned delta to the cached value.
 * Each method casts the target to its own type, so an instance works only with the method that
 * matches its constructor.
 */
package unnamed

class LineOffsetCache {
    private val target: Any
    private var cachedKey: Int
    private var cachedValue: Float = 0f

    constructor(text: TextLayout) {
        this.target = text
        this.cachedKey = -1
    }

    constructor(key: Int, handler: DeltaConsumer) {
        this.cachedKey = key
        this.target = handler
    }

    /**
     * Edge status counts only for RTL, where an offset at its line's start or end picks another
     * variant. Example: offset 5, trailing, not at an edge gives key 5*4+1 = 21, and a second such
     * call returns the cached value.
     */
    fun getPosition(i: Int, isRtl: Boolean, usePrimary: Boolean, trailing: Boolean): Float {
        val text = this.target as TextLayout
        val isEdge: Int
        if (isRtl) {
            val row = Semaphores.lineForOffset(text.layout, i, isRtl)
            isEdge = if (i == text.layout.getLineStart(row) || i == text.lineEnd(row)) 1 else 0
        } else {
            isEdge = 0
        }
        // The key packs the offset together with which of four position variants was asked for.
        val key = i * 4 + (if (trailing) {
            if (isEdge != 0) 0 else 1
        } else {
            if (isEdge != 0) 2 else 3
        })
        return if (this.cachedKey == key) {
            this.cachedValue
        } else {
            val position = if (trailing) text.primaryPosition(i, isRtl) else text.secondaryPosition(i, isRtl)
            // Only calls with usePrimary set replace the cached entry; other calls compute a fresh
            // value and leave the cache as it was.
            if (usePrimary) {
                this.cachedKey = key
                this.cachedValue = position
            }
            position
        }
    }

    /**
     * Adds the consumer's result for this delta to the running total kept in cachedValue.
     */
    suspend fun add(delta: Float) {
        this.cachedValue = ((this.target as DeltaConsumer).invoke(delta) as Number).toFloat() + this.cachedValue
    }
}
