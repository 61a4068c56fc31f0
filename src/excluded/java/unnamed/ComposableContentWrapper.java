/*
 * Content lambdas that serve four roles, picked by kind. Kind 0 wraps the content in a layout node
 * with end padding and a content color from the palette, kinds 1 and 2 render the palette's
 * primary or secondary slot with matching styles, and every other kind puts the tertiary slot
 * inside a layout node with start padding. Each role runs only when the changed flags say its
 * group must run, and otherwise skips to the group end. The palette and content are fixed at
 * construction and shared by all roles.
 */
package unnamed;

public final class ComposableContentWrapper implements BinaryFunction {
   public final BinaryFunction content;
   /**
    * Selects the role in invoke; 0, 1 and 2 have their own cases and any other value takes the
    * default branch.
    */
   public final int kind;
   public final ComposableSlots palette;

   public ComposableContentWrapper(ComposableSlots palette, BinaryFunction content, int kind) {
      this.kind = kind;
      this.palette = palette;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Bits 0 and 1 of changed describe the lambda's single slot: the value 2 there means
         // unchanged and not forced, the only case passed to shouldExecute as nothing to do, while
         // bit 0 alone is the force flag.
         boolean shouldRender = (changed & 3) != 2;
         int skipFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // The padded modifier is resolved against the composer before the node starts, but it
            // is applied to the node only after the measure policy, locals and key hash are set.
            ThemeHolder padded = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0F, 0.0F, ComposableSlotsHelper.endPadding, 0.0F, 11);
            BoxMeasurePolicy measurePolicy = BoxLayoutFactory.create(HandlerKey.DEFAULT, false);
            int keyHash = FeatureFlags.compositeKeyHash(composer);
            LocalValueMap locals = composerImpl.currentCompositionLocalMap();
            ThemeHolder modifier = Base64Decoder.resolveModifier(composer, padded);
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            // Create a new layout node while inserting, otherwise reuse the current one
            composerImpl.startReusableNode();
            // inserting is true when this spot is being composed for the first time, so a node has
            // to be built by CONSTRUCTOR; on later passes the existing node is taken up instead.
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            EventQueueHelper.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            EventQueueHelper.set(composer, ComposeNodeKeys.SET_COMPOSITION_LOCALS, locals);
            NodeUpdater setResolved = ComposeNodeKeys.SET_RESOLVED;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from it, so an unchanged hash causes no update.
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
               PatternFactory.reconcile(keyHash, composerImpl, keyHash, setResolved);
            }

            EventQueueHelper.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
            ColorValueProvider colorLocal = Defaults.CONTENT_COLOR;
            long color = this.palette.color;
            // The palette color is provided as the content color for the whole content lambda, so
            // the content reads it from that local rather than as an argument.
            ListFactory.provide(colorLocal.provides(new ColorValue(color)), this.content, composer, 8);
            // endNode closes the node opened by startReusableNode; whatever the content emitted in
            // between becomes its children.
            composerImpl.endNode(true);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 1: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int skipFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // The content lambda is forwarded so renderSlot can run it in the primary slot with
            // PRIMARY_STYLE.
            ComposableSlotsHelper.renderSlot(this.palette.primaryContent, Defaults4.PRIMARY_STYLE, this.content, composer, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      case 2: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int skipFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // Same as kind 1 but with the secondary slot and SECONDARY_STYLE.
            ComposableSlotsHelper.renderSlot(this.palette.secondaryContent, Defaults4.SECONDARY_STYLE, this.content, composer, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 lands here and renders the tertiary layout.
      default: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = ((Number)changedArg).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int skipFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // Same node steps as kind 0, but with start padding, and the tertiary slot is rendered
            // inside the node instead of a color local.
            ThemeHolder padded = PaddingModifiers.padding(ModifierRoot.INSTANCE, ComposableSlotsHelper.startPadding, 0.0F, 0.0F, 0.0F, 14);
            BoxMeasurePolicy measurePolicy = BoxLayoutFactory.create(HandlerKey.DEFAULT, false);
            int keyHash = FeatureFlags.compositeKeyHash(composer);
            LocalValueMap locals = composerImpl.currentCompositionLocalMap();
            ThemeHolder modifier = Base64Decoder.resolveModifier(composer, padded);
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            EventQueueHelper.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            EventQueueHelper.set(composer, ComposeNodeKeys.SET_COMPOSITION_LOCALS, locals);
            NodeUpdater setResolved = ComposeNodeKeys.SET_RESOLVED;
            if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
               PatternFactory.reconcile(keyHash, composerImpl, keyHash, setResolved);
            }

            EventQueueHelper.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
            ComposableSlotsHelper.renderSlot(this.palette.tertiaryContent, Defaults4.TERTIARY_STYLE, this.content, composer, 48);
            composerImpl.endNode(true);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return UnitResult.INSTANCE;
      }
      }
   }
}
