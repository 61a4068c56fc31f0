/*
 * Bundles many small, unrelated function bodies into one SuspendFunction1, where kind, fixed at
 * construction, picks the branch that invoke runs on its single argument. Kinds 3 to 8 measure
 * from a TextFieldState's cursor to a boundary and return an EditDelta of characters before or
 * after it, or null when there is no boundary. Kinds 15 to 28 and the final branch convert between
 * value types and Vector1 or Vector2, packing two 32-bit halves into one Long. Every branch first
 * casts its argument, so an argument of the wrong type fails that cast.
 */
package unnamed

/**
 * Any kind outside 0 to 28 falls into the else branch.
 */
class FunctionDispatcher(val kind: Int) : SuspendFunction1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsReceiver
                val delegates = SemanticsProperties.delegates
                val key = SemanticsKeys.flagKey
                val delegate = SemanticsProperties.delegates[5]
                // Sets the flag semantics property to true and returns UnratedReview.INSTANCE as a
                // unit-style result.
                receiver.set(key, true)
                UnratedReview.INSTANCE
            }
            1 -> {
                // Kinds 1 and 2 only cast the argument and do nothing else.
                val tick = p1 as AnimationTick
                UnratedReview.INSTANCE
            }
            2 -> {
                p1 as Float
                UnratedReview.INSTANCE
            }
            3 -> {
                // span from the previous code point boundary up to the cursor
                val state = p1 as TextFieldState
                val text = state.content.text
                val selection = state.selection
                val base = TextRangeDefaults.base
                // The cursor is the low 32 bits of the packed selection; kinds 4 to 8 use the same
                // masking.
                val cursor = (selection and 0xffffffffL).toInt()
                val offsetByCodePoints: Int
                if (cursor > 0) {
                    // When a boundary finder is present, it supplies the boundary. A missing
                    // finder or a negative answer falls back to stepping back one code point, so a
                    // surrogate pair counts as one step. For example, cursor 5 just after a pair
                    // at 3 and 4 gives 3, and the result is EditDelta(2, 0).
                    val finder = TextOffsets.boundaryFinder()
                    if (finder == null) {
                        offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        val preceding = finder.precedingOffset(text, cursor - 1)
                        offsetByCodePoints = if (preceding < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            preceding
                        }
                    }
                } else {
                    offsetByCodePoints = -1
                }
                // At cursor 0 there is no preceding boundary and the result is null.
                if (offsetByCodePoints != -1) {
                    val length = (state.selection and 0xffffffffL).toInt() - offsetByCodePoints
                    EditDelta(length, 0)
                } else null
            }
            4 -> {
                // span from the cursor up to the next boundary
                val state = p1 as TextFieldState
                val text = state.content.text
                val selection = state.selection
                val base = TextRangeDefaults.base
                // nextOffset returns -1 when there is no next boundary, which gives null.
                val next = TextOffsets.nextOffset((selection and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    val length = next - (state.selection and 0xffffffffL).toInt()
                    EditDelta(0, length)
                } else null
            }
            5 -> {
                val state = p1 as TextFieldState
                // Kinds 5 to 8 share one pattern: a null stop or limit gives null, otherwise the
                // distance from the cursor. For example, cursor 10 with a preceding stop at 4
                // gives EditDelta(6, 0), and a following stop at 14 gives EditDelta(0, 4).
                val number = state.precedingStop()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = state.selection
                    val base = TextRangeDefaults.base
                    EditDelta((selection and 0xffffffffL).toInt() - intValue, 0)
                } else null
            }
            6 -> {
                val state = p1 as TextFieldState
                val number = state.followingStop()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = state.selection
                    val base = TextRangeDefaults.base
                    EditDelta(0, intValue - (selection and 0xffffffffL).toInt())
                } else null
            }
            7 -> {
                val state = p1 as TextFieldState
                val number = state.precedingLimit()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = state.selection
                    val base = TextRangeDefaults.base
                    EditDelta((selection and 0xffffffffL).toInt() - intValue, 0)
                } else null
            }
            8 -> {
                val state = p1 as TextFieldState
                val number = state.followingLimit()
                if (number != null) {
                    val intValue = number.toInt()
                    val selection = state.selection
                    val base = TextRangeDefaults.base
                    EditDelta(0, intValue - (selection and 0xffffffffL).toInt())
                } else null
            }
            9 -> {
                val list = p1 as List<*>
                val defaults = OrientedOffset.defaults
                // Expects [amount as Float, vertical as Boolean]; true selects Vertical.
                val vertical = list[1]
                val orientation = if (vertical as Boolean) Orientation.Vertical else Orientation.Horizontal
                val amount = list[0]
                val floatValue = amount as Float
                OrientedOffset(orientation, floatValue)
            }
            10 -> {
                val node = p1 as TraversalNode
                // Accepts every node.
                true
            }
            11 -> {
                val node = p1 as SizeNode
                val previousSize = node.size
                val listener = node.listener
                // The listener runs first and may change node.size, which is then compared with
                // the size read before the call.
                listener?.onChange(node, KtUtils.defaultValue, node.target)
                val size = node.size
                if (previousSize != size) {
                    val animation = node.animation
                    if (animation != null) {
                        // An existing animation restarts when its start size is larger than the
                        // new size. Otherwise it is retargeted, and remainingTime is recomputed
                        // only when no job is attached.
                        if (animation.startSize > size) {
                            node.restart()
                        } else {
                            animation.targetSize = size
                            if (animation.job == null) {
                                animation.remainingTime = Rounding.round((1.0 - animation.easing.transform(0)) * node.size)
                            }
                        }
                    } else if (size != 0L) {
                        // With no animation, a change to a non-zero size calls node.start(); a
                        // change to zero does nothing.
                        node.start()
                    }
                }
                UnratedReview.INSTANCE
            }
            12 -> {
                val match = p1 as RegexMatch
                // Joins groups 1 and 2 with a slash: groups "a" and "b" give "a/b".
                val first = SharedFunctions.groupAt(match, "it", 1)
                val second = match.groups()[2]
                "$first/$second"
            }
            13 -> {
                val match = p1 as RegexMatch
                match.value
            }
            14 -> {
                val pair = p1 as Pair2
                pair.first
            }
            15 -> {
                val floatValue = p1 as Float
                Vector1(floatValue)
            }
            16 -> {
                val value = (p1 as Int).toFloat()
                Vector1(value)
            }
            17 -> {
                (p1 as Vector1).value.toInt()
            }
            18 -> {
                val value = (p1 as DpValue).value
                Vector1(value)
            }
            19 -> {
                val value = (p1 as Vector1).value
                DpValue(value)
            }
            20 -> {
                val pair = p1 as FloatPair
                Vector2(
                    Float.fromBits((pair.packed shr 32).toInt()),
                    Float.fromBits((pair.packed and 0xffffffffL).toInt())
                )
            }
            21 -> {
                val vector = p1 as Vector2
                // The low half is masked because toLong sign-extends: a second component whose raw
                // bits are negative as an Int would otherwise fill the high half with ones and
                // wipe out the first.
                FloatPair((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }
            22 -> {
                val size = p1 as SizeValue
                Vector2(
                    Float.fromBits((size.packed shr 32).toInt()),
                    Float.fromBits((size.packed and 0xffffffffL).toInt())
                )
            }
            23 -> {
                val vector = p1 as Vector2
                SizeValue((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }
            24 -> {
                val offset = p1 as OffsetValue
                Vector2(
                    Float.fromBits((offset.packed shr 32).toInt()),
                    Float.fromBits((offset.packed and 0xffffffffL).toInt())
                )
            }
            25 -> {
                val vector = p1 as Vector2
                OffsetValue((vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL))
            }
            26 -> {
                val packed = (p1 as IntOffsetValue).packed
                // Integers unpack the same way; toInt of the masked low half restores its sign, so
                // 0xFFFFFFFD becomes -3.
                Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            27 -> {
                val vector = p1 as Vector2
                // Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
                IntOffsetValue((Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL))
            }
            28 -> {
                val packed = (p1 as IntSizeValue).packed
                Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            else -> {
                // sizes are clamped to non-negative values
                val vector = p1 as Vector2
                // Example: (-1.6, 3.6) rounds to -2 and 4, and the width is raised to 0, giving
                // width 0 and height 4.
                val round = Math.round(vector.v1)
                val width = if (round < 0) 0 else round
                val round1 = Math.round(vector.v2)
                val height = if (round1 >= 0) round1 else 0
                IntSizeValue((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
            }
        }
}
