/*
 * Three callbacks over one SearchViewModel, chosen by kind. Kind 0 rebuilds a text layout result
 * from the model's paragraph cache with a recoloured style and appends it to the given list. Kind
 * 1 records substituted text, creating or updating a TextSubstitution that has its own
 * ParagraphCache. Any other kind sets the substitution's showing flag. Kind 1 always invalidates
 * semantics, measurement and draw on the model; the last kind does so only when a substitution
 * exists.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements SuspendFunction1 {
   public final SearchViewModel viewModel;
   public final int kind;

   public StateUpdater(SearchViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            List results = (List) argument;
            SearchViewModel model = this.viewModel;
            ParagraphCache cache = model.getLayoutCache();
            TextStyleData style = model.style;
            ColorSource colorSource = model.colorSource;
            // Only the colour is overridden: the colour source's value when one is set, else
            // Colors.UNSPECIFIED. The other fields are left to copyWith.
            TextStyleData merged = TextStyleData.copyWith(style, colorSource != null ? colorSource.getColor() : Colors.UNSPECIFIED,
                  0L, null, null, null, 0L, null, 0, 0L, 16777214);
            TextDirection direction = cache.layoutDirection;
            LayoutResult result;
            // A result is built only when the cache has a layout direction, a density, a paragraph
            // and paragraph intrinsics. If any is missing, result stays null, the list is not
            // touched and false is returned.
            if (direction != null) {
               DensityInfo density = cache.density;
               if (density != null) {
                  ComposingText text = new ComposingText(cache.text);
                  if (cache.paragraph != null && cache.paragraphIntrinsics != null) {
                     // masked copy of the previous constraints
                     long constraints = cache.prevConstraints & ~0x1fffffffcL;
                     // The mask clears bits 2 through 32 and keeps bits 0, 1 and 33 upward, so
                     // 0x200000005 becomes 0x200000001.
                     FontResolver resolver = cache.fontResolver;
                     EmptyList placeholders = EmptyList.INSTANCE;
                     // The same text, merged style, empty placeholders, density, resolver and
                     // constraints feed both the input and the measured paragraph. The cache's
                     // stored layoutSize is reused as the size.
                     result = new LayoutResult(
                           new LayoutInput(text, merged, placeholders, cache.maxLines, cache.softWrap, cache.overflow,
                                 density, direction, resolver, constraints),
                           new ParagraphBlock(new ParagraphMeasure(text, merged, placeholders, density, resolver),
                                 constraints, cache.maxLines, cache.overflow),
                           cache.layoutSize);
                  } else {
                     result = null;
                  }
               } else {
                  result = null;
               }
            } else {
               result = null;
            }
            if (result != null) {
               results.add(result);
            }
            return result != null;
         }
         case 1: {
            String text = ((ComposingText) argument).text;
            SearchViewModel model = this.viewModel;
            TextSubstitution substitution = model.substitution;
            if (substitution != null) {
               // Text equal to the stored substitute leaves the substitution untouched, but the
               // invalidation below still runs.
               if (!Intrinsics.areEqual(text, substitution.substitutedText)) {
                  substitution.substitutedText = text;
                  ParagraphCache cache = substitution.layoutCache;
                  // A substitution without a cache only stores the new text.
                  if (cache != null) {
                     cache.update(text, model.style, model.fontResolver, model.overflow, model.softWrap,
                           model.maxLines, model.minLines);
                  }
               }
            } else {
               // On the first substitution, a TextSubstitution is built from the model's text and
               // the new text. Its fresh cache copies the density from the model's main layout
               // cache.
               TextSubstitution created = new TextSubstitution(model.text, text);
               ParagraphCache cache = new ParagraphCache(text, model.style, model.fontResolver, model.overflow,
                     model.softWrap, model.maxLines, model.minLines);
               cache.setDensity(model.getLayoutCache().density);
               created.layoutCache = cache;
               model.substitution = created;
            }
            MathUtils.invalidateSemantics(model);
            NodeInvalidation.invalidateMeasurement(model);
            CoroutineLauncher.invalidateDraw(model);
            return Boolean.TRUE;
         }
         default: {
            boolean isShowing = (Boolean) argument;
            SearchViewModel model = this.viewModel;
            TextSubstitution substitution = model.substitution;
            boolean updated;
            // With no substitution there is nothing to set, so false is returned and no
            // invalidation happens.
            if (substitution == null) {
               updated = false;
            } else {
               substitution.showing = isShowing;
               MathUtils.invalidateSemantics(model);
               NodeInvalidation.invalidateMeasurement(model);
               CoroutineLauncher.invalidateDraw(model);
               updated = true;
            }
            return updated;
         }
      }
   }
}
