/*
 * Dispatches one three-argument call to one of thirteen bodies chosen by caseIndex: 0 through 11,
 * plus a fallback for any other value. Each body casts capturedA and capturedB to what it needs.
 * Most bodies are composable content that first checks the changed flags, then reads cached values
 * with composer.P(). A cached value is rebuilt and written back with l0 only when the slot holds
 * hu.a or a tracked input reports a change. Other bodies handle a cancellation callback, apply a
 * typeface span to a Spannable, or build a modifier between a0 and p(false).
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.media3.cast.MediaRouteButtonKt
import androidx.media3.cast.MediaRouteButtonState
import androidx.media3.cast.MediaRouterState

/**
 * Shared [oQ] implementation for several three-argument lambdas.
 *
 * [caseIndex] selects the body that runs; [capturedA] and [capturedB] hold the
 * captured values.
 */
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : oQ {

    /**
     * Secondary constructor taking the captured values in swapped order.
     */
    constructor(other: Any?, action2: jQ, unused: Int) : this(
        caseIndex = unused,
        capturedA = action2,
        capturedB = other,
    )

    /**
     * Most cases return K21.a. Cases 5, 9 and 11 instead return the result of
     * MediaRouteButtonKt.g, the hi0 from capturedA, and the aT0 element. Any cast of the wrong
     * type throws ClassCastException.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cause and p2 are unused. Only capturedA, capturedB and the context reach
                // to0.b.
                val throwable = p1 as Throwable
                val coroutineContext = p3 as Bw
                to0.b(
                    capturedA as jQ,
                    capturedB,
                    coroutineContext,
                )
                return K21.a
            }

            1 -> {
                // Composable(scope, composer, changed flags)
                val anchorPos = p1 as Rr
                val composer = p2 as GQ
                val changed = p3 as Int
                // Bit 0 of changed goes in as the first argument. The second argument is false
                // only when bits 0 and 4 together equal 0x10: for example, changed 16 gives false
                // and 17 gives true. When S returns false the body is skipped and composer.V()
                // runs.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var sv = composer.P()
                    if (sv === hu.a) {
                        sv = Sv()
                        composer.l0(sv)
                    }
                    sv as Sv
                    // The list is emptied before capturedA refills it, so entries from an earlier
                    // pass do not build up when sv is reused.
                    sv.a.clear()
                    (capturedA as jQ).invoke(sv)
                    sv.a(capturedB as Qv, composer, 0)
                } else {
                    composer.V()
                }
                return K21.a
            }

            2 -> {
                // Composable(item scope, composer, changed flags)
                val itemScope = p1 as K70
                val composer = p2 as GQ
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val h = J2.f(16f, 0.0f, 2)
                    val g = re.g((composer.j(zU0.a) as Un0).g)
                    val action2 = capturedA as jQ

                    // Only a change reported for action2 rebuilds StateCallbackLambda. capturedB
                    // is read only at that rebuild.
                    val changedAction = composer.f(action2)
                    var composableLambda = composer.P()
                    if (changedAction || composableLambda === hu.a) {
                        val indexedState = capturedB as Nj0
                        composableLambda = StateCallbackLambda(indexedState, action2)
                        composer.l0(composableLambda)
                    }

                    ty.b(
                        null, null, h, false, g, null, null,
                        false, null, composableLambda as jQ, composer, 384, 491,
                    )
                } else {
                    composer.V()
                }
                return K21.a
            }

            3 -> {
                // Composable(item scope, composer, changed flags)
                val itemScope = p1 as K70
                val composer = p2 as GQ
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fillModifier = xO0.f(ei0.a, 1.0f)

                    val state = capturedA as Nj0
                    val changedState = composer.f(state)
                    val title = capturedB as String
                    val changedAny = changedState or composer.f(title)
                    var composableLambda = composer.P()
                    if (changedAny || composableLambda === hu.a) {
                        composableLambda = TextStateLambda(title, state, 1)
                        composer.l0(composableLambda)
                    }

                    val action = composableLambda as iQ
                    val n = ty.n(fillModifier, false, null, action, 15)
                    val dp = 16

                    // The 16 is converted to float for both middle arguments, so this call is
                    // J2.G(n, 20f, 16f, 16f, 10f).
                    val modifier2 = J2.G(n, 20f, dp.toFloat(), dp.toFloat(), 10f)

                    val r = kr.t

                    val measurePolicy = kG0.a(re.a, r, composer, 0x30)
                    val i = composer.T
                    // Folds the 64-bit T into an Int by xoring its halves: T = 0x0000000100000002
                    // gives 1 xor 2 = 3.
                    val i2 = (i xor (i ushr 32)).toInt()
                    val p = composer.l()
                    val compose = tm0.U(composer, modifier2)

                    // Row layout node: create or reuse, then set its properties
                    val factory = Xt.b
                    composer.e0()
                    // Both branches run after e0 and before the up0 setters, which write
                    // measurePolicy, p, i2 and the modifier under the Xt keys.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    up0.q(composer, Xt.f, measurePolicy)
                    up0.q(composer, Xt.e, p)
                    up0.q(composer, Xt.g, i2)
                    up0.p(composer, Xt.h)
                    up0.q(composer, Xt.d, compose)

                    val textStyles = w21.a
                    val style = (composer.j(textStyles) as u21).g
                    val fontWeight = UO.f
                    if (!(1.0f > 0.0)) {
                        QX.a("invalid weight; must be greater than zero")
                    }
                    val variableSettings = sn0.g(1.0f, Float.MAX_VALUE)

                    // The title comes first, with the a70 modifier built from sn0.g(1.0f,
                    // Float.MAX_VALUE). The fixed label in the .m style follows it.
                    KW0.b(
                        title, a70(variableSettings, true), 0L, 0L, null, fontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131004,
                    )

                    KW0.b(
                        "Tümü ›", null, zE0.u, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, (composer.j(textStyles) as u21).m, composer, 6, 0, 131066,
                    )
                    // This matches the composer.e0() above, so it must come after both texts.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return K21.a
            }

            4 -> {
                // Composable(item scope, composer, changed flags)
                val modifier = p1 as n70
                val composer = p2 as GQ
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val items = capturedB as List<*>
                    val folder = capturedA as String
                    val song = items.size.toString()
                    // modifier2 holds the label text. For example, folder "Music" with 3 items
                    // gives "Music · 3", and an empty list shows 0.
                    val modifier2 = "$folder · $song"

                    val style = (composer.j(w21.a) as u21).g
                    val fontWeight = UO.f
                    val modifier3 = J2.H(ei0.a, 4f, 12f, 0.0f, 2f, 4)

                    KW0.b(
                        modifier2, modifier3, 0L, 0L, null, fontWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 131004,
                    )
                } else {
                    composer.V()
                }
                return K21.a
            }

            5 -> {
                val routerState = p1 as MediaRouterState
                val composer = p2 as iu
                val changed = p3 as Int
                // Unlike the other composable bodies, this case has no changed-flags check. The
                // composer is cast to iu, and the result of MediaRouteButtonKt.g is returned as
                // is.
                return MediaRouteButtonKt.g(
                    capturedA as MediaRouteButtonState,
                    capturedB as hi0,
                    routerState,
                    composer,
                    changed,
                )
            }

            6 -> {
                // Cancellation handler: (cause, value, context)
                val throwable = p1 as Throwable
                val value = p2 as K21
                val coroutineContext = p3 as Bw
                val b = capturedB as ek0
                // cause, value and context are unused. b.b is stored through fk0.h on capturedA
                // before capturedA.g receives the same value.
                fk0.h.set(capturedA as fk0, b.b)
                (capturedA as fk0).g(b.b)
                return K21.a
            }

            7 -> {
                // Composable(flow row scope, composer, changed flags)
                val flowRowScope = p1 as AN
                val composer = p2 as GQ
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var index = 0

                    // Each option is read as a String. Position i is selected when it equals
                    // settings.selectedIndex: for example, selectedIndex 2 marks only the third
                    // option, and an index outside the list marks none.
                    for (item in BufferSettings.options) {
                        val i = index++
                        val s = item as String
                        val settings = capturedB as BufferSettings
                        val isSelected = settings.selectedIndex == i

                        val action2 = capturedA as jQ
                        // The per-item callback is rebuilt when action2, settings or the index
                        // changes, so each button's IndexedCallbackLambda holds its own i.
                        val changedAny = composer.f(action2) or composer.f(settings) or composer.d(i)
                        var composableLambda = composer.P()
                        if (changedAny || composableLambda === hu.a) {
                            composableLambda = IndexedCallbackLambda(action2, settings, i, 1)
                            composer.l0(composableLambda)
                        }

                        val action = composableLambda as iQ
                        PlayerUiHelpers.ToggleButton(0, 2, composer, null, action, s, isSelected)
                    }
                } else {
                    composer.V()
                }
                return K21.a
            }

            8 -> {
                // Moved out to ExtendLabel (built: the plans screen's renewal button label).
                ExtendLabel(capturedA, capturedB).invoke(p1 as mG0, p2 as GQ, p3 as Int)
                return K21.a
            }

            9 -> {
                // Composed modifier(modifier, composer, changed flags)
                val columnModifier = p1 as hi0
                val composer = p2 as GQ
                val changed = p3 as Int
                // This is paired with composer.p(false) before the return, and this case passes
                // through both calls on its single path.
                composer.a0(759876635)

                var trackedState = composer.P()
                if (trackedState === hu.a) {
                    trackedState = yp0.l(capturedB as iQ)
                    composer.l0(trackedState)
                }
                val transformableState = trackedState as gR0

                // The animatable is built only on first use, from the a value that
                // transformableState holds at that moment, with xK0.b and a threshold from xK0.c.
                var animatable = composer.P()
                if (animatable === hu.a) {
                    val state = transformableState.value as zn0
                    val initial = zn0(state.a)
                    val converter = xK0.b
                    val threshold = zn0(xK0.c)
                    animatable = A8(initial, converter, threshold, 8)
                    composer.l0(animatable)
                }
                val row = animatable as A8

                val changedRow = composer.h(row)
                var effect = composer.P()
                // A new wK0 effect replaces the cached one when composer.h reports that row
                // changed. Pd0.h then receives it with K21.a as its last argument.
                if (changedRow || effect === hu.a) {
                    effect = wK0(transformableState, row, null)
                    composer.l0(effect)
                }
                Pd0.h(composer, effect as nQ, K21.a)

                val i = row.c
                val changedValue = composer.f(i)
                var valueLambda = composer.P()
                // uK0(0, row.c) is rebuilt when row.c changes. capturedA turns it into the hi0
                // this case returns, and p1 is not used.
                if (changedValue || valueLambda === hu.a) {
                    valueLambda = uK0(0, i)
                    composer.l0(valueLambda)
                }
                val h = valueLambda as iQ
                val result = (capturedA as jQ).invoke(h) as hi0

                composer.p(false)
                return result
            }

            10 -> {
                // Resolves the span's typeface and applies it over [start, end)
                val spanData = p1 as zQ0
                val start = p2 as Int
                val end = p3 as Int
                val style = spanData.f
                val weight = spanData.c
                // A missing weight falls back to UO.c, a missing style to 0 and a missing
                // synthesis to 0xFFFF before resolving.
                val fontWeight = weight ?: UO.c
                val fontStyle = spanData.d
                val i = fontStyle?.a ?: 0
                val fontSynthesis = spanData.e
                val i2 = fontSynthesis?.a ?: 0xFFFF

                val uu = capturedB as uU
                val resolverHolder = uu.b as e7

                val resolve = (resolverHolder.e as wO).b(style, fontWeight, i, i2)

                // An s21 result carries the typeface directly. Any other result is wrapped in J71
                // with the previous resolverHolder.p and stored back as p, so each such call
                // replaces p.
                val typeface = if (resolve !is s21) {
                    val nJ71 = J71(resolve, resolverHolder.p)
                    resolverHolder.p = nJ71
                    nJ71.d as Typeface
                } else {
                    resolve.a as Typeface
                }

                // The flag 0x21 in the setSpan call below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text inserted at start or end stays outside the span.
                val span = yO(typeface, 1)
                (capturedA as Spannable).setSpan(span, start, end, 0x21)
                return K21.a
            }

            11 -> {
                // Composed modifier(modifier, composer, changed flags)
                val columnModifier = p1 as hi0
                val composer = p2 as GQ
                val changed = p3 as Int
                composer.a0(-102778667)

                // The scope from Pd0.t and the Nj0 from yp0.u(null) are each created once and then
                // read back from the composer.
                var value = composer.P()
                if (value === hu.a) {
                    value = Pd0.t(composer)
                    composer.l0(value)
                }
                val coroutineScope = value as Kw

                var action = composer.P()
                if (action === hu.a) {
                    action = yp0.u(null)
                    composer.l0(action)
                }
                val intVal = action as Nj0

                // object4 is evaluated on every pass. Its change check below decides whether a new
                // e50 handler is built.
                val object4 = yp0.w(capturedA as ge, composer)

                val view = capturedB as pj0
                val textToken = composer.f(view)

                var effect = composer.P()
                // O80 is rebuilt only when view changes, then passed to Pd0.c with the same view.
                if (textToken || effect === hu.a) {
                    effect = O80(20, intVal, view)
                    composer.l0(effect)
                }
                Pd0.c(view, effect as jQ, composer)

                val changedAny = composer.h(coroutineScope) or composer.f(view) or composer.f(object4)
                var handler = composer.P()
                if (changedAny || handler === hu.a) {
                    handler = e50(coroutineScope, intVal, view, object4)
                    composer.l0(handler)
                }
                val icon = handler as PointerInputEventHandler
                // The returned aT0 element carries view and the cached handler. composer.p(false)
                // first closes the a0 call above.
                val element = aT0(view, null, icon, 6)
                composer.p(false)
                return element
            }

            else -> {
                // Composable(item scope, composer, changed flags)
                val modifier = p1 as K70
                val composer = p2 as GQ
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This branch is reached for any caseIndex outside 0 to 11, and capturedB must
                    // be a ComponentHost.
                    val category = capturedB as ComponentHost
                    val action2 = capturedA as jQ
                    // The lambda is wrapped on every pass with the same numeric key. action2 is
                    // passed both inside SwitchedContentLambda and directly to tm0.c.
                    val composableLambda = uz.U(
                        -1100072721,
                        SwitchedContentLambda(4, action2),
                        composer,
                    )

                    val index = category.index
                    tm0.c(
                        category.item, index, true, 0, action2, 48,
                        composableLambda, composer, 1772928, 0,
                    )
                } else {
                    composer.V()
                }
                return K21.a
            }
        }
    }
}
