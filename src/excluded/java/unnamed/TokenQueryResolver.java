/*
 * Holds one token and uses it in two roles. As a media3 ResolvingDataSource.Resolver, it delegates
 * URIs to ZE0.a and DataSpecs to a new UrlRuleResolver. As a SuccessContinuation, it turns a
 * resolved CY0 into a task for the token.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenQueryResolver implements SuccessContinuation, ResolvingDataSource.Resolver {
  public final String token;

  @Override
  public Uri resolveReportedUri(Uri uri) {
    return ZE0.a(this, uri);
  }

  @Override
  public DataSpec resolveDataSpec(DataSpec dataSpec) {
    // The media resolver moved out to UrlRuleResolver (built: the player's stream token).
    return new UrlRuleResolver(this.token).resolveDataSpec(dataSpec);
  }

  public TokenQueryResolver(String str) {
    this.token = str;
  }

  @Override
  public Task then(Object obj) {
    String token = this.token;
    CY0 firebaseMessaging = (CY0) obj;
    ER0 registrar = FirebaseMessaging.l;
    // getClass() throws NullPointerException early if obj is null.
    firebaseMessaging.getClass();
    zY0 zVar = new zY0("S", token);
    AY0 ay0 = firebaseMessaging.h;
    // The zY0's c is passed to ay0.b.m while ay0's lock is held, before the request goes to
    // a(...).
    synchronized (ay0) {
      ay0.b.m(zVar.c);
    }
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    firebaseMessaging.a(zVar, taskCompletionSource);
    // The task is taken before h() runs and is returned to the continuation chain.
    Task<Void> task = taskCompletionSource.getTask();
    firebaseMessaging.h();
    return task;
  }
}
