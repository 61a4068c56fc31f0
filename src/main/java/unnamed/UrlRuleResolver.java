package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adds the token to HTTP(S) data URIs (the media resolver of the R8-merged TokenQueryResolver, moved out; its
 * Firebase Messaging topic step stays there).
 */
public final class UrlRuleResolver implements ResolvingDataSource.Resolver {
  public final String token;

  @Override
  public DataSpec resolveDataSpec(DataSpec dataSpec) {
    Intrinsics.checkNotNullParameter(dataSpec, "spec");
    Uri uri = dataSpec.uri;
    Intrinsics.checkNotNullExpressionValue(uri, "uri");
    String authToken = this.token;
    // This name is matched against the query so that the token is not appended twice.
    String authQueryParamName = StringsKt.substringBefore(authToken, '=', authToken).concat("=");
    // Other schemes pass through unchanged.
    if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
      String query = uri.getEncodedQuery();
      if (query == null || !(query.startsWith(authQueryParamName) || query.contains("&" + authQueryParamName))) {
        String query2 = uri.getEncodedQuery();
        String str = query2 != null && query2.length() != 0 ? "&" : "?";
        dataSpec = dataSpec.withUri(Uri.parse(uri + str + authToken));
      }
    }
    return dataSpec;
  }

  public UrlRuleResolver(String str) {
    this.token = str;
  }
}
