/*
 * Composable content body that draws one of four layouts chosen by caseIndex, each called with a
 * Composer and a change-flag integer. Case 0 builds an episode row: the episode code, a title with
 * either a notice or an overview, the formatted air date and a progress badge. Cases 1 and 2 draw
 * a bulleted option line, and the default draws a source card with its audio kind. Every branch
 * first asks shouldExecute and otherwise skips to the group end. The shared state holds a progress
 * Map for case 0 and a Boolean for the other cases, and any other pairing fails its cast.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ContentLambda2 implements Function2 {

   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own layouts, and any other value falls to
    * the source card.
    */
   public final int caseIndex;
   /**
    * Cast per branch: an EpisodeRef for case 0, an AudioTrackOption for case 1, a String for case
    * 2 and a Source otherwise.
    */
   public final Object payload;
   /**
    * In case 0, false shows the not-yet-aired notice instead of the overview; in cases 1 and 2 it
    * picks the filled bullet and the highlight colour; in the default case it makes the title
    * bold.
    */
   public final boolean released;
   public final MutableState2 state;


   /**
    * Both constructors set the same four fields and differ only in the order of the first two
    * parameters.
    */
   public ContentLambda2(Object payload, boolean released, MutableState2 state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.payload = payload;
      this.released = released;
      this.state = state;
   }

   public ContentLambda2(boolean released, Object payload, MutableState2 state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.released = released;
      this.payload = payload;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      SortState state = this.state;
      boolean released = this.released;
      Object payload = this.payload;
      switch(this.caseIndex) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            // Only the value 2 in the low two bits of changed clears needsUpdate; bit 0 goes to
            // shouldExecute as flags, and shouldExecute decides between drawing and skipping.
            boolean needsUpdate = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(flags, needsUpdate)) {
               // The same 14 unit gap pads the whole row and also sizes the spacer between the
               // episode code and the title column.
               float gap = 14;
               ThemeHolder rowModifier = ModifierFactory.paddingAll(modifier, gap);
               VerticalAlignment centerVertically = HandlerKey.alignCenterVertically;
               RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, centerVertically, impl, 48);
               long rowKeyHashLong = impl.compositeKeyHash;
               // Folds the 64-bit composite key hash into an int by XORing its high and low
               // halves; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
               int rowKeyHash = (int)(rowKeyHashLong ^ rowKeyHashLong >>> 32);
               Input2 rowLocals = impl.currentCompositionLocalMap();
               ThemeHolder rowMaterialized = Base64Decoder.materializeModifier(impl, rowModifier);
               NodeFactory factory = NodeSetters.nodeConstructor;
               // A new node is created while the composer is inserting, and the existing one is
               // reused otherwise; the setters below then apply to that current node.
               impl.startReusableNode();
               if(impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               // Measure policy, locals, key hash and modifier are pushed onto the node in this
               // order, the same order the two columns below use.
               DataStoreUtils.set(impl, NodeSetters.setMeasurePolicy, rowPolicy);
               DataStoreUtils.set(impl, NodeSetters.setLocalMap, rowLocals);
               DataStoreUtils.set(impl, NodeSetters.setKeyHash, Integer.valueOf(rowKeyHash));
               DataStoreUtils.update(impl, NodeSetters.keyHashUpdate);
               DataStoreUtils.set(impl, NodeSetters.setModifier, rowMaterialized);
               EpisodeRef episode = (EpisodeRef)payload;
               int season = episode.season;
               int episodeNumber = episode.episode;
               // The episode number is zero-padded to two digits, so season 2 episode 5 gives
               // 2x05, while episode 123 stays 2x123.
               String code = season + "x" + String.format("%02d", new Object[]{Integer.valueOf(episodeNumber)});
               LocalKey colorsKey = ColorSchemeLocal.key;
               // Colours and text styles are read through consume on the composer rather than
               // passed in as fields.
               long codeColor = ((AppColors)impl.consume(colorsKey)).primaryText;
               FontWeights bold = FontWeights.bold;
               TextComposable.text(code, null, codeColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1572864, 0, 262074);
               SpacerComposable.spacer(impl, SizeModifiers.width(modifier, gap));
               if(!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // The title column gets weight 1.0; coerceAtMost only caps it at Float.MAX_VALUE,
               // so the value stays 1.0.
               WeightModifier weight = new WeightModifier(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
               VerticalArrangement columnTop = Arrangements.columnTop;
               ColumnPolicy titlePolicy = ColumnPolicies.columnMeasurePolicy(columnTop, HandlerKey.alignStart, impl, 0);
               long titleKeyHashLong = impl.compositeKeyHash;
               int titleKeyHash = (int)(titleKeyHashLong ^ titleKeyHashLong >>> 32);
               Input2 titleLocals = impl.currentCompositionLocalMap();
               ThemeHolder titleMaterialized = Base64Decoder.materializeModifier(impl, weight);
               impl.startReusableNode();
               if(impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               DataStoreUtils.set(impl, NodeSetters.setMeasurePolicy, titlePolicy);
               DataStoreUtils.set(impl, NodeSetters.setLocalMap, titleLocals);
               PatternFactory.updateKeyHash(titleKeyHash, impl, NodeSetters.setKeyHash, impl, NodeSetters.keyHashUpdate);
               DataStoreUtils.set(impl, NodeSetters.setModifier, titleMaterialized);
               // Progress is keyed by the (season, episode) pair. A missing entry means no
               // progress, and a watched entry dims the title to the inactive colour.
               Map progress = (Map)state.getValue();
               ProgressEntry entry = (ProgressEntry)progress.get(new Pair2(Integer.valueOf(season), Integer.valueOf(episodeNumber)));
               String title = episode.title;
               // A null title is drawn as an empty string.
               String titleText = title == null ? "" : title;
               LocalKey typographyKey = TypographyLocal.key;
               FilterSet bodyStyle = ((TextStyles)impl.consume(typographyKey)).bodyStyle;
               TextComposable.text(titleText, null, entry != null && entry.watched ? Defaults4.inactive : BaseColors.normal, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, impl, 0, 24576, 114682);
               if(!released) {
                  // Each branch opens its own replace group with a distinct key, so composition
                  // can tell the notice from the overview when the flag changes.
                  impl.startReplaceGroup(-1753105448);
                  FilterSet smallStyle = ((TextStyles)impl.consume(typographyKey)).smallStyle;
                  long notReleasedColor = ContextUtils.color(4292912216L);
                  // The notice uses a fixed colour rather than one of the theme colours.
                  TextComposable.text("henüz yayınlanmadı", ModifierFactory.paddingSides(modifier, 0.0F, 2, 0.0F, 0.0F, 13), notReleasedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, impl, 438, 0, 131064);
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(-1752629474);
                  String overview = episode.overview;
                  // A blank overview counts as absent, which leaves an empty group instead of an
                  // empty text line.
                  if(overview == null || StringUtils.isBlank(overview)) {
                     overview = null;
                  }

                  if(overview == null) {
                     impl.startReplaceGroup(-1752456836);
                     impl.end(false);
                  } else {
                     impl.startReplaceGroup(-1752456835);
                     FilterSet smallStyle = ((TextStyles)impl.consume(typographyKey)).smallStyle;
                     long overviewColor = ((AppColors)impl.consume(colorsKey)).secondaryText;
                     TextComposable.text(overview, ModifierFactory.paddingSides(modifier, 0.0F, 2, 0.0F, 0.0F, 13), overviewColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, smallStyle, impl, 48, 24960, 110584);
                     impl.end(false);
                  }

                  impl.end(false);
               }

               // Closes the title column node opened above.
               impl.end(true);
               SpacerComposable.spacer(impl, SizeModifiers.width(modifier, 10));
               // The third child of the row is a column aligned with alignEnd that holds the date
               // and the progress badge.
               ColumnPolicy datePolicy = ColumnPolicies.columnMeasurePolicy(columnTop, HandlerKey.alignEnd, impl, 48);
               long dateKeyHashLong = impl.compositeKeyHash;
               int dateKeyHash = (int)(dateKeyHashLong ^ dateKeyHashLong >>> 32);
               Input2 dateLocals = impl.currentCompositionLocalMap();
               ThemeHolder dateMaterialized = Base64Decoder.materializeModifier(impl, modifier);
               impl.startReusableNode();
               if(impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               DataStoreUtils.set(impl, NodeSetters.setMeasurePolicy, datePolicy);
               DataStoreUtils.set(impl, NodeSetters.setLocalMap, dateLocals);
               PatternFactory.updateKeyHash(dateKeyHash, impl, NodeSetters.setKeyHash, impl, NodeSetters.keyHashUpdate);
               DataStoreUtils.set(impl, NodeSetters.setModifier, dateMaterialized);
               String airDate = episode.airDate;
               String dateText;
               if(airDate != null) {
                  // The air date is trimmed, and a null date becomes an empty string, which stays
                  // empty because it is shorter than ten characters.
                  dateText = StringUtils.trim(airDate).toString();
               } else {
                  dateText = null;
               }

               if(dateText == null) {
                  dateText = "";
               }

               // Turns a "yyyy-mm-dd" prefix into "day month-name year".
               if(dateText.length() >= 10) {
                  // Only the first ten characters are split on '-', so a value such as
                  // 2023-04-07T20:00 still parses as year 2023, month 4 and day 7. Any failed step
                  // (not three parts, a non-numeric month or day, or a month outside 1 to 12)
                  // leaves the trimmed text unchanged.
                  List parts = StringUtils.split(StringUtils.take(10, dateText), new String[]{"-"});
                  if(parts.size() == 3) {
                     String year = (String)parts.get(0);
                     Integer month = NumberParser.toIntOrNull((String)parts.get(1));
                     if(month != null) {
                        int monthValue = month;
                        Integer day = NumberParser.toIntOrNull((String)parts.get(2));
                        if(day != null) {
                           int dayValue = day;
                           if(1 <= monthValue && monthValue < 13) {
                              // monthValue - 1 turns the 1-based month into an array index, so
                              // month 4 with day 7 reads monthNames[3] and gives "7 <that name>
                              // 2023".
                              dateText = dayValue + " " + ComposerUtils.monthNames[monthValue - 1] + " " + year;
                           }
                        }
                     }
                  }
               }

               TextComposable.text(dateText, null, ((AppColors)impl.consume(colorsKey)).secondaryText, Objects2.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, impl, 24576, 24576, 245738);
               Map progressAgain = (Map)state.getValue();
               // Progress is read again for the badge. No entry leaves an empty group, a watched
               // entry shows a check mark, and otherwise the remaining minutes are shown when
               // known; for example, 12 becomes "12 dk kaldı".
               ProgressEntry progressEntry = (ProgressEntry)progressAgain.get(new Pair2(Integer.valueOf(season), Integer.valueOf(episodeNumber)));
               if(progressEntry == null) {
                  impl.startReplaceGroup(-1446786643);
               } else {
                  impl.startReplaceGroup(-1446786642);
                  if(progressEntry.watched) {
                     impl.startReplaceGroup(-65289580);
                     long accent = Defaults4.accent;
                     TextComposable.text("✓", ModifierFactory.paddingSides(modifier, 0.0F, 4, 0.0F, 0.0F, 13), accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1573302, 0, 262072);
                     impl.end(false);
                  } else {
                     impl.startReplaceGroup(-65053825);
                     Number remainingMinutes = progressEntry.remainingMinutes;
                     if(remainingMinutes == null) {
                        impl.startReplaceGroup(-65053826);
                        impl.end(false);
                     } else {
                        impl.startReplaceGroup(-65053825);
                        // intValue truncates a fractional minute count, so 12.7 shows as 12.
                        String remainingText = remainingMinutes.intValue() + " dk kaldı";
                        long textSize = Objects2.sp(11);
                        long accent = Defaults4.accent;
                        TextComposable.text(remainingText, ModifierFactory.paddingSides(modifier, 0.0F, 4, 0.0F, 0.0F, 13), accent, textSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, impl, 25008, 24576, 245736);
                        impl.end(false);
                     }

                     impl.end(false);
                  }
               }

               // Closes the badge group, then the date column node and finally the row node,
               // matching the three opens above.
               impl.end(false);
               impl.end(true);
               impl.end(true);
            } else {
               // When shouldExecute declines, skipToGroupEnd keeps the content already emitted for
               // this group.
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            boolean needsUpdate = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(flags, needsUpdate)) {
               String bullet;
               // The flag picks a filled or hollow bullet that prefixes the option label.
               if(released) {
                  bullet = "● ";
               } else {
                  bullet = "○ ";
               }

               AudioTrackOption option = (AudioTrackOption)payload;
               StringBuilder builder = new StringBuilder();
               String text = builder.append(bullet).append(option.label).toString();
               long color;
               // The highlight colour is used when either the flag or the Boolean state is true;
               // only when both are false is the muted colour used.
               if(released || ((Boolean)state.getValue()).booleanValue()) {
                  color = BaseColors.highlight;
               } else {
                  color = ContextUtils.color(4291415771L);
               }

               long textSize = Objects2.sp(13);
               TextComposable.text(text, ModifierFactory.paddingSymmetric(modifier, 12, 9), color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24624, 0, 262120);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            boolean needsUpdate = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(flags, needsUpdate)) {
               String bullet;
               if(released) {
                  bullet = "● ";
               } else {
                  bullet = "○ ";
               }

               StringBuilder builder = new StringBuilder();
               // Same layout as case 1, but the payload is the label string itself.
               String text = builder.append(bullet).append((String)payload).toString();
               long color;
               if(released || ((Boolean)state.getValue()).booleanValue()) {
                  color = BaseColors.highlight;
               } else {
                  color = ContextUtils.color(4291415771L);
               }

               long textSize = Objects2.sp(13);
               TextComposable.text(text, ModifierFactory.paddingSymmetric(modifier, 12, 9), color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24624, 0, 262120);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            boolean needsUpdate = (changed & 3) != 2;
            int flags = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute(flags, needsUpdate)) {
               // Source card: a padded column holding the title and an audio kind line.
               ThemeHolder padded = ModifierFactory.paddingSymmetric(modifier, 16, 12);
               ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, HandlerKey.alignStart, impl, 0);
               long keyHashLong = impl.compositeKeyHash;
               int keyHash = (int)(keyHashLong ^ keyHashLong >>> 32);
               Input2 locals = impl.currentCompositionLocalMap();
               ThemeHolder materialized = Base64Decoder.materializeModifier(impl, padded);
               NodeFactory factory = NodeSetters.nodeConstructor;
               impl.startReusableNode();
               if(impl.inserting) {
                  impl.createNode(factory);
               } else {
                  impl.useNode();
               }

               DataStoreUtils.set(impl, NodeSetters.setMeasurePolicy, columnPolicy);
               DataStoreUtils.set(impl, NodeSetters.setLocalMap, locals);
               DataStoreUtils.set(impl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
               DataStoreUtils.update(impl, NodeSetters.keyHashUpdate);
               DataStoreUtils.set(impl, NodeSetters.setModifier, materialized);
               Source source = (Source)payload;
               // The flag switches the title between bold and normal weight.
               TextComposable.text(source.title, null, BaseColors.highlight, Objects2.sp(18), null, released ? FontWeights.bold : FontWeights.normal, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 24960, 24960, 241578);
               String audioLabel;
               // Only sources classified as DUBLAJ get the dub label; every other classification
               // shows the original-with-subtitles label.
               if(StreamLinkUtils.classifyDubbing(source) == AudioKind.DUBLAJ) {
                  audioLabel = "Türkçe Dublaj";
               } else {
                  audioLabel = "Orijinal + Altyazı";
               }

               long color;
               // The Boolean state chooses the active or inactive colour for the audio line.
               if(((Boolean)state.getValue()).booleanValue()) {
                  color = Defaults4.active;
               } else {
                  color = Defaults4.inactive;
               }

               long textSize = Objects2.sp(14);
               TextComposable.text(audioLabel, ModifierFactory.paddingSides(modifier, 0.0F, 3, 0.0F, 0.0F, 13), color, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 24624, 24960, 241640);
               // Closes the column node; this branch opens no replace groups.
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
