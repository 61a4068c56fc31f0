/*
 * Stateless static helpers around android.media.MediaParser. Most set one fixed string key to
 * Boolean.TRUE, a few pass a value supplied by the caller, and advance forwards straight to the
 * parser. Nothing is cached, so each call affects only the parser it is given.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserParameters {
    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void setTsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "");
    }

    public static void setIgnoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    /**
     * Always writes TRUE; setOverrideInBandCaptionDeclarationsFlag writes the same key with a
     * Boolean the caller chooses.
     */
    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    /**
     * The LS value goes to the parser as it is; setExposeCaptionFormatsList writes the same key
     * with an ArrayList instead.
     */
    public static void setExposeCaptionFormats(MediaParser mediaParser, LS formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    /**
     * Any IOException raised while reading the input reaches the caller unchanged.
     */
    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setOverrideInBandCaptionDeclarationsFlag(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }

    /**
     * Pass-through for keys that have no dedicated helper here; neither the key nor the value is
     * checked before it reaches the parser.
     */
    public static void setParameter(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }

    public static void setExposeCaptionFormatsList(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void setIncludeSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }
}
