/*
 * Holds one index and one callback, and on each apply runs the content branch that index selects;
 * any value other than 0 through 5 takes the default. Every branch casts its three arguments,
 * checks the first with vZ.o, and asks S whether to run or to call V() and skip. All branches
 * return K21.a. Values built from callback are kept through P() and l0, and rebuilt when
 * f(callback) reports a change or the slot holds hu.a.
 */
package unnamed;

public final class SwitchedContentLambda implements TriFunction {
  public final int index;
  public final jQ callback;

  public SwitchedContentLambda(int index, jQ callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object apply(Object obj, Object obj2, Object obj3) {
    // hu.a is compared with each P() result; a match forces the value to be built and stored with
    // l0.
    ei0 modifier = ei0.a;
    rj1 empty = hu.a;
    jQ callback = this.callback;
    K21 unit = K21.a;
    switch (this.index) {
      case 0: {
        ListItem3 c = (ListItem3) obj;
        iu composer = (iu) obj2;
        int intValue = (Integer) obj3;
        vZ.o(c, "c");
        // Missing bits for c: with bit 8 clear f(c) decides, otherwise h(c); true adds 4 and false
        // adds 2.
        if ((intValue & 6) == 0) {
          intValue |= ((intValue & 8) == 0 ? ((GQ) composer).f(c) : ((GQ) composer).h(c)) ? 4 : 2;
        }
        GQ composerImpl = (GQ) composer;
        // Example: intValue 18 gives 18 & 19 equal to 18, so the second argument is false;
        // intValue 4 gives 0, so it is true.
        if (composerImpl.S(intValue & 1, (intValue & 19) != 18)) {
          boolean callbackChanged = composerImpl.f(callback);
          int paramBits = intValue & 14;
          // Non-short-circuit so the instance check still runs when the callback changed.
          boolean invalid = callbackChanged | (paramBits == 4 || (intValue & 8) != 0 && composerImpl.h(c));
          Object remembered = composerImpl.P();
          // Example: intValue 0 with f(c) true sets 4, so paramBits is 4 and the oD is rebuilt
          // even when callback is unchanged.
          if (invalid || remembered == empty) {
            remembered = new oD(callback, c, 1);
            composerImpl.l0(remembered);
          }
          // paramBits forwards the caller's c bits, combined with 8, to uZ.i.
          uZ.i(c, (iQ) remembered, null, composerImpl, 8 | paramBits, 4);
        } else {
          composerImpl.V();
        }
        return unit;
      }
      case 1: {
        K70 scope = (K70) obj;
        iu composer2 = (iu) obj2;
        int intValue2 = (Integer) obj3;
        vZ.o(scope, "$this$item");
        GQ composerImpl2 = (GQ) composer2;
        // Branches 1, 2, 3 and 5 and the default all skip when intValue & 17 equals 16, for
        // example intValue 16.
        if (composerImpl2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
          hi0 columnModifier = J2.E(xO0.f(modifier, 1.0f), 16, 8);
          Mk arrangement = kr.t;
          uj1 alignment = re.a;
          // The measure policy is built with kG0.a from re.g over the g field of the Un0 read
          // through j(zU0.a), with arrangement kr.t and flag 48.
          lG0 measurePolicy = kG0.a(re.g(((Un0) composerImpl2.j(zU0.a)).g), arrangement, composerImpl2, 48);
          long keyHash = composerImpl2.T;
          // Folds the 64-bit T into an int by XORing its two halves.
          int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
          Xr0 localMap = composerImpl2.l();
          hi0 materialized = tm0.U(composerImpl2, columnModifier);
          wu nodeFactory = Xt.b;
          composerImpl2.e0();
          // The field S, separate from the S(...) call, selects k with the node factory or else
          // o0.
          if (composerImpl2.S) {
            composerImpl2.k(nodeFactory);
          } else {
            composerImpl2.o0();
          }
          // Writes measurePolicy, localMap, the key and the materialized modifier under Xt.f,
          // Xt.e, Xt.g and Xt.d, with up0.p on Xt.h between them.
          up0.q(composerImpl2, Xt.f, measurePolicy);
          up0.q(composerImpl2, Xt.e, localMap);
          Integer boxedKey = compoundKey;
          up0.q(composerImpl2, Xt.g, boxedKey);
          up0.p(composerImpl2, Xt.h);
          up0.q(composerImpl2, Xt.d, materialized);
          boolean f2 = composerImpl2.f(callback);
          Object remembered = composerImpl2.P();
          if (f2 || remembered == empty) {
            remembered = new NavigationAction(10, callback);
            composerImpl2.l0(remembered);
          }
          yp.e(true, (iQ) remembered, ComposeUtils.stateSpecB, null, false, null, null, null, null, null, null, null, composerImpl2, 390, 0, 4088);
          // ClientInitializer(21) captures nothing from callback, so it is built only when the
          // slot is empty.
          Object remembered2 = composerImpl2.P();
          if (remembered2 == empty) {
            remembered2 = new ClientInitializer(21);
            composerImpl2.l0(remembered2);
          }
          yp.e(false, (iQ) remembered2, ComposeUtils.stateSpecC, null, false, null, null, null, null, null, null, null, composerImpl2, 438, 0, 4088);
          composerImpl2.p(true);
        } else {
          composerImpl2.V();
        }
        return unit;
      }
      case 2: {
        K70 scope2 = (K70) obj;
        iu composer3 = (iu) obj2;
        int intValue3 = (Integer) obj3;
        vZ.o(scope2, "$this$item");
        GQ composerImpl3 = (GQ) composer3;
        if (composerImpl3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
          // The NavigationAction is rebuilt only when callback changed or the slot is empty, and
          // then drives Py0.c.
          boolean f3 = composerImpl3.f(callback);
          Object remembered = composerImpl3.P();
          if (f3 || remembered == empty) {
            remembered = new NavigationAction(9, callback);
            composerImpl3.l0(remembered);
          }
          iQ onClick = (iQ) remembered;
          float padding = 20;
          Py0.c(onClick, J2.H(modifier, padding, 16, padding, 0.0f, 8), composerImpl3, 0);
        } else {
          composerImpl3.V();
        }
        return unit;
      }
      case 3: {
        K70 scope3 = (K70) obj;
        iu composer4 = (iu) obj2;
        int intValue4 = (Integer) obj3;
        vZ.o(scope3, "$this$item");
        GQ composerImpl4 = (GQ) composer4;
        if (composerImpl4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
          // Two remembered values each test f(callback) on their own, so both P() reads run in
          // this order on every pass.
          boolean f4 = composerImpl4.f(callback);
          Object remembered = composerImpl4.P();
          if (f4 || remembered == empty) {
            remembered = new BG(2, callback);
            composerImpl4.l0(remembered);
          }
          jQ onChange = (jQ) remembered;
          boolean f5 = composerImpl4.f(callback);
          Object remembered2 = composerImpl4.P();
          if (f5 || remembered2 == empty) {
            remembered2 = new NavigationAction(11, callback);
            composerImpl4.l0(remembered2);
          }
          i50.h(false, onChange, (iQ) remembered2, null, composerImpl4, 6);
        } else {
          composerImpl4.V();
        }
        return unit;
      }
      case 4: {
        ListItem3 c2 = (ListItem3) obj;
        iu composer5 = (iu) obj2;
        int intValue5 = (Integer) obj3;
        vZ.o(c2, "c");
        // Same bit fill as branch 0; the c bits combined with 8 then go to vZ.c along with the raw
        // callback.
        if ((intValue5 & 6) == 0) {
          intValue5 |= ((intValue5 & 8) == 0 ? ((GQ) composer5).f(c2) : ((GQ) composer5).h(c2)) ? 4 : 2;
        }
        GQ composerImpl5 = (GQ) composer5;
        if (composerImpl5.S(intValue5 & 1, (intValue5 & 19) != 18)) {
          vZ.c(8 | (intValue5 & 14), 60, c2, composerImpl5, null, this.callback, null, null, null);
        } else {
          composerImpl5.V();
        }
        return unit;
      }
      case 5: {
        K70 scope4 = (K70) obj;
        iu composer6 = (iu) obj2;
        int intValue6 = (Integer) obj3;
        vZ.o(scope4, "$this$item");
        GQ composerImpl6 = (GQ) composer6;
        if (composerImpl6.S(intValue6 & 1, (intValue6 & 17) != 16)) {
          // Same node setup as branch 1, but passing 24 and 6 to J2.E.
          hi0 columnModifier2 = J2.E(xO0.f(modifier, 1.0f), 24, 6);
          uj1 alignment2 = re.a;
          lG0 measurePolicy2 = kG0.a(re.g(((Un0) composerImpl6.j(zU0.a)).g), kr.t, composerImpl6, 48);
          long keyHash2 = composerImpl6.T;
          int compoundKey2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
          Xr0 localMap2 = composerImpl6.l();
          hi0 materialized2 = tm0.U(composerImpl6, columnModifier2);
          wu nodeFactory2 = Xt.b;
          composerImpl6.e0();
          if (composerImpl6.S) {
            composerImpl6.k(nodeFactory2);
          } else {
            composerImpl6.o0();
          }
          up0.q(composerImpl6, Xt.f, measurePolicy2);
          up0.q(composerImpl6, Xt.e, localMap2);
          Integer boxedKey2 = compoundKey2;
          up0.q(composerImpl6, Xt.g, boxedKey2);
          up0.p(composerImpl6, Xt.h);
          up0.q(composerImpl6, Xt.d, materialized2);
          boolean f6 = composerImpl6.f(callback);
          Object remembered = composerImpl6.P();
          if (f6 || remembered == empty) {
            remembered = new NavigationAction(28, callback);
            composerImpl6.l0(remembered);
          }
          uz.b((iQ) remembered, null, false, null, null, null, null, null, null, ListItemsKt.k, composerImpl6, 805306368, 510);
          Object remembered2 = composerImpl6.P();
          // ClientFactory(8) does not capture callback and is built only when the slot is empty.
          if (remembered2 == empty) {
            remembered2 = new ClientFactory(8);
            composerImpl6.l0(remembered2);
          }
          uz.i((iQ) remembered2, null, false, null, null, null, null, null, null, ListItemsKt.l, composerImpl6, 805306374, 510);
          composerImpl6.p(true);
        } else {
          composerImpl6.V();
        }
        return unit;
      }
      default: {
        // Reached for index 6, -1 or any other value outside 0 to 5.
        K70 scope5 = (K70) obj;
        iu composer7 = (iu) obj2;
        int intValue7 = (Integer) obj3;
        vZ.o(scope5, "$this$item");
        GQ composerImpl7 = (GQ) composer7;
        if (composerImpl7.S(intValue7 & 1, (intValue7 & 17) != 16)) {
          boolean f7 = composerImpl7.f(callback);
          Object remembered = composerImpl7.P();
          if (f7 || remembered == empty) {
            remembered = new NavigationAction(27, callback);
            composerImpl7.l0(remembered);
          }
          // The remembered NavigationAction(27) drives Py0.c with xO0.r applied over the J2.E
          // modifier and flag 48.
          Py0.c((iQ) remembered, xO0.r(J2.E(modifier, 24, 8), 0.0f, 720, 1), composerImpl7, 48);
        } else {
          composerImpl7.V();
        }
        return unit;
      }
    }
  }
}
