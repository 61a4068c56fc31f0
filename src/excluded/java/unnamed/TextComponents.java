/*
 * Draws a small image with an optional description inside Compose. Caption remembers a painter for
 * the vector image and hands it to CaptionImpl. CaptionImpl tints the painter, adds description
 * semantics, falls back to a default size and draws it in a box. Both functions record in $dirty
 * which arguments changed, skip their body when nothing did, and register a CaptionRecomposer so
 * the call can be rerun with the same arguments.
 */
package unnamed;

public abstract class TextComponents {
   /**
    * Used by CaptionImpl in place of the painter's own size.
    */
   public static final Modifier defaultModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, IconSizes.DEFAULT);

   public static final void Caption(VectorImage styledText, String subtitle, Modifier modifier, long color, Composer $composer, int $changed, int $default) {
      ComposerImpl $composer$iv$iv = (ComposerImpl)$composer;
      $composer$iv$iv.startRestartGroup(-126890956);
      int $dirty;
      // Each argument has a slot in $changed: 0x6 for the image, 0x30 for subtitle, 0x180 for
      // modifier and 0xc00 for color. A zero slot means unknown, so the composer is asked, and the
      // result records changed (4, 32, 256, 2048) or unchanged (2, 16, 128, 1024).
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv$iv.changed(styledText) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer$iv$iv.changed(subtitle) ? 32 : 16;
      }

      // In $default, bit 4 marks an omitted modifier and bit 8 an omitted color.
      int modifierDefault = $default & 4;
      Modifier modifier$iv;
      if (modifierDefault != 0) {
         // An omitted modifier is marked static, so it is never compared.
         $dirty |= 0x180;
         modifier$iv = modifier;
      } else if (($changed & 0x180) == 0) {
         modifier$iv = modifier;
         $dirty |= $composer$iv$iv.changed(modifier) ? 256 : 128;
      } else {
         modifier$iv = modifier;
      }

      if (($changed & 0xc00) == 0) {
         int it$iv$iv;
         // An omitted color is never reported as changed here, because its real value is only read
         // further down.
         if (($default & 8) == 0 && $composer$iv$iv.changedLong(color)) {
            it$iv$iv = 2048;
         } else {
            it$iv$iv = 1024;
         }

         $dirty |= it$iv$iv;
      }

      // The mask keeps bit 0 and the unchanged bit of each slot. With all four unchanged it gives
      // 2|16|128|1024 = 1170, so the body may be skipped.
      if ($composer$iv$iv.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         $composer$iv$iv.startDefaults();
         // Bit 1 of $changed with valid defaults means the defaults were already resolved, so only
         // the color slot is cleared.
         if (($changed & 1) != 0 && !$composer$iv$iv.getDefaultsInvalid()) {
            $composer$iv$iv.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               modifier$iv = ModifierCompanion.INSTANCE;
            }

            if (($default & 8) != 0) {
               // An omitted color comes from TextColorLocals.LOCAL, and its slot is cleared
               // because it no longer reflects the caller's argument.
               color = ((ColorValue)$composer$iv$iv.consume(TextColorLocals.LOCAL)).value;
               $dirty &= ~0x1c00;
            }
         }

         $composer$iv$iv.endDefaults();
         // The subtitle, modifier and color slots of $dirty are passed on, with a fixed value in
         // the painter slot and no defaults, since every argument is now resolved.
         CaptionImpl(VectorPainters.remember(styledText, $composer$iv$iv), subtitle, modifier$iv, color, $composer$iv$iv, $dirty & 0x70 | 8 | $dirty & 0x380 | $dirty & 0x1c00, 0);
      } else {
         $composer$iv$iv.skipToGroupEnd();
      }

      RestartScope restartScope = $composer$iv$iv.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new CaptionRecomposer(styledText, subtitle, modifier$iv, color, $changed, $default, 1);
      }

   }

   public static final void CaptionImpl(ImagePainter text, String subtitle, Modifier modifier, long color, Composer $composer, int $changed, int $default) {
      ComposerImpl $composer$iv$iv = (ComposerImpl)$composer;
      $composer$iv$iv.startRestartGroup(-2142239481);
      int $dirty;
      if (($changed & 6) == 0) {
         // The painter is compared as an instance rather than by equals.
         $dirty = ($composer$iv$iv.changedInstance(text) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer$iv$iv.changed(subtitle) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier modifier$iv;
      if (modifierDefault != 0) {
         $dirty |= 0x180;
         modifier$iv = modifier;
      } else if (($changed & 0x180) == 0) {
         modifier$iv = modifier;
         $dirty |= $composer$iv$iv.changed(modifier) ? 256 : 128;
      } else {
         modifier$iv = modifier;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= ($default & 8) == 0 && $composer$iv$iv.changedLong(color) ? 2048 : 1024;
      }

      int one = 1;
      if ($composer$iv$iv.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         $composer$iv$iv.startDefaults();
         Modifier baseModifier = ModifierCompanion.INSTANCE;
         if (($changed & 1) != 0 && !$composer$iv$iv.getDefaultsInvalid()) {
            $composer$iv$iv.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               modifier$iv = baseModifier;
            }

            if (($default & 8) != 0) {
               color = ((ColorValue)$composer$iv$iv.consume(TextColorLocals.LOCAL)).value;
               $dirty &= ~0x1c00;
            }
         }

         $composer$iv$iv.endDefaults();
         // The color counts as changed if its slot says 2048, or if the slot is unknown and the
         // composer reports a change. For example, a zero slot gives 0 ^ 0xc00 = 3072 > 2048,
         // which triggers changedLong, while the unchanged slot 0x400 gives 2048 and skips it.
         int colorChanged = ($dirty & 0x1c00 ^ 0xc00) > 2048 && $composer$iv$iv.changedLong(color) || ($dirty & 0xc00) == 2048 ? 1 : 0;
         Object filterValue = $composer$iv$iv.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // The filter is rebuilt on first composition or when the color changes, and
         // ColorValue.UNSPECIFIED gives no filter at all.
         if (colorChanged != 0 || filterValue == empty) {
            filterValue = ColorValue.equalsValue(color, ColorValue.UNSPECIFIED) ? null : new TintFilter(color, 5);
            $composer$iv$iv.updateRememberedValue(filterValue);
         }

         ColorFilter style = (ColorFilter)filterValue;
         Modifier semanticsModifier;
         if (subtitle != null) {
            // Each branch opens a replace group with its own key, so switching between having a
            // subtitle and not having one replaces that part of the composition.
            $composer$iv$iv.startReplaceGroup(-536990979);
            // A subtitle slot of 32 means changed, and then the remembered semantics are rebuilt.
            int subtitleChanged = ($dirty & 0x70) != 32 ? 0 : one;
            Object semanticsValue = $composer$iv$iv.rememberedValue();
            if (subtitleChanged != 0 || semanticsValue == empty) {
               semanticsValue = new DescriptionSemantics(subtitle, 5);
               $composer$iv$iv.updateRememberedValue(semanticsValue);
            }

            semanticsModifier = Semantics.semantics(baseModifier, false, (Function1)semanticsValue);
            $composer$iv$iv.end(false);
         } else {
            $composer$iv$iv.startReplaceGroup(-536832197);
            $composer$iv$iv.end(false);
            semanticsModifier = baseModifier;
         }

         // fall back to the default size when the painter has no usable intrinsic size
         long intrinsicSize = text.intrinsicSize();
         // The size packs the width float in the high 32 bits and the height in the low 32. The
         // default size is used when it equals this constant or when both dimensions are infinite.
         if (!SizeValues.equalsValue(intrinsicSize, 9205357640488583168L)) {
            long size = text.intrinsicSize();
            if (Float.isInfinite(Float.intBitsToFloat((int)(size >> 32)))
                  && Float.isInfinite(Float.intBitsToFloat((int)(size & 0xffffffffL)))) {
               baseModifier = TextComponents.defaultModifier;
            }
         } else {
            baseModifier = TextComponents.defaultModifier;
         }

         // The modifier chain is the caller's modifier, then the size, then the painting with FIT
         // scaling and the tint, then the semantics.
         Boxes.box(Ui.paint(modifier$iv.then(baseModifier), text, null, ContentScales.FIT, 0.0F, style, 22).then(semanticsModifier), $composer$iv$iv, 0);
      } else {
         $composer$iv$iv.skipToGroupEnd();
      }

      RestartScope restartScope = $composer$iv$iv.endRestartGroup();
      if (restartScope != null) {
         // This captures the resolved modifier and color, and its last argument is 0 here but 1 in
         // Caption.
         restartScope.updateBlock = new CaptionRecomposer(text, subtitle, modifier$iv, color, $changed, $default, 0);
      }

   }
}
