/*
 * Prepares lists of stream links (Bundle2) for display. getLinkType decides whether a link is
 * dubbed from its tag, then its URL, then its title, and this decision feeds the dedup keys in
 * prepareLinks, the grouping in removeDuplicateSources and the labels in languageLabel.
 * prepareLinks may split a link into original and dubbed copies when the static SubtitleCache
 * marks it, and then keeps one link per key. linkKey builds a URL-normalized key that
 * languageLabel uses to look up SubtitleRegistry. normalizeLanguageCode reduces raw codes to two
 * letters so that isSubtitleNeeded can compare them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Link/altyazı yardımcı fonksiyonları.
 */
public abstract class StreamLinkUtils {

    /**
     * Case-insensitive match for a dubbing keyword at the start or after a non-letter, so
     * 'film-dubbed' matches but 'xdubbed' does not; no boundary is required after the keyword.
     */
    public static final TextPattern dubbedPattern = new TextPattern("(^|[^a-z])(dublaj|dubbed|tr-dub|trdub|turkce-ses|türkçe ses)", PatternOption.IGNORE_CASE);

    public static final Set siteNames = SetUtils.setOf(new String[]{
        "sinefy", "dizimia", "roketdizi", "dizilla", "sinefil", "liderfilm",
        "hdfilmce", "fullhdfilmizle", "sinemaizle", "filmekseni", "hdfilmcehennemi",
        "hdfilmcehennemi2", "fullhdfilmizlesene", "dizilab", "dizirella", "canlidizi",
        "dizipub", "diziroll", "dizist", "unutulmazfilmler", "dizibal", "dizigom",
        "hdfilmcehenneminiorg", "hdfilmcehennemini", "hdfilmizle", "liderfilmizle",
        "mavifilm", "sinekfilm", "sinekfilmizle", "yabanci_dizi", "yabancidizi"
    });

    /** ISO 639-2 üç harfli kod → ISO 639-1 iki harfli kod eşlemesi (bilinenler). */
    public static final Object languageCodes = Maps.mapOf(
        new ValuePair("tur", "tr"), new ValuePair("eng", "en"), new ValuePair("tel", "te"), new ValuePair("tam", "ta"),
        new ValuePair("hin", "hi"), new ValuePair("kor", "ko"), new ValuePair("jpn", "ja"), new ValuePair("chi", "zh"),
        new ValuePair("zho", "zh"), new ValuePair("spa", "es"), new ValuePair("fre", "fr"), new ValuePair("fra", "fr"),
        new ValuePair("ger", "de"), new ValuePair("deu", "de"), new ValuePair("ita", "it"), new ValuePair("rus", "ru"),
        new ValuePair("por", "pt"), new ValuePair("ara", "ar"), new ValuePair("per", "fa"), new ValuePair("fas", "fa")
    );

    public static final SharedState sharedState = SharedState.INSTANCE;

    /**
     * Groups links by domain and audio type, and keeps only the links whose base id is the first
     * one seen in each group, in input order.
     */
    public static final ArrayList removeDuplicateSources(ArrayList source, Mapper idFilter) {
        Map typeMap = new HashMap();
        ArrayList filtered = new ArrayList();
        Iterator iterator = source.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            Bundle2 l = (Bundle2) element;
            String str = l.id;
            // Strips a leading 'ks_' and a trailing '-d', so 'ks_foo-d' becomes 'foo'.
            String baseId = StringUtils.removeSuffix(StringUtils.removePrefix(str, "ks_"), "-d");
            String domain = (String) idFilter.invoke(baseId);
            // When the mapper returns no domain, the base id stands in, so the id forms its own
            // group.
            if (domain == null) {
                domain = baseId;
            }
            // Type is 'd' only for the tag 'tr-dublaj' and 'o' for every other tag, so dubbed and
            // other links from one domain form separate groups.
            String cacheKey = GeneralUtils.concat3(domain, "|", NullChecks.areEqual(l.tag, "tr-dublaj") ? "d" : "o");
            String stored = (String) typeMap.get(cacheKey);
            if (stored == null) {
                typeMap.put(cacheKey, baseId);
                stored = baseId;
            }
            // Every link carrying the group's first id is kept, including repeats of that id; only
            // other ids in the same group are dropped.
            if (stored.equals(baseId)) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    /**
     * Seçili dil Türkçe değilse ve filtre açıksa listeyi sıralanmış olarak döndürür.
     */
    public static final List filterByLanguage(String selectedLanguage, List liste, boolean filterLanguage) {
        NullChecks.checkNotNullParameter(liste, "liste");
        List trCodes = Arrays2.listOf(new String[]{"tr", "tur"});
        // A null language becomes empty, which is not a Turkish code, so sorting still happens
        // when filtering is on.
        if (selectedLanguage == null) {
            selectedLanguage = "";
        }
        String lowerCase = selectedLanguage.toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean isTrLang = trCodes.contains(lowerCase);

        // Sorting happens only when filtering is on and the lower-cased language is neither 'tr'
        // nor 'tur'; otherwise the input list itself is returned.
        if (filterLanguage && !isTrLang) {
            MultiComparator multiComparator = new MultiComparator(5);
            LambdaComparator lambdaComparator = new LambdaComparator(multiComparator, 3);
            return CollectionOps.sortedWith(liste, lambdaComparator);
        }
        return liste;
    }

    /**
     * 2 harfli veya 3 harfli ISO kodu normalize et.
     * "und", "mul", "zxx", "mis" gibi belirsiz kodları reddet.
     */
    public static final String normalizeLanguageCode(String ham) {
        NullChecks.checkNotNullParameter(ham, "ham");
        String lowerCase = StringUtils.trim(ham).toString().toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Anything after '-' or '_' is cut, so 'PT-br' becomes 'pt' and 'zh_Hant' becomes 'zh'.
        String withoutRegion = StringUtils.substringBefore(lowerCase, '-', lowerCase);
        String code = StringUtils.substringBefore(withoutRegion, '_', withoutRegion);

        if (code.length() == 0 || code.equals("und") || code.equals("mul") || code.equals("zxx") || code.equals("mis")) {
            return null;
        }

        // Three-letter codes from the table map to two letters, for example 'ger' gives 'de'.
        Map languageCodes = (Map) StreamLinkUtils.languageCodes;
        String str = (String) languageCodes.get(code);
        if (str != null) return str;
        // Any other code is accepted only if it has two chars, both from 'a' to 'z' ('{' follows
        // 'z'). Unknown three-letter codes and other lengths give null, so 'xyz' and 'e1' are
        // rejected.
        if (code.length() == 2) {
            char first = 'a';
            for (int i = 0; i < code.length(); i++) {
                char charAt = code.charAt(i);
                if (first > charAt || charAt >= '{') {
                    return null;
                }
            }
            return code;
        }
        return null;
    }

    /**
     * Link hazırlama: dublaj varyantları ve tekrarların ayıklanması.
     */
    public static final ArrayList prepareLinks(List liste, boolean cachedSubtitle) {
        NullChecks.checkNotNullParameter(liste, "liste");
        ArrayList result = new ArrayList();
        Iterator iterator = liste.iterator();
        while (iterator.hasNext()) {
            Bundle2 l = (Bundle2) iterator.next();
            List toAdd;
            // Ids ending in '-d' are always replaced by a copy carrying 'tr-dublaj', whatever the
            // cache says.
            if (NumberParser.endsWith(l.id, "-d", false)) {
                toAdd = Arrays2.listOfSingle(Bundle2.copy$default(l, null, null, "tr-dublaj", null, null, null, null, null, 131007));
            } else if (NullChecks.areEqual(l.id, "iptv")) {
                toAdd = Arrays2.listOfSingle(l);
            } else if (cachedSubtitle || getLinkType(l) == AudioKind.DUBLAJ || NullChecks.areEqual(l.tag, "tr-dublaj")) {
                toAdd = Arrays2.listOfSingle(l);
            } else {
                Map cache = SubtitleCache.cache;
                Object key = SubtitleCache.cacheKey(l);
                Object cached = SubtitleCache.cache.get(key);
                // Only a cached true splits the link into an 'orijinal' copy and a 'tr-dublaj'
                // copy; a missing or false entry keeps the link as it is.
                if (NullChecks.areEqual((Boolean) cached, Boolean.TRUE)) {
                    Bundle2 original = Bundle2.copy$default(l, null, null, "orijinal", null, null, null, null, null, 131007);
                    Bundle2 dub = Bundle2.copy$default(l, null, null, "tr-dublaj", null, null, null, null, null, 131007);
                    toAdd = Arrays2.listOf(new Bundle2[]{original, dub});
                } else {
                    toAdd = Arrays2.listOfSingle(l);
                }
            }
            ListUtils.addAll(result, toAdd);
        }

        // Dedup
        HashSet seen = new HashSet();
        ArrayList deduped = new ArrayList();
        Iterator dedupIterator = result.iterator();

        while (dedupIterator.hasNext()) {
            Bundle2 l = (Bundle2) dedupIterator.next();
            String str = l.id;
            String idKey = StringUtils.removeSuffix(StringUtils.removePrefix(str, "ks_"), "-d");
            // For these two providers, links with an extra value are keyed by linkKey plus extra,
            // and so are all 'vk' links. All other links are keyed by base id and audio type, so
            // 'foo' and 'ks_foo' with the same type share one key.
            boolean byTitle = (idKey.equals("kultfilmler") || idKey.equals("sinemanova")) && l.extra != null;
            boolean byUrl = idKey.equals("vk");
            String base = (byTitle || byUrl)
                ? GeneralUtils.concat3(linkKey(l), "|", l.extra)
                : idKey + "|" + getLinkType(l);

            // HashSet.add returns false for a key already present, so the first link with each key
            // wins and input order is kept.
            if (seen.add(base)) {
                deduped.add(l);
            }
        }
        return deduped;
    }

    /**
     * URL normalize et ve sağlayıcı + tip birleşimini cache/dedup anahtarı olarak üret.
     */
    public static final String linkKey(Bundle2 l) {
        NullChecks.checkNotNullParameter(l, "l");
        String lowerCase = StringUtils.trim(l.url).toString().toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String u3 = StringUtils.removePrefix(lowerCase, "https://");
        String u2 = StringUtils.removePrefix(u3, "http://");
        String u1 = StringUtils.removePrefix(u2, "www.");
        String urlNorm = StringUtils.trimEnd(u1, '/');
        String type = NullChecks.areEqual(l.tag, "tr-dublaj") ? "d" : "o";
        // The id stays raw, so 'ks_x' and 'x' give different keys even for the same URL.
        return l.id + "|" + urlNorm + "|" + type;
    }

    /**
     * Picks a Turkish label in this order: a selected language of exactly 'tr', then a dubbed link
     * type, then the subtitle status recorded under the link's linkKey, and with no record the
     * 'belirsiz' tag.
     */
    public static final String languageLabel(Bundle2 l, String selectedLanguage) {
        NullChecks.checkNotNullParameter(l, "l");

        // The comparison is exact, so 'TR' or 'tur' fall through to the checks below.
        if (NullChecks.areEqual(selectedLanguage, "tr")) return "Türkçe";
        if (getLinkType(l) == AudioKind.DUBLAJ) return "Türkçe Dublaj";

        int varisi;
        ConcurrentHashMap registry = SubtitleRegistry.entries;
        String key = linkKey(l);
        SubtitleStatus knownSubtitle = (SubtitleStatus) SubtitleRegistry.entries.get(key);
        if (knownSubtitle == null) {
            varisi = -1;
        } else {
            // The status ordinal goes through switchMap to a case number; a number other than 1, 2
            // or 3 throws.
            varisi = SubtitleKindSwitch.switchMap[knownSubtitle.ordinal()];
        }

        switch (varisi) {
            case -1: {
                if (NullChecks.areEqual(l.tag, "belirsiz")) {
                    return "Dil bilinmiyor";
                }
                return "Orijinal + Altyazı";
            }
            case 1:  return "Türkçe Dublaj";
            case 2:  return "Orijinal · altyazısız";
            case 3:  return "Orijinal + Altyazı";
            default: throw new UnexpectedCaseException(0);
        }
    }

    /**
     * Linkin tip'ini belirle: ALTYAZI, DUBLAJ.
     */
    public static final AudioKind getLinkType(Bundle2 l) {
        NullChecks.checkNotNullParameter(l, "l");
        AudioKind audioKind;

        // Explicit tags win over text matching, so a link tagged 'orijinal' counts as ALTYAZI even
        // when its URL contains a dubbing keyword.
        if (NullChecks.areEqual(l.tag, "tr-dublaj")) {
            audioKind = AudioKind.DUBLAJ;
        } else if (NullChecks.areEqual(l.tag, "orijinal")) {
            audioKind = AudioKind.ALTYAZI;
        } else if (StreamLinkUtils.dubbedPattern.containsMatchIn(l.url)) {
            audioKind = AudioKind.DUBLAJ;
        } else {
            TextPattern regex = StreamLinkUtils.dubbedPattern;
            String str = l.title;
            if (str == null) {
                str = "";
            }
            audioKind = regex.containsMatchIn(str) ? AudioKind.DUBLAJ : AudioKind.ALTYAZI;
        }
        return audioKind;
    }

    /**
     * Mevcut dillerden hiçbiri Türkçe, İngilizce veya orijinal dil değilse true döner.
     */
    public static final boolean isSubtitleNeeded(String orijinalDil, ArrayList availableLangsRaw) {
        NullChecks.checkNotNullParameter(orijinalDil, "orijinalDil");

        String normOriginal = normalizeLanguageCode(orijinalDil);
        // An unusable original code such as 'und' or 'xyz' gives false.
        if (normOriginal == null) return false;

        ArrayList availableLangs = new ArrayList();
        Iterator iterator = availableLangsRaw.iterator();
        while (iterator.hasNext()) {
            // Each entry must be non-null, because normalizeLanguageCode rejects null;
            // unrecognized entries are dropped, so ['und','fre','en-US'] becomes ['fr','en'].
            String normalizeLanguageCode = normalizeLanguageCode((String) iterator.next());
            if (normalizeLanguageCode != null) {
                availableLangs.add(normalizeLanguageCode);
            }
        }

        // With no usable languages the answer is false, not true.
        if (availableLangs.isEmpty()) return false;

        if (!availableLangs.isEmpty()) {
            Iterator iterator2 = availableLangs.iterator();
            while (iterator2.hasNext()) {
                String lang = (String) iterator2.next();
                // For example, original 'jpn' with ['fre','ko'] compares 'ja' against ['fr','ko']
                // and returns true; adding 'EN' would make it false.
                if (NullChecks.areEqual(lang, "tr") || NullChecks.areEqual(lang, normOriginal) || NullChecks.areEqual(lang, "en")) {
                    return false;
                }
            }
        }
        return true;
    }
}
