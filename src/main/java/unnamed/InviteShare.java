package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Shares the invite code (moved out of the R8-merged ActionRunnable, kind 8). */
public final class InviteShare {
    private InviteShare() {
    }

    public static Object share(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Context ctx = (Context) first;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ResultInfo info = (ResultInfo) second;
        String displayReward = PremiumManager.INSTANCE.formatDuration(info.day);
        // The message embeds the invite code as is and the reward days as PremiumManager formats
        // them.
        String shareMessage = "Lumora Premium al\u0131rken davet kodum " + info.code + " ile "
                + displayReward + " hediye kazan\u0131rs\u0131n. lumora.example";
        try {
            ctx.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND")
                    .setType("text/plain").putExtra("android.intent.extra.TEXT", shareMessage),
                    "Davet kodunu payla\u015f").addFlags(268435456));
        } catch (Throwable th) {
            // A failure to start the chooser, such as ActivityNotFoundException,
            // becomes a discarded failure value, so the share does nothing instead
            // of crashing.
            ResultKt.createFailure(th);
        }
        return unit;
    }
}
