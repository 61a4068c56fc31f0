/*
 * Suspend step that brings animatable's value to targetValue. If PB.b already reports the a of the
 * current PB as matching the target, nothing runs. Without anchoring, the target is set at once
 * through e. Otherwise an initial LU is picked from the anchors and handed to KD.a with the target
 * and animationSpec.
 */
package unnamed

class AnimateDpCoroutine(
    val animatable: M7,
    val targetValue: Float,
    val anchored: Boolean,
    val anchors: qk,
    val animationSpec: LU
) : suspend (Et) -> Unit {

    override suspend fun invoke(scope: Et) {

        var AnimatableAnimate = (animatable.e.value as PB).a

        if (!(PB.b(AnimatableAnimate, targetValue))) {

            if (!anchored) {

                animatable.e(PB(targetValue))

            } else {

                AnimatableAnimate = (animatable.e.value as PB).a

                // Stays null when the value matches none of anchors b, d or c, and KD.a then gets
                // null.
                var AnimatableAnimate2: LU? = null

                if (PB.b(
                        AnimatableAnimate,
                        anchors.b
                    )
                ) {

                    AnimatableAnimate2 = Op0(0L)

                } else if (PB.b(
                        AnimatableAnimate,
                        anchors.d
                    )
                ) {

                    AnimatableAnimate2 = pR()

                } else if (PB.b(
                        AnimatableAnimate,
                        anchors.c
                    )
                ) {

                    AnimatableAnimate2 = dK()

                }

                KD.a(
                    animatable,
                    targetValue,
                    AnimatableAnimate2,
                    animationSpec
                )

            }

        }

    }

}
