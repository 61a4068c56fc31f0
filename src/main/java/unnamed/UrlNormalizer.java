/*
 * Turns panel connection failures into user-facing Turkish messages, and rewrites a user-entered
 * panel address into a base URL made of scheme, host and path. errorMessage checks the HTTP code
 * first and only then the exception. normalizeUrl parses the address with urlPattern and drops
 * trailing endpoint segments listed in knownPaths.
 */
package unnamed;

import java.io.EOFException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class UrlNormalizer {
    /**
     * Group 1 is an optional http or https scheme, group 2 the host with any port, group 3 the
     * path and group 4 the query; case is ignored.
     */
    public static final Regex urlPattern = new Regex("^\\s*(?:(https?)://)?([^/?#\\s]+)([^?#\\s]*)(?:\\?([^#\\s]*))?", RegexOption.IGNORE_CASE);
    /**
     * Entries are lowercase, and segments are lowercased before the lookup.
     */
    public static final Set<String> knownPaths = SetsKt.setOf(new String[]{"c", "get.php", "player_api.php", "panel_api.php", "portal.php", "xmltv.php", "playlist.m3u", "playlist.m3u8", "index.php", "stalker_portal", "login", "client_area"});

    /**
     * Any non-null code decides the message on its own, and cause is then ignored.
     */
    public static String errorMessage(Integer httpCode, Throwable cause) {
        String error;
        if((httpCode != null && httpCode == 404)) {
            return "Panel adresi bulunamadı — sunucu adresini 'http://alan:port' biçiminde girin ya da M3U bağlantısını yapıştırın";
        }

        if(((httpCode != null && httpCode == 401) || (httpCode != null && httpCode == 403))) {
            return "Panel bağlantıyı reddetti — sağlayıcınız uygulamaya izin vermiyor olabilir ya da VPN açık";
        }

        if(httpCode != null) {
            return "Panel beklenmedik yanıt verdi (http " + httpCode + ")";
        }

        if((cause instanceof UnknownHostException)) {
            return "Sunucu adresi çözülemedi — adresi kontrol edin";
        }

        if(cause == null) {
            return "Panele bağlanılamadı";
        }

        // Socket, timeout, SSL and EOF exceptions, or a message that contains "reset" or "timeout"
        // in any case, give the refused message; anything else gives the generic one.
        if(((!(cause instanceof SocketException)) && (!(cause instanceof SocketTimeoutException)) && (!(cause instanceof SSLException)) && (!(cause instanceof EOFException)))) {
            error = cause.getMessage();
            if(error == null) {
                error = "";
            }

            if(!StringsKt.contains(error, "reset", true)) {
                error = cause.getMessage();
                if(error == null) {
                    error = "";
                }

                if(!StringsKt.contains(error, "timeout", true)) {
                    return "Panele bağlanılamadı";
                }
            }
        }

        return "Panel bağlantıyı reddetti — sağlayıcınız uygulamaya izin vermiyor olabilir ya da VPN açık";
    }

    public static String normalizeUrl(String girdi) {
        String host;
        String scheme;
        Intrinsics.checkNotNullParameter(girdi, "girdi");
        MatchResult match = urlPattern.find(girdi, 0);
        if(match == null) {
            return "http://" + StringsKt.trimEnd(StringsKt.trim((CharSequence) girdi).toString(), new char[]{'/'});
        }

        scheme = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        if(scheme.length() == 0) {
            scheme = "http";
        }

        host = (String) match.getGroupValues().get(2);
        // Empty pieces from leading, trailing or doubled slashes are removed, so "//a//b/" yields
        // a and b.
        Iterable split = StringsKt.split(((CharSequence) match.getGroupValues().get(3)), new char[]{'/'}, false, 0);
        ArrayList segments = new ArrayList<>();
        Iterator iter = split.iterator();
        while(iter.hasNext()) {
            Object segment = iter.next();
            if(((String)segment).length() > 0) {
                segments.add(segment);
            }
        }

        // Strip trailing panel endpoints such as "player_api.php" from the path
        ArrayList mutableList = new ArrayList<>(segments);
        // Removes known endpoints from the end repeatedly, so "/stalker_portal/c" loses both
        // segments and leaves no path.
        while(!mutableList.isEmpty()) {
            String lastSegment = ((String) CollectionsKt.last(mutableList)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lastSegment, "toLowerCase(...)");
            if(!knownPaths.contains(lastSegment)) {
                break;
            }

            mutableList.remove(mutableList.size() - 1);
        }

        // Each kept segment gets a leading slash with no separator between segments; an empty list
        // adds nothing.
        return scheme + "://" + host + CollectionsKt.joinToString(mutableList, "", "", "", -1, "...", segment -> "/".concat((String) segment));
    }
}
