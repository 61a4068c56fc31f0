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

/**
 * Applies the stored subtitle style to the player's subtitle view. It does nothing when the player
 * view or its subtitle view is null.
 */
public final class SubtitleStyleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
      public final MutableState $largeTextFlag;
      public final MutableState $playerView;
      public final MutableState $styleState;

      public SubtitleStyleUpdater(MutableState var1, MutableState var2, MutableState var3, Continuation var4) {
         super(2, var4);
         this.$playerView = var1;
         this.$styleState = var2;
         this.$largeTextFlag = var3;
      }

      @Override
      public final Continuation create(Object var1, Continuation var2) {
         return new SubtitleStyleUpdater(this.$playerView, this.$styleState, this.$largeTextFlag, var2);
      }

      @Override
      public final Object invoke(Object var1, Object var2) {
         ((SubtitleStyleUpdater)this.create(var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }

      @Override
      public final Object invokeSuspend(Object var1) {
         CoroutineSingletons var12 = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(var1);
         List var6 = PlayerScreenKt.aspectRatioOptions;
         PlayerView var2 = (PlayerView)this.$playerView.getValue();
         if (var2 != null) {
            SubtitleView var5 = var2.getSubtitleView();
            if (var5 != null) {
               // Embedded styles are turned off so the stored colors and edge win over styling in
               // the stream.
               var5.setApplyEmbeddedStyles(false);
               MutableState var3 = this.$styleState;
               int var4 = ((SubtitleStyle)var3.getValue()).color;
               int var8 = ((SubtitleStyle)var3.getValue()).background;
               int var16 = ((SubtitleStyle)var3.getValue()).edge;
               // Maps the stored edge style to a CaptionStyleCompat edge type
               int var17 = 1;
               // Stored 1 becomes 2, 2 becomes 1, 3 and 4 stay the same, and any other value
               // becomes 0.
               if (var16 != 1) {
                  if (var16 != 2) {
                     var17 = 3;
                     if (var16 != 3) {
                        var17 = 4;
                        if (var16 != 4) {
                           var17 = 0;
                        }
                     }
                  }
               } else {
                  var17 = 2;
               }
               // Window color is 0 and edge color is ARGB 0xFF000000.
               var5.setStyle(new CaptionStyleCompat(var4, var8, 0, var17, -16777216, null));
               // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as sp.
               var5.setFixedTextSize(2, ((SubtitleStyle)var3.getValue()).size);
               // For example, bottomPercent 10 gives 0.1. The large-text flag adds 0.1, giving
               // 0.2.
               float var7 = ((SubtitleStyle)var3.getValue()).bottomPercent / 100.0F;
               float var9 = ((Boolean)this.$largeTextFlag.getValue()).booleanValue() ? 0.1F : 0.0F;
               // The built-in fraction is zeroed so the offset is applied only once, through
               // padding.
               var5.setBottomPaddingFraction(0.0F);
               float var10 = var7 + var9;
               // Height is 0 before layout, so the padding is deferred to a posted task.
               if (var5.getHeight() > 0) {
                  int var14 = 0;
                  int var15 = 0;
                  int var11;
                  if (var5.getHeight() > 0) {
                     var11 = var5.getHeight();
                  } else {
                     var11 = var5.getRootView().getHeight();
                  }

                  // The result is truncated to pixels. For example, height 1000 and fraction 0.2
                  // give 200.
                  var5.setPadding(var14, var15, var14, (int)((float)var11 * var10));
               } else {
                  var5.post(new SubtitlePaddingRunnable(var5, var10));
               }
            }
         }

         return Unit.INSTANCE;
      }
   }
