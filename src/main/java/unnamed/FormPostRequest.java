/*
 * Coroutine body that sends a form-encoded POST through the client from EmbedClientHolder and
 * returns the response text. It adds X-Requested-With, Referer and a Turkish Accept-Language
 * header. An Exception while sending, reading or closing yields the empty string, as do a non-200
 * status and a missing body. create copies the four strings into a fresh instance, and invoke runs
 * that instance at once.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FormPostRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String url;
   public final String form;
   public final String referer;
   public final String extra;

   public FormPostRequest(String url, String form, String referer, String extra, Continuation continuation) {
      super(2, continuation);
      this.url = url;
      this.form = form;
      this.referer = referer;
      this.extra = extra;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      String referer = this.referer;
      String extra = this.extra;
      return new FormPostRequest(this.url, this.form, referer, extra, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs invokeSuspend directly with Unit; the body has no suspension point, so it completes
      // in this call.
      return ((FormPostRequest)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String fallback = "";
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resumed result before any request is sent.
      ResultKt.throwOnFailure(result);
      Response response;
      try {
         EmbedClientHolder scraper = EmbedClientHolder.INSTANCE;
         // OkHttp execute blocks the calling thread until the response or an error arrives.
         response = EmbedClientHolder.INSTANCE.httpClient().newCall((new Request.Builder()).url(this.url).post(RequestBody.Companion.create(this.form, MediaType.Companion.get("application/x-www-form-urlencoded"))).header("X-Requested-With", "XMLHttpRequest").header("Referer", this.referer).header("Accept-Language", "tr-TR,tr;q=0.9").build()).execute();
      } catch (Exception e) {
         EmbedClientHolder scraper = EmbedClientHolder.INSTANCE;
         e.getMessage();
         int level = 0;
         return fallback;
      }

      String text;
      try {
         response.code();
         int level = 0;
         // Only status 200 reads the body; 204 or 302, for example, yield "".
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
            // On a read failure the response is closed with the error attached and rethrown; an
            // Exception is caught at once and gives "", while an Error propagates.
            CloseableKt.closeFinally(response, t);
            throw t;
         } catch (Exception e) {
            EmbedClientHolder scraper = EmbedClientHolder.INSTANCE;
            e.getMessage();
            int level = 0;
            return fallback;
         }
      }

      try {
         // The success path closes the response before returning its text.
         CloseableKt.closeFinally(response, null);
         return text;
      } catch (Exception e) {
         EmbedClientHolder scraper = EmbedClientHolder.INSTANCE;
         e.getMessage();
         int level = 0;
         return fallback;
      }
   }
}
