/*
 * Subscribes the app once to the Firebase Messaging topic tum, and only when notifications are
 * enabled. Success is recorded as abone = 1 in the private duyuru preferences, so later calls
 * return early; a failed or pending subscription leaves the flag unset and is tried again on the
 * next call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnnouncementSubscriber{

   public static void subscribeToAllTopic(Context context){
      if(!NotificationManagerCompat.from(context).areNotificationsEnabled()){
         return;
      }
      SharedPreferences preferences = context.getSharedPreferences("duyuru", 0);
      if(preferences.getInt("abone", 0) == 1){
         return;
      }
      try{
         FirebaseMessaging firebaseMessaging;
         synchronized(FirebaseMessaging.class){
            firebaseMessaging = FirebaseMessaging.getInstance();
         }
         Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance(...)");
         String topic = "tum";
         Task task = firebaseMessaging.subscribeToTopic(topic);
         // apply() writes the flag asynchronously, and only after the subscribe task succeeds.
         task.addOnSuccessListener(result -> preferences.edit().putInt("abone", 1).apply());
      }catch (Throwable throwable){
         // Any Throwable from getting the instance or subscribing is caught here and does not
         // reach the caller.
         ResultKt.createFailure(throwable);
      }
   }
}
