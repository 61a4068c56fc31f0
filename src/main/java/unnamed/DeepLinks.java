/*
 * Converts between view intents that carry a custom-scheme URI and DetailRequest values, and holds
 * a shared state flow of DetailRequest that starts at null. parseIntent reads query parameters and
 * returns null for anything it cannot use. buildIntent writes a content link with type, id and
 * optional season, episode, image, title and resume values, aimed at a fixed activity class in the
 * caller's package. A link built here has no oynat, kisa or ekran key, so parsing it back gives a
 * request with the play flag false.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class DeepLinks {

    /**
     * This class only creates the flow and never writes to it.
     */
    public static final MutableStateFlow<DetailRequest> linkState = StateFlowKt.MutableStateFlow(null);

    /**
     * Only the syvatia scheme is read. Query keys are tried in order kisa, ekran, then id, and the
     * first valid one wins.
     */
    public static DetailRequest parseIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return null;
        }
        if (NumberParser.startsWith(uri.getScheme(), "syvatia", true)) {
            String discover = uri.getQueryParameter("kisa");
            if (discover != null) {
                // A kisa value counts only if it contains a colon; one without a colon falls
                // through to the ekran check. A valid value is stored in PlaybackCache.pendingId
                // before the request is returned.
                if (!StringsKt.contains(discover, ':', false)) {
                    discover = null;
                }
                if (discover != null) {
                    int mask = 508;
                    PlaybackCache.pendingId = discover;
                    return new DetailRequest("movie", 0, null, null, null, null, null, false, false, "kisa", mask);
                }
            }
            discover = uri.getQueryParameter("ekran");
            if (discover != null) {
                // ekran must match one of these nine names exactly, case included, and the match
                // is passed as the request's last string argument.
                java.util.List list = CollectionsKt.listOf(new String[]{"yillar", "studyolar", "gecmis", "premium", "kisa-tumu", "listeler", "favoriler", "settings", "search"});
                if (!list.contains(discover)) {
                    discover = null;
                }
                if (discover != null) {
                    int mask = 508;
                    return new DetailRequest("movie", 0, null, null, null, null, null, false, false, discover, mask);
                }
            }
            String iStr = uri.getQueryParameter("id");
            Integer parsedId;
            // From here a numeric id above zero is required: a missing id, or one such as abc or
            // 0, ends parsing with null.
            if (iStr == null || (parsedId = StringsKt.toIntOrNull(iStr)) == null) {
                return null;
            }
            int contentId = parsedId.intValue();
            if (contentId <= 0) {
                return null;
            }
            String tur = uri.getQueryParameter("tip");
            if (tur != null) {
                // tip must be exactly movie or tv; any other value, or none, yields null even when
                // the id is valid.
                if (!tur.equals("movie") && !tur.equals("tv")) {
                    tur = null;
                }
                if (tur != null) {
                    String sezonStr = uri.getQueryParameter("s");
                    // Season and episode are optional: a missing or non-numeric value becomes null
                    // instead of failing the parse.
                    Integer sezon = sezonStr == null ? null : StringsKt.toIntOrNull(sezonStr);
                    String bolumNumStr = uri.getQueryParameter("b");
                    Integer bolum = bolumNumStr == null ? null : StringsKt.toIntOrNull(bolumNumStr);
                    String backdrop = uri.getQueryParameter("ba");
                    String title = uri.getQueryParameter("t");
                    String poster = uri.getQueryParameter("p");
                    // Flags are true only for the exact string 1, so devam=true reads as false.
                    boolean resume = Intrinsics.areEqual(uri.getQueryParameter("devam"), "1");
                    int mask = 512;
                    return new DetailRequest(tur, contentId, sezon, bolum, backdrop, title, poster, resume, Intrinsics.areEqual(uri.getQueryParameter("oynat"), "1"), null, mask);
                }
            }
            return null;
        }
        return null;
    }

    public static Intent buildIntent(Context ctx, DetailRequest params) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Writes the fixed authority icerik, which parseIntent does not check.
        Uri.Builder b = new Uri.Builder().scheme("syvatia").authority("icerik").appendQueryParameter("tip", params.type).appendQueryParameter("id", String.valueOf(params.tmdbId));
        Number sezon = params.season;
        // Each optional field is appended only when non-null, so a missing value is left out of
        // the link instead of written as text.
        if (sezon != null) {
            b.appendQueryParameter("s", String.valueOf(sezon.intValue()));
        }
        Number bolum = params.episode;
        if (bolum != null) {
            b.appendQueryParameter("b", String.valueOf(bolum.intValue()));
        }
        String backdrop = params.backdrop;
        if (backdrop != null) {
            b.appendQueryParameter("ba", backdrop);
        }
        String title = params.title;
        if (title != null) {
            b.appendQueryParameter("t", title);
        }
        String poster = params.poster;
        if (poster != null) {
            b.appendQueryParameter("p", poster);
        }
        // resume becomes devam=1 only when true, which matches the exact "1" check in parseIntent.
        if (params.resume) {
            b.appendQueryParameter("devam", "1");
        }
        Uri data = b.build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        Intent intent = new Intent("android.intent.action.VIEW", data);
        // Sets an explicit component in the caller's own package, so the intent goes to that
        // activity class only.
        intent.setClassName(ctx.getPackageName(), "com.syvatia.app.MainActivity");
        intent.addFlags(335544320);
        return intent;
    }
}
