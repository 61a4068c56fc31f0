/*
 * Coroutine body that downloads a page and returns its text, or an empty string on failure. invoke
 * builds a fresh copy through create and runs invokeSuspend at once; the request blocks the
 * running thread through a synchronous execute, with no suspension point. The flag chooses between
 * the lazily created shared client and the one from defaultClient().
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PageTextFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final String tag;
    public final boolean useSharedClient;

    public PageTextFetcher(boolean z, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.tag = str2;
        this.useSharedClient = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageTextFetcher(this.useSharedClient, this.url, this.tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageTextFetcher) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "";
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        try {
            OkHttpClient okHttpClientI = this.useSharedClient ? (OkHttpClient) SearchService.lazyClient.getValue() : SearchService.defaultClient();
            // Sends an Accept-Language header that prefers Turkish.
            Response response = okHttpClientI.newCall(new Request.Builder().url(this.url).header("Accept-Language", "tr-TR,tr;q=0.9").build()).execute();
            try {
                String str2 = "";
                // Only status 200 yields text; other codes, a null body or a null string all give
                // an empty string.
                if (response.code() == 200) {
                    ResponseBody moshiBinder = response.body();
                    if (moshiBinder != null) {
                        String str3 = moshiBinder.string();
                        str2 = str3 == null ? "" : str3;
                    }
                }
                // Closes the response before returning so its connection is released.
                CloseableKt.closeFinally(response, null);
                return str2;
            } catch (Throwable th) {
                try {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                } catch (Exception e) {
                    // A failing body read or close that throws an Exception ends as an empty
                    // string; Errors still propagate past both catches.
                    return str;
                }
            }
        } catch (Exception e2) {
            return str;
        }
    }
}
