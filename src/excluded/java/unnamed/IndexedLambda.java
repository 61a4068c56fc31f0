/*
 * One-argument function whose behaviour is picked by the kind index fixed at construction, so a
 * single class serves many call sites without keeping any state between calls. Most kinds work on
 * strings or regex match results: they pull capture group 1, give scheme-less links an https:
 * prefix, drop URLs that LinkFilter reports as ads, or classify stream URLs by extension. Other
 * kinds forward an lA0 to jA0, draw two lines on a canvas, narrow a tt to xt, or halve a float.
 * Kinds that only cause effects return the shared RQ0.a value.
 */
package unnamed;

import java.util.regex.Pattern;

public final class IndexedLambda implements BM {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // i only matters to kind 20, where it stays 2 unless one of the extension tests succeeds.
        int i = 2;
        RQ0 unit = RQ0.a;
        int which = this.kind;
        // z stays false unless kind 19 or 22 finds that the URL passes both of its tests.
        boolean z = false;
        switch (which) {
            case 0:
                // Kinds 0 and 1 differ only in the int they pass to jA0.c.
                jA0.c((lA0) obj, 0);
                return unit;
            case 1:
                jA0.c((lA0) obj, 1);
                return unit;
            case 2:
                // Group 1 of the match goes to KG0.z together with the escaped slash text and its
                // plain form.
                return KG0.z((String) PatternFactory.getMatchGroup((a70) obj, "it", 1), "\\/", "/");
            case 3: {
                String str = (String) obj;
                hV.A(str, "it");
                return Boolean.valueOf(KG0.C(str, "http", false));
            }
            case 4: {
                String str = (String) PatternFactory.getMatchGroup((a70) obj, "m", 1);
                if (KG0.C(str, "//", false)) {
                    return "https:".concat(str);
                }
                return str;
            }
            case 5:
                return (String) PatternFactory.getMatchGroup((a70) obj, "it", 1);
            case 6:
                return (String) PatternFactory.getMatchGroup((a70) obj, "it", 1);
            case 7:
                return DG0.k0((String) obj, ';');
            case 8: {
                tt ttVar = (tt) obj;
                // Any tt that is not an xt yields null instead of a ClassCastException.
                if (ttVar instanceof xt) {
                    return (xt) ttVar;
                }
                return null;
            }
            case 9:
                jA0.e((lA0) obj);
                return unit;
            case 10: {
                LC measureScope = (LC) obj;
                hV.A(measureScope, "$this$Canvas");
                // Offsets are packed into one long: x in the high 32 bits, y in the low 32 bits
                long start = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L;
                // start is the point (1, 1). The end unpacks measureScope.f() the same way and
                // subtracts 1 from each half, so a size of 100 by 40 gives an end of (99, 39).
                float endX = Float.intBitsToFloat((int) (measureScope.f() >> 32)) - 1.0f;
                float endY = Float.intBitsToFloat((int) (measureScope.f() & 4294967295L)) - 1.0f;
                long endXBits = Float.floatToRawIntBits(endX);
                long end = Float.floatToRawIntBits(endY) & 4294967295L | endXBits << 32;
                // Both lines share the same endpoints: first wu0.h with T(5), then vo.c with T(2),
                // which is drawn over the first.
                Hz.t(measureScope, wu0.h, start, end, measureScope.T(5), 1, 480);
                Hz.t(measureScope, vo.c, start, end, measureScope.T(2), 1, 480);
                return unit;
            }
            case 11: {
                a70 match = (a70) obj;
                hV.A(match, "it");
                return match.getValue();
            }
            case 12: {
                String str = (String) obj;
                hV.A(str, "it");
                // Keeps only strings that LinkFilter.isAdUrl rejects; kinds 24 and 27 repeat this
                // exact test.
                return Boolean.valueOf(!LinkFilter.isAdUrl(str));
            }
            case 13: {
                a70 match = (a70) obj;
                hV.A(match, "it");
                return match.getValue();
            }
            case 14:
                return (String) PatternFactory.getMatchGroup((a70) obj, "it", 1);
            case 15: {
                String str = (String) obj;
                hV.A(str, "it");
                // Kinds 15 and 16 both pass 80 to DG0.n0, while kind 17 passes 70.
                return DG0.n0(80, str);
            }
            case 16: {
                String str = (String) obj;
                hV.A(str, "it");
                return DG0.n0(80, str);
            }
            case 17: {
                String str = (String) obj;
                hV.A(str, "it");
                return DG0.n0(70, str);
            }
            case 18: {
                a70 match = (a70) obj;
                hV.A(match, "it");
                xt0 json = LinkFilter.json;
                // Group 1 is wrapped in double quotes before LinkFilter.unquoteSafely sees it, so
                // a group of abc is passed as "abc" including the quote marks.
                return LinkFilter.unquoteSafely("\"" + match.a().get(1) + "\"");
            }
            case 19: {
                String str = (String) obj;
                hV.A(str, "it");
                // A URL is accepted only when embedUrlPattern.a holds and it is not an ad; once
                // the pattern test fails, && skips the ad check.
                if (LinkFilter.embedUrlPattern.a(str) && !LinkFilter.isAdUrl(str)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 20: {
                // The .m3u8 test runs first, so a URL passing both extension tests gets 0; both
                // DG0.I calls pass true.
                String str = (String) obj;
                hV.A(str, "u");
                // 0 for .m3u8, 1 for .mpd, otherwise 2
                if (DG0.I(str, ".m3u8", true)) {
                    i = 0;
                } else if (DG0.I(str, ".mpd", true)) {
                    i = 1;
                }
                return Integer.valueOf(i);
            }
            case 21: {
                a70 match = (a70) obj;
                hV.A(match, "it");
                return match.getValue();
            }
            case 22: {
                String str = (String) obj;
                hV.A(str, "it");
                // Same test as kind 19.
                if (LinkFilter.embedUrlPattern.a(str) && !LinkFilter.isAdUrl(str)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 23: {
                String str = (String) obj;
                hV.A(str, "it");
                // Same prefixing as kind 4, applied to the plain string instead of a match group.
                if (KG0.C(str, "//", false)) {
                    return "https:".concat(str);
                }
                return str;
            }
            case 24: {
                String str = (String) obj;
                hV.A(str, "it");
                return Boolean.valueOf(!LinkFilter.isAdUrl(str));
            }
            case 25: {
                a70 match = (a70) obj;
                hV.A(match, "it");
                return match.getValue();
            }
            case 26: {
                String str = (String) obj;
                hV.A(str, "it");
                yt0 regexOption = yt0.IGNORE_CASE;
                // The pattern is compiled on every call, and only the first m.php match is
                // replaced, so .../m.php?id=7 becomes .../master.m3u8?id=7.
                Pattern pattern = Pattern.compile("m\\.php", U61.e(2));
                hV.z(pattern, "compile(...)");
                String strReplaceFirst = pattern.matcher(str).replaceFirst("master.m3u8");
                hV.z(strReplaceFirst, "replaceFirst(...)");
                return strReplaceFirst;
            }
            case 27: {
                String str = (String) obj;
                hV.A(str, "it");
                return Boolean.valueOf(!LinkFilter.isAdUrl(str));
            }
            case 28:
                return (String) PatternFactory.getMatchGroup((a70) obj, "m", 1);
            default: {
                // Handles every other kind, including any above 28, and expects a Float: 3.0
                // returns 1.5.
                float fFloatValue = (Float) obj;
                float ignored = Dd0.a;
                return Float.valueOf(fFloatValue * 0.5f);
            }
        }
    }
}
