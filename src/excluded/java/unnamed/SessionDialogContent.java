package unnamed;

import java.util.List;
import java.util.Set;

/**
 * kind picks the body: 0 draws the device list, 1 and every other value draw a single bulleted
 * label. The types of state and accountsFlow depend on kind.
 */
public final class SessionDialogContent implements nQ {
    public final int kind;
    public final Object state;
    public final boolean selected;
    public final Nj0 accountsFlow;

    /**
     * This constructor always yields kind 0, so state is a DeviceListState and accountsFlow must
     * hold a Set of device ids.
     */
    public SessionDialogContent(DeviceListState deviceListState, boolean selected, Nj0 accountsFlow) {
        this.kind = 0;
        this.state = deviceListState;
        this.selected = selected;
        this.accountsFlow = accountsFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    iu composer = (iu) obj;
                    int flags = (Integer) obj2;
                    // changed is false only when the low two bits are exactly 2: flags 2 gives
                    // false, 3 gives true. force is bit 0.
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    GQ composerImpl = (GQ) composer;
                    if (composerImpl.S(force, changed)) {
                        pe spacing = re.g(8);
                        ei0 modifier = ei0.a;
                        Qr columnPolicy = Or.a(spacing, kr.v, composerImpl, 6);
                        long keyHash = composerImpl.T;
                        // >>> binds tighter than ^, so the 64-bit key folds as high XOR low:
                        // 0x0000000100000002 becomes 3.
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        Xr0 locals = composerImpl.l();
                        hi0 materialized = tm0.U(composerImpl, modifier);
                        Yt.j.getClass();
                        wu factory = Xt.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.o0();
                        }
                        up0.q(composerImpl, Xt.f, columnPolicy);
                        up0.q(composerImpl, Xt.e, locals);
                        Integer compositeKeyValue = compositeKey;
                        up0.q(composerImpl, Xt.g, compositeKeyValue);
                        up0.p(composerImpl, Xt.h);
                        up0.q(composerImpl, Xt.d, materialized);
                        DeviceListState deviceListState = (DeviceListState) this.state;
                        int remaining = deviceListState.remainingChanges;
                        // Zero or negative remaining shows only the "limit used up, try again
                        // tomorrow" text and skips the device list.
                        if (remaining <= 0) {
                            composerImpl.a0(532397543);
                            KW0.b("Bugünkü cihaz değiştirme hakkın doldu. Yarın tekrar deneyebilirsin.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 6, 0, 262142);
                            composerImpl.p(false);
                        } else {
                            List devices = deviceListState.devices;
                            if (this.selected) {
                                composerImpl.a0(532528673);
                                // devices.get(0) needs at least one device; its b field is the
                                // name quoted in the message.
                                KW0.b("Hesabın şu an \"" + ((Eq0) devices.get(0)).b
                                        + "\" cihazında açık. Bu cihazda devam edersen o cihazdan çıkış yapılır.",
                                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composerImpl, 0, 0, 262142);
                                composerImpl.p(false);
                            } else {
                                composerImpl.a0(532736590);
                                // A count of exactly 1 uses the singular sentence; any other
                                // count, including 0, goes into the longer one.
                                KW0.b(deviceListState.selectionCount() == 1
                                        ? "Bu cihazda devam etmek için çıkış yapılacak cihazı seç."
                                        : Sd0.p("Bu cihazda devam etmek için çıkış yapılacak ",
                                        deviceListState.selectionCount(), " cihazı seç."), null, 0L, 0L, null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                        262142);
                                for (Eq0 device : (List<Eq0>) devices) {
                                    String deviceId = (String) device.a;
                                    String deviceName = (String) device.b;
                                    Nj0 selection = this.accountsFlow;
                                    // Membership is read from the current Set on every pass, so
                                    // each row follows accountsFlow.
                                    boolean contains = ((Set) selection.getValue()).contains(deviceId);
                                    Mk centerVertically = kr.t;
                                    hi0 fullWidth = xO0.f(modifier, 1.0F);
                                    boolean rowChanged = composerImpl.g(contains) | composerImpl.f(deviceId);
                                    Object onRowClick = composerImpl.P();
                                    rj1 empty = hu.a;
                                    // The click handler is rebuilt only when contains or deviceId
                                    // changed or the stored slot is hu.a; otherwise the cached one
                                    // is reused.
                                    if (rowChanged || onRowClick == empty) {
                                        onRowClick = new AccountToggle(0, deviceId, selection, contains);
                                        composerImpl.l0(onRowClick);
                                    }
                                    hi0 clickable = ty.n(fullWidth, false, null, (iQ) onRowClick, 15);
                                    lG0 rowPolicy = kG0.a(re.a, centerVertically, composerImpl, 48);
                                    long rowKeyHash = composerImpl.T;
                                    // Each row folds its own key the same way as the column above.
                                    int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                    Xr0 rowLocals = composerImpl.l();
                                    hi0 rowMaterialized = tm0.U(composerImpl, clickable);
                                    Yt.j.getClass();
                                    wu rowFactory = Xt.b;
                                    composerImpl.e0();
                                    if (composerImpl.S) {
                                        composerImpl.k(rowFactory);
                                    } else {
                                        composerImpl.o0();
                                    }
                                    up0.q(composerImpl, Xt.f, rowPolicy);
                                    up0.q(composerImpl, Xt.e, rowLocals);
                                    Integer rowCompositeKeyValue = rowCompositeKey;
                                    up0.q(composerImpl, Xt.g, rowCompositeKeyValue);
                                    up0.p(composerImpl, Xt.h);
                                    up0.q(composerImpl, Xt.d, rowMaterialized);
                                    // The toggle handler uses the same two keys, so a change to
                                    // either rebuilds both handlers together.
                                    boolean toggleChanged = composerImpl.g(contains) | composerImpl.f(deviceId);
                                    Object onToggle = composerImpl.P();
                                    if (toggleChanged || onToggle == empty) {
                                        onToggle = new AccountToggleAction(contains, deviceId, selection);
                                        composerImpl.l0(onToggle);
                                    }
                                    Yo.a(contains, (jQ) onToggle, null, false, null, null, composerImpl, 0, 60);
                                    KW0.b(deviceName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composerImpl, 0, 0, 262142);
                                    // This p(true) pairs with the row's e0; the p(false) after the
                                    // loop pairs with the a0 before the sentence.
                                    composerImpl.p(true);
                                }
                                composerImpl.p(false);
                            }
                        }
                        // Checked again after the branches, so the remaining-count line shows
                        // under either message whenever remaining is positive.
                        if (remaining > 0) {
                            composerImpl.a0(848495306);
                            KW0.b("Bugün " + remaining + " cihaz değiştirme hakkın kaldı.", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((u21) composerImpl.j(w21.a)).l, composerImpl, 0, 0, 131070);
                        } else {
                            // The non-positive path still calls a0 with its own key, so the
                            // p(false) below is matched on both paths.
                            composerImpl.a0(516807674);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return K21.a;
                }
            case 1:
                {
                    iu composer = (iu) obj;
                    int flags = (Integer) obj2;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    GQ composerImpl = (GQ) composer;
                    if (composerImpl.S(force, changed)) {
                        boolean isSelected = this.selected;
                        // Selected entries get a filled bullet, others a hollow one; in this kind
                        // state is the label String.
                        String label = (isSelected ? "● " : "○ ") + (String) this.state;
                        // Here accountsFlow holds a Boolean: the ho.e colour applies only when
                        // unselected and that Boolean is false.
                        long color = !isSelected && !((Boolean) this.accountsFlow.getValue()).booleanValue()
                                ? ho.e(4291415771L) : vr.c;
                        long fontSize = In0.t(13);
                        KW0.b(label, J2.E(ei0.a, 12, 9), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 24624, 0, 262120);
                    } else {
                        composerImpl.V();
                    }
                    return K21.a;
                }
            default:
                {
                    iu composer = (iu) obj;
                    int flags = (Integer) obj2;
                    boolean changed = (flags & 3) != 2;
                    int force = flags & 1;
                    GQ composerImpl = (GQ) composer;
                    if (composerImpl.S(force, changed)) {
                        boolean isSelected = this.selected;
                        // Any kind other than 0 and 1 lands here, and state must be a tL0 whose b
                        // field is the label.
                        String label = (isSelected ? "● " : "○ ") + ((tL0) this.state).b;
                        long color = !isSelected && !((Boolean) this.accountsFlow.getValue()).booleanValue()
                                ? ho.e(4291415771L) : vr.c;
                        long fontSize = In0.t(13);
                        KW0.b(label, J2.E(ei0.a, 12, 9), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 24624, 0, 262120);
                    } else {
                        composerImpl.V();
                    }
                    return K21.a;
                }
        }
    }

    public SessionDialogContent(boolean selected, Object state, Nj0 accountsFlow, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.state = state;
        this.accountsFlow = accountsFlow;
    }
}
