/*
 * One Function1 class whose kind chooses among several behaviours, all built around the stored
 * value string. Kind 0 decides whether a URL is a candidate link. Kind 1 resolves a path against
 * value as a base. Kind 2 tests whether a URL's host equals value. Kind 4 turns a link into an
 * absolute URL and rewrites its first m.php. The remaining kinds apply Compose semantics (pane
 * title, test tag, or content description plus role) to a receiver. Any kind not listed falls to
 * the default branch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.net.URI;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class UrlHandler implements Function1<Object, Object> {
    public final int kind;
    public final String value;

    public UrlHandler(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        switch (this.kind) {
            case 0: {
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "u");
                // The query is dropped, then the scheme, and nokta is cut at the first slash. That
                // leaves nokta as the bare host, while host still holds host plus path.
                String noQuery = StringsKt.substringBefore(url, '?', url);
                String host = StringsKt.substringAfter(noQuery, "://", noQuery);
                String nokta = StringsKt.substringBefore(host, '/', host);
                boolean iframeBenzeri = SearchService.iframeHosts.matches(host);
                // The URL is rejected if its bare host equals value and it is not iframe-like. It
                // is also rejected if the bare host contains youtube or youtu.be, whatever the
                // iframe test says.
                if ((!nokta.equals(str) || iframeBenzeri) && !StringsKt.contains(nokta, "youtube", false) && !StringsKt.contains(nokta, "youtu.be", false)) {
                    String withoutQuery = StringsKt.substringBefore(url, '?', url);
                    // A URL that survives the host test is still rejected if excludedUrls matches
                    // it without its query, or if isAdUrl flags it.
                    if (!SearchService.excludedUrls.matches(withoutQuery) && !MediaSourceExtractor.isAdUrl(url)) {
                        if (!iframeBenzeri) {
                            RegexOption flag = RegexOption.IGNORE_CASE;
                            // Non-iframe hosts pass only if host plus path contains embed, player,
                            // iframe, video or stream under flag 2, Pattern.CASE_INSENSITIVE. For
                            // example, a foreign host with a path segment Embed/ returns true.
                            Pattern pattern = Pattern.compile("embed|player|iframe|video|stream", RegexFlags.ensureUnicodeCase(2));
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            if (!pattern.matcher(host).find()) {
                                result = false;
                            }
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Text starting with http (case-sensitive) is returned as is. Anything else is
                // joined to value with exactly one slash; for example, base "a/" and "/b" give
                // "a/b".
                if (StringsKt.startsWith(it, "http", false)) {
                    return it;
                }
                return StringsKt.trimEnd(str, '/') + "/" + StringsKt.trimStart(it, '/');
            }
            case 2: {
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Object failure = null;
                try {
                    URI uri = new URI(it2);
                    String host2 = uri.getHost();
                    if (host2 != null) {
                        failure = StringsKt.removePrefix(host2, "www.");
                    }
                } catch (Throwable th) {
                    failure = ResultKt.createFailure(th);
                }
                if (failure instanceof Result.Failure) {
                    failure = null;
                }
                return Boolean.valueOf(Intrinsics.areEqual(failure, str));
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = PropertySetters.properties;
                androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getPaneTitle();
                KProperty property = PropertySetters.properties[2];
                // Sets the pane title semantics property of the receiver to value and returns
                // Unit.
                receiver.set(key, str);
                return unit;
            }
            case 4: {
                String g = (String) obj;
                Intrinsics.checkNotNullParameter(g, "g");
                // A link starting with "//" gets the https: scheme, one starting with "/" is
                // appended to value, and anything else is joined to value with a slash after one
                // leading "./" is removed.
                String str2 = StringsKt.startsWith(g, "//", false) ? "https:".concat(g) : StringsKt.startsWith(g, "/", false) ? str.concat(g) : str + "/" + StringsKt.removePrefix(g, "./");
                RegexOption flag = RegexOption.IGNORE_CASE;
                Pattern compile = Pattern.compile("m\\.php", RegexFlags.ensureUnicodeCase(2));
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(str2, "input");
                // Only the first case-insensitive m.php is replaced. For example, value H with
                // "./m.php?id=1" becomes "H/master.m3u8?id=1".
                String replaceFirst = compile.matcher(str2).replaceFirst("master.m3u8");
                Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
                return replaceFirst;
            }
            case 5: {
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                // Kinds 5 and 6 and the default branch do the same thing: they set value as the
                // content description and call setRole with 5.
                SemanticsPropertiesKt.setContentDescription(receiver2, str);
                PropertySetters.setRole(receiver2, 5);
                return unit;
            }
            case 6: {
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver3, str);
                PropertySetters.setRole(receiver3, 5);
                return unit;
            }
            case 7: {
                SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver) obj;
                KProperty[] properties2 = PropertySetters.properties;
                // Sets the test tag semantics property to value and returns Unit.
                receiver4.set(SemanticsProperties.INSTANCE.getTestTag(), str);
                return unit;
            }
            default: {
                SemanticsPropertyReceiver receiver5 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver5, str);
                PropertySetters.setRole(receiver5, 5);
                return unit;
            }
        }
    }
}
