package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Converts between view intents using the syvatia scheme and detail requests, both ways.
 */
public abstract class DeepLinkRouter {
    public static final kotlinx.coroutines.flow.MutableStateFlow<DetailRequest> pending = MutableStateFactory.create(null);

    public static DetailRequest parse(Intent intent) {
        String queryParameter;
        DetailRequest detailRequest = null;
        if (intent == null) {
            return null;
        }
        Uri data = intent.getData();
        // A null URI or any other scheme gives null before any parameter is read.
        if (data == null || !NumberParser.startsWith(data.getScheme(), "syvatia", true)) {
            return null;
        }
        String queryParameter2 = data.getQueryParameter("ekran");
        if (queryParameter2 != null) {
            // Only yillar, studyolar and gecmis are accepted; any other ekran value is dropped and
            // parsing falls through to the id branch, so ?ekran=x&tip=tv&id=5 still opens item 5.
            if (!queryParameter2.equals("yillar") && !queryParameter2.equals("studyolar") && !queryParameter2.equals("gecmis")) {
                queryParameter2 = null;
            }
            if (queryParameter2 != null) {
                // A screen request carries type movie, id 0 and the screen name; the id branch is
                // skipped.
                return new DetailRequest("movie", 0, null, null, null, null, null, false, false, queryParameter2, 508);
            }
        }
        String queryParameter3 = data.getQueryParameter("id");
        if (queryParameter3 != null) {
            Integer intOrNull = NumberParser.parseIntOrNull(queryParameter3);
            // The id must parse to an integer above zero and tip must be present; id=0, id=-3 or
            // id=abc all give null.
            if (intOrNull == null || intOrNull.intValue() <= 0 || (queryParameter = data.getQueryParameter("tip")) == null) {
                return null;
            }
            if (!queryParameter.equals("movie") && !queryParameter.equals("tv")) {
                queryParameter = null;
            }
            if (queryParameter == null) {
                return null;
            }
            int iIntValue = intOrNull.intValue();
            String queryParameter4 = data.getQueryParameter("s");
            // An absent s or b, or one parseIntOrNull rejects, leaves season or episode null;
            // ?tip=tv&id=42&s=1&b=3 gives tv 42, season 1, episode 3.
            Integer intOrNull2 = queryParameter4 != null ? NumberParser.parseIntOrNull(queryParameter4) : null;
            String queryParameter5 = data.getQueryParameter("b");
            // The resume and play flags are true only for the exact value 1; devam=true leaves
            // resume false.
            detailRequest = new DetailRequest(queryParameter, iIntValue, intOrNull2, queryParameter5 != null ? NumberParser.parseIntOrNull(queryParameter5) : null, data.getQueryParameter("ba"), data.getQueryParameter("t"), data.getQueryParameter("p"), KotlinChecks.areEqual(data.getQueryParameter("devam"), "1"), KotlinChecks.areEqual(data.getQueryParameter("oynat"), "1"), null, 512);
        }
        return detailRequest;
    }

    public static Intent buildDeepLinkIntent(Context context, DetailRequest detailRequest) {
        KotlinChecks.checkNotNullParameter(context, "ctx");
        Uri.Builder builderAppendQueryParameter = new Uri.Builder().scheme("syvatia").authority("icerik").appendQueryParameter("tip", detailRequest.type).appendQueryParameter("id", String.valueOf(detailRequest.tmdbId));
        Number number = detailRequest.season;
        if (number != null) {
            builderAppendQueryParameter.appendQueryParameter("s", String.valueOf(number.intValue()));
        }
        Number number2 = detailRequest.episode;
        if (number2 != null) {
            builderAppendQueryParameter.appendQueryParameter("b", String.valueOf(number2.intValue()));
        }
        String str = detailRequest.backdrop;
        if (str != null) {
            builderAppendQueryParameter.appendQueryParameter("ba", str);
        }
        String str2 = detailRequest.title;
        if (str2 != null) {
            builderAppendQueryParameter.appendQueryParameter("t", str2);
        }
        String str3 = detailRequest.poster;
        if (str3 != null) {
            builderAppendQueryParameter.appendQueryParameter("p", str3);
        }
        // Only a true resume flag is written, as devam=1; the play flag and screen name are never
        // added, so parsing this URI back gives play false and no screen.
        if (detailRequest.resume) {
            builderAppendQueryParameter.appendQueryParameter("devam", "1");
        }
        Uri uriBuild = builderAppendQueryParameter.build();
        KotlinChecks.checkNotNullExpressionValue(uriBuild, "build(...)");
        Intent intent = new Intent("android.intent.action.VIEW", uriBuild);
        intent.setClassName(context.getPackageName(), "com.syvatia.app.MainActivity");
        intent.addFlags(335544320);
        return intent;
    }
}
