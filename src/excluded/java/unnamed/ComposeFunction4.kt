/*
 * Four-argument callback whose id selects one of three bodies. Ids 0 and 1 are composable bodies
 * that keep a value in the composer: they read it with P, rebuild and store it with l0 when the
 * captured function or the input changed or the slot holds the Zq.a marker, then pass it on. Any
 * other id resolves a font to an Android Typeface through the owner's resolver.
 */
package unnamed

import android.graphics.Typeface

class ComposeFunction4(
    val capturedValue: Any?,
    val id: Int
) : HM {

    override fun g(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {

        return when (id) {

            0 -> {

                val c = p1 as vl
                val m = p2 as Ba0
                val composer = p3 as YM

                val changed2 = p4 as Int

                val f0 =

                    composer.f(capturedValue as Function1<*, *>) or

                            // Id 0 also rebuilds when c changes, because the Rz value captures c.
                            composer.h(c)

                var value2 = composer.P()

                if (f0 || value2 === Zq.a) {

                    value2 = Rz(
                        capturedValue,
                        c,
                        1
                    )

                    composer.l0(value2)

                }

                // The flags keep bits 1 to 3 in place and move bits 4 to 6 up to 7 to 9, so
                // changed2 = 127 gives 14 or 896 = 910.
                Pe0.n(
                    c,
                    value2 as AM,
                    m,
                    composer,
                    (changed2 and 0xE) or (changed2 shl 0x3 and 0x380),
                    0
                )

                Unit

            }

            1 -> {

                val c = p1 as vl
                val m = p2 as Ba0
                val composer = p3 as YM

                val changed = p4 as Int

                val f0 = composer.f(capturedValue as Function1<*, *>)

                var value2 = composer.P()

                if (f0 || value2 === Zq.a) {

                    value2 = UP0(

                        1,
                        capturedValue

                    )

                    composer.l0(value2)

                }

                In0.e(
                    c,
                    value2 as Function1<*, *>,
                    m,
                    null, null, null,
                    composer,
                    (changed and 0xE) or (changed shl 0x3 and 0x380),
                    0x38
                )

                Unit

            }

            else -> {

                val font = p1 as nI0
                val weight = p2 as lL
                val style = p3 as jL
                val synth = p4 as kL

                val owner = capturedValue as n6
                val resolver = owner.e as NK

                val styleValue = style.a
                val synthesisValue = synth.a

                val request = resolver.b(
                    font,
                    weight,
                    styleValue,
                    synthesisValue
                )

                // A BQ0 result already holds the typeface. Any other result is wrapped with the
                // previous owner.q in an n90, which becomes the new owner.q and supplies the
                // typeface from d.
                if (request is BQ0) {

                    val nativeTypeface = request.a

                    nativeTypeface as Typeface

                } else {

                    val state = owner.q

                    val ref = n90(request, state)

                    val typefaceObj = ref.d

                    owner.q = ref

                    typefaceObj as Typeface

                }

            }

        }

    }
}
