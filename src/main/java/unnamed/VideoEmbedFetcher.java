/*
 * Coroutine body that downloads the embed page for one video id and extracts a video URL from its
 * HTML. create copies the id into a fresh instance bound to the given scope, and invoke runs that
 * instance at once with Unit as its input.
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

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VideoEmbedFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String videoId;
   public Object scope;

   public VideoEmbedFetcher(String videoId, Continuation completion) {
      super(2, completion);
      this.videoId = videoId;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      VideoEmbedFetcher fetcher = new VideoEmbedFetcher(this.videoId, completion);
      fetcher.scope = scope;
      return fetcher;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoEmbedFetcher)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Loads the embed page and picks a video URL from it; any failure yields null.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      String videoId = this.videoId;
      Object outcome;

      try {
         // execute blocks, so the request runs on whatever thread the coroutine is running on. A
         // desktop browser User-Agent header is sent with it.
         Response response = EmbedClientHolder.INSTANCE.httpClient().newCall(new Request.Builder().url("https://ok.ru/videoembed/".concat(videoId)).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36").build()).execute();

         try {
            if (response.isSuccessful()) {
               ResponseBody body = response.body();
               String text;
               if (body != null) {
                  text = body.string();
               } else {
                  text = null;
               }

               // A missing body is treated as empty text, so extractVideoUrl always receives a
               // non-null string.
               if (text == null) {
                  text = "";
               }

               outcome = EmbedClientHolder.INSTANCE.extractVideoUrl(text);
            } else {
               outcome = null;
            }
         }
         catch (Throwable t) {
            // The response is closed on both paths. On error it is closed first, and then the
            // original throwable is rethrown to the outer handler.
            CloseableKt.closeFinally(response, t);
            throw t;
         }
         CloseableKt.closeFinally(response, null);
      }
      catch (Throwable t) {
         outcome = ResultKt.createFailure(t);
      }

      // Any throwable from the request, the reading or the extraction becomes a failure marker,
      // which is mapped to null here. Otherwise the result of extractVideoUrl, or null for an
      // unsuccessful status, is returned unchanged.
      return !(outcome instanceof kotlin.Result.Failure) ? outcome : null;
   }
}
