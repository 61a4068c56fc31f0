/*
 * One Function2 class serves five composable bodies, chosen by kind, and each reads the same
 * MutableState2. Kind 0 and any kind above 3 show an icon button. Kind 1 shows a status message,
 * kind 2 a fixed launch label whose colour follows a Boolean state, and kind 3 a label chosen by a
 * Boolean state. The state's value type must suit the kind: kind 1 casts it to String, kinds 2 and
 * 3 cast it to Boolean. Each body returns Unit.
 */
package unnamed;

public final class ScreenContentLambda2 implements Function2 {
   public final int kind;
   public final MutableState2 state;

   public ScreenContentLambda2(int kind, MutableState2 state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeColors modifier = ComposeColors.DEFAULT;
      EmptyMarker emptyMarker = Defaults2.DEFAULT_SIZE;
      Unit unit = Unit.a;
      MutableState2 mutableState2 = this.state;
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // S receives bit 0 of changed and whether bits 0 and 1 differ from 2. For example,
            // changed 5 gives (1, true) and changed 6 gives (0, false). When S returns false, V is
            // called and nothing is drawn.
            if(composerImpl.S(changed & 1, (changed & 3) != 2)) {
               Object callback = composerImpl.P();
               // A new BackCallback bound to the state is built and given to l0 only when P
               // returns the marker; otherwise the object P returned is used as the callback.
               if(callback == emptyMarker) {
                  callback = new BackCallback(23, mutableState2);
                  composerImpl.l0(callback);
               }

               IntegerType.iconButton((Action)callback, null, false, null, null, null, null, null, null, RegexFinder.iconContent, composerImpl, 805306374, 510);
            } else {
               composerImpl.V();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.S(changed & 1, (changed & 3) != 2)) {
               StreamPlayerFactory factory = StreamPlayerFactory.INSTANCE;
               // Shows only the first line of the status string after mapStatusMessage has mapped
               // it, at font size 13.
               String message = StreamPlayerFactory.firstLine(PlayerScreenKt.mapStatusMessage((String)mutableState2.getValue()));
               long color = ContextUtils.color(4294967295L);
               long fontSize = Objects2.fontSize(13);
               TextComposable.text(message, ModifierFactory.symmetricPadding(modifier, 12, 8), color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 25008, 24960, 241640);
            } else {
               composerImpl.V();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.S(changed & 1, (changed & 3) != 2)) {
               long color;
               // True gives the accent colour; false gives a fixed packed colour.
               if(((Boolean)mutableState2.getValue()).booleanValue()) {
                  color = Defaults4.accentColor;
               } else {
                  color = ContextUtils.color(4289235967L);
               }

               TextWeight weight = TextWeight.STRONG;
               long fontSize = Objects2.fontSize(14);
               // Fixed label text drawn with strong weight, size 14 and uniform padding 12.
               TextComposable.text("⚡  En iyi kaynakla başlat", ModifierFactory.uniformPadding(modifier, 12), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597494, 0, 262056);
            } else {
               composerImpl.V();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.S(changed & 1, (changed & 3) != 2)) {
               // The Boolean state selects "Hesapla" when true and a different text when false.
               FlowExtensions.label(((Boolean)mutableState2.getValue()).booleanValue() ? "Hesapla" : "", false, composerImpl, 0, 2);
            } else {
               composerImpl.V();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Same as kind 0 but with a StateCallback and EventRunner.iconContent; it also catches
            // every kind other than 0 to 3.
            if(composerImpl.S(changed & 1, (changed & 3) != 2)) {
               Object callback = composerImpl.P();
               if(callback == emptyMarker) {
                  callback = new StateCallback(29, mutableState2);
                  composerImpl.l0(callback);
               }

               IntegerType.iconButton((Action)callback, null, false, null, null, null, null, null, null, EventRunner.iconContent, composerImpl, 805306374, 510);
            } else {
               composerImpl.V();
            }

            return unit;
         }
      }
   }
}
