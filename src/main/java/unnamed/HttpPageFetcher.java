/*
 * Coroutine body that fetches a page as text. It sends a GET with a tr-TR Accept-Language header
 * and the given Referer, adding X-Requested-With for ajax requests, through the OkHttpClient that
 * SearchService holds lazily. A 200 response yields its body string, and any other status or an
 * Exception yields an empty string. Once a response is obtained, it is closed on every path.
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

public final class HttpPageFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String url;
   public final String referer;
   public final boolean ajax;
   public final String extraHeader;

   public HttpPageFetcher(String url, String referer, boolean ajax, String extraHeader, Continuation continuation) {
      super(2, continuation);
      this.url = url;
      this.referer = referer;
      this.ajax = ajax;
      this.extraHeader = extraHeader;
   }


   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HttpPageFetcher(this.url, this.referer, this.ajax, this.extraHeader, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((HttpPageFetcher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      String fallback = "";
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(state);

      Response response;
      try {
         Request.Builder builder = (new Request.Builder()).url(this.url).header("Accept-Language", "tr-TR,tr;q=0.9").header("Referer", this.referer);
         if (this.ajax) {
            builder.header("X-Requested-With", "XMLHttpRequest");
         }

         SearchService service = SearchService.INSTANCE;
         // execute() blocks the calling thread; the body never suspends.
         response = ((OkHttpClient) SearchService.lazyClient.getValue()).newCall(builder.build()).execute();
      } catch (Exception e) {
         // Any exception while building or executing the request returns the empty string, and
         // there is no response to close.
         return fallback;
      }

      String body;
      try {
         if (response.code() == 200) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
               body = responseBody.string();
               if (body == null) {
                  body = "";
               }
            } else {
               body = "";
            }
         } else {
            body = "";
         }
      } catch (Throwable error) {
         try {
            throw error;
         } catch (Throwable rethrown) {
            try {
               // Close the response, then propagate the original failure.
               CloseableKt.closeFinally(response, error);
               throw rethrown;
            } catch (Exception closeError) {
               return fallback;
            }
         }
      }

      try {
         // Closes the response after a successful read; if closing throws an Exception, the body
         // already read is dropped and the empty string is returned instead.
         CloseableKt.closeFinally(response, null);
         return body;
      } catch (Exception e) {
         // Falls through to the fallback result.
      }

      return fallback;
   }
}
