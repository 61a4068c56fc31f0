package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class EntryFactory {
    public static final Regex EMPTY = new Regex("");
    public static final Regex DURATION_PATTERN = new Regex("(\\d{2,3})\\s*(?:dk|dakika|min|minutes?)\\b", RegexOption.IGNORE_CASE);
    public static final List<Regex> SEASON_PATTERNS = CollectionsKt.listOf(new Regex[]{new Regex("(\\d{1,2})-sezon-(\\d{1,3})-bolum"), new Regex("sezon-(\\d{1,2})[/-]bolum-(\\d{1,3})"), new Regex("season/(\\d{1,2})/episode/(\\d{1,3})"), new Regex("")});
    public static final Regex TITLE_PATTERN = new Regex("<title[^>]*>([^<]{0,300})</title>|property=[\"']og:title[\"'][^>]*content=[\"']([^\"']{0,300})[\"']", RegexOption.IGNORE_CASE);
    public static final Regex FALLBACK_PATTERN = new Regex("");

    public static Integer parseDurationMinutes(String str) {
        Object obj;
        try {
            obj = DURATION_PATTERN.find(StringsKt.take(str != null ? str : "", 300000), 0);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Object obj2 = obj instanceof Result.Failure ? null : obj;
        MatchResult MapEntry2 = (MatchResult) obj2;
        if (MapEntry2 != null) {
            String str2 = (String) MapEntry2.getGroupValues().get(1);
            Integer intOrNull = str2 != null ? StringsKt.toIntOrNull(str2) : null;
            if (intOrNull != null) {
                int intValue = intOrNull.intValue();
                if (40 <= intValue && intValue < 401) {
                    return intOrNull;
                }
            }
        }
        return null;
    }

    public static IdentityResult verify(String html, String url, int expectedDurationMin, int season, int episode, String title, int year) {
        Verdict verdict;
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "tt");
        boolean z = season > 0 && episode > 0;
        EmbedClientHolder embedClientHolder = EmbedClientHolder.INSTANCE;
        String normalizeHtml = EmbedClientHolder.INSTANCE.stripSecureData(html);
        if (!z) {
            if (year > 0 && normalizeHtml != null && normalizeHtml.length() != 0) {
                Sequence findAll = TITLE_PATTERN.findAll(normalizeHtml, 0);
                MatchTransform transform = new MatchTransform(23);
                Set set = SequencesKt.toSet(SequencesKt.mapNotNull(findAll, transform));
                if (set.isEmpty()) {
                    verdict = Verdict.BILINMIYOR;
                } else if ((set instanceof Collection) && set.isEmpty()) {
                    verdict = Verdict.CELISIYOR;
                } else {
                    // any year within one of the expected one counts as a match
                    verdict = Verdict.CELISIYOR;
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        if (Math.abs(((Number) it.next()).intValue() - year) <= 1) {
                            verdict = Verdict.UYUYOR;
                            break;
                        }
                    }
                }
            } else {
                verdict = Verdict.BILINMIYOR;
            }
            Verdict verdict2 = Verdict.CELISIYOR;
            if (verdict == verdict2) {
                return new IdentityResult(verdict2, null, "yıl tutmuyor (beklenen " + year + ")");
            }
        }
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Verdict verdict3;
        if (!compile.matcher(title).matches()) {
            verdict3 = Verdict.BILINMIYOR;
        } else {
            Set ids;
            if (html.length() == 0) {
                ids = SetsKt.emptySet();
            } else {
                EmbedClientHolder embedClientHolder2 = EmbedClientHolder.INSTANCE;
                String normalized = EmbedClientHolder.INSTANCE.stripSecureData(html);
                Regex idPattern = EMPTY;
                Sequence pageIds = SequencesKt.map(idPattern.findAll(normalized, 0), new MatchTransform(21));
                LinkedHashSet found = new LinkedHashSet<>();
                Iterator it = pageIds.iterator();
                while (it.hasNext()) {
                    found.add(it.next());
                }
                if (StringsKt.contains(html, "secureData", false)) {
                    try {
                        EmbedClientHolder embedClientHolder3 = EmbedClientHolder.INSTANCE;
                        String secureData = EmbedClientHolder.INSTANCE.findSecureDataJson(html);
                        String decoded;
                        if (secureData != null) {
                            decoded = EmbedClientHolder.INSTANCE.decryptPayload(secureData);
                        } else {
                            decoded = null;
                        }
                        if (decoded != null) {
                            int start = decoded.indexOf("");
                            if (start >= 0) {
                                MatchResult match = idPattern.find(decoded, start);
                                if (match != null) {
                                    if (match.getRange().getFirst() - start >= 40) {
                                        match = null;
                                    }
                                    if (match != null) {
                                        found.add(match.getValue());
                                    }
                                }
                            }
                        } else if (secureData != null && secureData.length() < 400000) {
                            byte[] bytes = Base64.decode(secureData, Base64.DEFAULT);
                            Charset charset = Charsets.UTF_8;
                            Sequence dataIds = SequencesKt.map(idPattern.findAll(new String(bytes, charset), 0), new MatchTransform(22));
                            Iterator it2 = dataIds.iterator();
                            while (it2.hasNext()) {
                                found.add(it2.next());
                            }
                        }
                    } catch (Exception e) {
                        // unreadable secure data keeps the ids found so far
                    }
                }
                ids = found;
            }
            if (ids.isEmpty()) {
                verdict3 = Verdict.BILINMIYOR;
            } else {
                verdict3 = ids.contains(title) ? Verdict.UYUYOR : Verdict.CELISIYOR;
            }
        }
        Verdict verdict4 = Verdict.CELISIYOR;
        if (verdict3 == verdict4) {
            return new IdentityResult(verdict4, null, "" + title + ")");
        }
        if (z) {
            Verdict urlVerdict;
            if (season > 0 && episode > 0 && !StringsKt.isBlank(url)) {
                String lowerCase = url.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Iterator<Regex> it2 = SEASON_PATTERNS.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        Pattern compile2 = Pattern.compile("/(dizi|series|diziler)/");
                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                        urlVerdict = compile2.matcher(lowerCase).find() ? Verdict.CELISIYOR : Verdict.BILINMIYOR;
                        break;
                    }
                    MatchResult find = it2.next().find(lowerCase, 0);
                    if (find == null) {
                        continue;
                    }
                    Integer intOrNull = StringsKt.toIntOrNull((String) find.getGroupValues().get(1));
                    if (intOrNull != null) {
                        int intValue = intOrNull.intValue();
                        Integer intOrNull2 = StringsKt.toIntOrNull((String) find.getGroupValues().get(2));
                        if (intOrNull2 != null) {
                            urlVerdict = intValue == season && intOrNull2.intValue() == episode ? Verdict.UYUYOR : Verdict.CELISIYOR;
                            break;
                        }
                    }
                }
            } else {
                urlVerdict = Verdict.BILINMIYOR;
            }
            Verdict verdict5 = Verdict.CELISIYOR;
            if (urlVerdict == verdict5) {
                return new IdentityResult(verdict5, null, "adres S" + season + "" + episode);
            }
        }
        if (z) {
            verdict = Verdict.BILINMIYOR;
        } else if (expectedDurationMin < 40) {
            verdict = Verdict.BILINMIYOR;
        } else {
            Integer parseDurationMinutes = parseDurationMinutes(normalizeHtml);
            if (parseDurationMinutes != null) {
                double abs = (double) Math.abs(parseDurationMinutes.intValue() - expectedDurationMin) / expectedDurationMin;
                verdict = abs > 0.25d ? Verdict.CELISIYOR : abs <= 0.15d ? Verdict.UYUYOR : Verdict.BILINMIYOR;
            } else {
                verdict = Verdict.BILINMIYOR;
            }
        }
        Verdict verdict6 = Verdict.CELISIYOR;
        if (verdict == verdict6) {
            return new IdentityResult(verdict6, null, "süre tutmuyor (beklenen " + expectedDurationMin + "" + parseDurationMinutes(normalizeHtml) + "");
        }
        Verdict verdict7 = Verdict.UYUYOR;
        return verdict3 == verdict7 ? new IdentityResult(verdict7, "tt", "" + title + "") : verdict == verdict7 ? new IdentityResult(verdict7, "sure", "süre " + parseDurationMinutes(html) + "" + expectedDurationMin + "") : new IdentityResult(Verdict.BILINMIYOR, null, "sayfa kimlik yayınlamıyor");
    }
}
