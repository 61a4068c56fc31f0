package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VideoEmbedFetcher extends SuspendLambda implements Function2 {
   public final String videoId;
   public Object scope;

   public VideoEmbedFetcher(String videoId, Continuation3 completion) {
      super(2, completion);
      this.videoId = videoId;
   }

   @Override
   public final Continuation3 create(Object scope, Continuation3 completion) {
      VideoEmbedFetcher fetcher = new VideoEmbedFetcher(this.videoId, completion);
      fetcher.scope = scope;
      return fetcher;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideoEmbedFetcher)this.create((CoroutineScope)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Loads the embed page and picks a video URL from it; any failure yields null.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in is rethrown before any request is made.
      ResultHelpers.throwIfFailure(result);
      String videoId = this.videoId;
      Object outcome;

      try {
         // This is a blocking call, sent with a desktop browser User-Agent. A non-success status
         // yields null.
         Response response = ReportApi.httpClient.newCall(new Request.Builder().url("https://ok.ru/videoembed/".concat(videoId)).header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36").build()).execute();

         try {
            if (response.isSuccessful()) {
               JsonParser parser = JsonParser.instance;
               ResponseBody body = response.body();
               String text;
               if (body != null) {
                  text = body.string();
               } else {
                  text = null;
               }

               // A missing body is parsed as empty text rather than skipped.
               if (text == null) {
                  text = "";
               }

               outcome = JsonParser.pickBestVideoUrl(text);
            } else {
               outcome = null;
            }
         }
         catch (Throwable t) {
            // The response is closed on the error path as well as the normal path.
            ComposeUtils3.closeQuietly(response, t);
            throw t;
         }
         ComposeUtils3.closeQuietly(response, null);
      }
      catch (Throwable t) {
         outcome = ResultHelpers.createFailure(t);
      }

      // Any failure is mapped to null, so callers cannot tell a network error from a null parse
      // result.
      return !(outcome instanceof Failure2) ? outcome : null;
   }
}
