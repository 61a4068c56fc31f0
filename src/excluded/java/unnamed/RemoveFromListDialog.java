/*
 * Renders one of two composable contents, chosen by variant, which depends on the constructor
 * used. Variant 0 reads the drawer state and the string in state. It builds seven callback
 * objects, each cached through the composer and rebuilt when an input it checks changes, and hands
 * them to FlowExtensions.Content. Variant 1 lays out a row with the item's image and a column
 * holding the title, a details line and three DialogButtons buttons, whose actions are cached the
 * same way. When S returns false, both branches call composer.V instead. Both branches return
 * RQ0.a.
 */
package unnamed;

import android.content.Context;

public final class RemoveFromListDialog implements FM {

   // 0: drawer content, 1: remove-from-list dialog content
   public final int variant;
   /**
    * Holds the YC drawer state in variant 0 and the WatchItem shown in variant 1, and invoke casts
    * it back according to variant.
    */
   public final Object subject;
   /**
    * extra, helper and option change type with the variant. In variant 0 they are the AM passed to
    * Content, the BM for PlayerStateAction and the AM for YearCallback. In variant 1 they are the
    * sK given to hV.J, the Context for RemoveAction and the Ba0 button modifier.
    */
   public final Object extra;
   public final Et scope;
   public final BM callback;
   public final Object helper;
   public final Object option;
   /**
    * Both variants' actions capture state, and in variant 0 its value, read as a String, is the
    * first argument to Content.
    */
   public final gc0 state;
   /**
    * Only PlayerStateAction in variant 0 and RemoveAction in variant 1 use otherState.
    */
   public final gc0 otherState;


   /**
    * Builds variant 0. callback and helper are both BM, so swapping them at a call site would
    * still compile but would hand each action the wrong function.
    */
   public RemoveFromListDialog(YC subject, AM extra, Et scope, BM callback, BM helper, AM option, gc0 state, gc0 otherState) {
      this.variant = 0;
      this.subject = subject;
      this.extra = extra;
      this.scope = scope;
      this.callback = callback;
      this.helper = helper;
      this.option = option;
      this.state = state;
      this.otherState = otherState;
   }

   /**
    * Builds variant 1, whose parameters come in a different order from the variant 0 constructor,
    * so call sites must follow this order and not the field order.
    */
   public RemoveFromListDialog(WatchItem subject, sK extra, Ba0 option, BM callback, Et scope, Context helper, gc0 state, gc0 otherState) {
      this.variant = 1;
      this.subject = subject;
      this.extra = extra;
      this.option = option;
      this.callback = callback;
      this.scope = scope;
      this.helper = helper;
      this.state = state;
      this.otherState = otherState;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0: {
         ar composerInterface = (ar)composerArg;
         int flags = (Integer)flagsArg;
         // The low two bits of flags set changed: flags of 2 give false, and 0, 1 or 3 give true.
         // forceFlag keeps bit 0 alone.
         boolean changed = (flags & 3) != 2;
         int forceFlag = flags & 1;
         YM composer = (YM)composerInterface;
         if(composer.S(forceFlag, changed)) {
            YC drawerState = (YC)this.subject;
            // isOpen is true only when the drawer's current ZC value is ZC.Open.
            boolean isOpen = (ZC)((Ti0)drawerState.b.h).getValue() == ZC.Open;
            gc0 state = this.state;
            String value = (String)state.getValue();
            String primaryLabel = SelectionSettings.getPrimaryLabel();
            String secondaryLabel = SelectionSettings.getSecondaryLabel();
            Et scope = this.scope;
            boolean invalid = composer.h(scope) | composer.f(drawerState);
            Object remembered = composer.P();
            V61 empty = Zq.a;
            // Each cached block follows the same rule. It reuses what composer.P returns unless a
            // checked input reports a change or the result is the Zq.a marker. In that case it
            // builds a new object and passes it to l0.
            if(invalid || remembered == empty) {
               remembered = new ContentAction(scope, state, drawerState, 4);
               composer.l0(remembered);
            }

            BM contentAction = (BM)remembered;
            boolean drawerChanged = composer.h(scope) | composer.f(drawerState);
            BM callback = this.callback;
            boolean invalid1 = drawerChanged | composer.f(callback);
            Object remembered1 = composer.P();
            if(invalid1 || remembered1 == empty) {
               // The two HandlerAction objects differ only in their last argument, 0 for the first
               // and 1 for the second. The second block rechecks scope, drawer state and callback
               // itself.
               HandlerAction handler = new HandlerAction(scope, callback, state, drawerState, 0);
               composer.l0(handler);
               remembered1 = handler;
            }

            BM firstHandler = (BM)remembered1;
            boolean invalid2 = composer.h(scope) | composer.f(drawerState) | composer.f(callback);
            Object remembered2 = composer.P();
            if(invalid2 || remembered2 == empty) {
               HandlerAction handler = new HandlerAction(scope, callback, state, drawerState, 1);
               composer.l0(handler);
               remembered2 = handler;
            }

            BM secondHandler = (BM)remembered2;
            boolean drawerChanged1 = composer.h(scope) | composer.f(drawerState);
            BM helper = (BM)this.helper;
            boolean invalid3 = drawerChanged1 | composer.f(helper);
            Object remembered3 = composer.P();
            if(invalid3 || remembered3 == empty) {
               // This is the only variant-0 action that captures otherState, yet its cache check
               // covers scope, drawer state and helper, not otherState or state.
               PlayerStateAction playerAction = new PlayerStateAction(scope, drawerState, helper, this.otherState, state);
               composer.l0(playerAction);
               remembered3 = playerAction;
            }

            AM playerStateAction = (AM)remembered3;
            boolean invalid4 = composer.h(scope) | composer.f(drawerState) | composer.f(callback);
            Object remembered4 = composer.P();
            if(invalid4 || remembered4 == empty) {
               remembered4 = new ContentAction(scope, callback, drawerState, 5);
               composer.l0(remembered4);
            }

            BM secondContentAction = (BM)remembered4;
            boolean drawerChanged2 = composer.h(scope) | composer.f(drawerState);
            AM option = (AM)this.option;
            boolean invalid5 = drawerChanged2 | composer.f(option);
            Object remembered5 = composer.P();
            if(invalid5 || remembered5 == empty) {
               // ContentAction is built with tags 4 and 5 and YearCallback with 7. Objects of the
               // same class differ only by this trailing number.
               remembered5 = new YearCallback(scope, option, drawerState, 7);
               composer.l0(remembered5);
            }

            AM yearCallback = (AM)remembered5;
            boolean invalid6 = composer.h(scope) | composer.f(drawerState);
            Object remembered6 = composer.P();
            if(invalid6 || remembered6 == empty) {
               remembered6 = new DismissAction(scope, drawerState, 1);
               composer.l0(remembered6);
            }

            AM dismissAction = (AM)remembered6;
            // Content receives the state string, the two SelectionSettings labels and the extra
            // AM. Then come the six cached actions in build order, followed by isOpen and the
            // dismiss action.
            FlowExtensions.Content(value, primaryLabel, secondaryLabel, (AM)this.extra, contentAction, firstHandler, secondHandler, playerStateAction, secondContentAction, yearCallback, isOpen, dismissAction, composer, 0, 0);
         } else {
            composer.V();
         }

         return RQ0.a;
      }
      default: {
         ar composerInterface = (ar)composerArg;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 3) != 2;
         int forceFlag = flags & 1;
         YM composer = (YM)composerInterface;
         if(composer.S(forceFlag, changed)) {
            ya0 companion = ya0.a;
            // The background modifier sizes the companion with DD0.m(560), applies
            // ColorPalette.surface and the Zv0.a(20) shape, and is then padded by 22.
            Ba0 background = d21.k(DD0.m(companion, 560), ColorPalette.surface, Zv0.a(20));
            float padding = 22;
            Ba0 padded = lp.X(background, padding);
            fw0 rowPolicy = ew0.a(id.g(padding), ko.t, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XORing its high and low halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int)(keyHash ^ keyHash >>> 32);
            Tj0 locals = composer.l();
            Ba0 materialized = Oi0.H(composer, padded);
            Sq.j.getClass();
            or nodeFactory = Rq.b;
            // The row is started with e0, followed by either k(nodeFactory) or o0 depending on the
            // composer's S field. lk0 then applies policy, locals, key, initializer and modifier
            // in that order, and the column repeats the same sequence.
            composer.e0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }

            C7 setPolicy = Rq.f;
            lk0.p(composer, setPolicy, rowPolicy);
            C7 setLocals = Rq.e;
            lk0.p(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            C7 setKey = Rq.g;
            lk0.p(composer, setKey, keyValue);
            n2 initializer = Rq.h;
            lk0.m(composer, initializer);
            C7 setModifier = Rq.d;
            lk0.p(composer, setModifier, materialized);
            WatchItem item = (WatchItem)this.subject;
            U61 contentScale = ys.a;
            Ba0 imageModifier = d21.k(e70.n(DD0.g(DD0.m(companion, 120), 180), Zv0.a(12)), ColorPalette.onSurface, AV0.f);
            Rn0.a(item.imageUrl, item.title, imageModifier, null, contentScale, composer, 1572864, 4024);
            if(!(1.0F > 0.0)) {
               KT.a("invalid weight; must be greater than zero");
            }

            S00 weightModifier = new S00(jo0.u(1.0F, Float.MAX_VALUE), true);
            Po columnPolicy = Oo.a(id.c, ko.w, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int)(columnKeyHash ^ columnKeyHash >>> 32);
            Tj0 columnLocals = composer.l();
            Ba0 columnModifier = Oi0.H(composer, weightModifier);
            composer.e0();
            if(composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }

            lk0.p(composer, setPolicy, columnPolicy);
            lk0.p(composer, setLocals, columnLocals);
            Oo0.y(columnKey, composer, setKey, composer, initializer);
            lk0.p(composer, setModifier, columnModifier);
            long titleColor = vo.c;
            long titleSize = ko0.n(20);
            lL fontWeight = lL.f;
            xL0.b(item.title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1597824, 24960, 241578);
            long endsAt = item.endsAt;
            String noText = null;
            Number minutesLeft;
            // An endsAt of 0 or less gives no duration text. Otherwise the span from startedAt to
            // endsAt in milliseconds becomes whole minutes: 5,400,000 over 60000 gives 90, which
            // then goes through jo0.t with 1.
            if(endsAt > 0L) {
               minutesLeft = jo0.t((endsAt - item.startedAt) / 60000, 1L);
            } else {
               minutesLeft = null;
            }

            String subtitle = item.getSubtitle();
            // The subtitle becomes null when DG0.S reports it, and the minutes text is null when
            // there is no duration. The two-element array goes through td.o0 and oo.l0 with a
            // middle-dot separator to form the details line.
            String details = oo.l0(td.o0(new String[]{DG0.S(subtitle) ? null : subtitle, minutesLeft != null ? minutesLeft.longValue() + " dk kald\u0131" : noText}), " \u00b7 ", null, null, null, 62);
            long detailsColor = ColorPalette.secondaryText;
            long detailsSize = ko0.n(14);
            xL0.b(details, lp.b0(companion, 0.0F, 4, 0.0F, 16, 5), detailsColor, detailsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            // The first button combines the hV.J modifier for extra with the option modifier,
            // while the other two buttons use option alone.
            Ba0 extraModifier = hV.J(companion, (sK)this.extra);
            Ba0 buttonModifier = (Ba0)this.option;
            Ba0 primaryModifier = extraModifier.b(buttonModifier);
            boolean itemChanged = composer.f(item);
            BM callback = this.callback;
            boolean invalid = itemChanged | composer.f(callback);
            Object remembered = composer.P();
            V61 empty = Zq.a;
            gc0 state = this.state;
            // ConfirmAction is rebuilt when item or callback changes. RemoveAction is rebuilt when
            // item, scope or context changes, although it also captures state and otherState.
            if(invalid || remembered == empty) {
               remembered = new ConfirmAction(item, state, callback);
               composer.l0(remembered);
            }

            DialogButtons.Button("\u0130\u00e7eri\u011fe git", primaryModifier, true, false, (AM)remembered, composer, 390, 8);
            float spacing = 8;
            Rn0.b(composer, DD0.g(companion, spacing));
            boolean itemChanged1 = composer.f(item);
            Et scope = this.scope;
            boolean invalid1 = itemChanged1 | composer.h(scope);
            Context context = (Context)this.helper;
            boolean invalid2 = invalid1 | composer.h(context);
            Object remembered1 = composer.P();
            if(invalid2 || remembered1 == empty) {
               remembered1 = new RemoveAction(item, scope, state, context, this.otherState, 2);
               composer.l0(remembered1);
            }

            DialogButtons.Button("Listeden kald\u0131r", buttonModifier, false, true, (AM)remembered1, composer, 3078, 4);
            Rn0.b(composer, DD0.g(companion, spacing));
            Object remembered2 = composer.P();
            // CancelAction checks no inputs, so it is built only when P returns the Zq.a marker.
            if(remembered2 == empty) {
               remembered2 = new CancelAction(1, state);
               composer.l0(remembered2);
            }

            DialogButtons.Button("Vazge\u00e7", buttonModifier, false, false, (AM)remembered2, composer, 24582, 12);
            // There is one p(true) for each of the two e0 calls above, the column's first and then
            // the row's.
            composer.p(true);
            composer.p(true);
         } else {
            composer.V();
         }

         return RQ0.a;
      }
      }
   }
}
