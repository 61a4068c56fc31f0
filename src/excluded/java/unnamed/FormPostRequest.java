package unnamed;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This posts a form-encoded body and returns the body text on a 200 response. Every caught failure
 * returns "" instead of throwing.
 */
public final class FormPostRequest extends SuspendLambdaBase implements nQ {
   public final String url;
   public final String form;
   public final String referer;
   public final String extra;

   public FormPostRequest(String url, String form, String referer, String extra, Continuation2 continuation) {
      super(2, continuation);
      this.url = url;
      this.form = form;
      this.referer = referer;
      this.extra = extra;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      String referer = this.referer;
      String extra = this.extra;
      return new FormPostRequest(this.url, this.form, referer, extra, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FormPostRequest)this.create((Kw)scope, (Continuation2)continuation)).invokeSuspend(K21.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String fallback = "";
      Lw suspended = Lw.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any request is made.
      AppHelpers.throwIfFailure(result);
      Response response;
      try {
         StreamSourceScraper scraper = StreamSourceScraper.INSTANCE;
         // execute() blocks, so the request runs synchronously on whichever thread resumes this
         // coroutine.
         response = StreamSourceScraper.getHttpClient().newCall((new Request.Builder()).url(this.url).post(RequestBody.Companion.create(this.form, MediaType.Companion.get("application/x-www-form-urlencoded"))).header("X-Requested-With", "XMLHttpRequest").header("Referer", this.referer).header("Accept-Language", "tr-TR,tr;q=0.9").build()).execute();
      } catch (Exception e) {
         StreamSourceScraper scraper = StreamSourceScraper.INSTANCE;
         e.getMessage();
         int level = LogConfig.level;
         return fallback;
      }

      String text;
      try {
         response.code();
         int level = LogConfig.level;
         // A non-200 code or a missing body still yields "", and the response is still closed
         // below.
         if(response.code() == 200) {
            ResponseBody body = response.body();
            if(body != null) {
               text = body.string();
               if(text == null) {
                  text = "";
               }
            } else {
               text = "";
            }
         } else {
            text = "";
         }
      } catch (Throwable t) {
         try {
            // The response is closed with the cause attached and the cause rethrown. The catch
            // below only turns an Exception into ""; an Error keeps propagating.
            ResourceUtils.closeFinally(response, t);
            throw t;
         } catch (Exception e) {
            StreamSourceScraper scraper = StreamSourceScraper.INSTANCE;
            e.getMessage();
            int level = LogConfig.level;
            return fallback;
         }
      }

      try {
         // On the normal path the response is closed before the text is returned.
         ResourceUtils.closeFinally(response, null);
         return text;
      } catch (Exception e) {
         StreamSourceScraper scraper = StreamSourceScraper.INSTANCE;
         e.getMessage();
         int level = LogConfig.level;
         return fallback;
      }
   }
}
