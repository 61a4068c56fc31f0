/*
 * Bundles many single-method media and encoding callbacks into one class, with the int kind
 * choosing the behavior inside the methods that switch on it. Extractor creation, listener
 * dispatch and the transfer curve each read kind on their own, so one value lands in a different
 * branch in each method. For example, kind 0 yields Ac3 extractors but falls to the default
 * branches of invoke and transfer. Methods that do not switch delegate to shared helpers and
 * ignore kind.
 */
package unnamed;

import android.net.Uri;
import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;


import java.nio.charset.Charset;
import java.util.Map;


public final class MediaFactoryHub implements ExtractorsFactory, ListenerSet.Event, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, ValueTransformer, CmcdConfiguration.Factory, Cancellable, TransferFunction, DebugViewProvider {

    public final int kind;

    public MediaFactoryHub(int i) {
        this.kind = i;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Kinds 0, 1 and 2 pick Ac3, Ac4 and Adts; any other kind, including ones used by other
        // methods, yields the AMR extractors.
        switch (this.kind) {
            case 0:
                return Ac3Extractor.a();
            case 1:
                return Ac4Extractor.a();
            case 2:
                return AdtsExtractor.a();
            default:
                return AmrExtractor.a();
        }
    }

    /**
     * Does nothing, so cancelling through this object has no effect.
     */
    @Override
    public void cancel() {
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kinds 6 to 9 cast the argument to AudioOutput.Listener; any other kind expects an
        // AudioOutputProvider.Listener, and a listener of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 6:
                ((AudioOutput.Listener) obj).onUnderrun();
                break;
            case 7:
                ((AudioOutput.Listener) obj).onReleased();
                break;
            case 8:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                break;
            case 9:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                break;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                break;
        }
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugSurfaces.create(i, i2);
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public Format merge(Format format, Format format2) {
        return FormatMergers.merge(format, format2);
    }

    @Override
    public Object apply(Object obj) {
        EncodableValue value = (EncodableValue) obj;
        EncoderRegistry.DEFAULT.getClass();
        // Encodes the value to a string with JsonEncoding.ENCODER, then returns that string's
        // UTF-8 bytes as the transformed result.
        return JsonEncoding.ENCODER.encode(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return androidx.media3.exoplayer.upstream.b.a(mediaItem);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeys.build(dataSpec);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int i2 = this.kind;
        return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int i = this.kind;
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.kind;
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public double transfer(double value) {
        // Kinds 15 and 16 compute their curves inline; 17 and 18 use TransferCurves with PRIMARY,
        // while 19 and every other kind use SECONDARY.
        switch (this.kind) {
            case 15: {
                double abs;
                // The curve is computed on the magnitude and copySign restores the sign, so
                // negative inputs mirror positive ones: -0.5 maps to the negative of what 0.5 maps
                // to.
                if (value < 0.0) {
                    abs = -value;
                } else {
                    abs = value;
                }
                // Inverse of kind 16. At or above 0.0031308 it raises to the power 0.41667,
                // subtracts and divides; below that it divides by the linear slope. For example,
                // 0.214 gives 0.214^0.41667 ≈ 0.526, minus 0.0521 gives ≈ 0.474, and dividing by
                // 0.9479 gives ≈ 0.5.
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, value);
            }
            case 16: {
                double abs;
                if (value < 0.0) {
                    abs = -value;
                } else {
                    abs = value;
                }
                // Piecewise. From 0.04045 up it scales, offsets and raises to the power 2.4, so
                // 0.5 gives (0.47394 + 0.05213)^2.4 ≈ 0.214. Below that it is linear, so 0.01
                // gives about 0.000774.
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, value);
            }
            case 17:
                float[] fArr = TransferCurves.COEFFICIENTS;
                return TransferCurves.primaryEncode(TransferCurves.PRIMARY, value);
            case 18:
                float[] fArr2 = TransferCurves.COEFFICIENTS;
                return TransferCurves.primaryDecode(TransferCurves.PRIMARY, value);
            case 19:
                float[] fArr3 = TransferCurves.COEFFICIENTS;
                return TransferCurves.secondaryEncode(TransferCurves.SECONDARY, value);
            default:
                float[] fArr4 = TransferCurves.COEFFICIENTS;
                return TransferCurves.secondaryDecode(TransferCurves.SECONDARY, value);
        }
    }
}
