package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class EntryFactory {
    public static final Regex EMPTY = new Regex("");
    public static final Regex DURATION_PATTERN = new Regex("(\\d{2,3})\\s*(?:dk|dakika|min|minutes?)\\b", RegexOption.IGNORE_CASE);
    public static final List<Regex> SEASON_PATTERNS = CollectionsKt.listOf(new Regex[]{new Regex("(\\d{1,2})-sezon-(\\d{1,3})-bolum"), new Regex("sezon-(\\d{1,2})[/-]bolum-(\\d{1,3})"), new Regex("season/(\\d{1,2})/episode/(\\d{1,3})"), new Regex("")});
    public static final Regex TITLE_PATTERN = new Regex("<title[^>]*>([^<]{0,300})</title>|property=[\"']og:title[\"'][^>]*content=[\"']([^\"']{0,300})[\"']", RegexOption.IGNORE_CASE);
    public static final Regex FALLBACK_PATTERN = new Regex("");

    public static Integer parseDurationMinutes(String str) {
        Object obj;
        try {
            obj = DURATION_PATTERN.find(TextOps.take(300000, str != null ? str : ""), 0);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Object obj2 = obj instanceof Failure ? null : obj;
        MapEntry MapEntry2 = (MapEntry) obj2;
        if (MapEntry2 != null) {
            String str2 = (String) MapEntry2.getGroups().get(1);
            Integer intOrNull = str2 != null ? NumberParser.parseIntOrNull(str2) : null;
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
        String normalizeHtml = EmbedClientHolder.normalizeHtml(html);
        if (!z) {
            if (year > 0 && normalizeHtml != null && normalizeHtml.length() != 0) {
                BlockSequence findAll = RegexFinder.findAll(TITLE_PATTERN, normalizeHtml);
                MatchTransform transform = new MatchTransform(23);
                HelperHolder helperHolder = HelperHolder.INSTANCE;
                Set set = SequenceFactory.toSet(new ValueSequence(findAll, transform));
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
                return new IdentityResult(verdict2, null, StringConcat.joinInt("yıl tutmuyor (beklenen ", year, ")"));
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
                ids = EmptySets.EMPTY;
            } else {
                EmbedClientHolder embedClientHolder2 = EmbedClientHolder.INSTANCE;
                String normalized = EmbedClientHolder.normalizeHtml(html);
                Regex idPattern = EMPTY;
                MappedSequence pageIds = SequenceFactory.mapMatches(RegexFinder.findAll(idPattern, normalized), new MatchTransform(21));
                LinkedHashSet found = new LinkedHashSet<>();
                Iterator it = pageIds.source.iterator();
                while (it.hasNext()) {
                    found.add(pageIds.mapper.invoke(it.next()));
                }
                if (TextOps.contains(html, "secureData", false)) {
                    try {
                        EmbedClientHolder embedClientHolder3 = EmbedClientHolder.INSTANCE;
                        String secureData = EmbedClientHolder.extractSecureData(html);
                        String decoded;
                        if (secureData != null) {
                            decoded = EmbedClientHolder.parseSecureData(secureData);
                        } else {
                            decoded = null;
                        }
                        if (decoded != null) {
                            int start = TextOps.indexOf(decoded, "", 0, false, 6);
                            if (start >= 0) {
                                MatcherMatch match = idPattern.find(decoded, start);
                                if (match != null) {
                                    if (match.getRange().start - start >= 40) {
                                        match = null;
                                    }
                                    if (match != null) {
                                        found.add(match.getValue());
                                    }
                                }
                            }
                        } else if (secureData != null && secureData.length() < 400000) {
                            byte[] bytes = IoUtils.decodeBase64(secureData);
                            Charset charset = TextCharsets.DEFAULT;
                            MappedSequence dataIds = SequenceFactory.mapMatches(RegexFinder.findAll(idPattern, new String(bytes, charset)), new MatchTransform(22));
                            Iterator it2 = dataIds.source.iterator();
                            while (it2.hasNext()) {
                                found.add(dataIds.mapper.invoke(it2.next()));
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
            return new IdentityResult(verdict4, null, StringUtils2.concat("", title, ")"));
        }
        if (z) {
            Verdict urlVerdict;
            if (season > 0 && episode > 0 && !TextOps.isBlank(url)) {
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
                    MatcherMatch find = it2.next().find(lowerCase, 0);
                    if (find == null) {
                        continue;
                    }
                    Integer intOrNull = NumberParser.parseIntOrNull((String) ((ReversibleList) find.getGroups()).get(1));
                    if (intOrNull != null) {
                        int intValue = intOrNull.intValue();
                        Integer intOrNull2 = NumberParser.parseIntOrNull((String) ((ReversibleList) find.getGroups()).get(2));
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
                return new IdentityResult(verdict5, null, StringConcat.joinInts("adres S", "", season, "", episode));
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
        return verdict3 == verdict7 ? new IdentityResult(verdict7, "tt", StringUtils2.concat("", title, "")) : verdict == verdict7 ? new IdentityResult(verdict7, "sure", "süre " + parseDurationMinutes(html) + "" + expectedDurationMin + "") : new IdentityResult(Verdict.BILINMIYOR, null, "sayfa kimlik yayınlamıyor");
    }
}
