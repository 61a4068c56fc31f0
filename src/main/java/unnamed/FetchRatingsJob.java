/*
 * Coroutine body that fetches scores for a movie id over HTTP and returns a copy of the given
 * MovieDetail with up to three scores filled in. It blocks on OkHttp's synchronous execute and
 * never returns COROUTINE_SUSPENDED. A failed request, a read Exception, an empty body or bad JSON
 * all return the movie unchanged.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchRatingsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;
    public final MovieDetail movie;

    public FetchRatingsJob(String str, MovieDetail movieDetail, Continuation continuation) {
        super(2, continuation);
        this.id = str;
        this.movie = movieDetail;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchRatingsJob(this.id, this.movie, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRatingsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MovieDetail movieDetail = this.movie;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed into the coroutine is rethrown here, before any request is made.
        ResultKt.throwOnFailure(obj);
        Response execute;
        try {
            // The URL is the shared base, a fixed path and the id. The client is the value held by
            // SearchRepository.httpClient. Any Exception from the call returns the original movie.
            execute = ((OkHttpClient) SearchRepository.httpClient.getValue()).newCall(new Request.Builder().url(SearchRepository.baseUrl + "/api/puanlar/" + this.id).build()).execute();
        } catch (Exception unused) {
            return movieDetail;
        }
        String string;
        try {
            ResponseBody body = execute.body();
            if (body != null) {
                string = body.string();
                // A missing body or a null string counts as empty, which later returns the movie
                // unchanged.
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
        } catch (Throwable th) {
            // On a read failure the response is closed and the error rethrown. An Exception is
            // then caught here and the movie returned, while an Error propagates.
            try {
                CloseableKt.closeFinally(execute, th);
                throw th;
            } catch (Exception unused) {
                return movieDetail;
            }
        }
        try {
            // The response is closed before parsing, so it is released even when the JSON turns
            // out to be bad.
            CloseableKt.closeFinally(execute, null);
            if (string.length() == 0) {
                return movieDetail;
            }
            JSONObject jSONObject = new JSONObject(string);
            // Missing, null or non-positive scores are left out
            Double score = null;
            if (jSONObject.has("") && !jSONObject.isNull("")) {
                // optDouble yields NaN for a value that is not numeric, and NaN is not above 0, so
                // that value is left out too.
                Double value = Double.valueOf(jSONObject.optDouble(""));
                if (value.doubleValue() > 0.0d) {
                    score = value;
                }
            }
            Integer rottenTomatoes = null;
            if (jSONObject.has("rottenTomatoes") && !jSONObject.isNull("rottenTomatoes")) {
                // optInt yields 0 when a value cannot be read as a number, so {"rottenTomatoes":
                // 87, "metacritic": "n/a"} keeps 87 and leaves metacritic null.
                Integer value = Integer.valueOf(jSONObject.optInt("rottenTomatoes"));
                if (value.intValue() > 0) {
                    rottenTomatoes = value;
                }
            }
            Integer metacritic = null;
            if (jSONObject.has("metacritic") && !jSONObject.isNull("metacritic")) {
                Integer value = Integer.valueOf(jSONObject.optInt("metacritic"));
                if (value.intValue() > 0) {
                    metacritic = value;
                }
            }
            // The three scores, nulls included, go to MovieDetail.copy with this.movie. Malformed
            // JSON throws JSONException, which the catch below turns into the unchanged movie.
            return MovieDetail.copy(this.movie, score, rottenTomatoes, metacritic, null, 4165631);
        } catch (Exception unused) {
            return movieDetail;
        }
    }
}
