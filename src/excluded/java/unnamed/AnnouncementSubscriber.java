package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public abstract class AnnouncementSubscriber{

   /**
    * Returns at once when opted out or when "abone" already holds 1. Otherwise it requests a
    * subscription to topic "tum".
    */
   public static void subscribeToAllTopic(Context context){
      if(DelayHelper.isOptedOut(context)){
         return;
      }
      SharedPreferences preferences = context.getSharedPreferences("duyuru", 0);
      if(preferences.getInt("abone", 0) == 1){
         return;
      }
      try{
         FirebaseMessaging firebaseMessaging;
         // The instance is fetched under the class lock.
         synchronized(FirebaseMessaging.class){
            firebaseMessaging = FirebaseMessaging.getInstance(Source.defaultApp());
         }
         Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance(...)");
         String topic = "tum";
         TokenQueryResolver resolver = new TokenQueryResolver(topic);
         Task task = firebaseMessaging.h.onSuccessTask(resolver);
         SubscriptionStoreAction lambda = new SubscriptionStoreAction(false, preferences, 1);
         task.addOnSuccessListener(new SuccessListenerAdapter(lambda, 15));
      }catch (Throwable throwable){
         AppHelpers.createFailure(throwable);
      }
   }
}
