package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/*
 * The composable lambdas DeviceAccountKt builds (restart blocks, the cards' contents, the device-limit sheet's
 * buttons), written from its calls; the bodies they draw are in DeviceAccountParts.kt. Package-private, one class
 * per name the code uses.
 */

/** Recomposes AccountDevices (kind 1) or CodeWaitScreen (kind 2) with the caller's flags. */
final class PanelUpdater implements Function2<Composer, Integer, Unit> {
    private final Object target;
    private final int changed;
    private final int kind;

    PanelUpdater(Object target, int changed, int kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            DeviceAccountKt.AccountDevices((Session) target, composer, flags);
        } else {
            DeviceAccountKt.CodeWaitScreen((Function2) target, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** Recomposes DevicesPanel (kind 0) or AccountPanel (kind 1). */
final class SessionUpdater implements Function2<Composer, Integer, Unit> {
    private final Session session;
    private final boolean isTv;
    private final int changed;
    private final int kind;

    SessionUpdater(Session session, boolean isTv, int changed, int kind) {
        this.session = session;
        this.isTv = isTv;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            DeviceAccountKt.DevicesPanel(session, isTv, composer, flags);
        } else {
            DeviceAccountKt.AccountPanel(session, isTv, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** Recomposes DeviceLimitSheet. */
final class SheetUpdater implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final DeviceListState state;
    private final Function1 callback;
    private final Function0 dismiss;

    SheetUpdater(int changed, int kind, DeviceListState state, Function1 callback, Function0 dismiss) {
        this.changed = changed;
        this.state = state;
        this.callback = callback;
        this.dismiss = dismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        DeviceAccountKt.DeviceLimitSheet(state, callback, dismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The device-limit sheet's confirm button: the chosen devices go to the callback once enough are chosen. */
final class SheetContent implements Function2<Composer, Integer, Unit> {
    private final DeviceListState state;
    private final Function1 callback;
    private final boolean ready;
    private final MutableState selection;

    SheetContent(DeviceListState state, Function1 callback, boolean ready, MutableState selection) {
        this.state = state;
        this.callback = callback;
        this.ready = ready;
        this.selection = selection;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DeviceAccountPartsKt.SheetConfirmButton(callback, ready, selection, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The device-limit sheet's cancel button (kind 1). */
final class ActionWrapper implements Function2<Composer, Integer, Unit> {
    private final Function0 action;

    ActionWrapper(Function0 action, int kind) {
        this.action = action;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        DeviceAccountPartsKt.CancelButton(action, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The "Hesap" card's header action for a signed-in account (kind 5): what it drew is not in the code, so nothing. */
final class AddDeviceContent implements Function2<Composer, Integer, Unit> {
    AddDeviceContent(Session session, int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

/** The "Hesap" card's content: the sign-in forms, or the signed-in account (DeviceAccountPartsKt.AccountPanelBody). */
final class PanelContent implements Function3<Object, Composer, Integer, Unit> {
    private final Session session;
    private final boolean isTv;
    private final CoroutineScope scope;
    private final Context context;
    private final MutableState mode;
    private final MutableState message;
    private final MutableState waiting;
    private final MutableState loading;
    private final MutableState limitState;
    private final MutableState password;
    private final MutableState email;

    PanelContent(Session session, boolean isTv, int limit, CoroutineScope scope, Context context, MutableState mode, MutableState message,
            MutableState waiting, MutableState loading, MutableState limitState, MutableState password, MutableState email) {
        this.session = session;
        this.isTv = isTv;
        this.scope = scope;
        this.context = context;
        this.mode = mode;
        this.message = message;
        this.waiting = waiting;
        this.loading = loading;
        this.limitState = limitState;
        this.password = password;
        this.email = email;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        DeviceAccountPartsKt.AccountPanelBody(session, isTv, scope, context, mode, message, waiting, loading, limitState, password, email, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

