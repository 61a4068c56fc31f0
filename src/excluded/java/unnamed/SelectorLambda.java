/*
 * Implements a two-argument function whose behavior is picked by caseIndex, which is fixed when
 * the object is built, so one class serves many call sites. Some indices fold coroutine context
 * elements: they join element texts with commas, merge an element into a context, or return the
 * first argument unchanged. Most indices are Compose content blocks. Each takes a Composer and a
 * change mask and either emits one text or icon-caption item or skips its group. Labels for cases
 * 7 and 13 to 16 read current selections from SelectionSettings and FilterComposables.
 */
package unnamed;

import java.util.Iterator;

public final class SelectorLambda implements Function2 {
   /**
    * Set once in the constructor and read on every invoke. A value with no case of its own goes to
    * the default branch, so no index is rejected for being out of range.
    */
   public final int caseIndex;

   public SelectorLambda(int i) {
      this.caseIndex = i;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Shared default label for cases 13 and 15. It is replaced only when the selected genre or
      // the built country label is non-null, so both chips show the same text when nothing is
      // chosen.
      String fallbackLabel = "T\u00fcm\u00fc";
      Unit unit = Unit.INSTANCE;
      // Starts false, and each Compose case sets it at most once from the low two bits of the
      // change mask. A single call runs only one case, so the value never carries over between
      // cases.
      boolean needsRecompose = false;
      Object result;
      switch(this.caseIndex) {
         case 0: {
            String acc = (String)first;
            CoroutineContextElement element = (CoroutineContextElement)second;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // An empty accumulator gives the element's text alone, so no leading separator
            // appears: acc "" with element A gives "A", then acc "A" with element B gives "A, B".
            result = acc.length() == 0 ? element.toString() : acc + ", " + element;
            break;
         }
         case 2: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Bits 0 and 1 of the mask decide whether work is needed, and only the pattern 2
            // leaves needsRecompose false. So changed 2 keeps it false, while 0, 1 or 3 set it
            // true. Every Compose case below opens with the same test.
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            // The call on S receives bit 0 of the mask and the flag. When it returns false, the
            // group is skipped with skipToGroupEnd instead of emitting text, and the block still
            // returns Unit.
            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("\u0130zlemeye Devam Et listesi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               FontWeight fontWeight = FontWeight.n;
               // Reads the color currently provided for ColorLocals.localColor and passes it, with
               // FontWeight.n, as the text color and weight. The other text cases pass 0L and null
               // in these slots.
               long contentColor = ((Color)((ComposerImpl)composer).consume(ColorLocals.localColor)).value;
               TextComposable.Text("syvatia", null, contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // Menu icon is built once and cached
               ImageVector menuIcon = DetailUpdater.menuIcon;
               // Only a render that finds the static still null builds the vector. Any later call
               // reuses the stored object, because the built result is written back to
               // DetailUpdater.menuIcon.
               if (menuIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorDefaults.fillType;
                  SolidColor fill = new SolidColor(Defaults4.fillColor);
                  PathBuilder path = new PathBuilder();
                  // Three closed subpaths draw bars 18 units wide and 2 high on the 24 by 24
                  // viewport, each spanning x 3 to 21. This first one runs (3,18) to (21,18) to
                  // (21,16) to (3,16), covering y 16 to 18; the next covers y 11 to 13.
                  path.moveTo(3.0F, 18.0F);
                  path.horizontalLineToRelative(18.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.lineTo(3.0F, 16.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  path.moveTo(3.0F, 13.0F);
                  path.horizontalLineToRelative(18.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.lineTo(3.0F, 11.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  // The top bar covers y 6 to 8. It is traced with the vertical edge first rather
                  // than the horizontal one, but it closes to the same kind of rectangle.
                  path.moveTo(3.0F, 6.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(18.0F);
                  path.lineTo(21.0F, 6.0F);
                  path.lineTo(3.0F, 6.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  menuIcon = builder.build();
                  DetailUpdater.menuIcon = menuIcon;
               }

               TextComponents.Caption(menuIcon, "Men\u00fc", null, 0L, composer, 48, 12);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // The label is a fixed prefix joined with the current SelectionSettings.tagLabel
               // value, so it follows that tag label on each recomposition.
               TextComposable.Text("\ud83c\udff7 ".concat(SelectionSettings.tagLabel()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // Shows the same text that fallbackLabel starts with.
               TextComposable.Text("T\u00fcm\u00fc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Filmler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // Same label and arguments as case 10, so the two indices render identically.
               TextComposable.Text("Filmler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Diziler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // A null genre keeps fallbackLabel, so the chip then shows the default label
               // between the same prefix and trailing marker.
               String genreName = (String)SelectionSettings.genreName.getValue();
               if (genreName != null) {
                  fallbackLabel = genreName;
               }

               TextComposable.Text(StringUtils2.concat("T\u00fcr: ", fallbackLabel, " \u25be"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // The year text comes from FilterComposables.categoryLabel applied to the selected
               // year. Unlike cases 13 and 15, there is no null fallback here, so that call alone
               // decides the shown value.
               TextComposable.Text(StringUtils2.concat("Y\u0131l: ", FilterComposables.categoryLabel(SelectionSettings.selectedYear()), " \u25be"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // The country label is built only when a country code is selected. The flag string
               // from countryFlag is joined by a space to the stored country name, or to the code
               // itself when no name is stored; for code X with no name, the result is flag + " "
               // + X.
               String countryCode = SelectionSettings.countryCode();
               if (countryCode != null) {
                  String flag = FilterComposables.countryFlag(countryCode);
                  String countryName = (String)SelectionSettings.countryName.getValue();
                  String countryLabel = PatternFactory.concat(flag, " ", countryName != null ? countryName : countryCode);
                  // If the joined label comes back null, the shared fallback text stays in place.
                  if (countryLabel != null) {
                     fallbackLabel = countryLabel;
                  }
               }

               TextComposable.Text(StringUtils2.concat("\u00dclke: ", fallbackLabel, " \u25be"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // Linear search for the first pair in sortOptions whose first value equals the
               // current sort key, with sortKey() called again on each step. The loop leaves
               // result holding the match, or null when the list runs out.
               Iterator iterator = FilterComposables.sortOptions.iterator();

               do {
                  if (!iterator.hasNext()) {
                     result = null;
                     break;
                  }

                  Object candidate = iterator.next();
                  if (Intrinsics.areEqual(((Pair2)candidate).first, SelectionSettings.sortKey())) {
                     result = candidate;
                     break;
                  }
               } while(true);

               Pair2 option = (Pair2)result;
               String optionLabel = option != null ? (String)option.second : null;
               String sortLabel = optionLabel;
               // A missing match and a matched pair with a null second value both fall back to the
               // fixed default sort label, so the chip never shows null.
               if (optionLabel == null) {
                  sortLabel = "Pop\u00fcler";
               }

               TextComposable.Text(StringUtils2.concat("S\u0131rala: ", sortLabel, " \u25be"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Temizle \u2715", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Bitirilenlerden kald\u0131r\u0131ls\u0131n m\u0131?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               // Same output as case 12.
               TextComposable.Text("Diziler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Film veya dizi ara\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("Uygulamadan \u00e7\u0131k\u0131ls\u0131n m\u0131?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if ((changed & 3) != 2) {
               needsRecompose = true;
            }

            if (((ComposerImpl)composer).S(changed & 1, needsRecompose)) {
               TextComposable.Text("syvatia kapat\u0131lacak.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            // Folds an element into a context, keeping the interceptor last
            CoroutineContext acc = (CoroutineContext)first;
            CoroutineContextElement element = (CoroutineContextElement)second;
            // combined starts as the element itself, which is the result when removing the
            // element's key from acc leaves the empty context. For example, an acc holding only an
            // element with that key gives back just the new element.
            CoroutineContext combined = element;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(combined, "element");
            // Dropping the element's key first means an element already in acc under the same key
            // is replaced rather than kept beside the new one.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (remaining != empty) {
               PreviewChannelHelper interceptorKey = PreviewChannelHelper.KIND_3;
               // The entry stored under PreviewChannelHelper.KIND_3 gets special placement.
               // Without one, the element and the remainder are simply combined.
               ValueWrapper interceptor = (ValueWrapper)remaining.get(interceptorKey);
               if (interceptor == null) {
                  combined = new CombinedContext(element, remaining);
               } else {
                  // With that entry present, it is taken out and put in the outer position. acc
                  // {A, I} plus B gives CombinedContext(I, CombinedContext(B, {A})), and acc {I}
                  // alone plus B gives CombinedContext(I, B).
                  CoroutineContext rest = remaining.minusKey(interceptorKey);
                  if (rest == empty) {
                     combined = new CombinedContext(interceptor, combined);
                  } else {
                     combined = new CombinedContext(interceptor, new CombinedContext(element, rest));
                  }
               }
            }

            result = combined;
            break;
         }
         case 26: {
            Boolean flag = (Boolean)first;
            // The discarded unboxing makes a null first argument fail with a NullPointerException.
            // The element is cast but otherwise unused, so the boolean passes through unchanged.
            flag.booleanValue();
            CoroutineContextElement element = (CoroutineContextElement)second;
            result = flag;
            break;
         }
         case 27:
            // Plain plus on the context, the same as the default branch.
            result = ((CoroutineContext)first).plus((CoroutineContextElement)second);
            break;
         // Any index without its own case, such as 1, 5, 6, 20 or 22, lands here and needs a
         // CoroutineContext and an element. Other argument types fail the casts.
         default:
            result = ((CoroutineContext)first).plus((CoroutineContextElement)second);
      }

      // Only the coroutine branches reach this return, because every Compose case returns Unit
      // from inside its block.
      return result;
   }
}
