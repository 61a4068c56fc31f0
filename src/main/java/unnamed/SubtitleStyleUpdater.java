/*
 * Coroutine body that applies the user's subtitle settings to the current PlayerView's
 * SubtitleView. It reads the style and the large-text flag from Compose state, builds a
 * CaptionStyleCompat, sets a fixed text size, and turns the bottom percentage into view padding.
 * If the player view or its subtitle view is null it changes nothing, so settings take effect only
 * on a run where both exist.
 */
package unnamed;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubtitleStyleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
      public final MutableState $largeTextFlag;
      public final MutableState $playerView;
      public final MutableState $styleState;

      public SubtitleStyleUpdater(MutableState playerView, MutableState styleState, MutableState largeTextFlag, Continuation completion) {
         super(2, completion);
         this.$playerView = playerView;
         this.$styleState = styleState;
         this.$largeTextFlag = largeTextFlag;
      }

      @Override
      public final Continuation create(Object scope, Continuation completion) {
         // Ignores scope and copies the three captured states, so each run reads their current
         // values.
         return new SubtitleStyleUpdater(this.$playerView, this.$styleState, this.$largeTextFlag, completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         ((SubtitleStyleUpdater)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         List aspectRatioOptions = PlayerScreenKt.aspectRatioOptions;
         PlayerView playerView = (PlayerView)this.$playerView.getValue();
         if (playerView != null) {
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
               // Embedded styles are turned off so the stream's own caption formatting gives way
               // to the style set below.
               subtitleView.setApplyEmbeddedStyles(false);
               MutableState styleState = this.$styleState;
               int color = ((SubtitleStyle)styleState.getValue()).color;
               int background = ((SubtitleStyle)styleState.getValue()).background;
               int edge = ((SubtitleStyle)styleState.getValue()).edge;
               // Maps the stored edge style to a CaptionStyleCompat edge type
               int edgeType = 1;
               // Traced: stored 1 gives 2 (drop shadow), 2 gives 1 (outline), 3 and 4 keep their
               // number, and anything else gives 0 (none).
               if (edge != 1) {
                  if (edge != 2) {
                     edgeType = 3;
                     if (edge != 3) {
                        edgeType = 4;
                        if (edge != 4) {
                           edgeType = 0;
                        }
                     }
                  }
               } else {
                  edgeType = 2;
               }
               // Window color 0 is fully transparent, and the edge color -16777216 is opaque
               // black.
               subtitleView.setStyle(new CaptionStyleCompat(color, background, 0, edgeType, -16777216, null));
               // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so size is in scale-independent pixels.
               subtitleView.setFixedTextSize(2, ((SubtitleStyle)styleState.getValue()).size);
               float bottomFraction = ((SubtitleStyle)styleState.getValue()).bottomPercent / 100.0F;
               float largeTextOffset = ((Boolean)this.$largeTextFlag.getValue()).booleanValue() ? 0.1F : 0.0F;
               // The built-in bottom fraction is zeroed so the offset comes only from the padding
               // set below, not from both.
               subtitleView.setBottomPaddingFraction(0.0F);
               // Example: bottomPercent 8 with the large-text flag on gives 0.08 + 0.1 = 0.18, so
               // a view 1000 pixels high gets 180 pixels of bottom padding.
               float paddingFraction = bottomFraction + largeTextOffset;
               if (subtitleView.getHeight() > 0) {
                  int sidePadding = 0;
                  int topPadding = 0;
                  int height;
                  if (subtitleView.getHeight() > 0) {
                     height = subtitleView.getHeight();
                  } else {
                     height = subtitleView.getRootView().getHeight();
                  }

                  subtitleView.setPadding(sidePadding, topPadding, sidePadding, (int)((float)height * paddingFraction));
               } else {
                  // With a height of 0 the padding cannot be computed yet. The fraction is handed
                  // to a SubtitlePaddingRunnable posted to the view's queue to run later.
                  subtitleView.post(new SubtitlePaddingRunnable(subtitleView, paddingFraction));
               }
            }
         }

         return Unit.INSTANCE;
      }
   }
