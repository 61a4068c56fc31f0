/*
 * Runs as an OkHttp interceptor after the rest of the chain has produced a response. A body counts
 * as a playlist when its length is unknown (-1) or at most 2,000,000 bytes, and its first seven
 * bytes, peeked without being consumed, read "#EXTM3U". Any throwable during that check counts as
 * not a playlist. Only a playlist has its whole body read and replaced.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Rewrites HLS playlist responses: BANDWIDTH values of 10 or more digits become 2147483000.
 * Other responses pass through unchanged.
 */
public final class HlsManifestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            Object failure;
            try {
                long contentLength = body.contentLength();
                boolean isPlaylist = false;
                if (-1 <= contentLength && contentLength < 2000001) {
                    if (Intrinsics.areEqual(response.peekBody(7).string(), "#EXTM3U")) {
                        isPlaylist = true;
                    }
                }
                failure = Boolean.valueOf(isPlaylist);
            } catch (Throwable error) {
                failure = ResultKt.createFailure(error);
            }
            if (failure instanceof Result.Failure) {
                failure = false;
            }
            if (((Boolean) failure).booleanValue()) {
                // string() reads and closes the original body, so the response has to take the new
                // body built below.
                String text = body.string();
                Regex regex = new Regex("(BANDWIDTH=)(\\d{10,})");
                // Group 1 keeps the prefix: BANDWIDTH=12345678901 becomes BANDWIDTH=2147483000,
                // while a nine-digit value is left unchanged.
                String replaced = regex.replace(text, match -> match.getGroupValues().get(1) + "2147483000");
                ResponseBody modifiedBody = ResponseBody.Companion.create(replaced, body.contentType());
                response = response.newBuilder().body(modifiedBody).build();
            }
        }
        return response;
    }
}
