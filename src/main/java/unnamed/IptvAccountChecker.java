/*
 * A suspending check of IPTV credentials that always returns a status message string. It builds a
 * player_api.php URL from the normalized server and the trimmed, URL-encoded username and
 * password, fetches it through IptvCache and reads user_info. The result is a no-response,
 * wrong-credentials or connected message. Any thrown error becomes a could-not-connect message
 * with at most 60 characters of the exception text, so callers get a string rather than an
 * exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Hesabı doğrular: player_api.php JSON döner — auth alanı 1 ise ad/şifre
 * doğru, exp_date Unix saniyedir.
 */
public final class IptvAccountChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create.
     */
    public Object L$0;
    public final IptvCredentials $credentials;

    public IptvAccountChecker(IptvCredentials c, Continuation continuation) {
        super(2, continuation);
        this.$credentials = c;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IptvAccountChecker checker = new IptvAccountChecker(this.$credentials, continuation);
        checker.L$0 = obj;
        return checker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IptvAccountChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        IptvCredentials c = $credentials;
        Object obj2;
        try {
            // Username and password are trimmed before encoding, so " user " is sent as "user";
            // the server goes through IptvCache.normalizeServerUrl first.
            String sb = IptvCache.normalizeServerUrl(c.server) + "/player_api.php?username=" + URLEncoder.encode(StringsKt.trim((CharSequence) c.username).toString(), "UTF-8") + "&password=" + URLEncoder
                    .encode(StringsKt.trim((CharSequence) c.password).toString(), "UTF-8");
            // A reply that is not a JSON object makes the JSONObject constructor throw, which the
            // catch below handles.
            JSONObject json = new JSONObject(IptvCache.fetchText(sb));
            JSONObject userInfo = json.optJSONObject("user_info");
            // A missing user_info object is reported as the server not answering.
            if (userInfo == null) {
                obj2 = "Sunucu yanıt vermedi";
            } else if (userInfo.optInt("auth") != 1) {
                obj2 = "Kullanıcı adı ya da şifre yanlış";
            } else {
                String optString = userInfo.optString("exp_date");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // A missing or non-numeric exp_date leaves the expiry out of the message; a
                // numeric value is scaled to milliseconds, so 1000 becomes 1000000.
                Number parseNumberOrNull = StringsKt.toLongOrNull(optString);
                String s = null;
                if (parseNumberOrNull != null) {
                    long longValue = parseNumberOrNull.longValue() * 1000;
                    Locale locale = new Locale("");
                    s = new SimpleDateFormat("", locale).format(new Date(longValue));
                }
                obj2 = "Bağlandı · durum: " + userInfo.optString("status") + (s != null ? " · biti\u015f: ".concat(s) : "");
            }
        } catch (Throwable th) {
            // Errors are wrapped as a Result failure so that one check below turns them into text.
            obj2 = ResultKt.createFailure(th);
        }
        // Only the failure case is rewritten; the three message paths above pass through
        // unchanged.
        Throwable exceptionOrNull = (obj2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj2).exception : null);
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            // The message is cut to 60 characters; a null message appears as the text "null".
            obj2 = "Ba\u011flan\u0131lamad\u0131: " + (message != null ? StringsKt.take(message, 60) : null);
        }
        return obj2;
    }
}
