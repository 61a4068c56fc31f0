/*
 * Runs one of many small callbacks through a single Action1 type: the int kind set by the
 * constructor picks a branch of invoke, and the untyped slots first, second and third carry the
 * objects that branch casts them to. The branches build and render a text selection menu, draw
 * selection and composition highlights under laid-out text, forward scroll deltas and cancel a job
 * when a scroll is not fully consumed, map key commands onto cursor moves, edits, undo and redo,
 * and wire lazy rows, drawer actions, focus targets and semantics. Each kind must be built with a
 * constructor that fills the slots in the order its branch casts them; a mismatch shows up only as
 * a ClassCastException inside invoke. Any throwable raised inside invoke leaves it unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// Several small callbacks share this class; kind selects which one invoke runs.
public final class SelectionMenuAction implements Action1 {
   /**
    * Chooses the branch of invoke: values 0 to 17 each have their own case, and any other value
    * falls to the default branch, which expects a keyboard-actions scope as its argument.
    */
   public final int kind;
   /**
    * The meaning of the three slots depends on kind. For kind 15 this is the TaskScope that cut,
    * copy and paste run in. For kind 1 it is the job cancelled when a scroll is not consumed.
    */
   public final Object first;
   /**
    * For kind 15 this is the Context whose resources supply menu titles. For kind 1 it is the
    * ScrollHolder whose axis dispatches the scroll.
    */
   public final Object second;
   /**
    * Often the main receiver of a branch, for example the SourceRepository for kind 15, the
    * ScrollLogic for kind 1 and the EditorState for kind 2.
    */
   public final Object third;

   /**
    * Builds the scroll-forwarding callback, kind 1: the logic goes into third, the job into first
    * and the holder into second, matching the casts in invoke case 1.
    */
   public SelectionMenuAction(ScrollLogic scrollLogic, ScrollConfig config, CoroutineJob job, ScrollHolder holder) {
      this.kind = 1;
      this.third = scrollLogic;
      this.first = job;
      this.second = holder;
   }

   /**
    * Fills the text toolbar for kind 15. arg must be a MenuHolder, third the SourceRepository
    * whose text and selection decide which entries appear, first the TaskScope the clipboard
    * actions run in, and second a Context for titles. Entries are added between two separators in
    * a fixed order: cut, copy, paste, select all, and on API 26 or higher one more. Each entry is
    * added only when its condition holds. The result is UnitValue.INSTANCE.
    */
   private final Object addSelectionMenuItems(Object arg) {
      int hidden = 0;
      MenuHolder holder = (MenuHolder) arg;
      SeparatorEntry separator = SeparatorEntry.INSTANCE;
      // The leading separator sets this group apart from any entries already in the builder; the
      // same instance is added again at the end.
      holder.builder.add(separator);
      MenuItemSpec cutSpec = MenuItemSpec.DEFAULT;
      SourceRepository repository = (SourceRepository) this.third;
      // Cut needs a non-empty selection, an editable field, a transformation that is not the type
      // tested here, and a non-null selection callback. A collapsed selection, where start equals
      // end such as 3..3, hides cut even in an editable field.
      int showCut = !SelectionRange.isCollapsed(repository.getStyledText().selection) && repository.isEditable() && !(repository.transformation instanceof ObfuscatedTransformation) && repository.selectionCallback != null ? 1 : 0;
      CutAction cutAction = new CutAction(repository, null);
      TaskScope scope;
      // The action, wrapper and callback are built before the visibility test, so they are created
      // even when the item is not added; only the builder.add call is conditional.
      ActionWrapper cutWrapper = new ActionWrapper(scope = (TaskScope) this.first, cutAction);
      Context context = (Context) this.second;
      Resources cutResources = context.getResources();
      MenuCallback cutCallback = new MenuCallback(9, cutWrapper, null);
      MenuBuilder builder = holder.builder;
      if (showCut != 0) {
         Object cutKey = MenuKeys.CUT;
         String title = cutResources.getString(android.R.string.cut);
         // The title comes from the platform string and the icon from the theme's action-mode cut
         // attribute, so both follow the system rather than app resources.
         builder.add(new SelectionMenuItem(cutKey, title, android.R.attr.actionModeCutDrawable, cutCallback));
      }

      MenuItemSpec copySpec = MenuItemSpec.DEFAULT;
      // Copy uses the cut test without the editable check, so a read-only field with a selection
      // still offers Copy.
      int showCopy = !SelectionRange.isCollapsed(repository.getStyledText().selection) && !(repository.transformation instanceof ObfuscatedTransformation) && repository.selectionCallback != null ? 1 : 0;
      CopyAction copyAction = new CopyAction(repository, null);
      ActionWrapper copyWrapper = new ActionWrapper(scope, copyAction);
      Resources copyResources = context.getResources();
      MenuCallback copyCallback = new MenuCallback(9, copyWrapper, null);
      if (showCopy != 0) {
         Object copyKey = MenuKeys.COPY;
         String title = copyResources.getString(android.R.string.copy);
         builder.add(new SelectionMenuItem(copyKey, title, android.R.attr.actionModeCopyDrawable, copyCallback));
      }

      MenuItemSpec pasteSpec = MenuItemSpec.DEFAULT;
      // Paste ignores the selection, so it also appears with a collapsed caret, but it needs an
      // editable field, a true canPaste value and a selection callback. Unboxing canPaste would
      // throw NullPointerException if its value were null.
      int showPaste = repository.isEditable() && ((Boolean) repository.canPaste.getValue()).booleanValue() && repository.selectionCallback != null ? 1 : 0;
      PasteAction pasteAction = new PasteAction(repository, null);
      ActionWrapper pasteWrapper = new ActionWrapper(scope, pasteAction);
      Resources pasteResources = context.getResources();
      MenuCallback pasteCallback = new MenuCallback(9, pasteWrapper, null);
      if (showPaste != 0) {
         Object pasteKey = MenuKeys.PASTE;
         String title = pasteResources.getString(android.R.string.paste);
         builder.add(new SelectionMenuItem(pasteKey, title, android.R.attr.actionModePasteDrawable, pasteCallback));
      }

      MenuItemSpec selectAllSpec = MenuItemSpec.DEFAULT;
      // Select all is offered unless the selection length already equals the text length. For text
      // "hello" (length 5), a selection 0..5 hides the item, while 1..3 (length 2) shows it.
      int showSelectAll = SelectionRange.getLength(repository.getStyledText().selection) != repository.getStyledText().text.text.length() ? 1 : 0;
      SelectAllAction afterSelectAll = new SelectAllAction(repository, 0);
      SelectAllAction selectAll = new SelectAllAction(repository, 1);
      Resources selectAllResources = context.getResources();
      // Unlike the other entries, this callback gets a second action: the instance built with flag
      // 1 goes first and the one built with flag 0 second.
      MenuCallback selectAllCallback = new MenuCallback(9, selectAll, afterSelectAll);
      if (showSelectAll != 0) {
         Object selectAllKey = MenuKeys.SELECT_ALL;
         String title = selectAllResources.getString(android.R.string.selectAll);
         builder.add(new SelectionMenuItem(selectAllKey, title, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
      }

      // This last entry exists only on API level 26 or higher. Its key, title resource and icon
      // attribute come from MenuItemSpec.DEFAULT rather than from platform constants.
      if (Build.VERSION.SDK_INT >= 26) {
         MenuItemSpec autofillSpec = MenuItemSpec.DEFAULT;
         // It shows only for an editable field with a collapsed selection, the opposite selection
         // state from cut and copy; otherwise it takes the value of hidden, which stays 0.
         int showAutofill = repository.isEditable() && SelectionRange.isCollapsed(repository.getStyledText().selection) ? 1 : hidden;
         SelectAllAction autofillAction = new SelectAllAction(repository, 2);
         Resources autofillResources = context.getResources();
         MenuCallback autofillCallback = new MenuCallback(9, autofillAction, null);
         if (showAutofill != 0) {
            Object autofillKey = autofillSpec.key;
            String title = autofillResources.getString(autofillSpec.titleRes);
            builder.add(new SelectionMenuItem(autofillKey, title, autofillSpec.iconAttr, autofillCallback));
         }
      }

      // The trailing separator closes the group even when no entry was added, so an empty group is
      // two adjacent separators.
      builder.add(separator);
      return UnitValue.INSTANCE;
   }

   /**
    * Each case casts arg and the slots to the types it needs and returns UnitValue.INSTANCE. Kind
    * 11 instead returns a SlotRemover, and kind 15 returns whatever addSelectionMenuItems returns.
    * Any throwable, checked or not, is caught at the end and rethrown as it is.
    */
   @Override
   public final Object invoke(Object arg) {
      try {
         // handled is used only by case 12 and restored only by the undo and redo commands of case
         // 14. Both start cleared on every call.
         int handled = 0;
         StyledText restored = null;
         UnitValue done = UnitValue.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         Object third = this.third;
         switch (this.kind) {
            // Text value callback: the whole StyledText is stored in first, and the plain string
            // is stored in second. third is called with the new string only when the string
            // changed, so a call that only moves the selection updates first but does not reach
            // third.
            case 0: {
               StyledText value = (StyledText) arg;
               ((ObservableState) first).setValue(value);
               ObservableState lastText = (ObservableState) second;
               boolean unchanged = Checks.areEqual((String) lastText.getValue(), value.text.text);
               AnnotatedText text = value.text;
               lastText.setValue(text.text);
               if (!unchanged) {
                  String newText = text.text;
                  ((Action1) third).invoke(newText);
               }

               return done;
            }
            // Forwards a scroll delta through the holder's axis and cancels the job in first when
            // the holder consumed less than requested.
            case 1: {
               float delta = (Float) arg;
               ScrollLogic logic = (ScrollLogic) third;
               float sign;
               // sign is +1 when the logic is reversed and -1 otherwise, so with delta 10 and no
               // reversal the dispatched value is -10.
               if (logic.reverseDirection) {
                  sign = 1.0F;
               } else {
                  sign = -1.0F;
               }

               float scaled = sign * delta;
               ScrollAxis axis = logic.axis;
               long offset = axis.reverseIfNeeded(axis.toOffset(scaled));
               ScrollAxis holderAxis = ((ScrollHolder) second).axis;
               // The dispatched offset goes through the holder axis with argument 1, and the
               // consumed amount is converted back to a float. Multiplying by sign again cancels
               // the first flip, because sign times sign is 1. With delta 10 fully consumed, -10
               // times -1 gives 10.
               float consumed = axis.toFloat(axis.reverseIfNeeded(holderAxis.dispatchScroll(holderAxis.dispatchScope, offset, 1))) * sign;
               // Comparing absolute values ignores direction. With delta -10 and consumed -4, 4 <
               // 10, so the job is cancelled with a message showing both numbers.
               if (Math.abs(consumed) < Math.abs(delta)) {
                  String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                        + delta + ")";
                  CoroutineJob job = (CoroutineJob) first;
                  CancellationException cancellation = new CancellationException(message);
                  // Setting the cause to null fixes it, so any later initCause on this exception
                  // throws IllegalStateException, as Throwable allows the cause to be set only
                  // once.
                  cancellation.initCause(null);
                  job.cancel(cancellation);
               }

               return done;
            }
            // Draws one selection or highlight range and then the text for the EditorState in
            // third. Nothing is drawn when the state has no layout result yet.
            case 2: {
               DrawingScope drawingScope = (DrawingScope) arg;
               EditorState state = (EditorState) third;
               TextSpan layoutResult = state.getLayoutResult();
               if (layoutResult != null) {
                  CanvasHolder canvas = drawingScope.getDrawTarget().getCanvas();
                  // Both ranges are packed longs read through SelectionRange helpers; the
                  // selection comes from selectionState and the highlight from compositionState.
                  long selection = ((SelectionRange) state.selectionState.getValue()).packedValue;
                  long highlight = ((SelectionRange) state.compositionState.getValue()).packedValue;
                  long selectionColor = state.selectionColor;
                  boolean collapsed = SelectionRange.isCollapsed(selection);
                  OffsetMap offsetMap = (OffsetMap) second;
                  TextLayout layout = layoutResult.layout;
                  PaintRef paint = state.paint;
                  LayoutInput input = layout.input;
                  // Only one range is painted, chosen in this order: a non-collapsed selection in
                  // selectionColor, else a non-collapsed composition in the text color at 20%
                  // alpha, else the selection of the StyledText in first in selectionColor.
                  if (!collapsed) {
                     paint.setColor(selectionColor);
                     // Offsets pass through the OffsetMap in second before the layout is asked for
                     // a path; if the mapped start and end coincide, no path is drawn.
                     int start = offsetMap.transform(SelectionRange.getStart(selection));
                     int end = offsetMap.transform(SelectionRange.getEnd(selection));
                     if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), paint);
                     }
                  } else if (!SelectionRange.isCollapsed(highlight)) {
                     long styleColor = input.style.getColor();
                     ColorValue color = new ColorValue(styleColor);
                     // A style color value of 16 is treated as absent, and the default color is
                     // used instead.
                     if (styleColor == 16L) {
                        color = null;
                     }

                     long resolved;
                     if (color != null) {
                        resolved = color.value;
                     } else {
                        resolved = ColorValue.DEFAULT_COLOR;
                     }

                     // The alpha is scaled to a fifth: an opaque color with alpha 1.0 paints the
                     // composition at 0.2.
                     paint.setColor(ColorValue.copyWithAlpha(resolved, ColorValue.alpha(resolved) * 0.2F));
                     int start = offsetMap.transform(SelectionRange.getStart(highlight));
                     int end = offsetMap.transform(SelectionRange.getEnd(highlight));
                     if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), paint);
                     }
                  } else {
                     // Fallback range: with both state ranges collapsed, the selection stored in
                     // the StyledText held by first is used.
                     long valueSelection = ((StyledText) first).selection;
                     if (!SelectionRange.isCollapsed(valueSelection)) {
                        paint.setColor(selectionColor);
                        int start = offsetMap.transform(SelectionRange.getStart(valueSelection));
                        int end = offsetMap.transform(SelectionRange.getEnd(valueSelection));
                        if (start != end) {
                           canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                     }
                  }

                  long size = layout.size;
                  ParagraphSet paragraphs = layout.paragraphs;
                  int clip;
                  // The text is clipped when the layout size, packed as width in the high 32 bits
                  // and height in the low 32 as ints, is smaller than the paragraphs' width or
                  // height, or when max lines were exceeded, unless the overflow matches 3. A size
                  // width of 100 against a paragraph width of 120 needs a clip.
                  if (((int) (size >> 32) < paragraphs.width || paragraphs.exceededMaxLines || (int) (size & 0xffffffffL) < paragraphs.height ? 1 : 0) != 0
                        && !TextHelpers.sameValue(input.overflow, 3)) {
                     clip = 1;
                  } else {
                     clip = 0;
                  }

                  if (clip != 0) {
                     // The int width and height are widened to floats before their raw bits are
                     // packed, so a width of 100 becomes 100.0f in the high half and the height
                     // the low half of the rect size at offset 0.
                     long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                     BoundsRect bounds = RectFactory.fromOffsetAndSize(0L,
                           Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                     // Saving before clipRect lets the restore on either exit path drop the clip;
                     // each restore below is guarded by the same clip flag so saves and restores
                     // stay paired.
                     canvas.save();
                     canvas.clipRect(bounds, 1);
                  }

                  SpanStyleSpec spanStyle = input.style.spanStyle;
                  TextDecorationSpec decorationOrNull = spanStyle.decoration;
                  ForegroundStyle foreground = spanStyle.foreground;
                  // Missing decoration, shadow and draw style fall back to NONE, NONE and
                  // FillStyle.INSTANCE, so the paint calls never get null for these.
                  TextDecorationSpec decoration = decorationOrNull == null ? TextDecorationSpec.NONE : decorationOrNull;
                  ShadowSpec shadowOrNull = spanStyle.shadow;
                  ShadowSpec shadow = shadowOrNull == null ? ShadowSpec.NONE : shadowOrNull;
                  DrawStyleSpec drawStyleOrNull = spanStyle.drawStyle;
                  DrawStyleSpec drawStyle = drawStyleOrNull == null ? FillStyle.INSTANCE : drawStyleOrNull;
                  Throwable failure;
                  // The labeled block stands in for try/finally: a throw from getBrush or from
                  // painting saves the error and leaves the block, the canvas is restored after
                  // it, and then the error is rethrown. Success restores and returns inside the
                  // block.
                  drawText: {
                     PaintBrush brush;
                     try {
                        brush = foreground.getBrush();
                     } catch (Throwable error) {
                        failure = error;
                        break drawText;
                     }

                     UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                     try {
                        if (brush != null) {
                           // A non-null brush paints with the foreground's alpha, or full alpha
                           // 1.0 when the foreground is the UnspecifiedForeground instance. The
                           // color path uses the foreground color, or the default color in that
                           // same case.
                           ParagraphSet.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                        } else {
                           ParagraphSet.paintWithColor(paragraphs, canvas, foreground != unspecified ? foreground.getColor() : ColorValue.DEFAULT_COLOR, shadow, decoration, drawStyle);
                        }
                     } catch (Throwable error) {
                        failure = error;
                        break drawText;
                     }

                     if (clip != 0) {
                        canvas.restore();
                     }

                     return done;
                  }

                  // Reached only after a failure in the block, so the saved canvas state is
                  // restored before the error escapes.
                  if (clip != 0) {
                     canvas.restore();
                  }

                  throw failure;
               }

               return done;
            }
            // Turns menu components from the holder in third into renderer entries in list order.
            // SelectionMenuItem, TextActionEntry and SeparatorEntry each have their own handling;
            // any other component type is skipped.
            case 3: {
               MenuRenderer renderer = (MenuRenderer) arg;
               Object components = ((TextMenuDataHolder) third).components;
               int size = ((Collection) components).size();
               for (int index = 0; index < size; index++) {
                  MenuComponent component = (MenuComponent) ((List) components).get(index);
                  if (component instanceof SelectionMenuItem) {
                     SelectionMenuItem item;
                     MultiDispatchFunction label = new MultiDispatchFunction(item = (SelectionMenuItem) component, 2);
                     LayoutSpec icon;
                     // An iconAttr of 0 means the item has no icon, so no icon painter is built.
                     if (((SelectionMenuItem) component).iconAttr == 0) {
                        icon = null;
                     } else {
                        IconPainter painter = new IconPainter(item, 0);
                        icon = new LayoutSpec(-1930700965, painter, true);
                     }

                     // The click handler wraps the item together with the MenuSession in second,
                     // so the action can reach the session that shows the menu.
                     MenuRenderer.addEntry(renderer, label, icon, new ActionWrapper(6, item, (MenuSession) second), 6);
                  } else if (component instanceof TextActionEntry) {
                     // Classification entries appear only on API 28 or higher and only when first
                     // holds a Context; otherwise they are silently left out.
                     if (Build.VERSION.SDK_INT >= 28) {
                        TextActionEntry entry = (TextActionEntry) component;
                        Context context = (Context) first;
                        if (context != null) {
                           int actionIndex = entry.index;
                           TextClassification classification = entry.classification;
                           // A negative index stands for the classification itself, with its
                           // label, optional icon and a click bound to the context. A non-negative
                           // index selects one of its RemoteActions.
                           if (actionIndex < 0) {
                              MultiDispatchFunction label = new MultiDispatchFunction(classification, 18);
                              Drawable drawable = classification.getIcon();
                              LayoutSpec icon;
                              if (drawable != null) {
                                 IconPainter painter = new IconPainter(drawable, 2);
                                 icon = new LayoutSpec(-1123224187, painter, true);
                              } else {
                                 icon = null;
                              }

                              MenuRenderer.addEntry(renderer, label, icon, new ActionWrapper(23, context, classification), 6);
                           } else {
                              // An index at or past the size of the action list makes get throw
                              // IndexOutOfBoundsException.
                              RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                              int primary = actionIndex == 0 ? 1 : 0;
                              MultiDispatchFunction label = new MultiDispatchFunction(action, 19);
                              LayoutSpec icon;
                              // The action at index 0 always gets an icon; later actions get one
                              // only when RemoteAction.shouldShowIcon returns true.
                              if (primary == 0 && !action.shouldShowIcon()) {
                                 icon = null;
                              } else {
                                 IconPainter painter = new IconPainter(action, 3);
                                 icon = new LayoutSpec(-1261173016, painter, true);
                              }

                              MenuRenderer.addEntry(renderer, label, icon, new TaggedCallback(action, 6), 6);
                           }
                        }
                     }
                  } else if (component instanceof SeparatorEntry) {
                     // A separator adds the shared default item straight to renderer.items instead
                     // of going through addEntry.
                     LayoutSpec separatorItem = FeatureFlags.DEFAULT_ITEM;
                     renderer.items.add(separatorItem);
                  }
               }

               return done;
            }
            // Drawer item selection: the key, checked non-null, is stored in the state in first
            // and then recorded and flushed in SelectionSettings. Only after that is the drawer
            // task launched in the scope held by third.
            case 4: {
               String key = (String) arg;
               Checks.checkNotNull(key, "k");
               ((ObservableState) first).setValue(key);
               SelectionSettings.record(key);
               SelectionSettings.flush();
               DrawerSelectTask task = new DrawerSelectTask((DrawerController) second, null);
               CoroutineLauncher.launch((TaskScope) third, null, null, task, 3);
               return done;
            }
            // Navigation: after a null check, the drawer task is launched in the scope in first,
            // and then the screen string is passed to the callback in third.
            case 5: {
               String screen = (String) arg;
               Checks.checkNotNull(screen, "ekran");
               DrawerNavigateTask task = new DrawerNavigateTask((DrawerController) second, null);
               CoroutineLauncher.launch((TaskScope) first, null, null, task, 3);
               ((Action1) third).invoke(screen);
               return done;
            }
            // Fills a lazy row with one item per entry of the source list; the count is taken from
            // source.items at this call.
            case 6: {
               LazyScope lazyRow = (LazyScope) arg;
               Checks.checkNotNull(lazyRow, "$this$LazyRow");
               ListSource source = (ListSource) first;
               int size = source.items.size();
               LayoutSpecFunction content = new LayoutSpecFunction(source, (FocusTarget) second, (Action1) third);
               ListFocusProperties.items(lazyRow, size, new LayoutSpec(-284684799, content, true));
               return done;
            }
            // Semantics setup: the scope key always gets the string in third. The dismiss action
            // is added only while the drawer's current anchored value is Open, so a closed drawer
            // exposes no dismiss.
            case 7: {
               SemanticsBuilder semantics = (SemanticsBuilder) arg;
               PropertyRef[] properties = SemanticsKeys.KEYS;
               SemanticsKey scopeKey = ScopeKey.SCOPE;
               PropertyRef property = SemanticsKeys.KEYS[2];
               semantics.set(scopeKey, (String) third);
               DrawerController drawer = (DrawerController) first;
               if ((PanelState) ((SnapshotValue) drawer.anchoredState.currentValue).getValue() == PanelState.Open) {
                  OpenPanelCoroutine closeTask = new OpenPanelCoroutine(drawer, (TaskScope) second);
                  semantics.set(ActionKeys.DISMISS, new ActionLambda(null, closeTask));
               }

               return done;
            }
            // Draws the content clipped horizontally around an indicator whose packed size, held
            // by third, stores width and height as float bits in the high and low 32 bits. A width
            // of 0 or less draws the content with no clip.
            case 8: {
               DrawContentScope drawScope = (DrawContentScope) arg;
               long packedSize = ((PackedSize) ((SizeHolder) third).get()).packedValue;
               float width = Float.intBitsToFloat((int) (packedSize >> 32));
               if (width > 0.0F) {
                  float padding = drawScope.toPx(Dimensions.INDICATOR_PADDING);
                  LayoutDir layoutDirection = drawScope.getLayoutDirection();
                  IndicatorSpacing spacing = (IndicatorSpacing) first;
                  float startPadding = drawScope.toPx(spacing.startSpacing(layoutDirection));
                  float endPadding = drawScope.toPx(spacing.endSpacing(drawScope.getLayoutDirection()));
                  int measuredWidth = IntegerType.roundToInt(width);
                  DrawState drawState = drawScope.drawState;
                  // The available width is the target width minus both paddings, rounded: a target
                  // of 100 with paddings 10 and 10 gives 80.
                  int availableWidth = IntegerType.roundToInt(Float.intBitsToFloat((int) (drawState.target.getSize() >> 32)) - startPadding - endPadding);
                  LayoutDir direction = drawScope.getLayoutDirection();
                  // The indicator's left edge is its alignment inside the available width, shifted
                  // by the start padding. The center is left plus half the width.
                  float left = ((HorizontalBias) second).align(measuredWidth, availableWidth, direction) + startPadding;
                  float two = 2;
                  float halfWidth = width / two;
                  float center = left + halfWidth;
                  // The clip spans the indicator plus padding on both sides, clamped to the
                  // target. With left 20, width 40, padding 8 and a target of 100, the clip runs
                  // from 12 to 68.
                  float clipLeft = MathUtils.max(center - halfWidth - padding, 0.0F);
                  float clipRight = MathUtils.min(center + halfWidth + padding, Float.intBitsToFloat((int) (drawState.target.getSize() >> 32)));
                  float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                  // The vertical clip is centered on 0: a height of 30 gives -15 to 15.
                  float top = -height / two;
                  float bottom = height / two;
                  DrawTarget target = drawState.target;
                  long savedSize = target.getSize();
                  target.getCanvas().save();
                  // restoreState runs in finally with the size saved earlier, so the clip is
                  // dropped even if drawContent throws.
                  try {
                     ((ClipTransform) target.transform).clipRect(clipLeft, top, clipRight, bottom, 0);
                     drawScope.drawContent();
                  } finally {
                     DrawHelpers.restoreState(target, savedSize);
                  }
               } else {
                  drawScope.drawContent();
               }

               return done;
            }
            // Playback error handler: the state in first is cleared to null, and a user-facing
            // Turkish message containing the code is stored in the state in second.
            case 9: {
               String code = (String) arg;
               Checks.checkNotNull(code, "kod");
               ((ObservableState) first).setValue(null);
               String sourceId = ((BankEntry) third).id;
               String message = "Bu YouTube videosu uygulama içinde oynatılamıyor (kod " + code
                     + ") — \"Kaynaklar\" listesinden başka kaynak seçebilirsin.";
               ((ObservableState) second).setValue(message);
               return done;
            }
            // Fills a lazy row with four fixed sort labels bound to the state in first. When the
            // list in third is not empty, a header item and one item per extra entry follow, and
            // both of those use the state in second.
            case 10: {
               LazyScope lazyRow = (LazyScope) arg;
               Checks.checkNotNull(lazyRow, "$this$LazyRow");
               List sortOptions = ListUtils.listOf(new String[]{"Önerilen", "En yeni", "En eski", "Puan"});
               int size = sortOptions.size();
               SortOptionContent sortContent = new SortOptionContent(sortOptions, (ObservableState) first, 0);
               ListFocusProperties.items(lazyRow, size, new LayoutSpec(-708590583, sortContent, true));
               List extra = (List) third;
               if (!extra.isEmpty()) {
                  ObservableState selected;
                  ComposeContentLambda header = new ComposeContentLambda(8, selected = (ObservableState) second);
                  ListFocusProperties.item(lazyRow, null, new LayoutSpec(-512466761, header, true), 3);
                  int extraSize = extra.size();
                  SortOptionContent extraContent = new SortOptionContent(extra, selected, 1);
                  ListFocusProperties.items(lazyRow, extraSize, new LayoutSpec(1230791310, extraContent, true));
               }

               return done;
            }
            // Registers the slot in second under the key in first, for the map in third. A key
            // already in segments throws IllegalArgumentException. Otherwise the key leaves
            // pending before it is put, and a SlotRemover built from map, key and slot is
            // returned.
            case 11: {
               EffectScope effectScope = (EffectScope) arg;
               KeyedMap map = (KeyedMap) third;
               if (map.segments.containsKey(first)) {
                  String message = "Key " + first + " was used multiple times ";
                  throw new IllegalArgumentException(message.toString());
               }

               map.pending.remove(first);
               KeyValueMap segments = map.segments;
               SlotValue slot = (SlotValue) second;
               segments.put(first, slot);
               return new SlotRemover(map, first, slot, 2);
            }
            // Pointer press handler: a selection starts at the press position only when the field
            // is focused, its text is non-empty and a layout result exists. Only then is the
            // change consumed and the flag in second set to true.
            case 12: {
               PointerChange change = (PointerChange) arg;
               long position = change.position;
               ClickHandler adjustment = (ClickHandler) first;
               SelectionController controller = (SelectionController) third;
               SourceRepository repository = (SourceRepository) controller.repository;
               if (repository.isFocused() && repository.getStyledText().text.text.length() != 0) {
                  EditorState layoutState = repository.layoutState;
                  if (layoutState != null && layoutState.getLayoutResult() != null) {
                     controller.beginSelection(repository.getStyledText(), position, false, adjustment);
                     handled = 1;
                  }
               }

               if (handled != 0) {
                  change.consume();
                  ((BoolHolder) second).value = true;
               }

               return done;
            }
            // Applies edit commands: the new value is built by third. It is passed to the session
            // held in second when one is present, and to the action in first in every case.
            case 13: {
               List commands = (List) arg;
               LayoutCallback session = (LayoutCallback) ((ObjectHolder) second).value;
               StyledText newValue = ((StyledTextBuilder) third).build(commands);
               if (session != null) {
                  session.onResult(null, newValue);
               }

               ((SwitchAction) first).invoke(newValue);
               return done;
            }
            // Maps a key command's ordinal onto a cursor operation. Ordinals 0 to 48 each have a
            // case, with 12 and 48 doing nothing; any other ordinal throws
            // UnmatchedBranchException. The flag in second reports the outcome for commands 44 and
            // 45.
            case 14: {
               TextFieldCursor cursor = (TextFieldCursor) arg;
               int ordinal = ((KeyCommand) third).ordinal();
               BoolHolder flag = (BoolHolder) second;
               EditorCallbacks callbacks = (EditorCallbacks) first;
               switch (ordinal) {
                  // Left: a collapsed caret moves one step left. A selection collapses to its
                  // start in left-to-right text or to its end otherwise, so 2..5 in LTR becomes
                  // 2..2. Empty text leaves everything unchanged.
                  case 0:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (SelectionRange.isCollapsed(cursor.selection)) {
                           cursor.moveCursorLeft();
                           break;
                        }

                        if (cursor.isLtr()) {
                           int start = SelectionRange.getStart(cursor.selection);
                           cursor.setSelection(start, start);
                           break;
                        }

                        int end = SelectionRange.getEnd(cursor.selection);
                        cursor.setSelection(end, end);
                     }
                     break;
                  // Right mirrors left: a selection collapses to its end in LTR or to its start
                  // otherwise.
                  case 1:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (SelectionRange.isCollapsed(cursor.selection)) {
                           cursor.moveCursorRight();
                           break;
                        }

                        if (cursor.isLtr()) {
                           int end = SelectionRange.getEnd(cursor.selection);
                           cursor.setSelection(end, end);
                           break;
                        }

                        int start = SelectionRange.getStart(cursor.selection);
                        cursor.setSelection(start, start);
                     }
                     break;
                  // Moves to the next boundary in LTR text and the previous one otherwise. A null
                  // boundary leaves the selection as it is. The inner clear and length checks
                  // repeat the outer ones.
                  case 2: {
                     CaretState caret = cursor.caretState;
                     caret.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findNextBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                           break;
                        }

                        caret.value = null;
                        if (cursor.annotatedText.text.length() > 0) {
                           Number boundary = cursor.findPreviousBoundary();
                           if (boundary != null) {
                              int offset = boundary.intValue();
                              cursor.setSelection(offset, offset);
                           }
                        }
                     }
                     break;
                  }
                  // Mirror of command 2: the previous boundary in LTR and the next one otherwise.
                  case 3: {
                     CaretState caret = cursor.caretState;
                     caret.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findPreviousBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                           break;
                        }

                        caret.value = null;
                        if (cursor.annotatedText.text.length() > 0) {
                           Number boundary = cursor.findNextBoundary();
                           if (boundary != null) {
                              int offset = boundary.intValue();
                              cursor.setSelection(offset, offset);
                           }
                        }
                     }
                     break;
                  }
                  case 4:
                     cursor.moveToNextWord();
                     break;
                  case 5:
                     cursor.moveToPreviousWord();
                     break;
                  case 6:
                     cursor.moveToLineEnd();
                     break;
                  case 7:
                     cursor.moveToLineStart();
                     break;
                  // Command 8 goes to the line end in LTR and the line start otherwise; command 9
                  // does the opposite.
                  case 8:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           cursor.moveToLineEnd();
                           break;
                        }

                        cursor.moveToLineStart();
                     }
                     break;
                  case 9:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           cursor.moveToLineStart();
                           break;
                        }

                        cursor.moveToLineEnd();
                     }
                     break;
                  // Vertical moves need a layout: with a null layout or empty text, commands 10
                  // and 11 do nothing. lineOffset is asked for one line up (-1) or down (1).
                  case 10:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextLayout layout = cursor.layout;
                        if (layout != null) {
                           int offset = cursor.lineOffset(layout, -1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 11:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextLayout layout = cursor.layout;
                        if (layout != null) {
                           int offset = cursor.lineOffset(layout, 1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 12:
                  case 48:
                     break;
                  // Page moves use the layout result rather than the layout; with either missing
                  // nothing moves.
                  case 13:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextSpan layoutResult = cursor.layoutResult;
                        if (layoutResult != null) {
                           int offset = cursor.pageOffset(layoutResult, -1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     break;
                  case 14:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextSpan layoutResult = cursor.layoutResult;
                        if (layoutResult != null) {
                           int offset = cursor.pageOffset(layoutResult, 1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     break;
                  // Commands 15 and 16 put a collapsed caret at 0 or at the text length; for "abc"
                  // that is 0..0 or 3..3.
                  case 15:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        cursor.setSelection(0, 0);
                     }
                     break;
                  case 16: {
                     cursor.caretState.value = null;
                     AnnotatedText text = cursor.annotatedText;
                     if (text.text.length() > 0) {
                        int length = text.text.length();
                        cursor.setSelection(length, length);
                     }
                     break;
                  }
                  // Clipboard commands go to the controller; copy is called with false.
                  case 17: {
                     callbacks.controller.copy(false);
                     break;
                  }
                  case 18:
                     callbacks.controller.paste();
                     break;
                  case 19:
                     callbacks.controller.cut();
                     break;
                  // Commands 20 to 25 each ask the cursor for edit segments with a different
                  // dispatcher and add them only when the list is not null.
                  case 20: {
                     List segments = cursor.createSegments(new FunctionDispatcher(3));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  case 21: {
                     List segments = cursor.createSegments(new FunctionDispatcher(4));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  case 22: {
                     List segments = cursor.createSegments(new FunctionDispatcher(5));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  case 23: {
                     List segments = cursor.createSegments(new FunctionDispatcher(6));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  case 24: {
                     List segments = cursor.createSegments(new FunctionDispatcher(7));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  case 25: {
                     List segments = cursor.createSegments(new FunctionDispatcher(8));
                     if (segments != null) {
                        callbacks.add(segments);
                     }
                     break;
                  }
                  // Selects all from 0 to the length: "abc" gives 0..3.
                  case 26: {
                     cursor.caretState.value = null;
                     AnnotatedText text = cursor.annotatedText;
                     if (text.text.length() > 0) {
                        cursor.setSelection(0, text.text.length());
                     }
                     break;
                  }
                  // Commands 27 to 42 repeat the moves of the plain commands and then call
                  // extendSelection. The extension runs even when the text is empty and the move
                  // did nothing.
                  case 27:
                     cursor.moveCursorLeft();
                     cursor.extendSelection();
                     break;
                  case 28:
                     cursor.moveCursorRight();
                     cursor.extendSelection();
                     break;
                  case 29:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextLayout layout = cursor.layout;
                        if (layout != null) {
                           int offset = cursor.lineOffset(layout, -1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     cursor.extendSelection();
                     break;
                  case 30:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextLayout layout = cursor.layout;
                        if (layout != null) {
                           int offset = cursor.lineOffset(layout, 1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     cursor.extendSelection();
                     break;
                  case 31:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextSpan layoutResult = cursor.layoutResult;
                        if (layoutResult != null) {
                           int offset = cursor.pageOffset(layoutResult, -1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     cursor.extendSelection();
                     break;
                  case 32:
                     if (cursor.annotatedText.text.length() > 0) {
                        TextSpan layoutResult = cursor.layoutResult;
                        if (layoutResult != null) {
                           int offset = cursor.pageOffset(layoutResult, 1);
                           cursor.setSelection(offset, offset);
                        }
                     }
                     cursor.extendSelection();
                     break;
                  case 33:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        cursor.setSelection(0, 0);
                     }
                     cursor.extendSelection();
                     break;
                  case 34: {
                     cursor.caretState.value = null;
                     AnnotatedText text = cursor.annotatedText;
                     if (text.text.length() > 0) {
                        int length = text.text.length();
                        cursor.setSelection(length, length);
                     }
                     cursor.extendSelection();
                     break;
                  }
                  case 35: {
                     CaretState caret = cursor.caretState;
                     caret.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findPreviousBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                        } else {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findNextBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                        }
                     }
                     cursor.extendSelection();
                     break;
                  }
                  case 36: {
                     CaretState caret = cursor.caretState;
                     caret.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findNextBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                        } else {
                           caret.value = null;
                           if (cursor.annotatedText.text.length() > 0) {
                              Number boundary = cursor.findPreviousBoundary();
                              if (boundary != null) {
                                 int offset = boundary.intValue();
                                 cursor.setSelection(offset, offset);
                              }
                           }
                        }
                     }
                     cursor.extendSelection();
                     break;
                  }
                  case 37:
                     cursor.moveToNextWord();
                     cursor.extendSelection();
                     break;
                  case 38:
                     cursor.moveToPreviousWord();
                     cursor.extendSelection();
                     break;
                  case 39:
                     cursor.moveToLineEnd();
                     cursor.extendSelection();
                     break;
                  case 40:
                     cursor.moveToLineStart();
                     cursor.extendSelection();
                     break;
                  case 41:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           cursor.moveToLineEnd();
                        } else {
                           cursor.moveToLineStart();
                        }
                     }
                     cursor.extendSelection();
                     break;
                  case 42:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        if (cursor.isLtr()) {
                           cursor.moveToLineStart();
                        } else {
                           cursor.moveToLineEnd();
                        }
                     }
                     cursor.extendSelection();
                     break;
                  // Collapses the selection to the int in the low 32 bits of the packed selection
                  // value.
                  case 43:
                     cursor.caretState.value = null;
                     if (cursor.annotatedText.text.length() > 0) {
                        long selection = cursor.selection;
                        int unspecified = SelectionRange.UNSPECIFIED;
                        int end = (int) (selection & 0xffffffffL);
                        cursor.setSelection(end, end);
                     }
                     break;
                  // Enter inserts a newline in a multi-line field. In a single-line field it runs
                  // the IME action through the keyboard actions and stores the result in the flag.
                  case 44: {
                     if (!callbacks.singleLine) {
                        callbacks.add(ListUtils.singletonList(new CommitTextCommand("\n", 1)));
                        break;
                     }

                     SwitchAction actions = callbacks.editor.keyboardActions;
                     flag.value = actions.owner.handler.perform(callbacks.imeAction);
                     break;
                  }
                  // Tab inserts a tab in a multi-line field; in a single-line field it only sets
                  // the flag to false.
                  case 45:
                     if (!callbacks.singleLine) {
                        callbacks.add(ListUtils.singletonList(new CommitTextCommand("\t", 1)));
                        break;
                     }

                     flag.value = false;
                     break;
                  // Undo first snapshots the current value so it sits on top of the undo stack. It
                  // then pops that top onto the redo stack, takes its length off storedChars, and
                  // restores the entry below. With stack B over A, A is restored and B goes to
                  // redo. A stack with one entry restores nothing.
                  case 46: {
                     EditHistory history = callbacks.history;
                     if (history != null) {
                        long selection = cursor.selection;
                        AnnotatedText text = cursor.annotatedText;
                        history.snapshot(StyledText.copyOf(cursor.value, text, selection, 4));
                     }

                     EditHistory undoHistory = callbacks.history;
                     if (undoHistory != null) {
                        LinkedEntry top = undoHistory.undoStack;
                        if (top != null) {
                           LinkedEntry previous = (LinkedEntry) top.next;
                           if (previous != null) {
                              undoHistory.undoStack = previous;
                              undoHistory.storedChars -= ((StyledText) top.value).text.text.length();
                              StyledText undone = (StyledText) top.value;
                              LinkedEntry redo = undoHistory.redoStack;
                              undoHistory.redoStack = new LinkedEntry(13, redo, undone);
                              restored = (StyledText) previous.value;
                           }
                        }

                        // The change callback runs only when an entry was actually restored.
                        if (restored != null) {
                           callbacks.onChanged.invoke(restored);
                        }
                     }
                     break;
                  }
                  // Redo pops the top of the redo stack, pushes it onto the undo stack, adds its
                  // length to storedChars and restores it. An empty redo stack changes nothing.
                  case 47: {
                     EditHistory history = callbacks.history;
                     if (history != null) {
                        LinkedEntry top = history.redoStack;
                        if (top != null) {
                           history.redoStack = (LinkedEntry) top.next;
                           StyledText redone = (StyledText) top.value;
                           LinkedEntry undo = history.undoStack;
                           history.undoStack = new LinkedEntry(13, undo, redone);
                           int stored = history.storedChars;
                           history.storedChars = redone.text.text.length() + stored;
                           restored = (StyledText) top.value;
                        }

                        if (restored != null) {
                           callbacks.onChanged.invoke(restored);
                        }
                     }
                     break;
                  }
                  default:
                     throw new UnmatchedBranchException();
               }

               return done;
            }
            case 15:
               return addSelectionMenuItems(arg);
            // Picks the focus target: first when any child of the group in third has a count above
            // 0, and second otherwise, including for an empty list. Counts 0 and 2 choose first;
            // counts 0 and 0 choose second.
            case 16: {
               FocusPropsScope focusProperties = (FocusPropsScope) arg;
               Checks.checkNotNull(focusProperties, "$this$focusProperties");
               List children = ((ItemGroup) third).children;
               FocusTarget target;
               if (!(children instanceof Collection) || !children.isEmpty()) {
                  Iterator iterator = children.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        FocusTarget fallback = (FocusTarget) second;
                        focusProperties.setTarget(fallback);
                        return done;
                     }
                  } while (((GroupChild) iterator.next()).count <= 0);

                  target = (FocusTarget) first;
                  focusProperties.setTarget(target);
                  return done;
               }

               target = (FocusTarget) second;
               focusProperties.setTarget(target);
               return done;
            }
            // Builds a lazy row from the list currently held by the state in first, with keys from
            // KeyProvider. The row content gets the callback in third and the HashMap in second.
            case 17: {
               LazyScope lazyRow = (LazyScope) arg;
               Checks.checkNotNull(lazyRow, "$this$LazyRow");
               List items = (List) ((ObservableState) first).getValue();
               int size = items.size();
               KeyProvider keys = new KeyProvider(10, items);
               RowItemFactory rowContent = new RowItemFactory(items, (Action1) third, (HashMap) second, 1);
               lazyRow.items(size, null, keys, new LayoutSpec(802480018, rowContent, true));
               return done;
            }
            // Keyboard action for any kind outside 0 to 17: focus is cleared on the node in third
            // when present. Then the action in first runs when present; without it, TextHelpers
            // performs the default using the settings in second.
            default: {
               Checks.checkNotNull((ImeActionScope) arg, "$this$KeyboardActions");
               FocusableNode focusable = (FocusableNode) third;
               if (focusable != null) {
                  ((FocusableNodeImpl) focusable).clearFocus();
               }

               Action0 action = (Action0) first;
               if (action != null) {
                  action.invoke();
               } else {
                  TextHelpers.performDefaultAction(focusable, (ImeSettings) second, 6, 1);
               }

               return done;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows without wrapping, so callers see the same exception type the case raised.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Builds the lazy-row callback, kind 6, with the source, focus target and item callback in the
    * slots case 6 reads.
    */
   public SelectionMenuAction(ListSource source, FocusTarget focusTarget, Action1 onItem) {
      this.kind = 6;
      this.first = source;
      this.second = focusTarget;
      this.third = onItem;
   }

   /**
    * General constructor: the action goes into third while first and second keep their positions,
    * matching cases that call third as an Action1.
    */
   public SelectionMenuAction(Object first, Action1 action, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = action;
      this.second = second;
   }

   /**
    * General constructor taking the third slot first, for cases whose main receiver is read from
    * third.
    */
   public SelectionMenuAction(Object third, Object first, Object second, int kind) {
      this.kind = kind;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   // Lets checked throwables pass through invoke without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at run time, so the original throwable
      // propagates unchanged even when checked; the RuntimeException return type lets callers
      // write throw before the call.
      throw (T) thrown;
   }
}
