/*
 * Builds the content of a settings row: one outer node with a minimum height and shape, holding a
 * leading icon slot, a label row and a trailing icon slot in that order. invoke branches on
 * variant. With 0, each icon, even a null one, goes to CoroutineUtils.b with a visibility flag and
 * a pair of enter and exit transition chains. Any other value emits an icon box only for a
 * non-null icon. Both paths measure the outer node with one remembered ItemMeasurePolicy and run
 * the label with changed flags 0. Every node block repeats the same call order, and each e0 is
 * matched by a later p(true).
 */
package unnamed;

public final class SettingsItemLayout implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the transition-wrapped icon slots, every other value
     * gives plain icon boxes.
     */
    public final int variant;
    /**
     * Passed as the height argument of the outer size modifier, with Float.NaN in the argument
     * before it.
     */
    public final float minHeight;
    public final ItemShape shape;
    /**
     * May be null; a null icon yields a false visibility flag in variant 0 and no icon box in the
     * other variants.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * Handed with the leading icon to IconSlotContent in variant 0 and to
     * SettingsItemLayoutSupport.g otherwise.
     */
    public final long leadingIconColor;
    /**
     * Invoked once per composing pass, inside the label row, with changed flags 0; it is never
     * null-checked, so it must be set.
     */
    public final Function2 label;
    /**
     * Goes with the trailing icon to IconSlotContent in variant 0 and to
     * SettingsItemLayoutSupport.h otherwise.
     */
    public final long trailingIconColor;

    public SettingsItemLayout(float minHeight, ItemShape shape, Function2 leadingIcon, Function2 trailingIcon, long leadingIconColor, Function2 label, long trailingIconColor, int variant) {
        this.variant = variant;
        this.minHeight = minHeight;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.leadingIconColor = leadingIconColor;
        this.label = label;
        this.trailingIconColor = trailingIconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // Icons fade and expand in and out as they appear or disappear
                    Composer composer = (Composer) obj;
                    int changedFlags = ((Number) obj2).intValue();
                    // Only the low two bits count: flags such as 2 or 6 leave 2 there and give
                    // false, while 0, 1 or 3 give true.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    // Lowest bit of the flags, passed to S together with shouldCompose to decide
                    // whether the body runs.
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // All four motion specs are read up front so both icon slots share the
                        // same enter and exit timing.
                        MotionSpec slowEffects = ComposerUtils.W(MotionTokens.SlowEffects, composer);
                        MotionSpec fastEffects = ComposerUtils.W(MotionTokens.FastEffects, composer);
                        MotionSpec fastSpatial = ComposerUtils.W(MotionTokens.FastSpatial, composer);
                        MotionSpec defaultEffects = ComposerUtils.W(MotionTokens.DefaultEffects, composer);
                        ModifierCompanion modifierCompanion = ModifierCompanion.a;
                        // Outer modifier: the size modifier with minHeight, then the item shape
                        // applied to its result.
                        ThemeHolder modifier = ModifierFactory.W(SizeModifiers.a(modifierCompanion, Float.NaN, this.minHeight), this.shape);
                        // The slot value is read on every pass; only when it is identical to
                        // Defaults2.a is a new ItemMeasurePolicy built and handed to l0, so later
                        // passes reuse the first instance.
                        Object remembered = composerImpl.P();
                        if (remembered == Defaults2.a) {
                            remembered = new ItemMeasurePolicy();
                            composerImpl.l0(remembered);
                        }
                        ItemMeasurePolicy state = (ItemMeasurePolicy) remembered;
                        // Key, locals and materialized modifier are gathered before e0 because the
                        // setter calls after the node step consume them.
                        int compositeKey = ComposerKt.p(composer);
                        Input2 density = composerImpl.l();
                        ThemeHolder materialized = Base64Decoder.H(composer, modifier);
                        UiNodeInterface.j.getClass();
                        Updater constructor = UiNodeSetters.b;
                        composerImpl.e0();
                        // Field S chooses between k with the node constructor and o0; either way
                        // the same four setter calls follow.
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.o0();
                        }
                        NodeUpdateFunction setMeasurePolicy = UiNodeSetters.f;
                        // Setters run in a fixed order: measure policy, locals, composite key,
                        // modifier; every node block in this file repeats that order.
                        DataStoreUtils.p(composer, setMeasurePolicy, state);
                        NodeUpdateFunction setLocals = UiNodeSetters.e;
                        DataStoreUtils.p(composer, setLocals, density);
                        NodeUpdateFunction setCompositeKey = UiNodeSetters.g;
                        // The key setter runs only when S is set or the value read from P differs
                        // from compositeKey, so an unchanged key is not written again.
                        if (composerImpl.S || !Intrinsics.q(composerImpl.P(), compositeKey)) {
                            PatternFactory.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        NodeUpdateFunction setModifier = UiNodeSetters.d;
                        DataStoreUtils.p(composer, setModifier, materialized);
                        ThemeHolder leadingModifier = EventRunner.P(modifierCompanion, "leadingIcon");
                        Function2 leadingIcon = this.leadingIcon;
                        // A null leading icon still reaches IconSlotContent; only this flag being
                        // false keeps it from showing.
                        boolean leadingVisible = leadingIcon != null;
                        VerticalAlignment leadingAlignment = HandlerKey.w;
                        // Enter chain combines fastSpatial at leadingAlignment with slowEffects;
                        // exit chain combines defaultEffects at the same alignment with
                        // fastEffects.
                        CoroutineUtils.b(leadingVisible, leadingModifier, VisibilityTransitions.a(fastSpatial, leadingAlignment).a(VisibilityTransitions.b(slowEffects, 2)), VisibilityTransitions.d(defaultEffects, leadingAlignment).a(VisibilityTransitions.c(fastEffects, 2)), null,
                                CoroutineLauncher.S(687705959, new IconSlotContent(0, this.leadingIconColor, leadingIcon), composer), composer, 196656);
                        // Label node is tagged "label" and modified with
                        // SettingsItemLayoutSupport.a; it measures its children with a row policy
                        // built from Arrangements.a and HandlerKey.u.
                        ThemeHolder labelModifier = ModifierFactory.Z(EventRunner.P(modifierCompanion, "label"), SettingsItemLayoutSupport.a, 0.0F, 2);
                        RowLayoutPolicy rowPolicy = EventRunner0.a(Arrangements.a, HandlerKey.u, composer, 54);
                        int labelKey = ComposerKt.p(composer);
                        Input2 labelDensity = composerImpl.l();
                        ThemeHolder labelMaterialized = Base64Decoder.H(composer, labelModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.o0();
                        }
                        DataStoreUtils.p(composer, setMeasurePolicy, rowPolicy);
                        DataStoreUtils.p(composer, setLocals, labelDensity);
                        if (composerImpl.S || !Intrinsics.q(composerImpl.P(), labelKey)) {
                            PatternFactory.x(labelKey, composerImpl, labelKey, setCompositeKey);
                        }
                        DataStoreUtils.p(composer, setModifier, labelMaterialized);
                        // Label runs with changed flags 0; under the test used in this file, 0 & 3
                        // is 0, not 2, so such content takes its composing path.
                        Integer zero = 0;
                        this.label.invoke(composer, zero);
                        // Pairs with the label's e0; the p(true) after the trailing slot then
                        // pairs with the outer e0, giving two e0 and two p(true) calls in this
                        // branch.
                        composerImpl.p(true);
                        ThemeHolder trailingModifier = EventRunner.P(modifierCompanion, "trailingIcon");
                        Function2 trailingIcon = this.trailingIcon;
                        // Trailing slot mirrors the leading one, with its own tag, alignment,
                        // content key and IconSlotContent mode 1 instead of 0.
                        boolean trailingVisible = trailingIcon != null;
                        VerticalAlignment trailingAlignment = HandlerKey.y;
                        CoroutineUtils.b(trailingVisible, trailingModifier, VisibilityTransitions.a(fastSpatial, trailingAlignment).a(VisibilityTransitions.b(slowEffects, 2)), VisibilityTransitions.d(defaultEffects, trailingAlignment).a(VisibilityTransitions.c(fastEffects, 2)), null,
                                CoroutineLauncher.S(1905252304, new IconSlotContent(1, trailingIconColor, trailingIcon), composer), composer, 196656);
                        composerImpl.p(true);
                    } else {
                        // With the test failing, only V is called and nothing else in the body
                        // runs.
                        composerImpl.V();
                    }
                    return Unit.a;
                }
            // Plain variant: same outer node and measure policy, but icon boxes are emitted only
            // for non-null icons and without transitions.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ((Number) obj2).intValue();
                    Integer zero = 0;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.a;
                        ThemeHolder modifier = ModifierFactory.W(SizeModifiers.a(modifierCompanion, Float.NaN, this.minHeight), this.shape);
                        Object remembered = composerImpl.P();
                        if (remembered == Defaults2.a) {
                            remembered = new ItemMeasurePolicy();
                            composerImpl.l0(remembered);
                        }
                        ItemMeasurePolicy state = (ItemMeasurePolicy) remembered;
                        int compositeKey = ComposerKt.p(composer);
                        Input2 density = composerImpl.l();
                        ThemeHolder materialized = Base64Decoder.H(composer, modifier);
                        UiNodeInterface.j.getClass();
                        Updater constructor = UiNodeSetters.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.o0();
                        }
                        NodeUpdateFunction setMeasurePolicy = UiNodeSetters.f;
                        DataStoreUtils.p(composer, setMeasurePolicy, state);
                        NodeUpdateFunction setLocals = UiNodeSetters.e;
                        DataStoreUtils.p(composer, setLocals, density);
                        NodeUpdateFunction setCompositeKey = UiNodeSetters.g;
                        if (composerImpl.S || !Intrinsics.q(composerImpl.P(), compositeKey)) {
                            PatternFactory.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
                        }
                        NodeUpdateFunction setModifier = UiNodeSetters.d;
                        DataStoreUtils.p(composer, setModifier, materialized);
                        // Shared alignment passed to the box policy of both icon boxes.
                        BoxAlignment iconAlignment = HandlerKey.o;
                        Function2 leadingIcon = this.leadingIcon;
                        // Both branches call a0 and later p(false), so a null and a non-null icon
                        // each produce a balanced call sequence under distinct keys.
                        if (leadingIcon != null) {
                            composerImpl.a0(-410987750);
                            ThemeHolder leadingModifier = EventRunner.P(modifierCompanion, "leadingIcon");
                            // Box policy built from iconAlignment with false as its second
                            // argument.
                            BoxMeasurePolicy boxPolicy = BoxPolicies.d(iconAlignment, false);
                            int leadingKey = ComposerKt.p(composer);
                            Input2 leadingDensity = composerImpl.l();
                            ThemeHolder leadingMaterialized = Base64Decoder.H(composer, leadingModifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(constructor);
                            } else {
                                composerImpl.o0();
                            }
                            DataStoreUtils.p(composer, setMeasurePolicy, boxPolicy);
                            DataStoreUtils.p(composer, setLocals, leadingDensity);
                            if (composerImpl.S || !Intrinsics.q(composerImpl.P(), leadingKey)) {
                                PatternFactory.x(leadingKey, composerImpl, leadingKey, setCompositeKey);
                            }
                            DataStoreUtils.p(composer, setModifier, leadingMaterialized);
                            // g may return null; then no icon content is invoked, but the a0 and
                            // p(false) pair is still emitted under its own key.
                            Function2 tintedIcon = SettingsItemLayoutSupport.g(leadingIcon, this.leadingIconColor, composer);
                            if (tintedIcon != null) {
                                composerImpl.a0(-1737425918);
                                ((LayoutSpec) tintedIcon).invoke(composer, zero);
                                composerImpl.p(false);
                            } else {
                                composerImpl.a0(-1737349038);
                                composerImpl.p(false);
                            }
                            // p(true) pairs with the box's e0 and p(false) with a0(-410987750), in
                            // reverse of their call order.
                            composerImpl.p(true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-410471693);
                            composerImpl.p(false);
                        }
                        // Label modifier uses Y with 0 here, where variant 0 uses Z with 0.0F and
                        // 2; the row policy is the same in both.
                        ThemeHolder labelModifier = ModifierFactory.Y(EventRunner.P(modifierCompanion, "label"), SettingsItemLayoutSupport.a, 0);
                        RowLayoutPolicy rowPolicy = EventRunner0.a(Arrangements.a, HandlerKey.u, composer, 54);
                        int labelKey = ComposerKt.p(composer);
                        Input2 labelDensity = composerImpl.l();
                        ThemeHolder labelMaterialized = Base64Decoder.H(composer, labelModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.o0();
                        }
                        DataStoreUtils.p(composer, setMeasurePolicy, rowPolicy);
                        DataStoreUtils.p(composer, setLocals, labelDensity);
                        if (composerImpl.S || !Intrinsics.q(composerImpl.P(), labelKey)) {
                            PatternFactory.x(labelKey, composerImpl, labelKey, setCompositeKey);
                        }
                        DataStoreUtils.p(composer, setModifier, labelMaterialized);
                        ((LayoutSpec) this.label).invoke(composer, zero);
                        composerImpl.p(true);
                        // Trailing box repeats the leading-box sequence with its own keys, tag,
                        // color and h instead of g.
                        Function2 trailingIcon = this.trailingIcon;
                        if (trailingIcon != null) {
                            composerImpl.a0(-410073157);
                            ThemeHolder trailingModifier = EventRunner.P(modifierCompanion, "trailingIcon");
                            BoxMeasurePolicy boxPolicy = BoxPolicies.d(iconAlignment, false);
                            int trailingKey = ComposerKt.p(composer);
                            Input2 trailingDensity = composerImpl.l();
                            ThemeHolder trailingMaterialized = Base64Decoder.H(composer, trailingModifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(constructor);
                            } else {
                                composerImpl.o0();
                            }
                            DataStoreUtils.p(composer, setMeasurePolicy, boxPolicy);
                            DataStoreUtils.p(composer, setLocals, trailingDensity);
                            if (composerImpl.S || !Intrinsics.q(composerImpl.P(), trailingKey)) {
                                PatternFactory.x(trailingKey, composerImpl, trailingKey, setCompositeKey);
                            }
                            DataStoreUtils.p(composer, setModifier, trailingMaterialized);
                            // h returns a LayoutSpec directly, so no cast is needed before invoke;
                            // a null result again skips only the content call.
                            LayoutSpec tintedIcon = SettingsItemLayoutSupport.h(trailingIcon, trailingIconColor, composer);
                            if (tintedIcon != null) {
                                composerImpl.a0(1073690090);
                                tintedIcon.invoke(composer, zero);
                                composerImpl.p(false);
                            } else {
                                composerImpl.a0(1073767931);
                                composerImpl.p(false);
                            }
                            composerImpl.p(true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-409588813);
                            composerImpl.p(false);
                        }
                        // Pairs with the outer e0; a row with both icons makes four e0 calls,
                        // matched by the four p(true) calls.
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.a;
                }
        }
    }
}
