/*
 * One class serves many small media, network and encoding callbacks, with the int kind choosing
 * the branch inside createExtractors, transferCurve and invoke. The debug view, cache key, CMCD,
 * format merge and ExtractorsFactory option methods ignore kind and forward to shared default
 * helpers; authenticate and apply ignore it too. Callers must pair each instance with the
 * interface its kind serves, since the casts in invoke depend on that pairing.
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

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class SwitchingFactory implements ExtractorsFactory, Authenticator, ListenerSet.Event, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, ValueEncoder, CmcdConfiguration.Factory, Cancellable, TransferFunction, DebugViewProvider {
    public final int kind;

    public SwitchingFactory(int i) {
        this.kind = i;
    }

    @Override // androidx.media3.common.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewDefaults.a(i, i2);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyDefaults.a(dataSpec);
    }

    @Override // androidx.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return androidx.media3.exoplayer.upstream.b.a(mediaItem);
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public final Format merge(Format format, Format format2) {
        return FormatMerging.a(format, format2);
    }

    @Override // unnamed.Cancellable
    public final void cancel() {
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return ExtractorsFactoryDefaults.b(this, i);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.c(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.d(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kinds 0, 1 and 2 pick the AC-3, AC-4 and ADTS extractors; every other kind, not only 3,
        // gets AMR.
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

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.a(this, uri, map);
    }

    @Override // unnamed.ValueEncoder
    public final Object apply(Object obj) {
        EncodablePayload payload = (EncodablePayload) obj;
        PayloadSerializer.b.getClass();
        // The payload goes through JsonCodec.a.o, and the returned string is encoded as UTF-8
        // bytes.
        return JsonCodec.a.o(payload).getBytes(Charset.forName("UTF-8"));
    }

    @Override // unnamed.TransferFunction
    public final double transferCurve(double d) {
        // Kinds 15 and 16 are inverses of each other and keep the sign of the input, so negative
        // values map symmetrically; kinds 17 to 19 and any unlisted kind go to TransferCurves
        // helpers.
        switch (this.kind) {
            case 15: {
                // sRGB encoding, mirrored for negative values
                double abs = d < 0.0 ? -d : d;
                // Example: d = -0.5 gives abs 0.5; 0.5 to the power 0.41667 is about 0.7492, and
                // subtracting 0.05213 then dividing by 0.94787 gives about 0.7354, returned as
                // -0.7354.
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            case 16: {
                // sRGB decoding, mirrored for negative values
                double abs = d < 0.0 ? -d : d;
                // Example: d = 0.02 is below 0.04045, so the linear branch returns 0.02 times
                // 0.0774, about 0.00155.
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, d);
            }
            case 17:
                return TransferCurves.b(TransferCurves.c, d);
            case 18:
                return TransferCurves.a(TransferCurves.c, d);
            case 19:
                return TransferCurves.d(TransferCurves.d, d);
            default:
                return TransferCurves.c(TransferCurves.d, d);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 6 to 9 expect an AudioOutput.Listener; any other kind casts to
        // AudioOutputProvider.Listener, so a mismatched listener throws ClassCastException.
        switch (this.kind) {
            case 6:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 7:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 8:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 9:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    @Override // okhttp3.Authenticator
    public final Request authenticate(Route route, Response response) {
        // The empty string is used as the body when peeking the response body fails.
        Object au = "";
        Intrinsics.o(response, "cevap");
        Request istek = response.request();
        // The request host is compared with the host parsed from BackendApi.baseUrl; a URI that
        // fails to parse or has no host yields the empty string, which then matches only an empty
        // request host.
        String host = istek.url().host();
        BackendApi backendApi = BackendApi.INSTANCE;
        String apiHost;
        try {
            apiHost = new URI(BackendApi.baseUrl).getHost();
            if (apiHost == null) {
                apiHost = "";
            }
        } catch (Exception e) {
            apiHost = "";
        }
        Request retried = null;
        // Only the first 401 from our own API gets a retry with a fresh token.
        if (Intrinsics.j(host, apiHost) && response.priorResponse() == null) {
            Object obj;
            try {
                // peekBody reads at most 1024 bytes without consuming the response body, so the
                // original body stays readable.
                obj = response.peekBody(1024L).string();
            } catch (Throwable th) {
                obj = AppHelpers.toFailure(th);
            }
            String body = (String) (!(obj instanceof Failure) ? obj : au);
            Set HTTP_NO_RETRY = AuthRetryRules.a;
            // When AuthRetryRules.c returns true for this status code and body, no token is
            // fetched and null is returned.
            if (!AuthRetryRules.c(response.code(), body)) {
                AuthManager authManager = AuthManager.instance;
                Object tokenResult;
                try {
                    SignedInUser user = FirebaseAuth.getInstance().f;
                    // Tasks.await blocks the calling thread for up to 10 seconds. A timeout or any
                    // other throwable becomes a Failure and then null, and a missing signed-in
                    // user gives null directly.
                    tokenResult = user == null ? null : ((TokenResult) Tasks.await(user.c(true), 10L, TimeUnit.SECONDS)).a;
                } catch (Throwable th) {
                    tokenResult = AppHelpers.toFailure(th);
                }
                if (tokenResult instanceof Failure) {
                    tokenResult = null;
                }
                String token = (String) tokenResult;
                // A non-null token is stored in AuthManager.b, and the original request is rebuilt
                // with an Authorization header of Bearer plus the token; header replaces any
                // existing value.
                if (token != null) {
                    AuthManager.b = token;
                    retried = istek.newBuilder().header("Authorization", "Bearer ".concat(token)).build();
                }
            }
        }
        // Returning null tells OkHttp not to retry, so the original response reaches the caller.
        return retried;
    }
}
