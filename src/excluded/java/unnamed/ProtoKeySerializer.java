/*
 * Writes and parses keys and key parameters between typed objects and their stored proto form
 * under type.googleapis.com/google.crypto.tink type URLs, and builds primitive objects from keys.
 * Method b writes keys into xo values and c reads keys from xo values; i writes parameters into
 * DV0 values and j reads them back; b_3 and h turn keys into primitives, and e hands a primitive
 * set to the wrapper registered for its class. Static helpers keep a per-view LU0 cache during
 * composition, and g, d and s parse settings JSON, create JCA objects and send one parcel request.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashMap;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

// Several implementations share this class; kind selects which one an instance performs.
public final class ProtoKeySerializer
        implements UB0,
        we1,
        Yt0,
        D21,
        F71,
        Z61,
        X61,
        x71,
        v71,
        S71 {

    /**
     * Kind 10 matches none of the explicit cases, so every kind switch sends this instance to its
     * default branch and d gives it Signature objects.
     */
    public static final ProtoKeySerializer defaultInstance = new ProtoKeySerializer(10);

    /**
     * Read by d, b_3, c, i, j and b to pick a branch; g, e, h, s and the static helpers do not
     * read it.
     */
    public final int kind;

    public ProtoKeySerializer(int i) {
        this.kind = i;
    }

    public static final G7 createEntry(int type, String name) {
        WeakHashMap holders = LU0.v;
        return new G7(type, name);
    }

    public static final NR0 createEmptyEntry(int type, String name) {
        WeakHashMap holders = LU0.v;
        gU empty = gU.e;
        return new NR0(kl0.w(empty), name);
    }

    // Returns the holder cached for the composition's view, creating it on first use.
    public static LU0 rememberForView(ar composer) {
        qG0 localView = AndroidCompositionLocals_androidKt.f;
        YM composerImpl = (YM) composer;
        View view = (View) composerImpl.j(localView);
        WeakHashMap holders = LU0.v;
        LU0 holder;
        // Locking the shared map keeps two callers for the same view from each creating a holder;
        // WeakHashMap keys let an entry go once its view is no longer strongly reachable.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new LU0(view);
                holders.put(view, existing);
            }
            holder = (LU0) existing;
        }
        // Uses | rather than || so h runs for both holder and view even when the first call
        // already reports a change.
        boolean changed = composerImpl.h(holder) | composerImpl.h(view);
        Object remembered = composerImpl.P();
        // A new Fs0 is built and stored with l0 when either value changed or P returns Zq.a;
        // otherwise the stored one is reused.
        if (changed || remembered == Zq.a) {
            remembered = new Fs0(18, holder, view);
            composerImpl.l0(remembered);
        }
        Pl.b(holder, (BM) remembered, composer);
        return holder;
    }

    /**
     * Turns a key into a primitive object: kind 12 delegates to se1.c, kind 13 builds one from a
     * c41 key, and any other kind combines a q41 key's J61 key manager with its DEK parameters.
     */
    @Override
    public final Object b_3(ll0 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 12:
                return se1.c((B31) key);

            case 13: {
                c41 aead = (c41) key;
                Object aeadCrypto;
                // R41 is chosen only when R41.d() is true and gets the provider of the Cipher from
                // R41.c(); otherwise a DY0 takes the same two byte inputs.
                if (R41.d()) {
                    Cipher cipher = R41.c();
                    aeadCrypto = new R41(
                            ((FY0) aead.h.b).b(),
                            aead.i.b(),
                            cipher.getProvider());
                } else {
                    aeadCrypto = new DY0(
                            4,
                            ((FY0) aead.h.b).b(),
                            aead.i.b());
                }
                return aeadCrypto;
            }

            default: {
                q41 remoteAeadKey = (q41) key;
                p41 kmsParams = remoteAeadKey.g;
                String keyUri = kmsParams.b;
                A31 dekParameters = kmsParams.d;
                // Looks up the J61 by the key URI held in the key's g parameters.
                J61 keyManager = c31.a(keyUri).a(keyUri);
                byte[] bytes = k41.d;
                Sc1 kml;
                try {
                    if (false) {
                        throw (V01) null;
                    }
                    // Round-trips the DEK parameters through Dn0.v and Sc1.u; a V01 from parsing
                    // is rethrown as GeneralSecurityException with its cause.
                    kml = Sc1.u(Dn0.v(dekParameters), K01.a);
                } catch (V01 e) {
                    throw new GeneralSecurityException(e);
                }
                k41 kmsEnvAeadPrim = new k41(kml, keyManager);
                // The k41 joins the parsed Sc1 with the J61 and is wrapped in a DY0 together with
                // the key's h value.
                return new DY0(kmsEnvAeadPrim, remoteAeadKey.h.b());
            }
        }
    }

    /**
     * Parses a key from an xo: the type URL in a is checked first and a mismatch raises
     * IllegalArgumentException rather than GeneralSecurityException; the bytes in b are parsed
     * with K01.a, a non-zero version is rejected, and the j31 in d and the Integer in e go into
     * the new key.
     */
    @Override
    public final ll0 c(xo serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 16: {
                if (!((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                try {
                    td1 protoKey = td1.t((y01) serialization.b, K01.a);
                    if (protoKey.s() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(protoKey)));
                    }
                    yd1 keyFormat = protoKey.w();
                    j31 prefixType = (j31) serialization.d;
                    // Only j31.c and j31.e pass, and the one given is kept as is; any other j31
                    // value is rejected.
                    j31 prefixType2 = j31.c;
                    if (prefixType != prefixType2) {
                        prefixType2 = j31.e;
                        if (prefixType != prefixType2) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
                        }
                    }
                    return q41.v(gV.S(keyFormat, prefixType2), (Integer) serialization.e);
                } catch (V01 e) {
                    // Only V01 from proto parsing is caught here; the version and prefix errors
                    // above propagate unchanged.
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                }
            }
            case 21: {
                W91 keyAccess = W91.z;
                String typeUrl = (String) serialization.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                try {
                    Aa1 proto = Aa1.t((y01) serialization.b, K01.a);
                    if (proto.s() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    zz builder = b41.b();
                    builder.F(proto.w().d());
                    builder.c_2 = pQ0.M((j31) serialization.d);
                    b41 settings = builder.E();
                    // The key is assembled by filling n90's b, c and d directly before V():
                    // parameters from the builder, key bytes via CE0.g, then the Integer from e.
                    n90 aead = new n90(29, false);
                    aead.c = null;
                    aead.d = null;
                    aead.b = settings;
                    aead.c = CE0.g(proto.w().q(), keyAccess);
                    aead.d = (Integer) serialization.e;
                    return aead.V();
                } catch (V01 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 22: {
                W91 keyAccess = W91.z;
                String typeUrl = (String) serialization.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                try {
                    Ua1 chaCha = Ua1.t((y01) serialization.b, K01.a);
                    if (chaCha.s() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    return c41.v(wV0.C((j31) serialization.d), CE0.g(chaCha.w().q(), keyAccess), (Integer) serialization.e);
                } catch (V01 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            default: {
                String typeUrl = (String) serialization.a;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: " + typeUrl);
                }
                try {
                    Jc1 pub = Jc1.u((y01) serialization.b, K01.a);
                    if (pub.t() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Parameters are derived from the j31 and pub.y() first because T51.a needs
                    // their a field to read the public key bytes.
                    Q51 params = T51.c((j31) serialization.d, pub.y());
                    return X51.v(params, T51.a(params.a, pub.B().q()), (Integer) serialization.e);
                } catch (V01 e) {
                    throw new GeneralSecurityException("Parsing HpkePublicKey failed");
                }
            }
        }
    }

    /**
     * Kind 8 creates a KeyPairGenerator and every other kind a Signature; a null provider uses the
     * JCA lookup across installed providers, and an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Override
    public final Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (this.kind != 8) {
            Signature instance = provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
            return instance;
        }
        KeyPairGenerator instance2 = provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
        return instance2;
    }

    /**
     * Looks up the wrapper for primitiveClass in the b map of the registry from r71.b.a.get() and
     * throws when there is none; the LV0 passed along holds that registry and wrapper.
     */
    @Override
    public final Object e(aU primitives, Class primitiveClass) throws GeneralSecurityException {
        L71 registry = (L71) r71.b.a.get();
        HashMap wrappers = registry.b;
        if (!wrappers.containsKey(primitiveClass)) {
            throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(primitiveClass)));
        }
        T71 wrapper = (T71) wrappers.get(primitiveClass);
        LV0 primMonitor = new LV0(19, false);
        primMonitor.b = registry;
        primMonitor.c = wrapper;
        return wrapper.a(primitives, primMonitor);
    }

    /**
     * Builds a PB0 from a settings JSON object with defaults for absent keys: cache 3600 s,
     * on-demand upload rate 10.0, backoff base 1.2, 60 s steps, and 8 custom exception events when
     * session is missing or lacks that key. A missing features object throws JSONException.
     */
    @Override
    public final PB0 g(ProtoKeySerializer provider, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        r50 sessionData;
        if (json.has("session")) {
            int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionData = new r50(maxEvents, 1);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionData = new r50(maxEvents, 1);
        }
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        OB0 featureFlags = new OB0(collectReports, collectAnrs, collectBuildIds);
        // Without expires_at the deadline is now plus cacheDuration seconds, e.g. 3600 gives now +
        // 3,600,000 ms; 1000L keeps the product in long, so 3,000,000 s does not wrap as int
        // arithmetic would.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new PB0(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    /**
     * Picks the primitive by the key's runtime class: M51 goes to he1.b, S51 to q61.b, and any
     * other class is named in the exception.
     */
    @Override
    public final Object h(X21 keyData) throws GeneralSecurityException {
        ll0 key = keyData.a();
        if (key instanceof M51) {
            return he1.b((M51) key);
        }
        if (key instanceof S51) {
            return q61.b((S51) key);
        }
        throw new GeneralSecurityException("Unknown key class: ".concat(String.valueOf(key.getClass())));
    }

    /**
     * Writes parameters into a DV0 of type URL, j31 and proto bytes: kind 17 nests two formats for
     * an AesCtrHmacAeadKey, kind 18 an AesEaxKey format, and any other kind wraps T51.e's
     * parameters under the HpkePrivateKey URL.
     */
    @Override
    public final DV0 i(h31 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 17: {
                I31 params = (I31) parameters;
                j31 prefixType = e70.Z(params.e);
                N01 keyBuilder = K91.s();
                N01 ctrFormatBuilder = S91.v();
                N01 ctrParamsBuilder = Y91.u();
                // Each static setter here is preceded by e() on the same builder; keep that
                // pairing when adding fields, and call c() only after the last set.
                ctrParamsBuilder.e();
                // params.c fills the inner Y91, while params.a and params.b go into the two format
                // levels, S91 and cc1.
                Y91.t((Y91) ctrParamsBuilder.b, params.c);
                Y91 ctrParams = (Y91) ctrParamsBuilder.c();
                ctrFormatBuilder.e();
                S91.u((S91) ctrFormatBuilder.b, ctrParams);
                ctrFormatBuilder.e();
                S91.t((S91) ctrFormatBuilder.b, params.a);
                S91 ctrFormat = (S91) ctrFormatBuilder.c();
                keyBuilder.e();
                K91.u((K91) keyBuilder.b, ctrFormat);
                N01 hmacFormatBuilder = cc1.x();
                gc1 hmacParams = e70.c0(params);
                hmacFormatBuilder.e();
                cc1.v((cc1) hmacFormatBuilder.b, hmacParams);
                hmacFormatBuilder.e();
                cc1.u((cc1) hmacFormatBuilder.b, params.b);
                cc1 hmacFormat = (cc1) hmacFormatBuilder.c();
                keyBuilder.e();
                K91.v((K91) keyBuilder.b, hmacFormat);
                return DV0.I("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", prefixType, ((K91) keyBuilder.c()).a());
            }
            case 18: {
                S31 params = (S31) parameters;
                j31 prefixType = Pe0.g0(params.d);
                N01 keyBuilder = ha1.w();
                ma1 eaxParams = Pe0.h0(params);
                keyBuilder.e();
                ha1.v((ha1) keyBuilder.b, eaxParams);
                keyBuilder.e();
                ha1.u((ha1) keyBuilder.b, params.a);
                return DV0.I("type.googleapis.com/google.crypto.tink.AesEaxKey", prefixType, ((ha1) keyBuilder.c()).a());
            }
            default: {
                Q51 params = (Q51) parameters;
                j31 prefixType = T51.b(params.d);
                N01 keyBuilder = sc1.u();
                wc1 hpkeParams = T51.e(params);
                keyBuilder.e();
                sc1.t((sc1) keyBuilder.b, hpkeParams);
                return DV0.I("type.googleapis.com/google.crypto.tink.HpkePrivateKey", prefixType, ((sc1) keyBuilder.c()).a());
            }
        }
    }

    /**
     * Parses parameters from a DV0 whose c is the type URL and b the proto bytes; a wrong URL
     * raises IllegalArgumentException, and a parse failure or non-zero version raises
     * GeneralSecurityException.
     */
    @Override
    public final h31 j(DV0 serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 19: {
                String typeUrl = (String) serialization.c;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + typeUrl);
                }
                va1 proto;
                try {
                    proto = va1.t((y01) serialization.b, K01.a);
                } catch (V01 e) {
                    throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                }
                // The version is checked after the try, so this error carries no V01 cause, unlike
                // a parse failure.
                if (proto.v() != 0) {
                    throw new GeneralSecurityException("Only version 0 parameters are accepted");
                }
                uI0 builder = Y31.b();
                builder.R(proto.s());
                builder.O();
                builder.T();
                builder.e = cs0.H0((j31) serialization.d);
                return builder.M();
            }
            default: {
                String typeUrl = (String) serialization.c;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters: " + typeUrl);
                }
                Qa1 proto;
                try {
                    proto = Qa1.t((y01) serialization.b, K01.a);
                    if (proto.v() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                } catch (V01 e) {
                    throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
                }
                CV0 builder = y51.b();
                builder.F(proto.s());
                builder.b = B51.a((j31) serialization.d);
                return builder.E();
            }
        }
    }

    /**
     * Sends one request: gets the service from the client's j(), writes Rn0.x() into a parcel from
     * l0() with T21.b, issues it with o0(parcel, 1), and only then completes the task with null,
     * so a throw from o0 leaves the task incomplete.
     */
    @Override
    public final void s(Object client, Object completion) {
        TaskCompletionSource source = (TaskCompletionSource) completion;
        com.google.android.gms.common.internal.a gmsClient = (pd1) client;
        s50 options = y21.H;
        zW0 service = (NZ0) gmsClient.j();
        Qa request = Rn0.x();
        Parcel parcel = service.l0();
        T21.b(parcel, request);
        service.o0(parcel, 1);
        source.setResult(null);
    }

    /**
     * Writes a key into an xo via xo.E with type URL, proto bytes, a k31 tag, the mapped j31 and
     * the key's last field: kind 15 stores only the key URI and uses k31.n, while kind 20, kind 23
     * (key bytes plus Od1 parameters) and any other kind store key bytes with k31.d.
     */
    @Override
    public final xo b(ll0 key) throws GeneralSecurityException {
        switch (this.kind) {
            case 15: {
                m41 kmsKey = (m41) key;
                N01 keyBuilder = jd1.v();
                N01 paramsBuilder = od1.s();
                String keyUri = kmsKey.g.a;
                paramsBuilder.e();
                od1.u((od1) paramsBuilder.b, keyUri);
                od1 params = (od1) paramsBuilder.c();
                keyBuilder.e();
                jd1.u((jd1) keyBuilder.b, params);
                return xo.E("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((jd1) keyBuilder.c()).a(), k31.n,
                        ew.a0(kmsKey.g.b), kmsKey.i);
            }
            case 20: {
                W91 keyAccess = W91.z;
                T31 aesGcmKey = (T31) key;
                cs0.I0(aesGcmKey.g);
                N01 keyBuilder = qa1.v();
                // o(keyAccess) yields the key bytes, which are passed whole to y01.h with offset 0
                // and the array length.
                byte[] keyBytes = aesGcmKey.h.o(keyAccess);
                B01 keyValue = y01.h(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                qa1.u((qa1) keyBuilder.b, keyValue);
                return xo.E("type.googleapis.com/google.crypto.tink.AesGcmKey", ((qa1) keyBuilder.c()).a(), k31.d,
                        cs0.G0(aesGcmKey.g.d), aesGcmKey.j);
            }
            case 23: {
                W91 keyAccess = W91.z;
                D41 xAesGcmKey = (D41) key;
                N01 keyBuilder = Ed1.w();
                byte[] keyBytes = xAesGcmKey.h.o(keyAccess);
                B01 keyValue = y01.h(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                Ed1.u((Ed1) keyBuilder.b, keyValue);
                N01 paramsBuilder = Od1.u();
                H41 keyParams = xAesGcmKey.g;
                int paramValue = keyParams.b;
                paramsBuilder.e();
                Od1.t((Od1) paramsBuilder.b, paramValue);
                Od1 params = (Od1) paramsBuilder.c();
                keyBuilder.e();
                Ed1.v((Ed1) keyBuilder.b, params);
                return xo.E("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((Ed1) keyBuilder.c()).a(), k31.d,
                        AV0.S(keyParams.a), xAesGcmKey.j);
            }
            default: {
                W91 keyAccess = W91.z;
                I41 chaChaKey = (I41) key;
                N01 keyBuilder = Rd1.v();
                byte[] keyBytes = chaChaKey.h.o(keyAccess);
                B01 keyValue = y01.h(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                Rd1.u((Rd1) keyBuilder.b, keyValue);
                return xo.E("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((Rd1) keyBuilder.c()).a(), k31.d,
                        yW0.L(chaChaKey.g.a), chaChaKey.j);
            }
        }
    }
}
