package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.syvatia.app.R
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

@JvmField
val DEFAULT_TAG_PREFIX_KEY = iq(1236190149, ButtonLambdas(4), false)

/**
 * Used by ConfirmRemoveDialog as the sixth argument of its ew.a call; built once, when the file's
 * top-level values are initialised.
 */
@JvmField
val DEFAULT_SECONDARY_KEY = iq(386545164, EpLambda(2), false)

@JvmField
val DEFAULT_HOLDER = hl0(null, Qk0())

@JvmField
val DEFAULT_HANDLER = hi0(5)

@JvmField
val DEFAULT_OPERATION = oq(2)

@JvmField
val EMPTY_SPARSE_ARRAY = cM0(0, LongArray(0), arrayOfNulls<Any>(0))

@JvmField
val DEFAULT_INSTANCE = dJ()

/**
 * Works on the same S31 type as toAesEaxProto below, which accepts only values whose c is 16.
 */
@JvmField
val AES_EAX_PARAMETERS_SERIALIZER = w71(S31::class.java, Xw0(18))

/**
 * Both parsers here are keyed by the same AES-EAX type URL string: this one pairs it with Vw0(19),
 * and AES_EAX_KEY_PARSER pairs it with Ww0(19).
 */
@JvmField
val AES_EAX_PARAMETERS_PARSER = t71("type.googleapis.com/google.crypto.tink.AesEaxKey", Vw0(19))

@JvmField
val AES_EAX_KEY_SERIALIZER = a71(J31::class.java, Uu0(19))

@JvmField
val AES_EAX_KEY_PARSER = Y61("type.googleapis.com/google.crypto.tink.AesEaxKey", Ww0(19))

/**
 * Accepts 0 until size, the range of existing elements: with size 3, index 2 passes and index 3
 * throws IndexOutOfBoundsException, and with size 0 every index throws.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(StringBuilderUtils.H(index, size, "index: ", ", size: "))
    }
}

/**
 * Unlike checkElementIndex, index may equal size, so positions between and after elements are
 * accepted: with size 3, index 3 passes and only 4 or a negative index throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(StringBuilderUtils.H(index, size, "index: ", ", size: "))
    }
}

/**
 * Bounds are checked before order, so the exception type tells the two cases apart: (-1, 2, 5) and
 * (1, 6, 5) throw IndexOutOfBoundsException, (3, 2, 5) throws IllegalArgumentException, and an
 * empty range such as (5, 5, 5) passes.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        val sb = StringBuilderUtils.N("fromIndex: ", ", toIndex: ", fromIndex, ", size: ", toIndex).append(size).toString()
        throw IndexOutOfBoundsException(sb)
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(StringBuilderUtils.H(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * Narrows by truncation and then widens back, so only values inside the Int range come back
 * unchanged: 2147483648L becomes -2147483648, compares unequal, and MathUtils.g receives false
 * together with the original value for its message.
 */
fun Long.toIntChecked(): Int {
    val result = toInt()
    MathUtils.g(result.toLong() == this, "Out of range: %s", this)
    return result
}

/**
 * Wraps action in e4 with a null second argument and hands it, with the receiver, to
 * FlowCollectJob with ME.a, capacity -2 and SUSPEND. buffered(0) then narrows that to capacity 0
 * before a is called with Me0.a. As traced in buffered, a capacity of 0 keeps SUSPEND as the
 * overflow mode.
 */
suspend fun wJ.awaitFirst(action: FM) {
    MJ.a
    val transform = e4(action, null)
    FlowCollectJob(transform, this, ME.a, -2, SuspendingBuffer.SUSPEND).buffered(0).a(Me0.a)
}

/**
 * Calls convert on the target's a field with the source's a, so value is read in sourceUnit and
 * the result is in targetUnit; swapping the two unit arguments inverts the conversion.
 */
fun convertUnit(value: Long, sourceUnit: sD, targetUnit: sD): Long {
    return targetUnit.a.convert(value, sourceUnit.a)
}

/**
 * Computes exactly what convertUnit computes, with the same argument order.
 */
fun convertUnitAlt(value: Long, sourceUnit: sD, targetUnit: sD): Long {
    return targetUnit.a.convert(value, sourceUnit.a)
}

/**
 * Builds a new C8 in which mask decides what to keep. Bit 1 keeps the current value read from b,
 * bit 2 keeps the current velocity from c, and a clear bit takes the argument instead. With mask 3
 * both arguments are ignored; with mask 0 both are used. Fields a, d, e and f are always carried
 * over.
 */
fun C8.copyWithDefaults(value: Float, velocity: Float, mask: Int): C8 {
    val newValue = if ((mask and 1) != 0) (b.getValue() as Number).toFloat() else value
    val newVelocity = if ((mask and 2) != 0) (c as D8).a else velocity
    return C8(a, newValue, D8(newVelocity), d, e, f)
}

/**
 * Leaves fG0 and vB receivers as they are and wraps anything else in vB once, so calling it again
 * on its own result returns that result without adding a second wrapper.
 */
fun wJ.toSharedFlow(): wJ {
    var flow = this
    if (flow !is fG0) {
        if (flow !is vB) {
            flow = vB(flow)
        }
    }
    return flow
}

/**
 * Climbs from view through io0.D, counting steps, and returns the distance of the farthest
 * ancestor that still carries the first non-null tag found, stopping at the first different tag.
 * For an untagged view whose parent and grandparent are tagged X and whose great-grandparent is
 * tagged Y, the climb records 1, then 2, meets Y at 3 and returns 2. Untagged views between
 * matches do not stop the climb. Int.MAX_VALUE means no tag was found before the chain ended.
 */
fun findTaggedAncestorDistance(tagId: Int, view: View?): Int {
    var current = view
    var distance = 0
    var minDistance = Int.MAX_VALUE
    var firstTag: Any? = null
    while (current != null) {
        val tagValue = current.getTag(tagId)
        if (tagValue != null) {
            // Tag values are compared with equals, so two distinct but equal objects count as the
            // same tag.
            if (firstTag == null) {
                firstTag = tagValue
            } else if (tagValue != firstTag) {
                return minDistance
            }
            minDistance = distance
        }
        distance++
        val parent = io0.D(current)
        // The climb ends at the first io0.D result that is not a View, null included.
        current = if (parent is View) parent else null
    }
    return minDistance
}

/**
 * A detached view is returned as is, without any tag lookup.
 */
fun View.findViewTreeOwnerRoot(): View {
    if (!isAttachedToWindow) {
        return this
    }
    // The nearer of the two owner tags sets how far up the walk may go. If neither tag is found,
    // ownerDepth stays Int.MAX_VALUE, and only a compose view or the end of the chain stops the
    // walk.
    val ownerDepth = Math.min(
        findTaggedAncestorDistance(R.id.view_tree_lifecycle_owner, this),
        findTaggedAncestorDistance(R.id.view_tree_saved_state_registry_owner, this)
    )

    var currentRoot: View = this
    var previousRoot: View = currentRoot
    var currentDepth = 0
    var currentView: View? = this

    while (currentView != null) {
        // The depth test runs before the compose-view test, so a view at exactly ownerDepth is
        // handled here even if it also holds a compose view. When its parent is not a ViewGroup,
        // the view one step below it is returned instead; at depth 0 that is this view.
        if (currentDepth == ownerDepth) {
            if (currentView.parent !is ViewGroup) {
                return currentRoot
            }
            return currentView
        }
        if (currentView.findComposeView() != null) {
            return currentView
        }
        currentDepth++
        val parent = io0.D(currentView)
        val nextView = if (parent is View) parent else null
        // previousRoot trails currentRoot by one step, so when the chain runs out the result is
        // the child of the topmost view. For this → B → C with nothing above C, the loop ends with
        // currentRoot C and returns B; a lone view returns itself.
        previousRoot = currentRoot
        currentRoot = currentView
        currentView = nextView
    }
    return previousRoot
}

/**
 * Stops after the first value and returns it. An empty receiver ends in NoSuchElementException
 * rather than null, and null is returned only when the first value itself is null.
 */
suspend fun wJ.firstOrNullFlow(): Any? {
    // The yW0.x marker holds the slot until a value is stored, so a real null value can be told
    // apart from no value at all.
    val sentinel = yW0.x
    val result = ut0(0)
    result.a = sentinel
    val collector = b6(result, 3)
    // The collector aborts the flow with its own exception once the first value arrives.
    try {
        a(collector)
    } catch (abort: i) {
        // Only the abort raised for this exact collector instance, checked by identity, is
        // swallowed. An i carrying another collector keeps propagating, and so does any other
        // failure.
        if (abort.a !== collector) {
            throw abort
        }
    }
    val value = result.a
    if (value === sentinel) {
        throw NoSuchElementException("Expected at least one element")
    }
    return value
}

/**
 * Follows the same steps as firstOrNullFlow, but IJ wraps predicate, so the stored value is the
 * first one that collector accepts. When nothing is stored, the message names the predicate
 * through its toString.
 */
suspend fun wJ.firstMatchingFlow(predicate: FM): Any? {
    val sentinel = yW0.x
    val result = ut0(0)
    result.a = sentinel
    val collector = IJ(predicate, result)
    try {
        a(collector)
    } catch (abort: i) {
        if (abort.a !== collector) {
            throw abort
        }
    }
    val value = result.a
    if (value === sentinel) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return value
}

/**
 * Assembles four bytes big-endian, with b1 most significant. The and 255 steps stop sign
 * extension: (0x01, 0x02, 0x03, 0x04) gives 0x01020304 = 16909060, and (-1, 0, 0, 0) gives
 * 0xFF000000 = -16777216 rather than -1.
 */
fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
    val r1 = b1.toInt() and 255
    val shiftedB1 = r1 shl 24
    val r2 = b2.toInt() and 255
    val shiftedB2 = r2 shl 16
    val combined12 = shiftedB1 or shiftedB2

    val r3 = b3.toInt() and 255
    val shiftedB3 = r3 shl 8
    val combined123 = combined12 or shiftedB3

    val r4 = b4.toInt() and 255
    return combined123 or r4
}

/**
 * The tag must hold a WeakReference. A missing tag, any other tag type or a cleared reference
 * gives null. A referent that is not an Xq makes the cast throw ClassCastException.
 */
fun View.findComposeView(): Xq? {
    val contextValue = this.getTag(R.id.androidx_compose_ui_view_compose_view_context)
    val reference = if (contextValue is WeakReference<*>) contextValue else null
    return reference?.get() as Xq?
}

/**
 * Picks the minor width resource when the screen is narrower than it is tall, and the major one
 * otherwise, square screens included, then resolves that resource against the display metrics.
 */
fun getDialogFixedWidth(context: Context): Int {
    val displayMetrics = context.getResources().getDisplayMetrics()
    val isMinor = displayMetrics.widthPixels < displayMetrics.heightPixels
    val value = TypedValue()
    val resources = context.getResources()
    val widthRes = if (isMinor) R.dimen.mr_dialog_fixed_width_minor else R.dimen.mr_dialog_fixed_width_major
    resources.getValue(widthRes, value, true)
    // TypedValue type 6 is TYPE_FRACTION. The fraction is applied to the screen width, which is
    // passed as both base and parent base, so 90% on a 1080-pixel-wide screen gives 972. Type 5,
    // TYPE_DIMENSION, is converted with the display metrics, and any other type falls back to
    // WRAP_CONTENT.
    if (value.type == 6) {
        val widthPixels = displayMetrics.widthPixels.toFloat()
        return value.getFraction(widthPixels, widthPixels).toInt()
    }
    if (value.type != 5) {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
    return value.getDimension(displayMetrics).toInt()
}

/**
 * Calls every handler in zt.a in turn, and a handler that throws does not stop the rest. That
 * handler's failure goes to the current thread's uncaught-exception handler at once. If the
 * handler rethrew the same exception object, it is reported as is. Otherwise a RuntimeException
 * wraps the handler's exception and is passed, together with the original, to m5.m.
 */
fun handleCoroutineException(context: vt, exception: Throwable) {
    for (handler in zt.a as List<*>) {
        try {
            (handler as yt).b(context, exception)
        } catch (handlerException: Throwable) {
            val combinedException =
                if (exception === handlerException) exception else RuntimeException("Exception while trying to handle coroutine exception", handlerException).apply { m5.m(this, exception) }

            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            uncaughtExceptionHandler.uncaughtException(currentThread, combinedException)
        }
    }

    // Any failure from xA(context) or m5.m is ignored, so the original exception still reaches the
    // uncaught-exception handler below. That happens after the loop whether or not any handler
    // failed.
    try {
        m5.m(exception, xA(context))
    } catch (ignored: Throwable) {
    }

    val currentThread = Thread.currentThread()
    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
    uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}

/**
 * Searches the half-open range from until to and returns the first matching index, or -1. An empty
 * range (from >= to) returns -1 without reading array. An index outside array throws
 * ArrayIndexOutOfBoundsException.
 */
fun indexOfInt(value: Int, from: Int, to: Int, array: IntArray): Int {
    for (i in from until to) {
        if (array[i] == value) {
            return i
        }
    }
    return -1
}

/**
 * All five arguments go into a single g20, which is chained on through the receiver's b.
 */
fun Ba0.wrapModifier(state: rX, leadingSpace: d20, first: Jh0, enabled: Boolean, last: Boolean): Ba0 {
    return this.b(g20(state, leadingSpace, first, enabled, last))
}

/**
 * Saturates instead of wrapping: 3_000_000_000L gives 2147483647 and -3_000_000_000L gives
 * -2147483648, where a plain toInt would give -1294967296 and 1294967296.
 */
fun clampToInt(amount: Long): Int {
    return when {
        amount > Int.MAX_VALUE -> Int.MAX_VALUE
        amount < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> amount.toInt()
    }
}

/**
 * index is relative to a base taken from the top entry of u, the one at v - 1. With z = 10 and
 * that entry's b = 3, index 2 writes y[9]. v must be at least 1, or the u lookup throws.
 */
fun setStackValue(ch: Ch0, index: Int, value: Any?) {
    val stackBase = ch.z - ch.u[ch.v - 1].b
    ch.y[index + stackBase] = value
}

/**
 * Computes the base once and writes both slots relative to it. When the two indexes are equal,
 * secondValue wins because it is written last.
 */
fun setStackValues(ch: Ch0, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    val stackBase = ch.z - ch.u[ch.v - 1].b
    val slots = ch.y
    slots[firstIndex + stackBase] = firstValue
    slots[stackBase + secondIndex] = secondValue
}

/**
 * Fills three slots (factory, modifier, update) and forwards to ProgressScaffold with null for
 * onReset, n2.v for onRelease and 4 for defaults.
 */
fun ProgressSection(factory: BM, modifier: Ba0?, update: BM, composer: ar, changed: Int) {
    val impl = composer as YM
    impl.c0(-1783766393)
    // Each slot takes three bits, starting at bit 1 for parameter 0, bit 4 for parameter 1 and bit
    // 7 for parameter 2. When the caller left a slot at zero, it is filled from the impl.h or
    // impl.f check: 4, 32 or 256 when the check returns true, and 2, 16 or 128 when it returns
    // false.
    var dirty = if ((changed and 6) == 0) (if (impl.h(factory)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(update)) 256 else 128)
    }
    // The second argument is false only when bit 0 is clear and each slot has its low bit set.
    // That is the case when all three slots were filled from false checks: 2 + 16 + 128 = 146.
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        // Re-maps the bits to ProgressScaffold's slot order. factory and modifier stay in slots 0
        // and 1, 0xc00 puts fixed bits into slot 3 for onRelease, and shl 6 moves update from bits
        // 7-9 to bits 13-15, which is slot 4.
        ProgressScaffold(
            factory, modifier, null, n2.v, update, impl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shl 6) and 0xe000), 4
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = B7(factory, modifier, update, changed, 0)
    }
}

/**
 * oV inputs are copied from a[b until c]. Anything else is unboxed element by element through
 * Number.toInt, so a Long 4294967297 becomes 1, and a null or non-Number element makes the cast
 * throw.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    if (collection is oV) {
        return Arrays.copyOfRange(collection.a, collection.b, collection.c)
    }
    val array = collection.toTypedArray()
    val iArray = IntArray(array.size)
    for (i in array.indices) {
        val number = array[i] as Number
        iArray[i] = number.toInt()
    }
    return iArray
}

/**
 * Slots are factory 0, modifier 1, onReset 2, onRelease 3 and update 4. The body creates or reuses
 * a node built by E7 and then pushes the current modifier, environment values and callbacks into
 * it.
 */
fun ProgressScaffold(
    factory: BM,
    modifier: Ba0?,
    onReset: BM?,
    onRelease: BM,
    update: BM?,
    composer: ar,
    changed: Int,
    defaults: Int
) {
    val impl = composer as YM
    impl.c0(-180024211)
    var dirty = if ((changed and 6) == 0) (if (impl.h(factory)) 4 else 2) or changed else changed
    // The onReset slot is set to 0x180 without checking onReset, so its bits never depend on the
    // argument.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (impl.f(modifier)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onRelease)) 2048 else 1024)
    }
    // Bit 4 of defaults (0x10) means update was not supplied. Its slot is then marked 0x6000
    // without a check, and inside the body currentUpdate becomes n2.v.
    val updateDefault = defaults and 0x10
    var currentUpdate = update
    if (updateDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(update)) 16384 else 8192)
    }
    // In the test that follows, 9362 is 2 + 16 + 128 + 1024 + 8192, the low bit of each of the
    // five slots. Because 0x180 is always set in slot 2, that slot never blocks the equality.
    val currentReset: BM?
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val noOp = n2.v
        if (updateDefault != 0) {
            currentUpdate = noOp
        }
        val keyHash = impl.T
        // Folds the 64-bit impl.T into an Int by xoring its two halves: T = 0x0000000100000002
        // gives 3.
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        // modifier must be non-null here, because !! throws NullPointerException otherwise. The
        // elements from aK, BK, DK and yK are chained after it before Oi0.H receives the whole
        // chain.
        val materialized = Oi0.H(impl, modifier!!.b(aK.a).b(BK.a).b(DK.a).b(yK.a))
        val density = impl.j(pr.h) as qz
        val layoutDirection = impl.j(pr.n) as m00
        val locals = impl.l()
        val lifecycleOwner = impl.j(T40.a) as k30
        val savedStateOwner = impl.j(W40.a) as dx0
        impl.a0(1314774735)
        val factoryBits = dirty and 0xe
        val innerHash = impl.T
        val innerKey = (innerHash xor (innerHash ushr 32)).toInt()
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val parentContext = gV.F(impl)
        val stateRegistry = impl.j(Qw0.a) as Ow0
        val ownerView = impl.j(AndroidCompositionLocals_androidKt.f) as View
        // The factory term is worked out from its three slot bits. A value of 4 counts as changed
        // at once. A value of 2 counts as unchanged (2 xor 6 = 4, not above 4). A value of 0, or
        // one with bit 3 set, gives xor 6 above 4 and falls back to asking impl.f(factory). Any
        // other changed input, or a new innerKey, also rebuilds the node.
        val invalid = impl.h(context) or
            ((((factoryBits and 0xe) xor 6) > 4 && impl.f(factory)) || (factoryBits and 6) == 4) or
            impl.h(parentContext) or impl.h(stateRegistry) or impl.d(innerKey) or impl.h(ownerView)
        // When nothing is invalid and a node is already stored, the same E7 is reused, so factory
        // is not called again.
        var node = impl.P()
        if (invalid || node === Zq.a) {
            val created = E7(context, factory, parentContext, stateRegistry, innerKey, ownerView)
            impl.l0(created)
            node = created
        }
        // The stored node goes to impl.k when the impl.S field is set; impl.o0() is called
        // otherwise.
        val constructor = node as AM
        impl.W(125, null, null, 1)
        impl.r = true
        if (impl.S) {
            impl.k(constructor)
        } else {
            impl.o0()
        }
        // Values are applied in a fixed order: locals, the materialized modifier, density,
        // lifecycle owner, saved-state owner, layout direction and compositeKey, with the update
        // and onRelease callbacks last.
        lk0.p(impl, Rq.e, locals)
        lk0.p(impl, C7.d, materialized)
        lk0.p(impl, C7.e, density)
        lk0.p(impl, C7.f, lifecycleOwner)
        lk0.p(impl, C7.n, savedStateOwner)
        lk0.p(impl, C7.o, layoutDirection)
        lk0.p(impl, Rq.g, compositeKey)
        lk0.p(impl, C7.b, currentUpdate)
        lk0.p(impl, C7.c, onRelease)
        impl.p(true)
        impl.p(false)
        // When the body ran, the scope object receives null for onReset; when it was skipped, it
        // receives the onReset argument as passed.
        currentReset = null
    } else {
        impl.V()
        currentReset = onReset
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = D7(factory, modifier, currentReset, onRelease, currentUpdate, changed, defaults)
    }
}

// Encodes every span style into a parcel and attaches it as a Base64 annotation on the copied text.
fun O8.buildAnnotatedClip(): Tn {
    // PE.a is used when c is null. An empty or null style list skips the encoding, and b is copied
    // as plain text.
    var spanStyles: List<*> = PE.a
    val styles = this.c
    val empty = (styles ?: spanStyles).isEmpty()
    var text: CharSequence = this.b
    if (!empty) {
        val text2 = SpannableString(text)
        // One ParcelHelper is reused across styles, but each style gets its own fresh Parcel. The
        // previous one is recycled before Parcel.obtain is called again, so no bytes from an
        // earlier style end up in the next annotation.
        val parcelHelper = ParcelHelper()
        parcelHelper.a = Parcel.obtain()
        if (styles != null) {
            spanStyles = styles
        }
        val size = spanStyles.size
        // Each present field is written after a call to y with its number, 1 to 12, in a fixed
        // order. Fields left null, or at their unspecified value (vo.g for colours, UL0.c for
        // units), are skipped, so the bytes hold only what the style sets.
        for (i in 0 until size) {
            val element = spanStyles[i] as N8
            val style = element.a as wF0
            (parcelHelper.a as Parcel).recycle()
            parcelHelper.a = Parcel.obtain()

            val color = style.a.b()
            val unspecifiedColor = vo.g
            if (!vo.d(color, unspecifiedColor)) {
                parcelHelper.y(1)
                (parcelHelper.a as Parcel).writeLong(style.a.b())
            }

            val unspecifiedUnit = UL0.c
            val fontSize = style.b
            if (!UL0.a(fontSize, unspecifiedUnit)) {
                parcelHelper.y(2)
                parcelHelper.A(fontSize)
            }

            val fontWeight = style.c
            if (fontWeight != null) {
                parcelHelper.y(3)
                (parcelHelper.a as Parcel).writeInt(fontWeight.a)
            }

            val fontStyle = style.d
            if (fontStyle != null) {
                parcelHelper.y(4)
                val styleValue = fontStyle.a
                // Writes byte 1 only when the style value equals 1 and not 0; every other value,
                // including unknown ones, is written as 0.
                parcelHelper.y(if (jL.a(styleValue, 0) || !jL.a(styleValue, 1)) 0.toByte() else 1.toByte())
            }

            val fontSynthesis = style.e
            if (fontSynthesis != null) {
                parcelHelper.y(5)
                val synthesisValue = fontSynthesis.a
                // Maps synthesis values to codes as 0 → 0, 65535 → 1, 1 → 2 and 2 → 3; anything
                // else → 0.
                val code = if (!kL.a(synthesisValue, 0)) {
                    if (kL.a(synthesisValue, 65535)) {
                        1
                    } else if (kL.a(synthesisValue, 1)) {
                        2
                    } else if (kL.a(synthesisValue, 2)) {
                        3
                    } else {
                        0
                    }
                } else {
                    0
                }
                parcelHelper.y(code.toByte())
            }

            val featureSettings = style.g
            if (featureSettings != null) {
                parcelHelper.y(6)
                (parcelHelper.a as Parcel).writeString(featureSettings)
            }

            val letterSpacing = style.h
            if (!UL0.a(letterSpacing, unspecifiedUnit)) {
                parcelHelper.y(7)
                parcelHelper.A(letterSpacing)
            }

            val baselineShift = style.i
            if (baselineShift != null) {
                parcelHelper.y(8)
                parcelHelper.z(baselineShift.a)
            }

            val geometricTransform = style.j
            if (geometricTransform != null) {
                parcelHelper.y(9)
                parcelHelper.z(geometricTransform.a)
                parcelHelper.z(geometricTransform.b)
            }

            val background = style.l
            if (!vo.d(background, unspecifiedColor)) {
                parcelHelper.y(10)
                (parcelHelper.a as Parcel).writeLong(background)
            }

            val textDecoration = style.m
            if (textDecoration != null) {
                parcelHelper.y(11)
                (parcelHelper.a as Parcel).writeInt(textDecoration.a)
            }

            val shadow = style.n
            if (shadow != null) {
                parcelHelper.y(12)
                (parcelHelper.a as Parcel).writeLong(shadow.a)
                val offset = shadow.b
                // The shadow offset holds two floats as raw bits in one Long, high 32 bits first.
                // Each half is turned back into a Float with Float.fromBits before it is passed
                // on.
                parcelHelper.z(Float.fromBits((offset shr 32).toInt()))
                parcelHelper.z(Float.fromBits((offset and 0xffffffffL).toInt()))
                parcelHelper.z(shadow.c)
            }

            // Base64 flag 0 is Base64.DEFAULT, which may insert line breaks in long output. The
            // span then uses flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, over the element's b to c
            // range.
            val base64 = Base64.encodeToString((parcelHelper.a as Parcel).marshall(), 0)
            text2.setSpan(Annotation("androidx.compose.text.SpanStyle", base64), element.b, element.c, 33)
        }
        text = text2
    }
    // The clip label is the fixed string "plain text". The annotated SpannableString replaces b
    // only when at least one style was present.
    val clipData = ClipData.newPlainText("plain text", text)
    return Tn(clipData)
}

/**
 * Only mask bit 2 is read. When it is set, velocity is replaced by 0, so (1f, 5f, 2) gives
 * velocity 0. Bit 1 is ignored and initial is always used. The fixed e70.h, Long.MIN_VALUE twice
 * and false fill the remaining C8 fields.
 */
fun createDefaultPadding(initial: Float, velocity: Float, mask: Int): C8 {
    val velocity2 = if ((mask and 2) != 0) 0.0f else velocity
    return C8(e70.h, initial, D8(velocity2), Long.MIN_VALUE, Long.MIN_VALUE, false)
}

/**
 * NaN and the infinities are returned as words before any arithmetic, because the floor and Int
 * conversion below cannot represent them.
 */
fun Float.formatFloatRounded(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

    // validPlaces is always 1, so factor is 10 and the result keeps one decimal place.
    val validPlaces = Math.max(1, 0)
    val factor = Math.pow(10.0, validPlaces.toDouble()).toFloat()
    val scaled = this * factor
    val intPart = Math.floor(scaled.toDouble()).toInt()

    // Round half up
    val fraction = scaled - intPart
    // Ties go toward positive infinity on the scaled value. 2.45f scales to about 24.5, floors to
    // 24 with fraction 0.5 and becomes 2.5. -1.26f scales to -12.6, floors to -13 with fraction
    // 0.4 and becomes -1.3.
    val roundedValue = if (fraction >= 0.5f) intPart + 1 else intPart

    val result = roundedValue / factor

    return if (validPlaces > 0) {
        result.toString()
    } else {
        result.toInt().toString()
    }
}

/**
 * Slots are title 0, subtitle 1, trailing 2 and content 3. Bit 2 of defaults means trailing was
 * not supplied and makes it null. The body lays out a column holding a row with the title and the
 * trailing content, then the subtitle when present, then content.
 */
fun LabeledContent(
    title: String,
    subtitle: String?,
    trailing: FM?,
    content: iq,
    composer: ar,
    changed: Int,
    defaults: Int
) {
    val impl = composer as YM
    impl.c0(-2137956362)
    var dirty = if ((changed and 6) == 0) (if (impl.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(subtitle)) 32 else 16)
    }
    val trailingDefault = defaults and 4
    var currentTrailing = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(trailing)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (impl.h(content)) 2048 else 1024) else dirty
    // 1170 is 2 + 16 + 128 + 1024, the low bit of all four slots.
    if (impl.S(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        currentTrailing = if (trailingDefault != 0) null else currentTrailing
        val base = ya0.a
        val rounded = e70.n(DD0.e(base, 1.0f), Zv0.a(14.0f))
        val colors = Go.a
        val background = lp.Y(d21.k(rounded, vo.c((impl.j(colors) as Eo).r, 0.28f), AV0.f), 18.0f, 16.0f)
        val columnPolicy = Oo.a(id.c, ko.w, impl, 0)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = Oi0.H(impl, background)
        val createNode = Rq.b
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = Rq.f
        lk0.p(impl, setMeasurePolicy, columnPolicy)
        val setLocals = Rq.e
        lk0.p(impl, setLocals, locals)
        val setCompositeKey = Rq.g
        lk0.p(impl, setCompositeKey, compositeKey)
        val applyCompositeKey = Rq.h
        lk0.m(impl, applyCompositeKey)
        val setModifier = Rq.d
        lk0.p(impl, setModifier, materialized)
        val columnScope = Qo.a
        val verticalAlignment = ko.u
        val rowPolicy = ew0.a(id.a, verticalAlignment, impl, 48)
        val rowHash = impl.T
        val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
        val rowLocals = impl.l()
        val rowModifier = Oi0.H(impl, base)
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        lk0.p(impl, setMeasurePolicy, rowPolicy)
        lk0.p(impl, setLocals, rowLocals)
        Oo0.y(rowKey, impl, setCompositeKey, impl, applyCompositeKey)
        lk0.p(impl, setModifier, rowModifier)
        val typography = FQ0.a
        val titleStyle = (impl.j(typography) as DQ0).h
        if (!(1.0f > 0.0)) {
            KT.a("invalid weight; must be greater than zero")
        }
        xL0.b(
            title, S00(MathUtils.u(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, impl, dirty2 and 0xe, 0, 131068
        )
        // Each branch passes its own key to impl.a0, and both are closed by the single
        // impl.p(false) that follows.
        if (currentTrailing == null) {
            impl.a0(-1879868291)
        } else {
            impl.a0(632095748)
            // (dirty2 shr 6) and 0xe moves trailing's bits from slot 2 down to slot 0, the
            // lambda's first parameter slot.
            currentTrailing.invoke(impl, (dirty2 shr 6) and 0xe)
        }
        impl.p(false)
        impl.p(true)
        if (subtitle == null) {
            impl.a0(-1989535356)
            impl.p(false)
        } else {
            impl.a0(-1989535355)
            val subtitleStyle = (impl.j(typography) as DQ0).l
            val subtitleColor = (impl.j(colors) as Eo).s
            xL0.b(
                subtitle, lp.b0(base, 0.0f, 4.0f, 0.0f, 12.0f, 5), subtitleColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, subtitleStyle, impl, 48, 0, 131064
            )
            impl.p(false)
        }
        // content receives columnScope, with 6 in slot 0 and its own bits moved from slot 3 down
        // to slot 1 by shr 6 and 0x70.
        content.a(columnScope, impl, 6 or ((dirty2 shr 6) and 0x70))
        impl.p(true)
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = vh(title, subtitle, currentTrailing, content, changed, defaults)
    }
}

/**
 * Returns null for an empty string, a lone "-", any character whose J50.a entry is not 0 to 9, or
 * a value outside the Int range. A break on a bad character leaves parsed null.
 */
fun String.parseIntOrNull(): Int? {
    var parsed: Long? = null
    if (!this.isEmpty()) {
        val negative = if (this[0] == '-') 1 else 0
        if (negative != this.length) {
            var index = negative + 1
            val first = this[negative]
            // Characters at or above 0x80 are never looked up in J50.a and count as -1, so
            // non-ASCII digits are rejected.
            val firstDigit: Byte = if (first < '\u0080') {
                J50.a[first.code]
            } else {
                J50.a
                -1
            }
            if (firstDigit >= 0 && firstDigit < 10) {
                // Accumulates negatively so that Long.MIN_VALUE stays representable.
                var accumulator = -firstDigit.toLong()
                val radix = 10L
                // limit is Long.MIN_VALUE / 10 = -922337203685477580. An accumulator below it
                // would overflow on the next multiplication, so the loop stops there. The product
                // check then rejects a last digit that would take product - digit past
                // Long.MIN_VALUE.
                val limit = Long.MIN_VALUE / radix
                while (true) {
                    if (index >= this.length) {
                        if (negative != 0) {
                            parsed = accumulator
                        } else if (accumulator != Long.MIN_VALUE) {
                            // A positive result needs the accumulator to differ from
                            // Long.MIN_VALUE, whose negation does not fit in a Long.
                            parsed = -accumulator
                        }
                        break
                    }
                    val next = this[index]
                    index++
                    val digit: Byte = if (next < '\u0080') {
                        J50.a[next.code]
                    } else {
                        J50.a
                        -1
                    }
                    if (digit < 0 || digit >= 10 || accumulator < limit) {
                        break
                    }
                    val product = accumulator * radix
                    if (product < digit + Long.MIN_VALUE) {
                        break
                    }
                    accumulator = product - digit
                }
            }
        }
    }
    // Narrows to Int only when the Long survives the round trip: "-2147483648" returns
    // -2147483648, while "2147483648" parses as a Long but returns null.
    return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
}

/**
 * Slots are icon 0, title 1, checked 2 (checked with impl.g), modifier 3 and onClick 4. Bit 3 of
 * defaults (8) replaces modifier with ya0.a. The row itself comes from Dd0.d, fed with uU.S
 * wrappers around the title and the icon.
 */
fun SettingsRow(
    icon: pS,
    title: String,
    checked: Boolean,
    modifier: Ba0?,
    onClick: AM,
    composer: ar,
    changed: Int,
    defaults: Int
) {
    val impl = composer as YM
    impl.c0(933667494)
    var dirty = if ((changed and 6) == 0) (if (impl.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(checked)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 16384 else 8192)
    }
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            currentModifier = ya0.a
        }
        val padded = lp.Z(currentModifier, 12.0f, 0.0f, 2)
        // The changed value for Dd0.d moves checked from slot 2 to slot 1 (shr 3, 0x70) and
        // onClick from slot 4 to slot 2 (shr 6, 0x380). 0x6006 sets fixed bits for slots 0 and 4.
        Dd0.d(
            uU.S(522361889, Jz(title, 1), impl), checked, onClick, padded, uU.S(-558497123, j6(icon, 5), impl), null,
            null, null, null, impl, ((dirty shr 3) and 0x70) or 0x6006 or ((dirty shr 6) and 0x380)
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        // The scope object gets currentModifier, so after a default it carries ya0.a rather than
        // the null argument.
        scope.d = kQ(icon, title, checked, currentModifier, onClick, changed, defaults)
    }
}

/**
 * Shows one of two things: a sheet built through ew.a or, once confirmVisible is true, a
 * confirmation dialog from uU.j. total appears in the dialog message, while staleCount is only
 * forwarded into the sheet content built by vh. Slots are total 0 and staleCount 1, both checked
 * with impl.d, then onBitti 2 and onVazgec 3.
 */
fun ConfirmRemoveDialog(
    total: Int,
    staleCount: Int,
    onBitti: BM,
    onVazgec: AM,
    composer: ar,
    changed: Int
) {
    val impl = composer as YM
    impl.c0(-1064393536)
    var dirty = if ((changed and 6) == 0) (if (impl.d(total)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.d(staleCount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onBitti)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (impl.h(onVazgec)) 2048 else 1024) else dirty
    if (impl.S(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val empty = Zq.a
        var scopeValue = impl.P()
        // Each holder is created once. impl.P() is compared with the Zq.a marker, and when it
        // matches, the new object is written back with impl.l0, so later passes read the same
        // instance.
        if (scopeValue === empty) {
            scopeValue = Pl.C(impl)
            impl.l0(scopeValue)
        }
        val coroutineScope = scopeValue as Et
        var confirmValue = impl.P()
        if (confirmValue === empty) {
            confirmValue = yk0.r(false)
            impl.l0(confirmValue)
        }
        val confirmVisible = confirmValue as gc0
        val sheetValue = impl.P()
        val sheetState = (if (sheetValue === empty) Oo0.m(impl) else sheetValue) as sK
        if (confirmVisible.getValue() as Boolean) {
            impl.a0(396402044)
            val message = "\u0130zlemeye Devam Et raf\u0131ndaki " + total +
                " i\u00e7eri\u011fin tamam\u0131 kald\u0131r\u0131lacak."
            // The confirm action is rebuilt when the scope or context changes, or when onBitti's
            // slot equals 256. That is the value it gets when impl.h(onBitti) returns true or when
            // the caller passed that bit.
            val invalid = impl.h(coroutineScope) or impl.h(context) or ((dirty2 and 0x380) == 256)
            var confirmAction = impl.P()
            if (invalid || confirmAction === empty) {
                val action = nA(confirmVisible, coroutineScope, context, onBitti, 0)
                impl.l0(action)
                confirmAction = action
            }
            val onConfirm = confirmAction as AM
            var dismissAction = impl.P()
            if (dismissAction === empty) {
                dismissAction = e7(8, confirmVisible)
                impl.l0(dismissAction)
            }
            uU.j(
                "T\u00fcm\u00fc kald\u0131r\u0131ls\u0131n m\u0131?", message, "Evet, kald\u0131r", onConfirm,
                dismissAction as AM, impl, 24966
            )
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                scope.d = oA(total, staleCount, onBitti, onVazgec, changed, 0)
            }
            // Returns early after storing oA with 0 as its last argument. The sheet branch and the
            // final scope assignment, which passes 1, are skipped, so the two exits differ only in
            // that last argument.
            return
        }
        impl.a0(394284930)
        impl.p(false)
        val unit = RQ0.a
        var showEffect = impl.P()
        // The effect is keyed on the constant RQ0.a, so the rA built on the first pass is the
        // object passed to Pl.e on every later pass.
        if (showEffect === empty) {
            showEffect = rA(sheetState, null)
            impl.l0(showEffect)
        }
        Pl.e(impl, showEffect as FM, unit)
        val containerColor = wu0.n
        val contentColor = vo.c
        val scrimColor = wu0.s
        // onVazgec's bits move from slot 3 down to slot 0 through (dirty2 shr 9) and 0xe, which
        // matches its first position in the ew.a call.
        ew.a(
            onVazgec, uU.S(1255556360, pA(onVazgec, sheetState, 0), impl), null, null, null, DEFAULT_SECONDARY_KEY,
            uU.S(-1978191283, vh(total, staleCount, coroutineScope, context, onBitti, confirmVisible), impl), null,
            containerColor, 0L, contentColor, scrimColor, 0.0f, null, impl, ((dirty2 shr 9) and 0xe) or 0x61b0030, 54,
            12956
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = oA(total, staleCount, onBitti, onVazgec, changed, 1)
    }
}

/**
 * Both j31.d and j31.f map to I21.g, and toProto maps I21.g back to j31.f, so j31.d comes back as
 * j31.f after a round trip. Any value not listed throws GeneralSecurityException naming it.
 */
@Throws(GeneralSecurityException::class)
fun j31.toTinkOutputPrefix(): I21 {
    if (this == j31.c) {
        return I21.f
    } else if (this == j31.f) {
        return I21.g
    } else if (this == j31.d) {
        return I21.g
    } else if (this == j31.e) {
        return I21.h
    } else {
        throw GeneralSecurityException("Unable to parse OutputPrefixType: " + this.toString())
    }
}

/**
 * Reverses toTinkOutputPrefix for the three I21 values it can produce; anything else throws
 * GeneralSecurityException.
 */
@Throws(GeneralSecurityException::class)
fun I21.toProto(): j31 {
    if (this == I21.f) {
        return j31.c
    } else if (this == I21.g) {
        return j31.f
    } else if (this == I21.h) {
        return j31.e
    } else {
        throw GeneralSecurityException("Unable to serialize variant: " + this.toString())
    }
}

/**
 * Slots are d 0, onClick 1 and onLongClick 2. The card is a column whose first child is a box
 * holding either the poster image or a placeholder, plus a progress bar; the title and a subtitle
 * follow the box.
 */
fun ContentItemCard(d: WatchItem, onClick: AM, onLongClick: AM?, composer: ar, changed: Int) {
    val impl = composer as YM
    impl.c0(1107216859)
    var dirty = if ((changed and 6) == 0) (if (impl.f(d)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.h(onLongClick)) 256 else 128) else dirty
    if (impl.S(dirty2 and 1, (dirty2 and 0x93) != 146)) {
        val base = ya0.a
        // With onLongClick present, the click handling comes from ew.w with both callbacks;
        // otherwise ew.u receives only onClick.
        val cardModifier = lp.b0(DD0.m(base, 140.0f), 0.0f, 0.0f, 10.0f, 0.0f, 11)
            .b(if (onLongClick != null) ew.w(onLongClick, onClick) else ew.u(base, false, null, onClick, 15))
        val columnPolicy = Oo.a(id.c, ko.w, impl, 0)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = Oi0.H(impl, cardModifier)
        val createNode = Rq.b
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = Rq.f
        lk0.p(impl, setMeasurePolicy, columnPolicy)
        val setLocals = Rq.e
        lk0.p(impl, setLocals, locals)
        val setCompositeKey = Rq.g
        lk0.p(impl, setCompositeKey, compositeKey)
        val applyCompositeKey = Rq.h
        lk0.m(impl, applyCompositeKey)
        val setModifier = Rq.d
        lk0.p(impl, setModifier, materialized)
        val boxPolicy = qj.d(ko.d, false)
        val boxHash = impl.T
        val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
        val boxLocals = impl.l()
        val boxModifier = Oi0.H(impl, base)
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        lk0.p(impl, setMeasurePolicy, boxPolicy)
        lk0.p(impl, setLocals, boxLocals)
        Oo0.y(boxKey, impl, setCompositeKey, impl, applyCompositeKey)
        lk0.p(impl, setModifier, boxModifier)
        val boxScope = u31.c
        val poster = d.d
        // The image is used only when d.d is non-null and DG0.S(d.d) is false. Otherwise OH0.a
        // draws a placeholder, whose inner content oQ builds from the whole item.
        if (poster != null && !DG0.S(poster)) {
            impl.a0(-735389819)
            val contentScale = ys.a
            val imageModifier = e70.n(yW0.e(DD0.e(base, 1.0f)), (impl.j(CC0.a) as BC0).c)
            Rn0.a(d.d, d.c, imageModifier, null, contentScale, impl, 1572864, 4024)
            impl.p(false)
        } else {
            impl.a0(-735955321)
            val placeholderColor = (impl.j(Go.a) as Eo).r
            val shape = (impl.j(CC0.a) as BC0).c
            OH0.a(
                yW0.e(DD0.e(base, 1.0f)), shape, placeholderColor, 0L, 0.0f, 0.0f, null,
                uU.S(-1298233239, oQ(d, 0), impl), impl, 12582918, 120
            )
            impl.p(false)
        }
        // U3(d, 13) is rebuilt only when d's slot equals 4, the value set when impl.f(d) returns
        // true, so an unchanged item keeps the same progress lambda.
        val itemChanged = (dirty2 and 0xe) == 4
        var progressValue = impl.P()
        if (itemChanged || progressValue === Zq.a) {
            progressValue = U3(d, 13)
            impl.l0(progressValue)
        }
        val progress = progressValue as AM
        val barModifier = DD0.g(DD0.e(boxScope.g(base, ko.r), 1.0f), 4.0f)
        val colors = Go.a
        Nq0.b(progress, barModifier, (impl.j(colors) as Eo).a, d21.c(2566914048L), 0, 0.0f, null, impl, 3072, 112)
        impl.p(true)
        val titleStyle = (impl.j(FQ0.a) as DQ0).l
        val titleModifier = lp.b0(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
        xL0.b(
            d.c, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, impl,
            48, 24960, 110588
        )
        // Joins d.c(), which is dropped when DG0.S holds for it, and d.g with a middle dot through
        // td.o0 and oo.l0. When DG0.S holds for the joined string itself, a fixed label is shown
        // instead.
        val progressText = d.c()
        val subtitle = oo.l0(
            td.o0(arrayOf<String?>(if (DG0.S(progressText)) null else progressText, d.g)), " \u00b7 ", null, null,
            null, 62
        )
        xL0.b(
            if (DG0.S(subtitle)) "Devam et" else subtitle, null, (impl.j(colors) as Eo).s, ko0.n(11), null, null,
            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 24576, 24960, 241642
        )
        impl.p(true)
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = K6(d, onClick, onLongClick, changed, 7)
    }
}

/**
 * Slots are anahtar 0, baslik 1 and onKapat 2. failed starts false and is handed only to g7, whose
 * object becomes cs0.t's sixth argument. Once failed reads true, the screen switches to a back
 * handler, a close effect and a message box instead of cs0.t.
 */
fun ConfirmPlaybackDialog(anahtar: String, baslik: String, onKapat: AM, composer: ar, changed: Int) {
    val impl = composer as YM
    impl.c0(756080056)
    var dirty = if ((changed and 6) == 0) (if (impl.f(anahtar)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(baslik)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onKapat)) 256 else 128)
    }
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = Zq.a
        var failedValue = impl.P()
        if (failedValue === empty) {
            failedValue = yk0.r(false)
            impl.l0(failedValue)
        }
        val failed = failedValue as gc0
        if (failed.getValue() as Boolean) {
            impl.a0(1572631439)
            val closeBits = dirty and 0x380
            var backAction = impl.P()
            // 256 in onKapat's slot means impl.h(onKapat) returned true or the caller passed that
            // bit. Either way, both the back action and the close effect are rebuilt with the new
            // callback.
            if (closeBits == 256 || backAction === empty) {
                backAction = JH(onKapat, 4)
                impl.l0(backAction)
            }
            cs0.h(0, 1, impl, backAction as AM, false)
            val unit = RQ0.a
            var closeEffect = impl.P()
            if (closeBits == 256 || closeEffect === empty) {
                closeEffect = EL(onKapat, null)
                impl.l0(closeEffect)
            }
            Pl.e(impl, closeEffect as FM, unit)
            val base = ya0.a
            val background = d21.k(DD0.c, vo.b, AV0.f)
            val boxPolicy = qj.d(ko.d, false)
            val keyHash = impl.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = impl.l()
            val materialized = Oi0.H(impl, background)
            val createNode = Rq.b
            impl.e0()
            if (impl.S) {
                impl.k(createNode)
            } else {
                impl.o0()
            }
            lk0.p(impl, Rq.f, boxPolicy)
            lk0.p(impl, Rq.e, locals)
            lk0.p(impl, Rq.g, compositeKey)
            lk0.m(impl, Rq.h)
            lk0.p(impl, Rq.d, materialized)
            val boxScope = u31.c
            val textColor = vo.c
            val fontSize = ko0.n(18)
            xL0.b(
                "Bu fragman \u015fu an oynat\u0131lam\u0131yor.", lp.X(boxScope.g(base, ko.o), 24.0f), textColor,
                fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24966, 0, 262120
            )
            impl.p(true)
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                scope.d = NH(anahtar, baslik, onKapat, changed, 1)
            }
            // Exits with NH(..., 1) after closing the groups opened in this branch; the normal
            // path below stores NH(..., 2).
            return
        }
        impl.a0(1570651562)
        impl.p(false)
        var readyValue = impl.P()
        if (readyValue === empty) {
            readyValue = DL(0)
            impl.l0(readyValue)
        }
        val onReady = readyValue as FM
        var errorValue = impl.P()
        if (errorValue === empty) {
            errorValue = g7(4, failed)
            impl.l0(errorValue)
        }
        // onKapat is passed twice, as arguments 4 and 6, so its slot-2 bits are copied to both:
        // shl 6 with 0xe000 reaches slot 4, and shl 12 with 0x380000 reaches slot 6. 0x30d80 sets
        // fixed bits in slots 2, 3 and 5 for the literal 0, onReady and the error callback.
        cs0.t(
            anahtar, baslik, 0, onReady, onKapat, errorValue as BM, onKapat, impl,
            (dirty and 0xe) or 0x30d80 or (dirty and 0x70) or ((dirty shl 6) and 0xe000) or ((dirty shl 12) and 0x380000)
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = NH(anahtar, baslik, onKapat, changed, 2)
    }
}

/**
 * Only tag size 16 is accepted, and the message names the rejected size. Of the receiver's values
 * only b is carried into the built ma1; c is checked but not copied.
 */
@Throws(GeneralSecurityException::class)
fun S31.toAesEaxProto(): ma1 {
    if (c != 16) {
        val message = String.format(
            "Invalid tag size in bytes %d. Currently Tink only supports aes eax keys with tag size equal to 16 bytes.",
            c
        )
        throw GeneralSecurityException(message)
    }
    val builder = ma1.u()
    builder.e()
    ma1.t(builder.b as ma1, b)
    return builder.c() as ma1
}

/**
 * By the order in which slots are checked, they are onPick 0, onSearch 1, onSettings 2, content 3
 * and onSelect 4, which differs from the declaration order. Each holder is created once and then
 * shared: the lists, flags and selection built here are passed into the drawer, the main content,
 * the confirm dialog, the item sheet and the open-section view.
 */
fun SearchScreen(
    changed: Int,
    composer: ar,
    onSearch: AM,
    onSettings: AM,
    onPick: BM,
    onSelect: BM,
    content: FM
) {
    val impl = composer as YM
    impl.c0(-1466973975)
    var dirty = if ((changed and 6) == 0) (if (impl.h(onPick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onSearch)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onSettings)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(content)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onSelect)) 16384 else 8192)
    }
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = Zq.a
        val unit = RQ0.a
        var startEffect = impl.P()
        if (startEffect === empty) {
            startEffect = IQ(2, null)
            impl.l0(startEffect)
        }
        Pl.e(impl, startEffect as FM, unit)
        var scopeValue = impl.P()
        if (scopeValue === empty) {
            scopeValue = Pl.C(impl)
            impl.l0(scopeValue)
        }
        val coroutineScope = scopeValue as Et
        val emptyList = PE.a
        var sectionsValue = impl.P()
        if (sectionsValue === empty) {
            sectionsValue = yk0.r(emptyList)
            impl.l0(sectionsValue)
        }
        val sections = sectionsValue as gc0
        val noInputs = arrayOfNulls<Any>(0)
        var openValue = impl.P()
        if (openValue === empty) {
            openValue = L2(26)
            impl.l0(openValue)
        }
        // openSection comes from mk0.k with an empty key array and L2(26). It is read below as a
        // String?, where null means no section is open.
        val openSection = mk0.k(noInputs, openValue as AM, impl) as gc0
        var focusValue = impl.P()
        if (focusValue === empty) {
            focusValue = oF0()
            impl.l0(focusValue)
        }
        val focusRequester = focusValue as oF0
        var loadingValue = impl.P()
        if (loadingValue === empty) {
            loadingValue = yk0.r(true)
            impl.l0(loadingValue)
        }
        val loading = loadingValue as gc0
        val drawerState = Dd0.f(impl)
        var categoryValue = impl.P()
        if (categoryValue === empty) {
            // "hepsi" is the starting category and the value compared again when deciding whether
            // to insert the personal section; any other category suppresses that section.
            categoryValue = yk0.r("hepsi")
            impl.l0(categoryValue)
        }
        val category = categoryValue as gc0
        var continueValue = impl.P()
        if (continueValue === empty) {
            continueValue = yk0.r(emptyList)
            impl.l0(continueValue)
        }
        val continueItems = continueValue as gc0
        var personalValue = impl.P()
        if (personalValue === empty) {
            personalValue = yk0.r(emptyList)
            impl.l0(personalValue)
        }
        val personalItems = personalValue as gc0
        var historyValue = impl.P()
        if (historyValue === empty) {
            historyValue = yk0.r(emptyList)
            impl.l0(historyValue)
        }
        val historyItems = historyValue as gc0
        var savedValue = impl.P()
        if (savedValue === empty) {
            savedValue = yk0.r(emptyList)
            impl.l0(savedValue)
        }
        val savedItems = savedValue as gc0
        var menuValue = impl.P()
        if (menuValue === empty) {
            menuValue = yk0.r(false)
            impl.l0(menuValue)
        }
        val menuExpanded = menuValue as gc0
        var categoryItemsValue = impl.P()
        if (categoryItemsValue === empty) {
            categoryItemsValue = yk0.r(emptyList)
            impl.l0(categoryItemsValue)
        }
        val categoryItems = categoryItemsValue as gc0
        var dialogValue = impl.P()
        if (dialogValue === empty) {
            dialogValue = yk0.r(false)
            impl.l0(dialogValue)
        }
        val dialogVisible = dialogValue as gc0
        var selectedValue = impl.P()
        if (selectedValue === empty) {
            selectedValue = yk0.r(null)
            impl.l0(selectedValue)
        }
        val selectedItem = selectedValue as gc0
        var confirmValue = impl.P()
        if (confirmValue === empty) {
            confirmValue = yk0.r(false)
            impl.l0(confirmValue)
        }
        val confirmVisible = confirmValue as gc0
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val columns = yk0.f(qq0.b(context), 1, null, impl, 48, 2)
        val refreshTick = yk0.g(Py.h, impl)
        val sectionsChanged = impl.f(sections.getValue() as List<*>)
        var featuredValue = impl.P()
        // Picks the first item of the first section whose d is non-null and not DG0.S, recomputed
        // only when impl.f reports that the sections list changed. With no sections, or a first
        // section whose b is null, the result is null.
        if (sectionsChanged || featuredValue === empty) {
            val firstSection = oo.g0(sections.getValue() as List<*>) as Ai0?
            val items = firstSection?.b as List<*>?
            val featured: vl? = if (firstSection != null && items != null) {
                items.firstOrNull {
                    val poster = (it as vl).d
                    poster != null && !DG0.S(poster)
                } as vl?
            } else {
                null
            }
            impl.l0(featured)
            featuredValue = featured
        }
        featuredValue as vl?
        val columnCount: Int = (columns.getValue() as Number).toInt()
        val tick: Long = (refreshTick.getValue() as Number).toLong()
        val contextChanged = impl.h(context)
        var loadEffect = impl.P()
        if (contextChanged || loadEffect === empty) {
            // The loading effect is rebuilt for a new context and passed to Pl.f with columnCount
            // and tick as its two keys. It receives the continue, saved and history holders.
            loadEffect = JQ(context, continueItems, savedItems, historyItems, null)
            impl.l0(loadEffect)
        }
        Pl.f(columnCount, tick, loadEffect as FM, impl)
        val selectedCategory = category.getValue() as String
        var categoryEffect = impl.P()
        if (categoryEffect === empty) {
            categoryEffect = KQ(category, categoryItems, null)
            impl.l0(categoryEffect)
        }
        Pl.e(impl, categoryEffect as FM, selectedCategory)
        val currentCategory = category.getValue() as String
        val language = WH.c()
        val currentCategoryItems = categoryItems.getValue() as List<*>
        val recommendations = Ir0.a
        // The sections effect gets four keys: the selected category, the language from WH.c(), the
        // category items list and recommendations.g().
        val keys = arrayOf<Any?>(currentCategory, language, currentCategoryItems, recommendations.g())
        val sectionsInvalid = impl.h(focusRequester) or impl.h(context)
        var sectionsEffect = impl.P()
        if (sectionsInvalid || sectionsEffect === empty) {
            sectionsEffect = LQ(loading, focusRequester, categoryItems, category, sections, context, null)
            impl.l0(sectionsEffect)
        }
        Pl.h(keys, sectionsEffect as FM, impl)
        val categoryKey = category.getValue() as String
        val history = historyItems.getValue() as List<*>
        var personalEffect = impl.P()
        if (personalEffect === empty) {
            personalEffect = MQ(category, historyItems, personalItems, null)
            impl.l0(personalEffect)
        }
        Pl.f(categoryKey, history, personalEffect as FM, impl)
        val sectionList = sections.getValue() as List<*>
        val personalList = personalItems.getValue() as List<*>
        val categoryName = category.getValue() as String
        val recommendationMode = recommendations.g()
        // The visible list is recomputed when the sections, the personal items, the category or
        // the recommendation mode change.
        val visibleInvalid = impl.f(sectionList) or impl.f(personalList) or impl.f(categoryName) or
            impl.d(recommendationMode)
        var visibleValue = impl.P()
        if (visibleInvalid || visibleValue === empty) {
            val currentSections = sections.getValue() as List<*>
            val names = ArrayList<String>(po.T(currentSections, 10))
            for (section in currentSections) {
                names.add((section as Ai0).a as String)
            }
            val position = Ir0.b(context, names)
            // The personal section is inserted only when personal items exist, the category is
            // "hepsi", sections exist and Ir0.b returns a non-negative position for the section
            // names. The new Ai0 is then combined with oo.v0 and oo.b0 of the sections at that
            // position. In every other case the sections list is shown unchanged.
            visibleValue = if (!(personalItems.getValue() as List<*>).isEmpty() &&
                (category.getValue() as String) == "hepsi" &&
                !(sections.getValue() as List<*>).isEmpty() && position >= 0
            ) {
                val head = oo.v0(sections.getValue() as List<*>, position)
                val personal = personalItems.getValue() as List<*>
                oo.r0(oo.s0(head, Ai0("Sana \u00d6zel", personal)), oo.b0(sections.getValue() as List<*>, position))
            } else {
                sections.getValue() as List<*>
            }
            impl.l0(visibleValue)
        }
        val visibleSections = visibleValue as List<*>
        Dd0.c(
            uU.S(
                -783985534,
                rQ(drawerState, onSettings, coroutineScope, onSelect, onPick, onSearch, category, menuExpanded), impl
            ),
            null, drawerState, true, 0L,
            uU.S(
                -336504185,
                sQ(
                    coroutineScope, drawerState, onSearch, onSelect, onSettings, loading, onPick, content,
                    visibleSections, openSection, focusRequester, categoryItems, category, continueItems,
                    confirmVisible, dialogVisible, selectedItem, savedItems, sections
                ),
                impl
            ),
            impl, 199686
        )
        if (confirmVisible.getValue() as Boolean) {
            impl.a0(-1011923597)
            val size = (continueItems.getValue() as List<*>).size
            val items = continueItems.getValue() as List<*>
            // An item counts as stale when its j timestamp is more than 2592000000 ms old, which
            // is 30 × 86,400,000 ms, i.e. 30 days, measured against System.currentTimeMillis() at
            // composition time.
            val staleCount = items.count { System.currentTimeMillis() - (it as WatchItem).j > 2592000000L }
            val removeInvalid = impl.h(coroutineScope) or impl.h(context)
            var removeAction = impl.P()
            if (removeInvalid || removeAction === empty) {
                removeAction = tQ(0, coroutineScope, continueItems, confirmVisible, context)
                impl.l0(removeAction)
            }
            val onRemove = removeAction as BM
            var cancelAction = impl.P()
            if (cancelAction === empty) {
                cancelAction = e7(16, confirmVisible)
                impl.l0(cancelAction)
            }
            // 3072 is 0xc00, fixed bits in slot 3, so ConfirmRemoveDialog does not check the
            // cancel action itself but still checks the first three arguments.
            ConfirmRemoveDialog(size, staleCount, onRemove, cancelAction as AM, impl, 3072)
        } else {
            impl.a0(-1332076263)
        }
        impl.p(false)
        lo0.a(false, impl, 6)
        val selected = selectedItem.getValue() as WatchItem?
        if (selected == null) {
            impl.a0(-1304409074)
            impl.p(false)
        } else {
            impl.a0(-1304409073)
            var dismissAction = impl.P()
            if (dismissAction === empty) {
                dismissAction = e7(17, selectedItem)
                impl.l0(dismissAction)
            }
            wV0.c(
                dismissAction as AM, null,
                uU.S(21834966, uQ(selected, onPick, coroutineScope, context, selectedItem, continueItems), impl), impl,
                390, 2
            )
            impl.p(false)
        }
        val openName = openSection.getValue() as String?
        if (openName == null) {
            impl.a0(-1301696202)
            impl.p(false)
        } else {
            impl.a0(-1301696201)
            val entries: List<*>
            // The personal section is not stored in sections, so its entries come from
            // personalItems. Any other name is looked up by title and falls back to an empty list
            // when no section matches or the match's b is null.
            if (openName != "Sana \u00d6zel") {
                val match = (sections.getValue() as List<*>).firstOrNull { (it as Ai0).a == openName } as Ai0?
                val found = if (match != null) match.b as List<*>? else null
                entries = found ?: emptyList
            } else {
                entries = personalItems.getValue() as List<*>
            }
            val refreshInvalid = impl.h(coroutineScope) or impl.h(focusRequester) or impl.f(openName)
            var refreshAction = impl.P()
            if (refreshInvalid || refreshAction === empty) {
                refreshAction = lQ(coroutineScope, focusRequester, openName, sections, 1)
                impl.l0(refreshAction)
            }
            val onRefresh = refreshAction as AM
            val openChanged = impl.f(openSection)
            var closeAction = impl.P()
            if (openChanged || closeAction === empty) {
                closeAction = e7(15, openSection)
                impl.l0(closeAction)
            }
            Sr0.a(
                openName, entries, false, onRefresh, closeAction as AM, uU.S(-1195646236, pQ(onPick, 0), impl), impl,
                196992
            )
            impl.p(false)
        }
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = qQ(onPick, onSearch, onSettings, content, onSelect, changed)
    }
}

/**
 * Puts first in the high 32 bits and leaves the low half zero: 5 gives 21474836480 and -1 gives
 * 0xFFFFFFFF00000000.
 */
fun packIntPair(first: Int): Long {
    wY.O
    val high = (first.toLong() shl 32)
    val low = 0L and 0xFFFFFFFFL
    return high or low
}

/**
 * Slots are navController 0, graph 1, modifier 2, contentAlignment 3, the four transitions 4 to 7
 * and sizeTransform 8. The body first binds the view-model store and the graph to the controller.
 * When a composable navigator exists, it then sets up back handling, a lifecycle effect and the
 * entry transition, and finally hands any dialog navigator to pQ0.b.
 */
fun NavHostContent(
    navController: Zc0,
    graph: Wc0,
    modifier: Ba0?,
    contentAlignment: u3?,
    enterTransition: BM,
    exitTransition: BM,
    popEnterTransition: BM,
    popExitTransition: BM,
    sizeTransform: BM?,
    composer: ar,
    changed: Int
) {
    val impl = composer as YM
    impl.c0(-1964664536)
    var dirty = if ((changed and 6) == 0) (if (impl.h(navController)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(graph)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(enterTransition)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(exitTransition)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(popEnterTransition)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(popExitTransition)) 8388608 else 4194304)
    }
    val dirty2 = if ((changed and 0x6000000) == 0) dirty or (if (impl.h(sizeTransform)) 67108864 else 33554432) else dirty
    // 38347922 is 0x2492492, the low bit of all nine slots. The body is skipped only when that
    // holds, bit 0 is clear and impl.E() returns true.
    if ((0x2492493 and dirty2) == 38347922 && impl.E()) {
        impl.V()
    } else {
        impl.X()
        if ((changed and 1) != 0 && !impl.B()) {
            impl.V()
        }
        impl.q()
        val lifecycleOwner = impl.j(T40.a) as k30
        val storeOwner = X40.a(impl)
            ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        val viewModelStore = storeOwner.h()
        // The store can only be replaced while the back stack is empty; a different store with
        // entries present throws.
        val sameStore = navController.p == uU.K(viewModelStore)
        val backStack = navController.g
        if (!sameStore) {
            if (!backStack.isEmpty()) {
                throw IllegalStateException("ViewModelStore should be set before setGraph call")
            }
            navController.p = uU.K(viewModelStore)
        }
        // A controller whose g() is a30.DESTROYED and which still has entries refuses a new graph.
        if (!backStack.isEmpty() && navController.g() == a30.DESTROYED) {
            throw IllegalStateException("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
        }
        // A new graph instance takes the full path: tear down the old graph's saved entries,
        // attach the new graph, restore saved state, then either build the initial stack or call
        // b(). Passing the same instance again only refreshes nodes and entry destinations.
        if (navController.c != graph) {
            val oldGraph: Uc0? = navController.c
            val navigatorStates = navController.w
            if (oldGraph != null) {
                for (key in ArrayList(navController.m.keys)) {
                    val destinationId = key as Int
                    // The d flag of every navigator state is set only for the duration of the q
                    // call for each key in m, and m(destinationId, true, false) follows only when
                    // q returned true. The old graph's own id is passed to m last.
                    for (state in navigatorStates.values) {
                        (state as Jc0).d = true
                    }
                    val restored = navController.q(destinationId, null, Oi0.I(bO.n))
                    for (state in navigatorStates.values) {
                        (state as Jc0).d = false
                    }
                    if (restored) {
                        navController.m(destinationId, true, false)
                    }
                }
                navController.m(oldGraph.f, true, false)
            }
            navController.c = graph
            val savedState = navController.d
            val navigatorProvider = navController.v
            if (savedState != null) {
                // Each navigator name saved under the navigatorState:names key is resolved through
                // the provider before any back-stack entry is rebuilt.
                val names = savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                if (names != null) {
                    for (name in names) {
                        navigatorProvider.b(name)
                        savedState.getBundle(name)
                    }
                }
            }
            val backStackStates = navController.e
            val context = navController.a
            if (backStackStates != null) {
                for (parcelable in backStackStates) {
                    val state = parcelable as Hc0
                    val destinationId = state.b
                    val destination = navController.c(destinationId, null)
                    // Every saved entry's destination must be found from the new graph. The first
                    // one that is not found aborts with an IllegalStateException naming it through
                    // gV.r.
                    if (destination == null) {
                        val name = gV.r(context, destinationId)
                        throw IllegalStateException(
                            "Restoring the Navigation back stack failed: destination " + name +
                                " cannot be found from the current destination " + (backStack.j() as Gc0?)?.b
                        )
                    }
                    val entry = state.a(context, destination, navController.g(), navController.p)
                    val navigator = navigatorProvider.b(destination.a)
                    var navigatorState = navigatorStates.get(navigator)
                    if (navigatorState == null) {
                        navigatorState = Jc0(navController, navigator)
                        navigatorStates.put(navigator, navigatorState)
                    }
                    // Each rebuilt entry is appended, registered with its navigator's Jc0 (created
                    // and stored in w on first use) and, when its destination has a parent, linked
                    // by i to the entry for that parent's id.
                    backStack.addLast(entry)
                    (navigatorState as Jc0).a(entry)
                    val parent = entry.b.b
                    if (parent != null) {
                        navController.i(entry, navController.e(parent.f))
                    }
                }
                navController.t()
                // Clearing e after t() means the saved stack is restored only once; a later graph
                // change finds e null and skips this block.
                navController.e = null
            }
            val navigators = (S60.f0(navigatorProvider.a) as Map<*, *>).values
            val unattached = ArrayList<Any?>()
            // Only navigators whose b is false get a state and are marked with b = true, so a
            // navigator handled on an earlier pass is not given a second state.
            for (navigator in navigators) {
                if (!(navigator as Gd0).b) {
                    unattached.add(navigator)
                }
            }
            for (item in unattached) {
                val navigator = item as Gd0
                var navigatorState = navigatorStates.get(navigator)
                if (navigatorState == null) {
                    navigatorState = Jc0(navController, navigator)
                    navigatorStates.put(navigator, navigatorState)
                }
                navigator.a = navigatorState as Jc0
                navigator.b = true
            }
            // Initial navigation runs only when a graph is set and the stack is empty. Deep-link
            // handling needs f to be false, an activity and an intent; each missing piece falls
            // back to j on the root graph with no arguments.
            if (navController.c != null && backStack.isEmpty()) {
                if (!navController.f) {
                    val activity = navController.b
                    if (activity != null) {
                        val intent = activity.intent
                        if (intent != null) {
                            val extras = intent.extras
                            var deepLinkIds: IntArray? = if (extras != null) {
                                // A malformed extras bundle is logged and treated as carrying no
                                // ids, so the intent is then matched against the graph instead.
                                try {
                                    extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                } catch (e: Exception) {
                                    Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, e)
                                    null
                                }
                            } else {
                                null
                            }
                            var deepLinkArgs: ArrayList<*>? =
                                extras?.getParcelableArrayList<Parcelable>("android-support-nav:controller:deepLinkArgs")
                            val globalArgs = Bundle()
                            val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                            if (deepLinkExtras != null) {
                                globalArgs.putAll(deepLinkExtras)
                            }
                            // Without explicit ids, the intent is matched against the top graph,
                            // and the matched destination's chain is walked up to the root. The
                            // root comes first because each node is added at the front. A node is
                            // left out when it is its parent's start destination (parent.r equals
                            // its f). So for root (r = 5) → graph 5 (r = 7) → destination 7, only
                            // the root's id remains.
                            if (deepLinkIds == null || deepLinkIds.size == 0) {
                                val topGraph = navController.h(backStack)
                                val match = topGraph.i(DV0(intent), true, topGraph)
                                if (match != null) {
                                    val destination = match.a
                                    val hierarchy = kd()
                                    var node: Uc0 = destination
                                    while (true) {
                                        val parent = node.b
                                        if (parent == null || parent.r != node.f) {
                                            hierarchy.addFirst(node)
                                        }
                                        if (parent == null) {
                                            val path = oo.A0(hierarchy) as Iterable<*>
                                            val ids = ArrayList<Int>(po.T(path, 10))
                                            for (item in path) {
                                                ids.add((item as Uc0).f)
                                            }
                                            deepLinkIds = oo.z0(ids)
                                            val matchArgs = destination.a(match.b)
                                            if (matchArgs != null) {
                                                globalArgs.putAll(matchArgs)
                                            }
                                            // Per-position arguments are dropped here because the
                                            // matched arguments were merged into globalArgs, which
                                            // every position receives.
                                            deepLinkArgs = null
                                            break
                                        }
                                        node = parent
                                    }
                                }
                            }
                            val ids = deepLinkIds
                            if (ids != null && ids.size != 0) {
                                var graphNode: Wc0? = navController.c
                                val length = ids.size
                                var index = 0
                                var invalidName: String?
                                while (true) {
                                    // Validates every id before any navigation. The first id must
                                    // be the root's own id, and each later one is looked up in the
                                    // current graph. A graph node that is not last is followed
                                    // down through start destinations that are themselves graphs.
                                    // invalidName is the gV.r name of the first id that cannot be
                                    // found.
                                    if (index >= length) {
                                        invalidName = null
                                        break
                                    }
                                    val destinationId = ids[index]
                                    val node: Uc0?
                                    if (index == 0) {
                                        val root = navController.c!!
                                        node = if (root.f == destinationId) navController.c else null
                                    } else {
                                        node = graphNode!!.h(destinationId, graphNode, false, null)
                                    }
                                    if (node == null) {
                                        invalidName = gV.r(context, destinationId)
                                        break
                                    }
                                    if (index != ids.size - 1 && node is Wc0) {
                                        graphNode = node
                                        while (true) {
                                            if (graphNode!!.h(graphNode.r, graphNode, false, null) !is Wc0) {
                                                break
                                            }
                                            graphNode = graphNode.h(graphNode.r, graphNode, false, null) as Wc0
                                        }
                                    }
                                    index++
                                }
                                if (invalidName == null) {
                                    // Each position gets a fresh Bundle with the shared arguments
                                    // and the intent, then its own deepLinkArgs entry when
                                    // present. When deepLinkArgs is not null, it needs an entry
                                    // for each id, or get throws.
                                    globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                    val count = ids.size
                                    val args = arrayOfNulls<Bundle>(count)
                                    for (position in 0 until count) {
                                        val bundle = Bundle()
                                        bundle.putAll(globalArgs)
                                        if (deepLinkArgs != null) {
                                            val extra = deepLinkArgs.get(position) as Bundle?
                                            if (extra != null) {
                                                bundle.putAll(extra)
                                            }
                                        }
                                        args[position] = bundle
                                    }
                                    val flags = intent.flags
                                    val newTask = 0x10000000 and flags
                                    // When bit 0x10000000 is set and 0x8000 is not, the activity
                                    // is relaunched instead. 0x8000 is added, the parent
                                    // activities from cs0.R are inserted before the intent, and
                                    // the first intent gets extra flags. All intents are then
                                    // started together, and this activity finishes with no
                                    // transition animation.
                                    if (newTask != 0 && (flags and 0x8000) == 0) {
                                        intent.addFlags(32768)
                                        val intents = ArrayList<Intent>()
                                        var component = intent.component
                                        if (component == null) {
                                            component = intent.resolveActivity(context.packageManager)
                                        }
                                        if (component != null) {
                                            val insertAt = intents.size
                                            try {
                                                var parentIntent = cs0.R(context, component)
                                                while (parentIntent != null) {
                                                    intents.add(insertAt, parentIntent)
                                                    parentIntent = cs0.R(context, parentIntent.component)
                                                }
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                                                // A parent component that cannot be resolved is
                                                // logged and rethrown as IllegalArgumentException,
                                                // so no activities are started.
                                                throw IllegalArgumentException(e)
                                            }
                                        }
                                        intents.add(intent)
                                        if (intents.isEmpty()) {
                                            throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                                        }
                                        val intentArray = intents.toTypedArray()
                                        intentArray[0] = Intent(intentArray[0]).addFlags(268484608)
                                        context.startActivities(intentArray, null)
                                        activity.finish()
                                        activity.overridePendingTransition(0, 0)
                                    } else if (newTask != 0) {
                                        if (!backStack.isEmpty()) {
                                            val root = navController.c!!
                                            navController.m(root.f, true, false)
                                        }
                                        var position = 0
                                        while (position < ids.size) {
                                            val destinationId = ids[position]
                                            val destinationArgs = args[position]
                                            position++
                                            val destination = navController.c(destinationId, null)
                                            if (destination == null) {
                                                val name = gV.r(context, destinationId)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found from the current destination " +
                                                        (backStack.j() as Gc0?)?.b
                                                )
                                            }
                                            navController.j(destination, destinationArgs, Oi0.I(t6(8, destination, navController)))
                                        }
                                        navController.f = true
                                    } else {
                                        var currentGraph: Wc0? = navController.c
                                        for (position in 0 until ids.size) {
                                            val destinationId = ids[position]
                                            val destinationArgs = args[position]
                                            val node: Uc0? = if (position == 0) {
                                                navController.c
                                            } else {
                                                currentGraph!!.h(destinationId, currentGraph, false, null)
                                            }
                                            if (node == null) {
                                                val name = gV.r(context, destinationId)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found in graph " + currentGraph
                                                )
                                            }
                                            if (position != ids.size - 1) {
                                                if (node is Wc0) {
                                                    currentGraph = node
                                                    while (true) {
                                                        if (currentGraph!!.h(currentGraph.r, currentGraph, false, null) !is Wc0) {
                                                            break
                                                        }
                                                        currentGraph = currentGraph.h(currentGraph.r, currentGraph, false, null) as Wc0
                                                    }
                                                }
                                            } else {
                                                val root = navController.c!!
                                                val rootId = root.f
                                                navController.j(node, destinationArgs, md0(false, false, rootId, true, false, 0, 0))
                                            }
                                        }
                                        navController.f = true
                                    }
                                } else {
                                    // An id that could not be resolved skips the deep link, and
                                    // the root graph is shown with no arguments.
                                    intent.toString()
                                    navController.j(navController.c!!, null, null)
                                }
                            } else {
                                navController.j(navController.c!!, null, null)
                            }
                        } else {
                            navController.j(navController.c!!, null, null)
                        }
                    } else {
                        navController.j(navController.c!!, null, null)
                    }
                } else {
                    navController.j(navController.c!!, null, null)
                }
            } else {
                navController.b()
            }
        } else {
            // When the same graph instance is passed again, each node in graph.q is written into
            // the controller's graph at the slot hV.s finds for its key; a negative slot writes
            // nothing. Each back-stack entry's destination is then looked up again along its
            // hierarchy.
            val nodes = graph.q
            val count = nodes.f()
            for (index in 0 until count) {
                val node = nodes.g(index) as Uc0
                val key = navController.c!!.q.d(index)
                val currentGraph = navController.c!!
                val currentNodes = currentGraph.q
                if (currentNodes.a) {
                    Oi0.e(currentNodes)
                }
                val keys = currentNodes.b
                val slot = hV.s(currentNodes.d, key, keys)
                if (slot >= 0) {
                    val values = currentNodes.c
                    values[slot] = node
                }
            }
            for (item in backStack) {
                val entry = item as Gc0
                val hierarchy = GA0.B(gV.t(entry.b))
                val reversed = b70(hierarchy)
                var node: Uc0 = navController.c!!
                val iterator = reversed.iterator()
                while (true) {
                    val listIterator = (iterator as uv0).b as ListIterator<*>
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    val parentNode = listIterator.previous() as Uc0
                    // Walking from the root downward, the root-level step is skipped when the
                    // current node is graph, and non-graph nodes are never descended into. Every
                    // other step replaces node with the child found by id, and !! throws if that
                    // child is missing.
                    if ((parentNode == navController.c && node == graph) || node !is Wc0) {
                        continue
                    }
                    node = node.h(parentNode.f, node, false, null)!!
                }
                entry.b = node
            }
        }
        // Without a composable navigator nothing is drawn. The function stores id0 with 1 and
        // returns before any transition or dialog handling.
        val composableNavigator = navController.v.b("composable") as? Dq
        if (composableNavigator == null) {
            val scope = impl.t()
            if (scope != null) {
                scope.d = id0(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, sizeTransform, changed, 1
                )
            }
            return
        }
        val backStackState = yk0.g(composableNavigator.b().e, impl)
        val empty = Zq.a
        var progressValue = impl.P()
        if (progressValue === empty) {
            progressValue = Pi0(0.0f)
            impl.l0(progressValue)
        }
        val progress = progressValue as Pi0
        var predictiveValue = impl.P()
        if (predictiveValue === empty) {
            predictiveValue = yk0.r(false)
            impl.l0(predictiveValue)
        }
        val inPredictiveBack = predictiveValue as gc0
        // Back handling is enabled only when the navigator's back stack holds more than one entry.
        val canGoBack = (backStackState.getValue() as List<*>).size > 1
        val backInvalid = impl.f(backStackState) or impl.f(composableNavigator)
        var backHandler = impl.P()
        if (backInvalid || backHandler === empty) {
            val handler = bd0(composableNavigator, backStackState, progress, inPredictiveBack, null)
            impl.l0(handler)
            backHandler = handler
        }
        zo0.a(canGoBack, backHandler as FM, impl, 0)
        val lifecycleInvalid = impl.h(navController) or impl.h(lifecycleOwner)
        var lifecycleEffect = impl.P()
        if (lifecycleInvalid || lifecycleEffect === empty) {
            lifecycleEffect = t6(9, navController, lifecycleOwner)
            impl.l0(lifecycleEffect)
        }
        Pl.b(lifecycleOwner, lifecycleEffect as BM, impl)
        val saveableStateHolder = ko0.q(impl)
        val visibleEntriesState = yk0.g(navController.j, impl)
        var visibleValue = impl.P()
        if (visibleValue === empty) {
            visibleValue = yk0.i(s6(visibleEntriesState, 16))
            impl.l0(visibleValue)
        }
        val visibleEntries = visibleValue as eG0
        val currentEntry = oo.n0(visibleEntries.getValue() as List<*>) as Gc0?
        var zIndexValue = impl.P()
        if (zIndexValue === empty) {
            zIndexValue = LinkedHashMap<Any?, Any?>()
            impl.l0(zIndexValue)
        }
        val zIndices = zIndexValue as Map<*, *>
        impl.a0(653365120)
        if (currentEntry != null) {
            // Slot 6 (bits 19-21) holds popEnterTransition and slot 4 (bits 13-15) holds
            // enterTransition. The xor test decides whether impl.f must be asked about
            // popEnterTransition, and 16384 in slot 4 means enterTransition changed.
            val enterInvalid = impl.f(composableNavigator) or
                ((((dirty2 and 0x380000) xor 0x180000) > 1048576 && impl.f(popEnterTransition)) || (dirty2 and 0x180000) == 1048576) or
                ((dirty2 and 0xe000) == 16384)
            var enterValue = impl.P()
            if (enterInvalid || enterValue === empty) {
                val transition = jd0(composableNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
                impl.l0(transition)
                enterValue = transition
            }
            val finalEnter = enterValue as BM
            val exitInvalid = impl.f(composableNavigator) or
                ((((dirty2 and 0x1c00000) xor 0xc00000) > 8388608 && impl.f(popExitTransition)) || (dirty2 and 0xc00000) == 8388608) or
                ((dirty2 and 0x70000) == 131072)
            var exitValue = impl.P()
            if (exitInvalid || exitValue === empty) {
                val transition = jd0(composableNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
                impl.l0(transition)
                exitValue = transition
            }
            val finalExit = exitValue as BM
            // 67108864 in slot 8 (bits 25-27) is the changed value for sizeTransform, the only
            // input that rebuilds finalSize.
            val sizeChanged = (dirty2 and 0xe000000) == 67108864
            var sizeValue = impl.P()
            if (sizeChanged || sizeValue === empty) {
                sizeValue = oF(2, sizeTransform)
                impl.l0(sizeValue)
            }
            val finalSize = sizeValue as BM
            val navigatorChanged = impl.f(composableNavigator)
            var completeEffect = impl.P()
            if (navigatorChanged || completeEffect === empty) {
                completeEffect = t6(10, visibleEntries, composableNavigator)
                impl.l0(completeEffect)
            }
            Pl.b(true, completeEffect as BM, impl)
            var transitionStateValue = impl.P()
            if (transitionStateValue === empty) {
                transitionStateValue = lz0(currentEntry)
                impl.l0(transitionStateValue)
            }
            val transitionState = transitionStateValue as lz0
            val stateChanged = impl.f(transitionState)
            var transitionValue = impl.P()
            if (stateChanged || transitionValue === empty) {
                // JN0 is created between zo0.g and zo0.k with the current snapshot's read
                // observer. The finally block restores the previous state even when the
                // constructor throws.
                val snapshot = zo0.e()
                val readObserver = snapshot?.e()
                val previous = zo0.g(snapshot)
                val created: JN0
                try {
                    created = JN0(transitionState, null, "entry")
                } finally {
                    zo0.k(snapshot, previous, readObserver)
                }
                impl.l0(created)
                transitionValue = created
            }
            val transition = transitionValue as JN0
            if (transitionState is lz0) {
                impl.a0(-1357590553)
                var scopeValue = impl.P()
                if (scopeValue === empty) {
                    scopeValue = Pl.C(impl)
                    impl.l0(scopeValue)
                }
                val coroutineScope = scopeValue as Et
                val scopeInvalid = impl.h(coroutineScope) or impl.f(transitionState)
                var seekEffect = impl.P()
                if (scopeInvalid || seekEffect === empty) {
                    seekEffect = Fs0(12, transitionState, coroutineScope)
                    impl.l0(seekEffect)
                }
                Pl.b(coroutineScope, seekEffect as BM, impl)
                val targetValue = transitionState.c.getValue()
                val currentValue = transitionState.b.getValue()
                val stateChanged2 = impl.f(transitionState)
                var animateEffect = impl.P()
                if (stateChanged2 || animateEffect === empty) {
                    animateEffect = NN0(transitionState, null)
                    impl.l0(animateEffect)
                }
                Pl.f(targetValue, currentValue, animateEffect as FM, impl)
                impl.p(false)
            } else {
                impl.a0(-1356604288)
                transition.a(transitionState.b.getValue(), impl, 0)
                impl.p(false)
            }
            val transitionChanged = impl.f(transition)
            var disposeEffect = impl.P()
            if (transitionChanged || disposeEffect === empty) {
                disposeEffect = LN0(transition, 1)
                impl.l0(disposeEffect)
            }
            Pl.b(transition, disposeEffect as BM, impl)
            // During predictive back, the progress effect is keyed on the current progress value;
            // otherwise the entry effect is keyed on the current entry.
            if (readBoolean(inPredictiveBack)) {
                impl.a0(-1218260648)
                val progressValue2 = progress.g()
                val progressInvalid = impl.f(backStackState) or impl.h(transitionState)
                var progressEffect = impl.P()
                if (progressInvalid || progressEffect === empty) {
                    progressEffect = cd0(transitionState, backStackState, progress, null)
                    impl.l0(progressEffect)
                }
                Pl.e(impl, progressEffect as FM, progressValue2)
                impl.p(false)
            } else {
                impl.a0(-1218005611)
                val entryInvalid = impl.h(transitionState) or impl.h(currentEntry) or impl.f(transition)
                var entryEffect = impl.P()
                if (entryInvalid || entryEffect === empty) {
                    entryEffect = ed0(transitionState, currentEntry, transition, null)
                    impl.l0(entryEffect)
                }
                Pl.e(impl, entryEffect as FM, currentEntry)
                impl.p(false)
            }
            val specInvalid = impl.h(zIndices) or impl.f(composableNavigator) or impl.f(finalEnter) or
                impl.f(finalExit) or impl.f(finalSize)
            var specValue = impl.P()
            if (specInvalid || specValue === empty) {
                specValue = fd0(zIndices, composableNavigator, finalEnter, finalExit, finalSize, visibleEntries, inPredictiveBack)
                impl.l0(specValue)
            }
            // V7.a takes modifier in slot 1 (moved down from slot 2 by shr 3) and contentAlignment
            // in slot 3 (0x1c00 kept as is), plus fixed bits through 0x36000.
            V7.a(
                transition, modifier, specValue as BM, contentAlignment, bO.t,
                uU.S(820763100, gd0(transitionState, currentEntry, saveableStateHolder, inPredictiveBack, visibleEntries), impl),
                impl, ((dirty2 shr 3) and 0x70) or 0x36000 or (dirty2 and 0x1c00)
            )
            val transitionCurrent = transition.a.h()
            val transitionTarget = transition.d.getValue()
            val cleanupInvalid = impl.f(transition) or impl.h(navController) or impl.f(composableNavigator) or impl.h(zIndices)
            var cleanupEffect = impl.P()
            if (cleanupInvalid || cleanupEffect === empty) {
                val effect = hd0(transition, navController, zIndices, visibleEntries, composableNavigator, null)
                impl.l0(effect)
                cleanupEffect = effect
            }
            // The cleanup effect is keyed on the transition's current and target values.
            Pl.f(transitionCurrent, transitionTarget, cleanupEffect as FM, impl)
        }
        impl.p(false)
        // Dialogs are handled only when a dialog navigator is registered; otherwise id0 with 2 is
        // stored and the function returns.
        val dialogNavigator = navController.v.b("dialog") as? KA
        if (dialogNavigator == null) {
            val scope = impl.t()
            if (scope != null) {
                scope.d = id0(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, sizeTransform, changed, 2
                )
            }
            return
        }
        // Reaching this point means both navigators exist, and the scope object stored below uses
        // 0.
        pQ0.b(dialogNavigator, impl, 0)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = id0(
            navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition,
            popExitTransition, sizeTransform, changed, 0
        )
    }
}

/**
 * In changed, slots are navController 0, startDestination 1, modifier 2, contentAlignment 3, route
 * 4, the four transitions 5 to 8 and sizeTransform 9; builder takes slot 0 of changed1. Slots 2,
 * 3, 4 and 9 are never checked, because 0x6d80 and 0x30000000 fill them with fixed bits.
 */
fun NavHost(
    navController: Zc0,
    startDestination: String,
    modifier: Ba0?,
    contentAlignment: u3?,
    route: String?,
    enterTransition: BM,
    exitTransition: BM,
    popEnterTransition: BM,
    popExitTransition: BM,
    sizeTransform: BM?,
    builder: BM,
    composer: ar,
    changed: Int,
    changed1: Int
) {
    val impl = composer as YM
    impl.c0(1840250294)
    var dirty = if ((changed and 6) == 0) changed or (if (impl.h(navController)) 4 else 2) else changed
    dirty = (if ((changed and 0x30) == 0) dirty or (if (impl.f(startDestination)) 32 else 16) else dirty) or 0x6d80
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(enterTransition)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(exitTransition)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(popEnterTransition)) 8388608 else 4194304)
    }
    val dirty2 = (if ((changed and 0x6000000) == 0) dirty or (if (impl.h(popExitTransition)) 67108864 else 33554432) else dirty) or 0x30000000
    val dirty3 = if ((changed1 and 6) == 0) changed1 or (if (impl.h(builder)) 4 else 2) else changed1
    val currentModifier: Ba0?
    val currentAlignment: u3?
    val currentRoute: String?
    val currentSize: BM?
    if ((0x12492493 and dirty2) == 306783378 && (dirty3 and 3) == 2 && impl.E()) {
        impl.V()
        currentModifier = modifier
        currentAlignment = contentAlignment
        currentRoute = route
        currentSize = sizeTransform
    } else {
        impl.X()
        if ((changed and 1) != 0 && !impl.B()) {
            impl.V()
            currentModifier = modifier
            currentAlignment = contentAlignment
            currentRoute = route
            currentSize = sizeTransform
        } else {
            // When the body runs through this branch, modifier, contentAlignment, route and
            // sizeTransform are replaced by ya0.a, ko.d, null and null, whatever was passed. Those
            // replacements reach both the graph builder and NavHostContent.
            currentModifier = ya0.a
            currentAlignment = ko.d
            currentRoute = null
            currentSize = null
        }
        impl.q()
        // The graph is rebuilt when startDestination's slot equals 32 or builder's slot equals 4,
        // each meaning that the check or the caller reported a change.
        val invalid = ((dirty2 and 0x70) == 32) or ((dirty2 and 0xe000) == 16384) or ((dirty3 and 0xe) == 4)
        var graphValue = impl.P()
        if (invalid || graphValue === Zq.a) {
            val provider = navController.v
            val graphBuilder = Xc0(provider, startDestination, currentRoute)
            builder.invoke(graphBuilder)
            // builder runs against a fresh Xc0 holding the provider, startDestination and
            // currentRoute, and that builder's g() gives the graph that is stored.
            graphValue = graphBuilder.g()
            impl.l0(graphValue)
        }
        val graph = graphValue as Wc0
        // shifted moves the transitions from slots 5-8 to slots 4-7 and sizeTransform from 9 to 8,
        // matching NavHostContent. 0x1f8e keeps navController, modifier and contentAlignment in
        // slots 0, 2 and 3 and leaves slot 1 empty, since graph takes that position.
        val shifted = dirty2 shr 3
        NavHostContent(
            navController, graph, currentModifier, currentAlignment, enterTransition, exitTransition,
            popEnterTransition, popExitTransition, currentSize, impl,
            (0xe000 and shifted) or (dirty2 and 0x1f8e) or (0x70000 and shifted) or (0x380000 and shifted) or
                (0x1c00000 and shifted) or (shifted and 0xe000000)
        )
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = ad0(
            navController, startDestination, currentModifier, currentAlignment, currentRoute, enterTransition,
            exitTransition, popEnterTransition, popExitTransition, currentSize, builder, changed, changed1
        )
    }
}

/**
 * Throws if the holder's value is not a Boolean, null included.
 */
fun readBoolean(gc: gc0): Boolean = gc.getValue() as Boolean

/**
 * Slots are c 0, onClick 1 and modifier 2. Bit 2 of defaults (4) means modifier was not supplied,
 * and it becomes ya0.a.
 */
fun ClickableChip(c: vl, onClick: AM, modifier: Ba0?, composer: ar, changed: Int, defaults: Int) {
    val impl = composer as YM
    impl.c0(401757302)
    var dirty = if ((changed and 6) == 0) (if (impl.h(c)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 256 else 128)
    }
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            currentModifier = ya0.a
        }
        // Ta(onClick, 1) is rebuilt only when onClick's slot equals 32, so an unchanged callback
        // keeps the same wrapper.
        val clickChanged = (dirty and 0x70) == 32
        var clickValue = impl.P()
        if (clickChanged || clickValue === Zq.a) {
            clickValue = Ta(onClick, 1)
            impl.l0(clickValue)
        }
        // 0x38e keeps slots 0 and 2 (c and modifier) and drops onClick's bits, since Oi0.b
        // receives the wrapper rather than onClick.
        Oi0.b(c, clickValue as BM, currentModifier, null, null, null, impl, dirty and 0x38e)
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = Ls(c, onClick, currentModifier, changed, defaults)
    }
}

/**
 * highlighted defaults to true when bit 1 of defaults (2) is set. The chosen colour is used for
 * the text and, passed to vo.c with 0.14, for the background.
 */
fun SectionTitle(text: String, highlighted: Boolean, composer: ar, changed: Int, defaults: Int) {
    val impl = composer as YM
    impl.c0(11280764)
    var dirty = if ((changed and 6) == 0) (if (impl.f(text)) 4 else 2) or changed else changed
    val highlightedDefault = defaults and 2
    var currentHighlighted = highlighted
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(highlighted)) 32 else 16)
    }
    // 18 is 2 + 16, the low bits of both slots.
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        if (highlightedDefault != 0) {
            currentHighlighted = true
        }
        val color: Long
        if (currentHighlighted) {
            impl.a0(-2044084787)
            impl.p(false)
            color = d21.c(4282244247L)
        } else {
            impl.a0(-2044083231)
            color = (impl.j(Go.a) as Eo).w
            impl.p(false)
        }
        val style = (impl.j(FQ0.a) as DQ0).o
        xL0.b(
            text, lp.Y(d21.k(e70.n(ya0.a, Zv0.a(6.0f)), vo.c(color, 0.14f), AV0.f), 8.0f, 3.0f), color, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, dirty and 0xe, 0, 131064
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        // The scope object receives currentHighlighted, so a call that used the default carries
        // true.
        scope.d = wh(text, changed, defaults, currentHighlighted)
    }
}

/**
 * Draws nothing when label is null or DG0.S(label) holds. Otherwise the text colour is Eo.w when
 * highlighted and Eo.a when not.
 */
fun OptionalLabel(label: String?, highlighted: Boolean, composer: ar, changed: Int) {
    val impl = composer as YM
    impl.c0(-1891693398)
    var dirty = if ((changed and 6) == 0) (if (impl.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(highlighted)) 32 else 16)
    }
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val shown = if (label != null && !DG0.S(label)) label else null
        if (shown == null) {
            impl.a0(-1172022764)
            impl.p(false)
        } else {
            impl.a0(-1172022763)
            val style = (impl.j(FQ0.a) as DQ0).l
            val color: Long
            if (highlighted) {
                impl.a0(-393604975)
                color = (impl.j(Go.a) as Eo).w
            } else {
                impl.a0(-393603789)
                color = (impl.j(Go.a) as Eo).a
            }
            impl.p(false)
            xL0.b(
                shown, lp.b0(ya0.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, impl, 48, 0, 131064
            )
            impl.p(false)
        }
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = uh(label, highlighted, changed, 0)
    }
}

/**
 * In changed, slots run from secili 0 to onOpen 9, and slot 7, onRastgele, is never checked;
 * visible and onDismiss take slots 0 and 1 of changed1. onRastgele is only carried into the DQ
 * object stored on the scope, and the sheet content CQ does not receive it.
 */
fun FilterPanel(
    secili: String,
    yil: String?,
    ulke: String?,
    onSettings: AM,
    onKategori: BM,
    onYil: BM,
    onUlke: BM,
    onRastgele: AM,
    onSelect: BM,
    onOpen: AM,
    visible: Boolean,
    onDismiss: AM,
    composer: ar,
    changed: Int,
    changed1: Int
) {
    val impl = composer as YM
    impl.c0(-1107617838)
    var dirty = if ((changed and 6) == 0) (if (impl.f(secili)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(yil)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(ulke)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onSettings)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onKategori)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onYil)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onUlke)) 1048576 else 524288)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onSelect)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.h(onOpen)) 536870912 else 268435456)
    }
    var dirty2 = if ((changed1 and 6) == 0) changed1 or (if (impl.g(visible)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty2 = dirty2 or (if (impl.h(onDismiss)) 32 else 16)
    }
    // 302589074 is 0x12092492, the low bits of every slot except 7. 0x12092493 likewise has no
    // bits in slot 7, so onRastgele never affects this decision.
    if (impl.S(dirty and 1, (0x12092493 and dirty) != 302589074 || (dirty2 and 0x13) != 18)) {
        val empty = Zq.a
        val sheetValue = impl.P()
        val sheetState = (if (sheetValue === empty) Oo0.m(impl) else sheetValue) as sK
        // The visibility effect is rebuilt when visible's slot equals 4 and is keyed on visible
        // itself, so each change of visible gives Pl.e a new key.
        val visibleChanged = (dirty2 and 0xe) == 4
        var visibilityEffect = impl.P()
        if (visibleChanged || visibilityEffect === empty) {
            visibilityEffect = dR(visible, sheetState, null)
            impl.l0(visibilityEffect)
        }
        Pl.e(impl, visibilityEffect as FM, visible)
        Dd0.b(
            null, null, 0L, 0L, 0.0f, null,
            uU.S(
                253010094,
                CQ(onDismiss, sheetState, onOpen, secili, onKategori, yil, onYil, ulke, onUlke, onSelect, onSettings),
                impl
            ),
            impl, 1572864
        )
    } else {
        impl.V()
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = DQ(
            secili, yil, ulke, onSettings, onKategori, onYil, onUlke, onRastgele, onSelect, onOpen, visible,
            onDismiss, changed, changed1
        )
    }
}

/**
 * Returns v, or throws the exception built by Oo0.l with the message "Required value was null.".
 */
fun requireValue(filter: D00): gT0 {
    if (filter.v == null) {
        throw Oo0.l("Required value was null.")
    }
    return filter.v
}

/**
 * Adds page up, down, left and right actions only when Oi0.c(node) holds and the live-region value
 * is absent or fails Nv0.a with 8. Each action is added only when its property is present, and it
 * carries that property's a.
 */
fun addPageActions(info: z1, node: cA0) {
    val semanticsConfiguration = node.d
    val liveRegion = semanticsConfiguration.a.g(hA0.z) as Nv0?
    if (Oi0.c(node) && (if (liveRegion == null) true else !Nv0.a(liveRegion.a, 8))) {
        val properties = node.d.a
        val pageUp = properties.g(Xz0.y) as e1?
        if (pageUp != null) {
            info.b(w1(null, android.R.id.accessibilityActionPageUp, pageUp.a, null))
        }
        val pageDown = properties.g(Xz0.A) as e1?
        if (pageDown != null) {
            info.b(w1(null, android.R.id.accessibilityActionPageDown, pageDown.a, null))
        }
        val pageLeft = properties.g(Xz0.z) as e1?
        if (pageLeft != null) {
            info.b(w1(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null))
        }
        val pageRight = properties.g(Xz0.B) as e1?
        if (pageRight != null) {
            info.b(w1(null, android.R.id.accessibilityActionPageRight, pageRight.a, null))
        }
    }
}

/**
 * An empty vararg gives Collections.emptyList(). Otherwise oV covers positions 0 until size of
 * values, the same fields toIntArray copies back with copyOfRange.
 */
fun listOfInts(vararg values: Int): List<*> =
    if (values.isEmpty()) Collections.emptyList<Any>() else oV(0, values.size, values)

/**
 * Accepts any capacity of 0 or more, plus -1 and -2; -3 or lower throws IllegalArgumentException.
 * -1 becomes capacity 0 with DROP_OLDEST, and -2 passes through with SUSPEND.
 */
fun wJ.buffered(capacity: Int): wJ {
    var size = capacity
    var overflow = SuspendingBuffer.SUSPEND
    if (size < 0 && size != -2 && size != -1) {
        val message = kc0.n(size, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ")
        throw IllegalArgumentException(message)
    }
    if (size == -1) {
        overflow = SuspendingBuffer.DROP_OLDEST
        size = 0
    }
    val context = ME.a
    // A QM receiver gets ME.a, the size and the overflow mode through its b; any other receiver is
    // wrapped in am with the same values.
    return if (this is QM) {
        this.b(context, size, overflow)
    } else {
        am(size, overflow, context, this)
    }
}

/**
 * Returns PE.a when both ranges and intervals are empty. Otherwise the range runs from the
 * smallest B10.a to the largest B10.b, capped at provider.a() - 1, or is EU.d when ranges is
 * empty. Interval positions outside that range but inside 0 until provider.a() come first,
 * followed by every index of the range in ascending order.
 */
fun collectIndices(provider: P10, intervals: W10, ranges: Vv0): List<*> {
    if ((ranges.b as jc0).c != 0 || !intervals.a.isEmpty()) {
        val arrayList = ArrayList<Int>()
        val vector = ranges.b as jc0
        val range: CU
        if (vector.c != 0) {
            val count = vector.c
            if (count == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val items = vector.a
            var minIndex = (items[0] as B10).a
            for (index in 0 until count) {
                val currentMin = (items[index] as B10).a
                if (currentMin < minIndex) minIndex = currentMin
            }
            if (minIndex < 0) {
                PT.a("negative minIndex")
            }
            val count2 = vector.c
            if (count2 == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val items2 = vector.a
            var maxIndex = (items2[0] as B10).b
            for (index in 0 until count2) {
                val currentMax = (items2[index] as B10).b
                if (currentMax > maxIndex) maxIndex = currentMax
            }
            // With ranges (2, 5) and (4, 9) and provider.a() = 8, the range is 2..7. An interval
            // resolving to 0 is added before it, giving [0, 2, 3, 4, 5, 6, 7], while one resolving
            // to 4 is not added twice.
            val upper = Math.min(maxIndex, provider.a() - 1)
            range = EU(minIndex, upper, 1)
        } else {
            range = EU.d
        }
        val size = intervals.a.size
        for (index in 0 until size) {
            val interval = intervals.get(index) as V10
            val key = interval.a
            val position = wV0.o(interval.c, provider, key)
            val first = range.a
            if ((position > range.b || first > position) && position >= 0 && position < provider.a()) {
                arrayList.add(position)
            }
        }
        var current = range.a
        val last = range.b
        // An inverted range (first above last) adds no indexes, so the result holds only the
        // interval positions.
        if (current <= last) {
            while (true) {
                arrayList.add(current)
                if (current == last) {
                    return arrayList
                }
                current++
            }
        }
        return arrayList
    }
    return PE.a
}

/**
 * Returns null when collection completes normally. It returns the failure instead of throwing only
 * when that failure was not recorded in downstreamFailure and is not the cancellation exception of
 * a cancelled job.
 */
suspend fun wJ.awaitResult(collector: xJ): Serializable? {
    val downstreamFailure = ut0(0)
    try {
        a(IJ(0, collector, downstreamFailure))
        return null
    } catch (e: Throwable) {
        // A failure equal to the one recorded in downstreamFailure is rethrown unchanged. So is a
        // failure equal to the cancellation exception of the element found under sP.q, when that
        // element reports isCancelled.
        val fromDownstream = downstreamFailure.a as Throwable?
        if (fromDownstream == null || fromDownstream != e) {
            val job = coroutineContext[sP.q] as HW?
            val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
            if (cancellation == null || cancellation != e) {
                if (fromDownstream == null) {
                    return e
                }
                // When there is a downstream failure and a different e, the downstream one is
                // thrown if e is a CancellationException, and e is thrown otherwise. In each case
                // the other exception is passed to m5.m, with the thrown one first.
                if (e is CancellationException) {
                    m5.m(fromDownstream, e)
                    throw fromDownstream
                }
                m5.m(e, fromDownstream)
                throw e
            }
        }
        throw e
    }
}

/**
 * Declares only abstract members, so all behaviour comes from subclasses. The three
 * compare-and-set methods differ in the declared types of expect and update (Any? for the first
 * two, i0? for the node variant), and each returns a Boolean.
 */
abstract class FlowExtensions {

    abstract fun createReader(owner: k0): Any?

    abstract fun createWriter(owner: k0): i0?

    abstract fun copyFields(node: i0?, next: i0?)

    abstract fun setOwner(node: i0?, thread: Thread?)

    @Throws(IOException::class)
    abstract fun writeBytes(bytes: ByteArray, offset: Int, length: Int)

    abstract fun compareAndSetObject(owner: k0, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetReference(owner: k0, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetNode(owner: k0, expect: i0?, update: i0?): Boolean

}
