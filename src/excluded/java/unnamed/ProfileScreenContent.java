package unnamed;

import android.content.Context;

import java.util.Iterator;

/**
 * Compose content for one screen: a column holding a text field, a preview row, a palette of color
 * swatches and, only when itemCount is above 1, an extra button.
 */
public final class ProfileScreenContent implements Function2 {
    public final FocusRequester focusRequester;
    public final MutableState titleState;
    public final MutableState fallbackTitleState;
    public final Kw theme;
    public final Context context;
    public final int itemCount;
    public final MutableState selectedIdState;
    public final MutableState nameState;
    public final Function1 onNameChanged;
    public final Function0 onDelete;
    public final MutableState defaultNameState;
    public final MutableState fallbackIdState;
    public final MutableState actionsState;
    public final MutableState footerState;

    public ProfileScreenContent(FocusRequester focusRequester, MutableState titleState, MutableState fallbackTitleState, Kw theme, Context context, int itemCount, MutableState selectedIdState, MutableState nameState, Function1 onNameChanged, Function0 onDelete, MutableState defaultNameState, MutableState fallbackIdState, MutableState actionsState, MutableState footerState) {
        this.focusRequester = focusRequester;
        this.titleState = titleState;
        this.fallbackTitleState = fallbackTitleState;
        this.theme = theme;
        this.context = context;
        this.itemCount = itemCount;
        this.selectedIdState = selectedIdState;
        this.nameState = nameState;
        this.onNameChanged = onNameChanged;
        this.onDelete = onDelete;
        this.defaultNameState = defaultNameState;
        this.fallbackIdState = fallbackIdState;
        this.actionsState = actionsState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedValue = (Integer) changedObj;
        // The low two bits of the changed mask equal 2 only when the caller reports no changed
        // inputs. If impl.S then declines, the whole body is skipped through impl.V.
        boolean hasChanges = (changedValue & 3) != 2;
        int forceFlag = changedValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.S(forceFlag, hasChanges)) {
            float spacing = 14;
            pe columnArrangement = re.g(spacing);
            ei0 baseModifier = ei0.a;
            Qr columnPolicy = Or.a(columnArrangement, kr.v, impl, 6);
            long columnHash = impl.T;
            // Folds the 64-bit key hash into an int by xoring its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            Xr0 columnLocals = impl.l();
            Modifier columnModifier = tm0.U(impl, baseModifier);
            Yt.j.getClass();
            wu nodeFactory = Xt.b;
            impl.e0();
            // When impl.S is set, a new node is built from nodeFactory. Otherwise o0 is called so
            // the existing node is used.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            q8 setMeasurePolicy = Xt.f;
            // Each layout node in this method sets its measure policy, locals, key hash and
            // modifier in this same order.
            up0.q(impl, setMeasurePolicy, columnPolicy);
            q8 setLocals = Xt.e;
            up0.q(impl, setLocals, columnLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            q8 setKeyHash = Xt.g;
            up0.q(impl, setKeyHash, boxedColumnKeyHash);
            C2 applyKeyHash = Xt.h;
            up0.p(impl, applyKeyHash);
            q8 setModifier = Xt.d;
            up0.q(impl, setModifier, columnModifier);
            MutableState title = this.titleState;
            String value = (String) title.getValue();
            MutableState fallbackTitle = this.fallbackTitleState;
            // A null title falls back to fallbackTitleState. The field never receives null from
            // this path unless both are null.
            if (value == null) {
                value = (String) fallbackTitle.getValue();
            }
            Modifier fieldModifier = ho.D(xO0.f(baseModifier, 1.0F), this.focusRequester);
            boolean titleChanged = impl.f(title);
            Object onValueChange = impl.P();
            rj1 empty = hu.a;
            // The change callback is created once and kept across passes. It is rebuilt only when
            // the title state object changes.
            if (titleChanged || onValueChange == empty) {
                onValueChange = new LambdaBase(18, title);
                impl.l0(onValueChange);
            }
            Function1 valueCallback = (Function1) onValueChange;
            // The single | makes every input check run on each pass. The composer compares inputs
            // in sequence, so a short-circuit would skip later checks and shift them.
            boolean invalid = impl.f(title) | impl.f(fallbackTitle);
            Kw currentTheme = this.theme;
            boolean invalidTheme = invalid | impl.h(currentTheme);
            Context currentContext = this.context;
            boolean invalidContext = invalidTheme | impl.h(currentContext);
            int count = this.itemCount;
            boolean invalidCount = invalidContext | impl.d(count);
            MutableState selectedId = this.selectedIdState;
            boolean invalidSelected = invalidCount | impl.f(selectedId);
            MutableState name = this.nameState;
            boolean invalidName = invalidSelected | impl.f(name);
            Function1 nameChanged = this.onNameChanged;
            boolean invalidNameChanged = invalidName | impl.f(nameChanged);
            Function0 delete = this.onDelete;
            boolean invalidDelete = invalidNameChanged | impl.f(delete);
            Object onDone = impl.P();
            if (invalidDelete || onDone == empty) {
                // The closure captures exactly the inputs checked above. A new captured value must
                // join that chain too, or a stale closure is reused.
                onDone = new ClosureHelper(currentTheme, title, fallbackTitle, currentContext, count, nameChanged, delete, selectedId, name, 0);
                impl.l0(onDone);
            }
            Function0 doneAction = (Function0) onDone;
            State titleRead = title;
            Binder2.textField(value, valueCallback, "Profil ad\u0131", fieldModifier, 0, false, false, doneAction, false, impl, 384, 368);
            String displayName;
            // A null name uses defaultNameState. An empty name becomes null, so the preview gets
            // null rather than an empty string.
            if ((String) name.getValue() == null) {
                displayName = (String) this.defaultNameState.getValue();
            } else {
                displayName = (String) name.getValue();
                Intrinsics.l(displayName);
                if (displayName.length() == 0) {
                    displayName = null;
                }
            }
            Mk rowAlignment = kr.t;
            lG0 rowPolicy = kG0.a(re.g(spacing), rowAlignment, impl, 54);
            long rowHash = impl.T;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            Xr0 rowLocals = impl.l();
            Modifier rowModifier = tm0.U(impl, baseModifier);
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            up0.q(impl, setMeasurePolicy, rowPolicy);
            up0.q(impl, setLocals, rowLocals);
            bu.S(rowKeyHash, impl, setKeyHash, impl, applyKeyHash);
            up0.q(impl, setModifier, rowModifier);
            String currentTitle = (String) titleRead.getValue();
            // The title is read again here, with the same null fallback as the field above.
            String shownTitle = currentTitle == null ? (String) fallbackTitle.getValue() : currentTitle;
            Long selected = (Long) selectedId.getValue();
            State fallbackId = this.fallbackIdState;
            // The selected id wins when non-null. Otherwise fallbackIdState must hold a non-null
            // Number, or the unboxing throws.
            AtomicHelper.e(shownTitle, ho.e(selected != null ? selected.longValue() : ((Number) fallbackId.getValue()).longValue()), displayName, 56, null,
                    impl, 3072);
            Object onActions = impl.P();
            // Built only once with no invalidation key, so actionsState is captured from the first
            // composition only.
            if (onActions == empty) {
                onActions = new Function2Helper(5, this.actionsState);
                impl.l0(onActions);
            }
            uz.i((Function0) onActions, null, false, null, null, null, null, null, null, uz.U(-547798142, new Lambda6(displayName, 6), impl), impl,
                    805306374, 510);
            impl.p(true);
            TextStyle labelStyle = ((u21) impl.j(w21.a)).m;
            KW0.b("Renk", null, ((ColorScheme) impl.j(Gr.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    impl, 6, 0, 131066);
            lG0 paletteRowPolicy = kG0.a(re.g(10), kr.s, impl, 6);
            long paletteHash = impl.T;
            int paletteKeyHash = (int) (paletteHash ^ paletteHash >>> 32);
            Xr0 paletteLocals = impl.l();
            Modifier paletteModifier = tm0.U(impl, baseModifier);
            impl.e0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.o0();
            }
            up0.q(impl, setMeasurePolicy, paletteRowPolicy);
            up0.q(impl, setLocals, paletteLocals);
            bu.S(paletteKeyHash, impl, setKeyHash, impl, applyKeyHash);
            up0.q(impl, setModifier, paletteModifier);
            // Opens the group for the swatch loop. It is closed by the impl.p(false) after the
            // loop.
            impl.a0(-319386786);
            // One swatch per palette color; the selected or focused one gets a border.
            Iterator iterator = ProfileStore.extendedPalette.iterator();
            while (iterator.hasNext()) {
                long color = ((Number) iterator.next()).longValue();
                // The focus flag is remembered by loop position, not by color. Reordering the
                // palette therefore moves focus flags to other colors.
                Object focusedHolder = impl.P();
                if (focusedHolder == empty) {
                    focusedHolder = yp0.u(Boolean.FALSE);
                    impl.l0(focusedHolder);
                }
                MutableState focused = (MutableState) focusedHolder;
                Long selectedValue = (Long) selectedId.getValue();
                // A swatch counts as selected when its color equals the selected id, or the
                // fallback id when none is selected.
                int isSelected = (selectedValue != null ? selectedValue.longValue() : ((Number) fallbackId.getValue()).longValue()) == color ? 1
                        : 0;
                Modifier swatchSize = xO0.m(baseModifier, 40);
                Object onFocus = impl.P();
                if (onFocus == empty) {
                    onFocus = new LambdaBase(19, focused);
                    impl.l0(onFocus);
                }
                Modifier focusAware = G71.I(swatchSize, (Function1) onFocus);
                Modifier border;
                // Each branch opens and closes its own group so the slot layout stays aligned.
                // Focus takes priority over selection for the border color.
                if (isSelected == 0 && !(Boolean) focused.getValue()) {
                    impl.a0(-628639062);
                    impl.p(false);
                    border = baseModifier;
                } else {
                    impl.a0(-628642021);
                    float borderWidth = 3;
                    long borderColor;
                    if ((Boolean) focused.getValue()) {
                        impl.a0(-628641113);
                        impl.p(false);
                        borderColor = vr.c;
                    } else {
                        impl.a0(-628639927);
                        borderColor = ((ColorScheme) impl.j(Gr.a)).a;
                        impl.p(false);
                    }
                    border = M81.k(baseModifier, borderWidth, borderColor, fG0.a);
                    impl.p(false);
                }
                Modifier withBorder = focusAware.b(border);
                eG0 circle = fG0.a;
                Modifier clipped = uZ.x(withBorder, circle);
                // The select callback is rebuilt when either the selectedId state or this swatch's
                // color changes.
                boolean selectionChanged = impl.f(selectedId) | impl.e(color);
                Object onSelect = impl.P();
                if (selectionChanged || onSelect == empty) {
                    onSelect = new Lambda7(color, selectedId);
                    impl.l0(onSelect);
                }
                Modifier clickable = ty.n(clipped, false, null, (Function0) onSelect, 15);
                Yd0 boxPolicy = El.d(kr.n, false);
                long boxHash = impl.T;
                int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                Xr0 boxLocals = impl.l();
                Modifier boxModifier = tm0.U(impl, clickable);
                Yt.j.getClass();
                wu boxFactory = Xt.b;
                impl.e0();
                if (impl.S) {
                    impl.k(boxFactory);
                } else {
                    impl.o0();
                }
                up0.q(impl, Xt.f, boxPolicy);
                up0.q(impl, Xt.e, boxLocals);
                Integer boxedBoxKeyHash = boxKeyHash;
                up0.q(impl, Xt.g, boxedBoxKeyHash);
                up0.p(impl, Xt.h);
                up0.q(impl, Xt.d, boxModifier);
                // A 30-wide circle sits inside a 40-wide box. That leaves (40 - 30) / 2 = 5 on
                // each side for the 3-wide border.
                El.a(ho.m(xO0.m(baseModifier, 30), ho.e(color), circle), impl, 0);
                impl.p(true);
            }
            // Closes the loop group first, then the palette row.
            impl.p(false);
            impl.p(true);
            // With one item or none, an empty group under another key stands in for the button.
            // This keeps later slots in place.
            if (count > 1) {
                impl.a0(-1945962967);
                Object onExtra = impl.P();
                if (onExtra == empty) {
                    onExtra = new Function2Helper(4, this.footerState);
                    impl.l0(onExtra);
                }
                Function0 extraAction = (Function0) onExtra;
                xq0 buttonDefault = ButtonDefaults.a;
                uR0 colorSchemeLocal = Gr.a;
                long contentColor = ((ColorScheme) impl.j(colorSchemeLocal)).w;
                long baseColor = vr.g;
                uz.i(extraAction, null, false, null, ButtonDefaults.c((ColorScheme) impl.j(colorSchemeLocal)).a(baseColor, contentColor, baseColor, baseColor), null, null, null, null, uZ.q, impl,
                        805306374, 494);
            } else {
                impl.a0(-201508746);
            }
            // Closes the branch group, then the outer column opened at the top.
            impl.p(false);
            impl.p(true);
        } else {
            impl.V();
        }
        return Unit.a;
    }
}
