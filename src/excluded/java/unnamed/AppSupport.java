/*
 * Gathers static helpers used across the app: elliptic-curve key handling (curve lookup, point
 * decoding, ECDH with range and on-curve checks, modular square roots), hex encoding, a settings
 * screen written directly against the composer API, scrollbar metrics for a recycler layout,
 * cursor-rectangle reporting for text input, tooltip setup, and small result and state accessors.
 * The crypto path runs decodePoint and computeSharedSecret through getFieldSizeInBytes and
 * computeY, which recovers or validates a y-coordinate from x. settingsScreen remembers every
 * settings value as observable state in a fixed order and passes those states to the content
 * lambda and to SettingsLayout.scaffold. settingsTabContent then draws one section per tab key,
 * each wrapped in its own composer group so the group sequence lines up on every pass. The class's
 * only static field is the lazily built volume-off icon.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.KeyAgreement;

import org.json.JSONArray;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and is never
 * instantiated.
 */
public abstract class AppSupport {
    /**
     * Holds the volume-off icon after getVolumeOffIcon first builds it and stays null until then;
     * being public and non-final, any caller can clear it, and the next call then rebuilds the
     * icon.
     */
    public static VectorIcon volumeOffCache;

    /**
     * Creates a fresh EC key pair on the given curve; pair it with getCurveSpec to choose the
     * curve, and expect a GeneralSecurityException if the provider rejects the parameters.
     */
    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        // The generator comes from the provider held by CryptoEngines.KEY_PAIR_GENERATOR under the
        // "EC" name and is cast, so a provider that returns another type fails with
        // ClassCastException.
        KeyPairGenerator generator = (KeyPairGenerator) CryptoEngines.KEY_PAIR_GENERATOR.provider.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    /**
     * Maps the curve enum by ordinal: 0 gives the P-256 parameters, 1 P-384 and 2 P-521, anything
     * else throws NoSuchAlgorithmException naming the curve. Because only the ordinal is used,
     * inserting or reordering CurveType constants changes which curve each value selects.
     */
    public static ECParameterSpec getCurveSpec(CurveType curveType) throws NoSuchAlgorithmException {
        int ordinal = curveType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoSuchAlgorithmException("curve not implemented:".concat(String.valueOf(curveType)));
                }
                return EllipticCurveUtil.NIST_P521_PARAMS;
            }
            return EllipticCurveUtil.NIST_P384_PARAMS;
        }
        return EllipticCurveUtil.NIST_P256_PARAMS;
    }

    /**
     * Turns an encoded point into an ECPoint on the given curve, choosing the layout by the
     * format's ordinal: 0 is uncompressed (prefix 4, then x and y), 1 compressed (prefix 2 or 3,
     * then x only), 2 raw (x then y with no prefix). Each coordinate is exactly fieldSize unsigned
     * big-endian bytes, so every length is fixed per curve; on P-256 (32-byte field) they are 65,
     * 33 and 64 bytes.
     */
    public static ECPoint decodePoint(EllipticCurve curve, PointFormat format, byte[] encoded)
            throws GeneralSecurityException {
        // Byte length of one coordinate; every length check and split point below is derived from
        // it.
        int fieldSize = getFieldSizeInBytes(curve);
        int ordinal = format.ordinal();
        // Stays false for prefix 2, which asks computeY for the even root; only prefix 3 sets it.
        boolean yIsOdd = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new GeneralSecurityException("invalid format:".concat(String.valueOf(format)));
                }
                // Raw encoding: x and y concatenated without a prefix byte
                if (encoded.length != fieldSize * 2) {
                    throw new GeneralSecurityException("invalid point size");
                }
                // The signum argument 1 makes the bytes an unsigned magnitude, so a leading byte
                // of 0x80 or above still yields a positive coordinate.
                BigInteger x = new BigInteger(1, Arrays.copyOf(encoded, fieldSize));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, fieldSize, encoded.length));
                ECPoint point = new ECPoint(x, y);
                // Raw and uncompressed points carry their own y, so they are checked against the
                // curve equation here and throw if y does not match x.
                EllipticCurveUtil.checkPointOnCurve(point, curve);
                return point;
            }
            // Compressed encoding: prefix byte 2 or 3 selects the parity of y
            BigInteger modulus = EllipticCurveUtil.getModulus(curve);
            // A compressed point is one prefix byte plus one coordinate, for example 1 + 32 = 33
            // bytes on P-256.
            if (encoded.length != fieldSize + 1) {
                throw new GeneralSecurityException("compressed point has wrong length");
            }
            byte prefix = encoded[0];
            if (prefix != 2) {
                if (prefix != 3) {
                    throw new GeneralSecurityException("invalid format");
                }
                yIsOdd = true;
            }
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, encoded.length));
            // An x at or above the field prime is not a field element and is rejected before any
            // square root is attempted.
            if (x.signum() == -1 || x.compareTo(modulus) >= 0) {
                throw new GeneralSecurityException("x is out of range");
            }
            // computeY throws when x^3 + ax + b has no square root mod p, so an x that belongs to
            // no curve point fails here; the y it returns squares to that value and has the parity
            // the prefix asked for.
            BigInteger y = computeY(x, yIsOdd, curve);
            return new ECPoint(x, y);
        }
        // Uncompressed encoding: prefix byte 4 followed by x and y
        if (encoded.length != fieldSize * 2 + 1) {
            throw new GeneralSecurityException("invalid point size");
        }
        // The prefix is tested after the length, so an input of the wrong size reports "invalid
        // point size" even if its first byte is also wrong.
        if (encoded[0] != 4) {
            throw new GeneralSecurityException("invalid point format");
        }
        int yStart;
        // yStart is assigned inside the call: x takes bytes 1 through fieldSize and y the rest,
        // which on P-256 is bytes 1-32 and 33-64.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, yStart = fieldSize + 1));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, yStart, encoded.length));
        ECPoint point = new ECPoint(x, y);
        EllipticCurveUtil.checkPointOnCurve(point, curve);
        return point;
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF)
    public static boolean isNotContinuationByte(byte b) {
        // As signed bytes, 0x80..0xBF are -128..-65, so b > -65 keeps 0x00..0x7F and 0xC0..0xFF;
        // for example 0xBF (-65) gives false and 0xC0 (-64) gives true.
        return b > -65;
    }

    /**
     * Parses pairs of hex digits into bytes; Character.digit accepts both letter cases, so "1F"
     * and "1f" both give 31. Odd length or any character that is not a hex digit throws
     * IllegalArgumentException, and an empty string gives an empty array. hexEncode produces the
     * inverse in lower case.
     */
    public static byte[] hexDecode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int size = hex.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            int pos = i * 2;
            int high = Character.digit(hex.charAt(pos), 16);
            int low = Character.digit(hex.charAt(pos + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // High nibble times 16 plus the low nibble; values 128..255 wrap when cast to byte, so
            // "ff" becomes 240 + 15 = 255 and is stored as -1.
            bytes[i] = (byte) ((high << 4) + low);
        }
        return bytes;
    }

    /**
     * Runs ECDH between a local private key and a peer public key and returns the raw agreement
     * output, which is treated as the shared x-coordinate. Before agreeing it requires both keys
     * to have matching curve parameters and the peer point to lie on the curve; afterwards it
     * requires the output to be below p and to be the x of some curve point. Every failure reaches
     * the caller as GeneralSecurityException.
     */
    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey)
            throws GeneralSecurityException {
        // Parameter comparison may throw IllegalArgumentException or NullPointerException; both
        // are wrapped so callers only ever need to catch GeneralSecurityException.
        try {
            if (!EllipticCurveUtil.isSameEcParameterSpec(publicKey.getParams(), privateKey.getParams())) {
                throw new GeneralSecurityException("invalid public key spec");
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new GeneralSecurityException(e);
        }
        ECPoint w = publicKey.getW();
        // Rejects a peer point that is not on the private key's curve before it ever reaches the
        // key agreement.
        EllipticCurveUtil.checkPointOnCurve(w, privateKey.getParams().getCurve());
        ECParameterSpec params = privateKey.getParams();
        // The peer key is rebuilt from its point and the private key's parameters rather than the
        // peer's own, so the agreement runs on exactly the curve just checked.
        ECPublicKeySpec spec = new ECPublicKeySpec(w, params);
        // The KeyFactory and the KeyAgreement each come from their own CryptoEngines provider
        // under the names "EC" and "ECDH".
        PublicKey peerKey = ((KeyFactory) CryptoEngines.KEY_FACTORY.provider.getInstance("EC")).generatePublic(spec);
        KeyAgreement agreement = (KeyAgreement) CryptoEngines.KEY_AGREEMENT.provider.getInstance("ECDH");
        agreement.init(privateKey);
        try {
            // lastPhase true completes the two-party agreement in this single step; an
            // IllegalStateException from the engine is wrapped in the catch below.
            agreement.doPhase(peerKey, true);
            byte[] secret = agreement.generateSecret();
            EllipticCurve curve = privateKey.getParams().getCurve();
            // The output is read as an unsigned big-endian number and must be a field element,
            // that is, less than p.
            BigInteger x = new BigInteger(1, secret);
            if (x.signum() == -1 || x.compareTo(EllipticCurveUtil.getModulus(curve)) >= 0) {
                throw new GeneralSecurityException("shared secret is out of range");
            }
            // Throws if the shared x coordinate is not on the curve
            computeY(x, true, curve);
            // The agreement bytes are returned unchanged; the call to computeY above matters only
            // for the exception it throws when no curve point has this x, so the parity it was
            // given does not affect the result.
            return secret;
        } catch (IllegalStateException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * Composable entry for the settings screen. It remembers every settings value as observable
     * state, launches effects that load stored values, react to focus requests and react to tab
     * changes, installs a back handler on non-TV devices, and passes everything to
     * SettingsLayout.scaffold along with a content lambda for the selected tab. changed carries
     * the caller's per-parameter change bits, and the whole body is skipped when none of the
     * inputs changed and the composer allows skipping.
     */
    public static final void settingsScreen(int changed, ComposerApi composerRef, Callback0 onBack,
            Callback0 onAccountAction, boolean isTv) {
        // onBack is the only argument checked for null here; onAccountAction is passed on
        // unchecked.
        Checks.requireParam(onBack, "onBack");
        UiComposer composer = (UiComposer) composerRef;
        // Opens the restart group closed by endRestartGroup at the end; its key must stay fixed so
        // the composer can match this call across recompositions.
        composer.startRestartGroup(-1865497575);
        int dirty;
        // Each parameter owns a three-bit slot in changed. When the caller left a slot at zero,
        // the composer is asked directly: onBack fills bits 1-2 (4 changed, 2 same), isTv bits 4-5
        // (32 or 16), onAccountAction bits 7-8 (256 or 128).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isTv) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAccountAction) ? 256 : 128;
        }
        // The second argument is false only when dirty & 0x93 equals 146, meaning all three "same"
        // bits (2, 16, 128) are set and bit 0 is clear; dirty 146 may skip, while dirty 148
        // (onBack changed, the others same) must run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Sentinel that rememberedValue returns for a slot not yet written; each block below
            // compares against it so the value is created only on the first composition.
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The current Context, read from the composition local
            // AndroidCompositionLocals_androidKt.b; it later keys the load effect and every action
            // that persists a setting.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // From here on each rememberedValue call reads the next remembered slot in order, so
            // adding, removing or reordering any of these blocks shifts which stored object each
            // variable receives and breaks the casts that follow.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scope scope = (Scope) scopeValue;
            FocusController focusManager = (FocusController) composer.consume(UiLocals.FOCUS);
            Object textSettingValue = composer.rememberedValue();
            if (textSettingValue == empty) {
                textSettingValue = StateFactory.newState("");
                composer.updateRememberedValue(textSettingValue);
            }
            ObservableState textSetting = (ObservableState) textSettingValue;
            Object loadedFlagValue = composer.rememberedValue();
            if (loadedFlagValue == empty) {
                // Starts false; it is passed to the load effect, the content lambda and the
                // SettingsSnapshot given to scaffold.
                loadedFlagValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(loadedFlagValue);
            }
            ObservableState loadedFlag = (ObservableState) loadedFlagValue;
            Object dubPreferredValue = composer.rememberedValue();
            if (dubPreferredValue == empty) {
                dubPreferredValue = StateFactory.newState(Boolean.TRUE);
                composer.updateRememberedValue(dubPreferredValue);
            }
            ObservableState dubPreferred = (ObservableState) dubPreferredValue;
            Object patienceValue = composer.rememberedValue();
            if (patienceValue == empty) {
                // Defaults hold only until something writes these states; the patience default of
                // 15 is one of the chips offered on the playback tab (10, 15, 20, 30), so a chip
                // is selected from the start.
                patienceValue = new IntStateImpl(15);
                composer.updateRememberedValue(patienceValue);
            }
            IntStateHolder patienceSeconds = (IntStateHolder) patienceValue;
            Object autoNextValue = composer.rememberedValue();
            if (autoNextValue == empty) {
                autoNextValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(autoNextValue);
            }
            ObservableState autoNextSource = (ObservableState) autoNextValue;
            Object autoStartValue = composer.rememberedValue();
            if (autoStartValue == empty) {
                autoStartValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(autoStartValue);
            }
            ObservableState autoStart = (ObservableState) autoStartValue;
            Object fontSizeValue = composer.rememberedValue();
            if (fontSizeValue == empty) {
                // Font-size default; the subtitle tab shows it in its label and as the slider
                // position.
                fontSizeValue = new IntStateImpl(22);
                composer.updateRememberedValue(fontSizeValue);
            }
            IntStateHolder fontSize = (IntStateHolder) fontSizeValue;
            Object textColorValue = composer.rememberedValue();
            if (textColorValue == empty) {
                // -1 equals the first text-colour chip once its long value 4294967295 is cast to
                // int, so that chip starts selected.
                textColorValue = new IntStateImpl(-1);
                composer.updateRememberedValue(textColorValue);
            }
            IntStateHolder textColor = (IntStateHolder) textColorValue;
            Object backgroundValue = composer.rememberedValue();
            if (backgroundValue == empty) {
                // -1728053248 is what the third background chip's value 2566914048 becomes after
                // intValue() (2566914048 - 2^32), so that chip starts selected.
                backgroundValue = new IntStateImpl(-1728053248);
                composer.updateRememberedValue(backgroundValue);
            }
            IntStateHolder backgroundColor = (IntStateHolder) backgroundValue;
            Object edgeValue = composer.rememberedValue();
            if (edgeValue == empty) {
                edgeValue = new IntStateImpl(2);
                composer.updateRememberedValue(edgeValue);
            }
            IntStateHolder edgeStyle = (IntStateHolder) edgeValue;
            Object pendingValueHolder = composer.rememberedValue();
            if (pendingValueHolder == empty) {
                // Starts null; only the content lambda reads or writes it.
                pendingValueHolder = StateFactory.newState(null);
                composer.updateRememberedValue(pendingValueHolder);
            }
            ObservableState pendingValue = (ObservableState) pendingValueHolder;
            Object panelFlagValue = composer.rememberedValue();
            if (panelFlagValue == empty) {
                panelFlagValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(panelFlagValue);
            }
            ObservableState panelFlag = (ObservableState) panelFlagValue;
            Object dialogFlagValue = composer.rememberedValue();
            if (dialogFlagValue == empty) {
                dialogFlagValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(dialogFlagValue);
            }
            ObservableState dialogFlag = (ObservableState) dialogFlagValue;
            Object inputTextValue = composer.rememberedValue();
            if (inputTextValue == empty) {
                inputTextValue = StateFactory.newState("");
                composer.updateRememberedValue(inputTextValue);
            }
            ObservableState inputText = (ObservableState) inputTextValue;
            Object busyFlagValue = composer.rememberedValue();
            if (busyFlagValue == empty) {
                busyFlagValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(busyFlagValue);
            }
            ObservableState busyFlag = (ObservableState) busyFlagValue;
            Object focusValue = composer.rememberedValue();
            // The focus requester comes from NodeHelpers.rememberFocusRequester only while the
            // slot is empty; after that the stored requester is reused, so focus requests keep
            // targeting the same node.
            FocusHandle focusRequester = (FocusHandle) (focusValue == empty
                    ? NodeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusRequestedValue = composer.rememberedValue();
            if (focusRequestedValue == empty) {
                focusRequestedValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(focusRequestedValue);
            }
            ObservableState focusRequested = (ObservableState) focusRequestedValue;
            Object updateInfoValue = composer.rememberedValue();
            if (updateInfoValue == empty) {
                updateInfoValue = StateFactory.newState(null);
                composer.updateRememberedValue(updateInfoValue);
            }
            ObservableState updateInfo = (ObservableState) updateInfoValue;
            // Collects the update checker's state flow into observable state; it feeds both the
            // snapshot given to scaffold and the update tab.
            ObservableState installState = StateFactory.collectState(UpdateChecker.stateFlow, composer);
            UnitValue unit = UnitValue.INSTANCE;
            boolean contextChanged = composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            // The load effect is rebuilt whenever the Context instance changes, so it never holds
            // an outdated Context; it captures the Context and the settings states it is handed.
            if (contextChanged || loadEffect == empty) {
                loadEffect = new LoadSettingsEffect(context, fontSize, textColor, backgroundColor, edgeStyle,
                        textSetting, loadedFlag, dubPreferred, patienceSeconds, autoNextSource, autoStart, updateInfo,
                        null);
                composer.updateRememberedValue(loadEffect);
            }
            // The key is the shared unit instance, which is the same object on every
            // recomposition.
            Effects.launchedEffect(composer, (Callback2) loadEffect, unit);
            Boolean focusKey = (Boolean) focusRequested.getValue();
            // getClass() throws NullPointerException here if the flag was ever set to null, before
            // the value is used as an effect key.
            focusKey.getClass();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusRequested, focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            // Unlike the other effects, this one is keyed by the flag's current value instead of a
            // constant.
            Effects.launchedEffect(composer, (Callback2) focusEffect, focusKey);
            Object[] saveKeys = new Object[0];
            // Non-zero when the isTv slot of dirty reads 32, meaning isTv was reported changed;
            // the tab initializer is then rebuilt with the new flag.
            int tvChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object tabInit = composer.rememberedValue();
            if (tvChanged != 0 || tabInit == empty) {
                tabInit = new TabStateInit(isTv);
                composer.updateRememberedValue(tabInit);
            }
            // The selected tab is a String key, null when no tab is chosen, held in the state
            // returned here; with no keys, the initializer built from isTv is supplied only
            // through the remembered tabInit.
            ObservableState currentTab = (ObservableState) SaveableHelpers.rememberSaveable(saveKeys,
                    (Callback0) tabInit, composer, 0);
            boolean tabChanged = composer.changed(currentTab);
            Object tabEffect = composer.rememberedValue();
            if (tabChanged || tabEffect == empty) {
                // Rebuilt only when the tab state object itself changes, and launched with the
                // constant unit key.
                tabEffect = new TabChangeEffect(currentTab, null);
                composer.updateRememberedValue(tabEffect);
            }
            Effects.launchedEffect(composer, (Callback2) tabEffect, unit);
            // On non-TV devices a back handler is installed and enabled only while a tab key is
            // set (non-null); TV skips it. Both branches open a replace group with a distinct key
            // so the composer can tell the two layouts apart.
            if (!isTv) {
                composer.startReplaceGroup(-1741640658);
                boolean backEnabled = (String) currentTab.getValue() != null;
                boolean backChanged = composer.changed(currentTab);
                Object backAction = composer.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new StateAction(15, currentTab);
                    composer.updateRememberedValue(backAction);
                }
                ComposeHelpers.backHandler(0, 0, composer, (Callback0) backAction, backEnabled);
            } else {
                composer.startReplaceGroup(1836538665);
            }
            // Closes whichever replace group the branch above opened.
            composer.endGroup(false);
            ObservableState accountState = StateFactory.collectState(AccountStore.stateFlow, composer);
            ReadableState profileState = StateFactory.collectState(ProfileStore.stateFlow, composer);
            // SettingsContentLambda captures the scope, Context, focus handles, tab state and
            // every settings state created above, and is wrapped as a composable block that
            // scaffold receives as its content.
            ComposableBlock content = ComposeHelpers.composableLambda(-1186445722,
                    new SettingsContentLambda(isTv, onAccountAction, scope, context, focusManager, focusRequester,
                    currentTab, accountState, loadedFlag, textColor, fontSize, backgroundColor, edgeStyle, busyFlag,
                    textSetting, inputText, dialogFlag, panelFlag, pendingValue, dubPreferred, patienceSeconds,
                    autoNextSource, autoStart, installState, updateInfo), composer);
            String tabValue = (String) currentTab.getValue();
            boolean tabStateChanged = composer.changed(currentTab);
            Object tabSelect = composer.rememberedValue();
            if (tabStateChanged || tabSelect == empty) {
                // The callback scaffold uses to change the tab; it wraps the same tab state and is
                // rebuilt only if that state object changes.
                tabSelect = new StateUpdater(1, currentTab);
                composer.updateRememberedValue(tabSelect);
            }
            // The last argument remaps change bits to scaffold's parameter slots: dirty >> 3 & 0xe
            // moves isTv from bits 4-6 to bits 1-3 (slot 0), dirty << 9 & 0x1c00 moves onBack from
            // bits 1-3 to bits 10-12 (slot 3), dirty << 6 & 0xe000 moves onAccountAction from bits
            // 7-9 to bits 13-15 (slot 4), and 0x6000000 sets bits 25-26 in slot 8, the content
            // argument. For example, isTv reported changed (32) arrives as 4 in slot 0.
            SettingsLayout.scaffold(isTv, tabValue, (Callback1) tabSelect, onBack, onAccountAction,
                    (AccountState) accountState.getValue(), (ProfileState) profileState.getValue(),
                    new SettingsSnapshot((Boolean) loadedFlag.getValue(), ((IntStateImpl) fontSize).getIntValue(),
                    (Boolean) dubPreferred.getValue(), (InstallState) installState.getValue(),
                    (UpdateInfo) updateInfo.getValue()), content, composer,
                    dirty >> 3 & 0xe | 0x6000000 | dirty << 9 & 0x1c00 | dirty << 6 & 0xe000);
            composer.startReplaceGroup(1836538665);
            composer.endGroup(false);
        } else {
            // When skipping, the composer jumps over the group and keeps what it drew last time.
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block is set to rerun this composable with the same
        // arguments and the caller's original changed bits, not the computed dirty value.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsScreenRestart(onBack, isTv, onAccountAction, changed);
        }
    }

    /**
     * Reads through an IntStateImpl cast, so any other IntStateHolder implementation throws
     * ClassCastException.
     */
    public static final int getStateValue(IntStateHolder state) {
        return ((IntStateImpl) state).getIntValue();
    }

    /**
     * Draws the body of the selected settings tab inside a column scope. Each tab key (hesap,
     * davet, profiller, esitleme, ses, altyazi, gelismis, oynatma, iptv, raflar, guncelleme) is
     * tested in turn and its section drawn inside its own replace group; a failed test opens the
     * shared empty group keyed -2126066308 instead, keeping the group sequence aligned whichever
     * tab is active. The oynatma key is tested twice, so that tab's body is split across two
     * blocks with the iptv and raflar tests in between.
     */
    public static final void settingsTabContent(boolean isTv, Callback0 onAccountAction, Scope scope, Context context,
            FocusController focusManager, ObservableState selectedTab, ObservableState accountState,
            ObservableState dubPreferred, IntStateHolder textColor, IntStateHolder fontSize,
            IntStateHolder backgroundColor, IntStateHolder edgeStyle, ObservableState autoNextSource,
            IntStateHolder patienceSeconds, ObservableState autoStart, ObservableState installState,
            ObservableState updateInfo, ColumnScopeRef columnScope, ComposerApi composerRef, int changed) {
        // Only the receiver's slot is compared here; shouldRun is false only when changed & 0x13
        // equals 18 (bits 2 and 16 set, bit 0 clear), and bit 16 can come only from the caller's
        // changed value.
        Checks.requireParam(columnScope, "<this>");
        if ((changed & 6) == 0) {
            changed |= ((UiComposer) composerRef).changed(columnScope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int skipFlag = changed & 1;
        UiComposer composer = (UiComposer) composerRef;
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            // Account tab: a signed-in state shows the account panel; any other state shows an
            // info card whose text depends on whether the account is still loading or the service
            // is unreachable.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "hesap")) {
                composer.startReplaceGroup(-2118098471);
                AccountState account = (AccountState) accountState.getValue();
                if (account instanceof SignedInState) {
                    composer.startReplaceGroup(-2007986726);
                    AccountPanels.accountPanel((SignedInState) account, isTv, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2007985224);
                    InfoCards.infoCard("Hesap",
                            account instanceof AccountLoading ? "Hesap haz\u0131rlan\u0131yor\u2026"
                            : "Hesap hizmetine \u015fu an ula\u015f\u0131lam\u0131yor. \u0130zlemek i\u00e7in hesap gerekmez; favoriler i\u00e7in giri\u015f gerekir.",
                            null, LayoutExtras.ACCOUNT_ICON, composer, 3078, 4);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "davet")) {
                composer.startReplaceGroup(-2007973031);
                AccountState account = (AccountState) accountState.getValue();
                SignedInState signedIn;
                if (account instanceof SignedInState) {
                    signedIn = (SignedInState) account;
                } else {
                    signedIn = null;
                }
                // Invite tab: the invite section appears only for a signed-in, non-guest account;
                // otherwise an empty group with the neighbouring key is opened so the two outcomes
                // stay distinct groups.
                if ((signedIn == null || signedIn.isGuest() ? null : signedIn) == null) {
                    composer.startReplaceGroup(-2117621816);
                } else {
                    composer.startReplaceGroup(-2117621815);
                    ModifierExtras.inviteSection(isTv, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2126066308);
            composer.endReplaceGroup();
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "profiller")) {
                composer.startReplaceGroup(-2007958988);
                // Profiles tab: the whole section is drawn by StateFactory.profilesSection.
                StateFactory.profilesSection(composer, 0);
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Sync tab: the sync panel needs a signed-in, non-guest account, but syncOptions is
            // drawn in every case, getting true as its guest flag when the account is a guest or
            // not signed in at all.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "esitleme")) {
                composer.startReplaceGroup(-2117069519);
                AccountState account = (AccountState) accountState.getValue();
                SignedInState signedIn;
                if (account instanceof SignedInState) {
                    signedIn = (SignedInState) account;
                } else {
                    signedIn = null;
                }
                if (signedIn == null || signedIn.isGuest()) {
                    signedIn = null;
                }
                if (signedIn == null) {
                    composer.startReplaceGroup(-2116904228);
                } else {
                    composer.startReplaceGroup(-2116904227);
                    AccountPanels.syncPanel(signedIn, isTv, composer, 8);
                }
                composer.endReplaceGroup();
                AccountState account2 = (AccountState) accountState.getValue();
                SignedInState signedIn2;
                if (account2 instanceof SignedInState) {
                    signedIn2 = (SignedInState) account2;
                } else {
                    signedIn2 = null;
                }
                SyncHelpers.syncOptions(isTv, signedIn2 != null ? signedIn2.isGuest() : true, onAccountAction, composer,
                        0);
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Sound tab: two selectable rows act as a radio pair over dubPreferred, the first
            // selected when it is false and the second when it is true; their click actions are
            // separate ScopedAction instances with codes 6 and 8.
            boolean soundTab = Checks.equalsSafe(getSelectedTab(selectedTab), "ses");
            HorizontalAlign startAlign = Alignments.startHorizontally;
            VerticalAlign centerVertically = Alignments.centerVertically;
            EmptyMarker empty = ComposerConstants.EMPTY;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (soundTab) {
                composer.startReplaceGroup(-2116326325);
                UiModifier originalBase = Sizes.fillMaxWidth(modifier);
                boolean originalSelected = !(Boolean) dubPreferred.getValue();
                SemanticRole radioRole = new SemanticRole(3);
                // The bitwise | rather than || makes both changedInstance calls run on every pass,
                // so the composer records the scope and the Context each time; the click action is
                // rebuilt when either changes.
                boolean originalChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object originalClick = composer.rememberedValue();
                if (originalChanged || originalClick == empty) {
                    originalClick = new ScopedAction(scope, dubPreferred, context, 6);
                    composer.updateRememberedValue(originalClick);
                }
                UiModifier originalRow = ModifierUtils.selectable(originalBase, originalSelected, radioRole,
                        (Callback0) originalClick);
                HorizontalArrangement startArrangement = Arrangements.start;
                RowPolicy rowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int rowHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope rowLocals = composer.localScope();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, originalRow);
                NodeConstructor rowConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion, composer);
                // A node is created on the first pass and reused afterwards; every createNode or
                // useNode here must be matched by an endNode later, or the node tree and the group
                // structure fall out of step.
                if (composer.isInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, rowPolicy, composer, rowLocals, rowHash), composer,
                        composer, rowModifier);
                // The radio shows the same selection as its row, the negation of dubPreferred.
                Radios.radio(!(Boolean) dubPreferred.getValue(), null, false, null, null, composer, 48);
                float gap = 10;
                UiPieces.spacer(composer, Sizes.width(modifier, gap));
                VerticalArrangement topArrangement = Arrangements.top;
                ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                int columnHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope columnLocals = composer.localScope();
                UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor columnConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyColumnPolicy(composer, columnPolicy, composer, columnLocals, columnHash),
                        composer, composer, columnModifier);
                Texts.text("Orijinal ses + T\u00fcrk\u00e7e altyaz\u0131", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                CompositionLocalKey colorsKey = ColorSchemeLocal.LOCAL;
                long secondaryColor = ((AppColors) composer.consume(colorsKey)).secondaryText();
                CompositionLocalKey typographyKey = TypographyLocal.LOCAL;
                Texts.text("Video orijinal dilinde ba\u015flar, altyaz\u0131 otomatik T\u00fcrk\u00e7e a\u00e7\u0131l\u0131r",
                        null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(typographyKey)).bodySmall(), composer, 6, 0, 131066);
                // The first endNode closes the text column, the second the row for the first audio
                // option.
                composer.endNode();
                composer.endNode();
                UiModifier dubBase = Sizes.fillMaxWidth(modifier);
                boolean dubSelected = (Boolean) dubPreferred.getValue();
                SemanticRole dubRole = new SemanticRole(3);
                boolean dubChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object dubClick = composer.rememberedValue();
                if (dubChanged || dubClick == empty) {
                    dubClick = new ScopedAction(scope, dubPreferred, context, 8);
                    composer.updateRememberedValue(dubClick);
                }
                UiModifier dubRow = ModifierUtils.selectable(dubBase, dubSelected, dubRole, (Callback0) dubClick);
                RowPolicy dubRowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int dubRowHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope dubRowLocals = composer.localScope();
                UiModifier dubRowModifier = ModifierMaterializer.materialize(composer, dubRow);
                NodeConstructor dubRowConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(dubRowConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, dubRowPolicy, composer, dubRowLocals, dubRowHash),
                        composer, composer, dubRowModifier);
                // The second radio reads dubPreferred directly, so exactly one of the two radios
                // is ever selected.
                Radios.radio((Boolean) dubPreferred.getValue(), null, false, null, null, composer, 48);
                UiPieces.spacer(composer, Sizes.width(modifier, gap));
                ColumnPolicy dubColumnPolicy = Columns.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                int dubColumnHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope dubColumnLocals = composer.localScope();
                UiModifier dubColumnModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor dubColumnConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(dubColumnConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyColumnPolicy(composer, dubColumnPolicy, composer, dubColumnLocals,
                        dubColumnHash), composer, composer, dubColumnModifier);
                Texts.text("T\u00fcrk\u00e7e dublaj (\u00f6nce dublajl\u0131 kaynak)", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                Texts.text("Dublajl\u0131 kaynak \u00f6nce denenir, bulamazsa orijinal ses + T\u00fcrk\u00e7e altyaz\u0131ya d\u00f6ner",
                        null, ((AppColors) composer.consume(colorsKey)).secondaryText(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyKey)).bodySmall(),
                        composer, 6, 0, 131066);
                composer.endNode();
                composer.endNode();
                // Trailing gap of 16 below the sound options, drawn only on this tab.
                UiPieces.spacer(composer, Sizes.height(modifier, 16));
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Subtitle tab: a preview box draws a sample line in the current text colour, font
            // size and background, followed by the font-size editor, text-colour chips, background
            // chips, edge options and a note on subtitle timing.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "altyazi")) {
                composer.startReplaceGroup(-2114283611);
                CompositionLocalKey colorsKey = ColorSchemeLocal.LOCAL;
                long secondaryColor = ((AppColors) composer.consume(colorsKey)).secondaryText();
                CompositionLocalKey typographyKey = TypographyLocal.LOCAL;
                Texts.text("\u00d6nizleme a\u015fa\u011f\u0131da; oynat\u0131c\u0131da da ayn\u0131s\u0131 g\u00f6r\u00fcn\u00fcr.",
                        null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(typographyKey)).bodySmall(), composer, 6, 0, 131066);
                float sectionGap = 12;
                UiPieces.spacer(composer, Sizes.height(modifier, sectionGap));
                UiModifier previewArea = Sizes.height(Sizes.fillMaxWidth(modifier), 84);
                long previewColor = UiHelpers.colorOf(4280953393L);
                CompositionLocalKey shapesKey = ShapesLocal.LOCAL;
                UiModifier previewBackground = UiHelpers.background(previewArea, previewColor,
                        ((ShapeSet) composer.consume(shapesKey)).getSmallShape());
                BoxPolicy previewPolicy = Boxes.boxMeasurePolicy(Alignments.boxCenter, false);
                int previewHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope previewLocals = composer.localScope();
                UiModifier previewModifier = ModifierMaterializer.materialize(composer, previewBackground);
                NodeConstructor previewConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion, composer);
                if (composer.isInserting()) {
                    composer.createNode(previewConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, UiNodeSetters.measurePolicySetter(), previewPolicy);
                NodeUpdates.set(composer, UiNodeSetters.localMapSetter(), previewLocals);
                NodeHelpers.finishNode(composer, previewHash, composer, composer, previewModifier);
                // The int states are cast to IntStateImpl once, and these locals are reused for
                // reads below, including inside the chip loops.
                IntStateImpl textColorState = (IntStateImpl) textColor;
                long sampleColor = UiHelpers.colorFromInt(textColorState.getIntValue());
                IntStateImpl fontSizeState = (IntStateImpl) fontSize;
                long sampleSize = SyncHelpers.spOf(fontSizeState.getIntValue());
                IntStateImpl backgroundState = (IntStateImpl) backgroundColor;
                UiModifier sampleBackground = UiHelpers.background(modifier,
                        UiHelpers.colorFromInt(backgroundState.getIntValue()),
                        ((ShapeSet) composer.consume(shapesKey)).cornerShape);
                float chipGap = 10;
                Texts.text("\u00d6rnek altyaz\u0131 sat\u0131r\u0131", LayoutExtras.padding(sampleBackground, chipGap, 3),
                        sampleColor, sampleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262120);
                composer.endNode();
                float largeGap = 14;
                UiPieces.spacer(composer, Sizes.height(modifier, largeGap));
                // editing, both focus requesters and rowFocused are remembered inside this tab's
                // group, so they exist only in the slots belonging to the subtitle section.
                Object editingValue = composer.rememberedValue();
                if (editingValue == empty) {
                    editingValue = StateFactory.newState(Boolean.FALSE);
                    composer.updateRememberedValue(editingValue);
                }
                ObservableState editing = (ObservableState) editingValue;
                Object rowFocusValue = composer.rememberedValue();
                FocusHandle rowFocus = (FocusHandle) (rowFocusValue == empty
                        ? NodeHelpers.rememberFocusRequester(composer) : rowFocusValue);
                Object sliderFocusValue = composer.rememberedValue();
                FocusHandle sliderFocus = (FocusHandle) (sliderFocusValue == empty
                        ? NodeHelpers.rememberFocusRequester(composer) : sliderFocusValue);
                Object rowFocusedValue = composer.rememberedValue();
                if (rowFocusedValue == empty) {
                    rowFocusedValue = StateFactory.newState(Boolean.FALSE);
                    composer.updateRememberedValue(rowFocusedValue);
                }
                ObservableState rowFocused = (ObservableState) rowFocusedValue;
                // On TV the font-size label gains a suffix while editing; elsewhere editing never
                // changes the label.
                Texts.text(StringJoins.joinInt("Punto: ", fontSizeState.getIntValue(),
                        isTv && isStateTrue(editing) ? " (d\u00fczenleniyor)" : ""), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                // The hint line appears only on TV and switches text with the editing flag.
                if (isTv) {
                    composer.startReplaceGroup(-2112617764);
                    Texts.text(isStateTrue(editing) ? "OK ile bitir, \u2191/\u2193 ile sat\u0131rlar aras\u0131 gez"
                            : "OK ile d\u00fczenle", null, ((AppColors) composer.consume(colorsKey)).secondaryText(),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(typographyKey)).bodySmall(), composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-2126066308);
                }
                composer.endReplaceGroup();
                // The font-size row takes focus through rowFocus, records its focus in rowFocused,
                // toggles editing on click, and on TV draws a border of width 2 in a highlight
                // colour while focused (width 0 otherwise).
                UiModifier rowBase = UiHelpers.focusRequester(Sizes.fillMaxWidth(modifier), rowFocus);
                Object focusTracker = composer.rememberedValue();
                if (focusTracker == empty) {
                    focusTracker = new StateUpdater(3, rowFocused);
                    composer.updateRememberedValue(focusTracker);
                }
                UiModifier trackedRow = ModifierUtils.onFocusChanged(rowBase, (Callback1) focusTracker);
                // Key handlers capture isTv, so they are rebuilt when it changes; the preview-key
                // handlers also capture the focus manager and are rebuilt when it changes.
                boolean tvChanged = composer.changedBoolean(isTv);
                Object rowKeyHandler = composer.rememberedValue();
                if (tvChanged || rowKeyHandler == empty) {
                    rowKeyHandler = new EditKeyHandler(isTv, editing, 2);
                    composer.updateRememberedValue(rowKeyHandler);
                }
                UiModifier keyedRow = ModifierExtras.onKeyEvent(trackedRow, (Callback1) rowKeyHandler);
                Object toggleEditingValue = composer.rememberedValue();
                if (toggleEditingValue == empty) {
                    toggleEditingValue = new StateAction(14, editing);
                    composer.updateRememberedValue(toggleEditingValue);
                }
                Callback0 toggleEditing = (Callback0) toggleEditingValue;
                ReadableState rowFocusedState = rowFocused;
                UiModifier borderedRow = ModifierExtras.border(
                        ClickHelpers.clickableWithSource(keyedRow, null, null, isTv, null, toggleEditing, 24),
                        ((Boolean) rowFocusedState.getValue()).booleanValue() && isTv ? (float) 2 : 0,
                        ((Boolean) rowFocusedState.getValue()).booleanValue() && isTv
                        ? UiHelpers.colorOf(4289235967L) : BasicColors.transparent,
                        ((ShapeSet) composer.consume(shapesKey)).getSmallShape());
                boolean previewKeyChanged = composer.changedBoolean(isTv) | composer.changedInstance(focusManager);
                Object previewKeyHandler = composer.rememberedValue();
                ObservableState editingState;
                // editingState ends up as the same editing state on both paths; the assignment in
                // the else branch only supplies it to the constructor.
                if (!previewKeyChanged && previewKeyHandler != empty) {
                    editingState = editing;
                } else {
                    previewKeyHandler = new PreviewKeyHandler(isTv, focusManager, editingState = editing);
                    composer.updateRememberedValue(previewKeyHandler);
                }
                UiModifier sliderRow = LayoutExtras.onPreviewKey(borderedRow, (Callback1) previewKeyHandler);
                BoxPolicy sliderPolicy = Boxes.boxMeasurePolicy(Alignments.boxTopStart, false);
                int sliderHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope sliderLocals = composer.localScope();
                UiModifier sliderModifier = ModifierMaterializer.materialize(composer, sliderRow);
                NodeConstructor sliderConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(sliderConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, UiNodeSetters.measurePolicySetter(), sliderPolicy);
                NodeUpdates.set(composer, UiNodeSetters.localMapSetter(), sliderLocals);
                NodeHelpers.finishNode(composer, sliderHash, composer, composer, sliderModifier);
                float currentFontSize = fontSizeState.getIntValue();
                FloatRange fontRange = RangeUtils.fontSizeRange();
                // On non-TV devices the slider is always enabled; on TV only while editing is
                // true.
                boolean sliderEnabled = !isTv || isStateTrue(editingState);
                UiModifier sliderBase = UiHelpers.focusRequester(Sizes.fillMaxWidth(modifier), sliderFocus);
                boolean sliderTvChanged = composer.changedBoolean(isTv);
                Object sliderKeyHandler = composer.rememberedValue();
                if (sliderTvChanged || sliderKeyHandler == empty) {
                    sliderKeyHandler = new EditKeyHandler(isTv, editingState, 1);
                    composer.updateRememberedValue(sliderKeyHandler);
                }
                UiModifier keyedSlider = ModifierExtras.onKeyEvent(sliderBase, (Callback1) sliderKeyHandler);
                boolean sliderPreviewChanged = composer.changedBoolean(isTv) | composer.changedInstance(focusManager);
                Object sliderPreviewHandler = composer.rememberedValue();
                if (sliderPreviewChanged || sliderPreviewHandler == empty) {
                    sliderPreviewHandler = new FontSizeKeyHandler(isTv, focusManager, editingState, rowFocus);
                    composer.updateRememberedValue(sliderPreviewHandler);
                }
                UiModifier sliderFinal = LayoutExtras.onPreviewKey(keyedSlider, (Callback1) sliderPreviewHandler);
                // fontChange is remembered with no keys because it captures only the fontSize
                // state, whose identity never changes; the ScopedIntAction below also captures
                // scope and Context and is rebuilt when either changes.
                Object fontChangeValue = composer.rememberedValue();
                if (fontChangeValue == empty) {
                    fontChangeValue = new IntSetter(fontSize, 1);
                    composer.updateRememberedValue(fontChangeValue);
                }
                Callback1 fontChange = (Callback1) fontChangeValue;
                boolean commitChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object fontCommit = composer.rememberedValue();
                if (commitChanged || fontCommit == empty) {
                    fontCommit = new ScopedIntAction(scope, context, fontSize, 18);
                    composer.updateRememberedValue(fontCommit);
                }
                Sliders.slider(currentFontSize, fontChange, sliderFinal, sliderEnabled, fontRange, 25,
                        (Callback0) fontCommit, null, null, composer, 196656);
                composer.endNode();
                Boolean editingKey = isStateTrue(editingState);
                Object editFocusEffect = composer.rememberedValue();
                if (editFocusEffect == empty) {
                    editFocusEffect = new EditFocusEffect(editingState, sliderFocus, null);
                    composer.updateRememberedValue(editFocusEffect);
                }
                // Keyed by the editing flag, with the slider's focus requester captured in the
                // effect.
                Effects.launchedEffect(composer, (Callback2) editFocusEffect, editingKey);
                float smallGap = 8;
                UiPieces.spacer(composer, Sizes.height(modifier, smallGap));
                Texts.text("Yaz\u0131 rengi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142);
                float labelGap = 6;
                UiPieces.spacer(composer, Sizes.height(modifier, labelGap));
                SpacedArrangement chipSpacing = Arrangements.spacedBy(chipGap);
                VerticalAlign topAlign = Alignments.top;
                RowPolicy colorRowPolicy = Rows.rowMeasurePolicy(chipSpacing, topAlign, composer, 6);
                int colorRowHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope colorRowLocals = composer.localScope();
                UiModifier colorRowModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor colorRowConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(colorRowConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, colorRowPolicy, composer, colorRowLocals, colorRowHash),
                        composer, composer, colorRowModifier);
                composer.startReplaceGroup(-1696879392);
                // Text-colour chips: each long value is cast to int for comparison, so 4294967295L
                // becomes -1, and a chip is selected when that int equals textColor. Each click
                // action captures the long value, scope and Context and is rebuilt when any of
                // them changes.
                for (LabeledValue entry : (List<LabeledValue>) ModifierUtils.listOf(new LabeledValue[]{
                        UiPieces.labeled(4294967295L, "Beyaz"), UiPieces.labeled(4294305379L, "Sar\u0131"),
                        UiPieces.labeled(4290377418L, "Ye\u015fil"), UiPieces.labeled(4294954172L, "Turuncu")})) {
                    long colorValue = ((Number) entry.first()).longValue();
                    String colorLabel = (String) entry.second();
                    int colorInt = (int) colorValue;
                    boolean isSelected = textColorState.getIntValue() == colorInt;
                    boolean clickChanged = composer.changedLong(colorValue) | composer.changedInstance(scope)
                            | composer.changedInstance(context);
                    Object colorClick = composer.rememberedValue();
                    if (clickChanged || colorClick == empty) {
                        colorClick = new TextColorClick(colorValue, scope, textColor, context);
                        composer.updateRememberedValue(colorClick);
                    }
                    optionItem(colorInt, colorLabel, isSelected, (Callback0) colorClick, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                UiPieces.spacer(composer, Sizes.height(modifier, sectionGap));
                Texts.text("Arka plan", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142);
                UiPieces.spacer(composer, Sizes.height(modifier, labelGap));
                RowPolicy backgroundRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(chipGap), topAlign,
                        composer, 6);
                int backgroundRowHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope backgroundRowLocals = composer.localScope();
                UiModifier backgroundRowModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor backgroundRowConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion,
                        composer);
                if (composer.isInserting()) {
                    composer.createNode(backgroundRowConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, backgroundRowPolicy, composer, backgroundRowLocals,
                        backgroundRowHash), composer, composer, backgroundRowModifier);
                composer.startReplaceGroup(428974459);
                // The background literals mix values that fit in an int (0, 1711276032) with ones
                // that do not, so each entry stays a Number and is compared through intValue();
                // 3858759680L becomes -436207616. changedInstance is applied to the boxed value
                // because its type varies between entries.
                for (LabeledValue entry : (List<LabeledValue>) ModifierUtils.listOf(new LabeledValue[]{
                        UiPieces.labeled(0, "Yok"), UiPieces.labeled(1711276032, "Hafif"),
                        UiPieces.labeled(2566914048L, "Orta"), UiPieces.labeled(3858759680L, "Koyu")})) {
                    Object backgroundValue = entry.first();
                    String backgroundLabel = (String) entry.second();
                    Number number = (Number) backgroundValue;
                    int intValue = number.intValue();
                    boolean isSelected = backgroundState.getIntValue() == number.intValue();
                    boolean clickChanged = composer.changedInstance(backgroundValue) | composer.changedInstance(scope)
                            | composer.changedInstance(context);
                    Object backgroundClick = composer.rememberedValue();
                    if (clickChanged || backgroundClick == empty) {
                        backgroundClick = new BackgroundClick(backgroundValue, scope, backgroundColor, context);
                        composer.updateRememberedValue(backgroundClick);
                    }
                    optionItem(intValue, backgroundLabel, isSelected, (Callback0) backgroundClick, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                UiPieces.spacer(composer, Sizes.height(modifier, sectionGap));
                Texts.text("Kenar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142);
                UiPieces.spacer(composer, Sizes.height(modifier, labelGap));
                // Edge-style options are drawn by an EdgeOptions lambda inside a flow row; the
                // lambda captures scope, Context and edgeStyle.
                LayoutExtras.flowRow(null, Arrangements.spacedBy(smallGap), null, null, 0, 0,
                        ComposeHelpers.composableLambda(-688414622, new EdgeOptions(scope, context, edgeStyle, 3),
                        composer), composer, 1572912, 61);
                UiPieces.spacer(composer, Sizes.height(modifier, largeGap));
                Texts.text("Gecikme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142);
                UiPieces.spacer(composer, Sizes.height(modifier, 2));
                Texts.text("Altyaz\u0131 sesle uyu\u015fmuyorsa oynat\u0131rken altyaz\u0131 men\u00fcs\u00fcnden \"Zamanlamay\u0131 ayarla\"y\u0131 se\u00e7. Ayar yaln\u0131z o film ya da dizi i\u00e7in saklan\u0131r.",
                        null, ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 0, 0, 131066);
                UiPieces.spacer(composer, Sizes.height(modifier, 20));
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Advanced tab: the advanced section followed by playbackExtras, which the playback
            // tab also draws.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "gelismis")) {
                composer.startReplaceGroup(-2106663222);
                ComposeHelpers.advancedSection(context, isTv, composer, 0);
                UiPieces.spacer(composer, Sizes.height(modifier, 12));
                ComposeHelpers.playbackExtras(isTv, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126066308);
                composer.endReplaceGroup();
            }
            Checks.equalsSafe(getSelectedTab(selectedTab), "gelismis");
            composer.startReplaceGroup(-2126066308);
            composer.endReplaceGroup();
            // First playback block: the auto-next switch, the patience chips and playbackExtras;
            // the second block further down adds the card-preview toggle and the auto-start
            // switch.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "oynatma")) {
                composer.startReplaceGroup(-2101496793);
                HorizontalArrangement startArrangement = Arrangements.start;
                RowPolicy autoNextPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int autoNextHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope autoNextLocals = composer.localScope();
                UiModifier autoNextModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor autoNextConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion, composer);
                if (composer.isInserting()) {
                    composer.createNode(autoNextConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, autoNextPolicy, composer, autoNextLocals, autoNextHash),
                        composer, composer, autoNextModifier);
                boolean autoNextChecked = (Boolean) autoNextSource.getValue();
                boolean autoNextChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object autoNextToggle = composer.rememberedValue();
                if (autoNextChanged || autoNextToggle == empty) {
                    autoNextToggle = new PrefSwitchChange(scope, autoNextSource, context, 1);
                    composer.updateRememberedValue(autoNextToggle);
                }
                Switches.toggleSwitch(autoNextChecked, (Callback1) autoNextToggle, null, null, false, null, null,
                        composer, 0);
                UiPieces.spacer(composer, Sizes.width(modifier, 12));
                Texts.text("Kaynak a\u00e7\u0131lmazsa otomatik sonrakini dene", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                composer.endNode();
                UiPieces.spacer(composer, Sizes.height(modifier, 10));
                Texts.text("Elle se\u00e7ilen kayna\u011fa sab\u0131r s\u00fcresi", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                Texts.text("Se\u00e7ti\u011fin kaynak bu s\u00fcrede a\u00e7\u0131lmazsa otomatik olarak en h\u0131zl\u0131 a\u00e7\u0131lana ge\u00e7ilir. \u00d6l\u00e7\u00fcme g\u00f6re 15 sn ayr\u0131m \u00e7izgisi.",
                        null, ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 0, 0, 131066);
                RowPolicy patiencePolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int patienceHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope patienceLocals = composer.localScope();
                UiModifier patienceModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor patienceConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(patienceConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, patiencePolicy, composer, patienceLocals, patienceHash),
                        composer, composer, patienceModifier);
                composer.startReplaceGroup(2069730679);
                // Each chip compares its seconds with patienceSeconds, so a stored value outside
                // 10, 15, 20 and 30 leaves no chip selected. Click actions are keyed on the
                // seconds value plus scope and Context.
                Iterator iterator = ModifierUtils.listOf(new Integer[]{10, 15, 20, 30}).iterator();
                while (iterator.hasNext()) {
                    int seconds = ((Number) iterator.next()).intValue();
                    boolean isSelected = getStateValue(patienceSeconds) == seconds;
                    boolean clickChanged = composer.changedInt(seconds) | composer.changedInstance(scope)
                            | composer.changedInstance(context);
                    Object patienceClick = composer.rememberedValue();
                    if (clickChanged || patienceClick == empty) {
                        patienceClick = new PatienceClick(seconds, scope, patienceSeconds, context, 1);
                        composer.updateRememberedValue(patienceClick);
                    }
                    Chips.chip(isSelected, (Callback0) patienceClick,
                            ComposeHelpers.composableLambda(-458531930, new NumberLabel(seconds, 7), composer), null,
                            false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    UiPieces.spacer(composer, Sizes.width(modifier, 8));
                }
                composer.endReplaceGroup();
                composer.endNode();
                UiPieces.spacer(composer, Sizes.height(modifier, 14));
                ComposeHelpers.playbackExtras(isTv, composer, 0);
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "iptv")) {
                composer.startReplaceGroup(-2007400847);
                // IPTV tab: the section is drawn entirely by Effects.iptvSection.
                Effects.iptvSection(composer, 0);
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "raflar")) {
                composer.startReplaceGroup(-2007398666);
                // Shelves tab: drawn entirely by ShelfSettings.shelvesSection.
                ShelfSettings.shelvesSection(composer, 0);
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Second playback block: the card-preview toggle appears only on TV and only while
            // ClickHelpers.previewsDisabled is false; the auto-start switch always appears.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "oynatma")) {
                composer.startReplaceGroup(-2099660694);
                if (isTv && !ClickHelpers.previewsDisabled) {
                    composer.startReplaceGroup(-2099668661);
                    UiPieces.spacer(composer, Sizes.height(modifier, 10));
                    // The preferences file "oynatici" is opened in private mode (0), and the
                    // toggle state is seeded from key "kartOnizleme", defaulting to true, only
                    // when the state is first remembered.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("oynatici", 0);
                    Object cardPreviewValue = composer.rememberedValue();
                    if (cardPreviewValue == empty) {
                        cardPreviewValue = StateFactory.newState(sharedPreferences.getBoolean("kartOnizleme", true));
                        composer.updateRememberedValue(cardPreviewValue);
                    }
                    ObservableState cardPreview = (ObservableState) cardPreviewValue;
                    RowPolicy previewRowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                            48);
                    int previewRowHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                    LocalScope previewRowLocals = composer.localScope();
                    UiModifier previewRowModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeConstructor previewRowConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion,
                            composer);
                    if (composer.isInserting()) {
                        composer.createNode(previewRowConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeHelpers.finishNode(composer,
                            NodeHelpers.applyRowPolicy(composer, previewRowPolicy, composer, previewRowLocals,
                            previewRowHash), composer, composer, previewRowModifier);
                    boolean previewChecked = getBooleanState(cardPreview);
                    boolean prefsChanged = composer.changedInstance(sharedPreferences);
                    Object previewToggle = composer.rememberedValue();
                    if (prefsChanged || previewToggle == empty) {
                        // PrefToggle with code 16 captures the preferences object and the state,
                        // and is rebuilt when getSharedPreferences returns a different instance.
                        previewToggle = new PrefToggle(16, sharedPreferences, cardPreview);
                        composer.updateRememberedValue(previewToggle);
                    }
                    Switches.toggleSwitch(previewChecked, (Callback1) previewToggle, null, null, false, null, null,
                            composer, 0);
                    UiPieces.spacer(composer, Sizes.width(modifier, 12));
                    ColumnPolicy previewColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, startAlign,
                            composer, 0);
                    int previewColumnHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                    LocalScope previewColumnLocals = composer.localScope();
                    UiModifier previewColumnModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeConstructor previewColumnConstructor = UiNodeSetters.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(previewColumnConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeHelpers.finishNode(composer,
                            NodeHelpers.applyColumnPolicy(composer, previewColumnPolicy, composer, previewColumnLocals,
                            previewColumnHash), composer, composer, previewColumnModifier);
                    Texts.text("Kartta fragman \u00f6nizlemesi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 262142);
                    Texts.text("Bir i\u00e7eri\u011fin \u00fczerinde birka\u00e7 saniye durunca kartta sessiz fragman oynar (en \u00e7ok 30 sn)",
                            null, ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-2126066308);
                }
                composer.endReplaceGroup();
                UiPieces.spacer(composer, Sizes.height(modifier, 10));
                RowPolicy autoStartPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int autoStartHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope autoStartLocals = composer.localScope();
                UiModifier autoStartModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor autoStartConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion, composer);
                if (composer.isInserting()) {
                    composer.createNode(autoStartConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyRowPolicy(composer, autoStartPolicy, composer, autoStartLocals,
                        autoStartHash), composer, composer, autoStartModifier);
                boolean autoStartChecked = (Boolean) autoStart.getValue();
                boolean autoStartChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object autoStartToggle = composer.rememberedValue();
                if (autoStartChanged || autoStartToggle == empty) {
                    autoStartToggle = new PrefSwitchChange(scope, autoStart, context, 2);
                    composer.updateRememberedValue(autoStartToggle);
                }
                Switches.toggleSwitch(autoStartChecked, (Callback1) autoStartToggle, null, null, false, null, null,
                        composer, 0);
                UiPieces.spacer(composer, Sizes.width(modifier, 12));
                ColumnPolicy autoStartColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, startAlign,
                        composer, 0);
                int autoStartColumnHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                LocalScope autoStartColumnLocals = composer.localScope();
                UiModifier autoStartColumnModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor autoStartColumnConstructor = UiNodeSetters.nodeConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(autoStartColumnConstructor);
                } else {
                    composer.useNode();
                }
                NodeHelpers.finishNode(composer,
                        NodeHelpers.applyColumnPolicy(composer, autoStartColumnPolicy, composer,
                        autoStartColumnLocals, autoStartColumnHash), composer, composer, autoStartColumnModifier);
                Texts.text("Kaynak sormadan ba\u015flat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142);
                // The description below the auto-start switch changes with the current autoStart
                // value.
                Texts.text(((Boolean) autoStart.getValue()).booleanValue()
                        ? "Oynat'a bas\u0131nca en iyi kaynakla hemen ba\u015flar"
                        : "Oynat'a bas\u0131nca kaynak listesi a\u00e7\u0131l\u0131r (dublaj/altyaz\u0131 se\u00e7ebilirsin)",
                        null, ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-2126066308);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Update tab: the offered update comes from the install state when it is one of the
            // five variants that carry info; otherwise from updateInfo, kept only if
            // UpdateChecker.isNewer accepts it.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "guncelleme")) {
                composer.startReplaceGroup(-2095785756);
                InstallState state = getInstallState(installState);
                UpdateInfo info;
                if (state instanceof UpdateAvailableState) {
                    info = ((UpdateAvailableState) state).info();
                } else if (state instanceof UpdateDownloadingState) {
                    info = ((UpdateDownloadingState) state).info();
                } else if (state instanceof UpdatePermissionState) {
                    info = ((UpdatePermissionState) state).info();
                } else if (state instanceof UpdateInstallingState) {
                    info = ((UpdateInstallingState) state).info();
                } else if (state instanceof UpdateFailedState) {
                    info = ((UpdateFailedState) state).info();
                } else {
                    info = null;
                }
                if (info == null) {
                    info = getUpdateInfo(updateInfo);
                    if (info != null) {
                        UpdateChecker checker = UpdateChecker.INSTANCE;
                        // init runs before isNewer on every composition that reaches this point.
                        UpdateChecker.init(context);
                        if (!UpdateChecker.isNewer(info)) {
                            info = null;
                        }
                    } else {
                        info = null;
                    }
                }
                if (info != null) {
                    composer.startReplaceGroup(-2095055892);
                    Object focusedValue = composer.rememberedValue();
                    if (focusedValue == empty) {
                        focusedValue = StateFactory.newState(Boolean.FALSE);
                        composer.updateRememberedValue(focusedValue);
                    }
                    ObservableState focused = (ObservableState) focusedValue;
                    String actionLabel;
                    // A downloading state with progress 0 or more shows the progress joined with
                    // "%", a negative progress shows a generic downloading text; the permission
                    // and installing states have their own labels, and every other state shows the
                    // update label.
                    if (state instanceof UpdateDownloadingState) {
                        int progress = ((UpdateDownloadingState) state).progress;
                        actionLabel = progress >= 0 ? StringJoins.suffixInt(progress, "%") : "\u0130ndiriliyor\u2026";
                    } else {
                        actionLabel = state instanceof UpdatePermissionState ? "\u0130zin bekleniyor"
                                : state instanceof UpdateInstallingState ? "Kurulum ekran\u0131nda" : "G\u00fcncelle";
                    }
                    UiModifier cardBase = Sizes.fillMaxWidth(modifier);
                    Object focusTracker = composer.rememberedValue();
                    if (focusTracker == empty) {
                        focusTracker = new StateUpdater(2, focused);
                        composer.updateRememberedValue(focusTracker);
                    }
                    UiModifier trackedCard = ModifierUtils.onFocusChanged(cardBase, (Callback1) focusTracker);
                    boolean infoChanged = composer.changedInstance(info);
                    Object updateClick = composer.rememberedValue();
                    if (infoChanged || updateClick == empty) {
                        updateClick = new UpdateClick(info, 0);
                        composer.updateRememberedValue(updateClick);
                    }
                    // A focused card gets border width 2 and one colour, an unfocused one width 1
                    // and another; the click action captures info and is rebuilt when info
                    // changes.
                    UiModifier borderedCard = ModifierExtras.border(
                            ClickHelpers.clickableWithSource(trackedCard, null, null, false, null,
                            (Callback0) updateClick, 28),
                            ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                            ((Boolean) focused.getValue()).booleanValue() ? UiHelpers.colorOf(4289235967L)
                            : UiHelpers.colorOf(4286340351L),
                            ((ShapeSet) composer.consume(ShapesLocal.LOCAL)).getSmallShape());
                    float cardPadding = 14;
                    UiModifier paddedCard = LayoutExtras.padding(borderedCard, cardPadding, cardPadding);
                    RowPolicy cardPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int cardHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                    LocalScope cardLocals = composer.localScope();
                    UiModifier cardModifier = ModifierMaterializer.materialize(composer, paddedCard);
                    NodeConstructor cardConstructor = NodeHelpers.constructorFor(UiNodeFactory.companion, composer);
                    if (composer.isInserting()) {
                        composer.createNode(cardConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeHelpers.finishNode(composer,
                            NodeHelpers.applyRowPolicy(composer, cardPolicy, composer, cardLocals, cardHash),
                            composer, composer, cardModifier);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    ColumnPolicy textColumnPolicy = Columns.columnMeasurePolicy(Arrangements.top, startAlign,
                            composer, 0);
                    int textColumnHash = NodeHelpers.toKeyHash(KeyHashes.currentKeyHash(composer));
                    LocalScope textColumnLocals = composer.localScope();
                    UiModifier textColumnModifier = ModifierMaterializer.materialize(composer, weight);
                    NodeConstructor textColumnConstructor = UiNodeSetters.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(textColumnConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeHelpers.finishNode(composer,
                            NodeHelpers.applyColumnPolicy(composer, textColumnPolicy, composer, textColumnLocals,
                            textColumnHash), composer, composer, textColumnModifier);
                    Texts.text(StringJoins.joinStrings("G\u00fcncelleme var (v", info.version, ")"), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    String notes = info.notes;
                    // Release notes are optional; the two neighbouring group keys keep the layouts
                    // with and without notes distinct.
                    if (notes == null) {
                        composer.startReplaceGroup(225609205);
                    } else {
                        composer.startReplaceGroup(225609206);
                        Texts.text(notes, null, ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 0, 0,
                                131066);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    Texts.text(actionLabel, null, ((Boolean) focused.getValue()).booleanValue()
                            ? UiHelpers.colorOf(4289235967L) : UiHelpers.colorOf(4286340351L), 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TypeScale) composer.consume(TypographyLocal.LOCAL)).labelLarge(), composer, 0, 0,
                            131066);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-2126066308);
                }
                composer.endReplaceGroup();
                // Status line: a failed state shows its message in the error colour, an up-to-date
                // state shows a confirmation in the success colour, and any other state opens an
                // empty group with its own key.
                if (state instanceof UpdateFailedState) {
                    composer.startReplaceGroup(-2093084013);
                    String message = ((UpdateFailedState) state).message;
                    long errorColor = ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).errorColor;
                    TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall();
                    Texts.text(message, LayoutExtras.paddingEach(modifier, 0.0F, 8, 0.0F, 0.0F, 13), errorColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                            131064);
                    composer.endReplaceGroup();
                } else if (state instanceof UpToDateState) {
                    composer.startReplaceGroup(-2092834432);
                    long successColor = ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).successColor();
                    TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall();
                    Texts.text("\u2713 G\u00fcncel s\u00fcr\u00fcm\u00fc kullan\u0131yorsun (v0.9.3)",
                            LayoutExtras.paddingEach(modifier, 0.0F, 8, 0.0F, 0.0F, 13), successColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2092571366);
                    composer.endReplaceGroup();
                }
                boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object checkClick = composer.rememberedValue();
                if (checkChanged || checkClick == empty) {
                    checkClick = new ScopedAction(scope, context, updateInfo, 7);
                    composer.updateRememberedValue(checkClick);
                }
                // The check button's action, ScopedAction code 7, captures scope, Context and
                // updateInfo and is rebuilt when scope or Context changes.
                ComposeHelpers.button((Callback0) checkClick, null, false, null, null, null, null, null, null,
                        LayoutExtras.UPDATE_BUTTON_CONTENT, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126066308);
                composer.endReplaceGroup();
            }
            Checks.equalsSafe(getSelectedTab(selectedTab), "gelismis");
            composer.startReplaceGroup(-2126066308);
            composer.endReplaceGroup();
            // Bottom of the update tab: a follow card whose text differs on TV, a divider, and the
            // version label.
            if (Checks.equalsSafe(getSelectedTab(selectedTab), "guncelleme")) {
                composer.startReplaceGroup(-2090795190);
                UiPieces.spacer(composer, Sizes.height(modifier, 28));
                String followText = isTv
                        ? "Duyurular ve yeni s\u00fcr\u00fcmler: X'te @exampleapp \u00b7 Telegram'da t.me/exampleapp"
                        : "Duyurular ve yeni s\u00fcr\u00fcmler i\u00e7in.";
                // FollowLinks receives isTv and Context, and its composable block becomes the
                // card's content.
                InfoCards.infoCard("Bizi takip et", followText, null,
                        ComposeHelpers.composableLambda(-1796225471, new FollowLinks(isTv, context, 1), composer),
                        composer, 3078, 4);
                UiPieces.spacer(composer, Sizes.height(modifier, 36));
                ModifierExtras.divider(null, 0.0F, 0L, composer, 0, 7);
                UiPieces.spacer(composer, Sizes.height(modifier, 14));
                // The version label is computed once and remembered with no keys: the installed
                // package's versionName and lastUpdateTime, formatted with the pattern "d MMM yyyy
                // HH:mm" in the Turkish locale. Any Throwable, such as NameNotFoundException,
                // becomes a FailureResult and the label falls back to the bare app name.
                Object versionLabel = composer.rememberedValue();
                if (versionLabel == empty) {
                    Object versionText;
                    try {
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        String installedAt = new SimpleDateFormat("d MMM yyyy HH:mm", new Locale("tr"))
                                .format(new Date(packageInfo.lastUpdateTime));
                        versionText = "exampleapp " + packageInfo.versionName + " \u00b7 kurulum " + installedAt;
                    } catch (Throwable e) {
                        versionText = toFailure(e);
                    }
                    versionLabel = (String) (ResultChecks.isFailure(versionText) ? "exampleapp" : versionText);
                    composer.updateRememberedValue(versionLabel);
                }
                Texts.text((String) versionLabel, null,
                        ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodySmall(), composer, 6, 0, 131066);
                composer.startReplaceGroup(-2126066308);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2126066308);
            }
            composer.endReplaceGroup();
            // Trailing gap of 24 drawn after every tab, including when no tab key matches.
            UiPieces.spacer(composer, Sizes.height(modifier, 24));
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Unboxes the state's value, so a null value throws NullPointerException and a non-Boolean
     * throws ClassCastException.
     */
    public static final boolean getBooleanState(ObservableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Starts an ACTION_VIEW activity for the URL with flag 268435456
     * (Intent.FLAG_ACTIVITY_NEW_TASK), which lets a non-Activity Context launch it. Any Throwable,
     * such as ActivityNotFoundException when nothing handles the link, is caught, so the call
     * never throws and the caller gets no signal of failure.
     */
    public static final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
        } catch (Throwable e) {
            toFailure(e);
        }
    }

    /**
     * Same unboxing as getBooleanState, with the same failures on a null or non-Boolean value.
     */
    public static final boolean isStateTrue(ObservableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Plain casts of state values; a value of the wrong type throws ClassCastException at the call
     * site.
     */
    public static final UpdateInfo getUpdateInfo(ObservableState state) {
        return (UpdateInfo) state.getValue();
    }

    public static final InstallState getInstallState(ObservableState state) {
        return (InstallState) state.getValue();
    }

    public static final String getSelectedTab(ObservableState state) {
        return (String) state.getValue();
    }

    // Scrollbar extent for a recycler list: item count or pixel span of the visible children
    public static int computeScrollExtent(RecyclerScrollState state, LayoutOrientationHelper helper, View startChild,
            View endChild, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled) {
        // All three scrollbar helpers return 0 unless layoutManager.u() is non-zero, the state has
        // items and both edge children exist. Without smooth scrolling the extent counts the
        // positions between the two children: e.C values 3 and 7 give |3 - 7| + 1 = 5.
        if (layoutManager.u() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(androidx.recyclerview.widget.e.C(startChild)
                        - androidx.recyclerview.widget.e.C(endChild)) + 1;
            }
            // With smooth scrolling the extent is the pixel span from the start child's decorated
            // start to the end child's decorated end, capped at helper.totalSpace(); a span of 700
            // against a total of 600 gives 600.
            int extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild);
            return Math.min(helper.totalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scroll offset for the same inputs. itemsBefore counts positions ahead of the visible range:
     * the smaller e.C value normally, or itemCount - larger - 1 when reversed, never below 0; with
     * 20 items and values 3 and 7 that is 3, or 12 when reversed.
     */
    public static int computeScrollOffset(RecyclerScrollState state, LayoutOrientationHelper helper, View startChild,
            View endChild, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled,
            boolean reverseLayout) {
        if (layoutManager.u() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(androidx.recyclerview.widget.e.C(startChild),
                    androidx.recyclerview.widget.e.C(endChild));
            int maxPosition = Math.max(androidx.recyclerview.widget.e.C(startChild),
                    androidx.recyclerview.widget.e.C(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Smooth mode scales itemsBefore by the average pixels per visible position and adds
            // how far the start child sits before the padded start edge: a span of 500 over 5
            // positions is 100 each, so 3 items give 300, and a start child at -40 with padding 0
            // adds 40, for 340.
            return Math.round(itemsBefore * ((float) Math.abs(helper.decoratedEnd(endChild)
                    - helper.decoratedStart(startChild))
                    / (Math.abs(androidx.recyclerview.widget.e.C(startChild)
                    - androidx.recyclerview.widget.e.C(endChild)) + 1))
                    + (helper.startAfterPadding() - helper.decoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scroll range is itemCount without smooth scrolling; otherwise the average pixels per visible
     * position times itemCount, truncated to int, so 500 / 5 × 20 = 2000. Extent, offset and range
     * share units within each mode, so the bar's size and position agree.
     */
    public static int computeScrollRange(RecyclerScrollState state, LayoutOrientationHelper helper, View startChild,
            View endChild, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.u() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.itemCount();
            }
            return (int) ((float) (helper.decoratedEnd(endChild) - helper.decoratedStart(startChild))
                    / (Math.abs(androidx.recyclerview.widget.e.C(startChild)
                    - androidx.recyclerview.widget.e.C(endChild)) + 1)
                    * state.itemCount());
        }
        return 0;
    }

    /**
     * The null check through Checks.requireParam runs before the wrapper is created.
     */
    public static final FailureResult toFailure(Throwable exception) {
        Checks.requireParam(exception, "exception");
        return new FailureResult(exception);
    }

    public static final boolean isIntEqual(int value, int other) {
        return value == other;
    }

    public static final boolean areIntsEqual(int value, int other) {
        return value == other;
    }

    /**
     * Builds the volume-off vector icon on the first call and caches it in volumeOffCache, so
     * later calls return the same instance. Its coordinates lie within 0..24 and form four closed
     * subpaths with a solid black fill.
     */
    public static final VectorIcon getVolumeOffIcon() {
        VectorIcon cached = AppSupport.volumeOffCache;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int fillType = PathFillTypes.defaultFillType;
        SolidBrush fill = new SolidBrush(BasicColors.black);
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(16.5F, 12.0F);
        path.relativeCurveTo(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
        path.verticalLineToRelative(2.21F);
        path.lineToRelative(2.45F, 2.45F);
        path.relativeCurveTo(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
        path.close();
        path.moveTo(19.0F, 12.0F);
        path.relativeCurveTo(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
        path.lineToRelative(1.51F, 1.51F);
        path.curveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
        path.relativeCurveTo(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
        path.verticalLineToRelative(2.06F);
        path.relativeCurveTo(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
        path.close();
        path.moveTo(4.27F, 3.0F);
        path.lineTo(3.0F, 4.27F);
        path.lineTo(7.73F, 9.0F);
        path.lineTo(3.0F, 9.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(5.0F, 5.0F);
        path.verticalLineToRelative(-6.73F);
        path.lineToRelative(4.25F, 4.25F);
        path.relativeCurveTo(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
        path.verticalLineToRelative(2.06F);
        path.relativeCurveTo(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
        path.lineTo(19.73F, 21.0F);
        path.lineTo(21.0F, 19.73F);
        path.lineToRelative(-9.0F, -9.0F);
        path.lineTo(4.27F, 3.0F);
        path.close();
        path.moveTo(12.0F, 4.0F);
        path.lineTo(9.91F, 6.09F);
        path.lineTo(12.0F, 8.18F);
        path.lineTo(12.0F, 4.0F);
        path.close();
        // The nodes are added only after all four subpaths are recorded, so they form one path
        // drawn with a single fill.
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
        return AppSupport.volumeOffCache = builder.build();
    }

    /**
     * On API 24 and later this defers to UserManagerHelper; below that it returns true
     * unconditionally.
     */
    public static boolean isUserUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return UserManagerHelper.isUserUnlocked(context);
        }
        return true;
    }

    /**
     * A new holder starting at 0.
     */
    public static final LongStateHolder createLongState() {
        return new LongStateHolder(0L);
    }

    // Reports the cursor rectangle of a focused text field to the active input session
    public static void notifyFocusedRect(EditorValue value, TextLayoutDelegate textDelegate,
            TextLayoutOutput layoutResult, PositionedLayout coordinates, InputSession session, boolean hasFocus,
            OffsetTranslator offsetMapping) {
        // Nothing is reported while the field lacks focus.
        if (!hasFocus) {
            return;
        }
        // The larger end of the selection, mapped through offsetMapping into transformed-text
        // offsets, is treated as the cursor position.
        int offset = offsetMapping.originalToTransformed(TextRanges.max(value.selection));
        String emptyText = TextMeasureDefaults.emptyText;
        Bounds bounds;
        // Inside the text the cursor rectangle at that offset is used; at the end of non-empty
        // text, where offset equals the length, the previous offset is used, so text "abc" with
        // the cursor at 3 uses offset 2. Empty text at offset 0 gets a synthetic rectangle of
        // width 1 whose height is the low 32 bits of the default measured size.
        if (offset < layoutResult.layoutInput.text.content.length()) {
            bounds = layoutResult.cursorRect(offset);
        } else if (offset != 0) {
            offset--;
            bounds = layoutResult.cursorRect(offset);
        } else {
            FontResolver fontResolver = textDelegate.fontResolver;
            DensityInfo density = textDelegate.density;
            long size = TextMeasureDefaults.measureDefaultSize(textDelegate.style, fontResolver, density);
            bounds = new Bounds(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
        }
        float left = bounds.left;
        // Positions are packed as two floats in one long, x's raw bits in the high half and y's in
        // the low half; the 0xffffffffL mask stops a negative y's sign bits from overwriting x.
        // localToScreen takes and returns this packing.
        long leftBits = Float.floatToRawIntBits(left);
        float top = bounds.top;
        long screenOffset = coordinates.localToScreen(leftBits << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        float screenX = Float.intBitsToFloat((int) (screenOffset >> 32));
        float screenY = Float.intBitsToFloat((int) (screenOffset & 0xffffffffL));
        long screenXBits = Float.floatToRawIntBits(screenX);
        long packedOffset = Float.floatToRawIntBits(screenY) & 0xffffffffL | screenXBits << 32;
        // The size is packed the same way, width high and height low, before it is combined with
        // the screen offset into screen bounds.
        float width = bounds.right - left;
        float height = bounds.bottom - top;
        Bounds screenBounds = BoundsFactory.fromOffsetAndSize(packedOffset,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
        // The platform is notified only while this session is still the service's current one, so
        // a session replaced in the meantime sends nothing.
        if (Checks.equalsSafe((InputSession) session.service.currentSession.get(), session)) {
            session.platformService.notifyFocusedRect(screenBounds);
        }
    }

    /**
     * On API 26 and later the platform tooltip is set through TooltipApi26. Below that, a pending
     * handler for this view is cleared first; empty or null text then hides an active tooltip for
     * this view, removes the long-click and hover listeners and makes the view not long-clickable,
     * while any other text creates a TooltipHelper for the view. That helper is not kept here, so
     * everything it sets up must happen in its constructor.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
        } else {
            TooltipHelper pending = TooltipHelper.pendingHandler;
            if (pending != null && pending.anchor == view) {
                TooltipHelper.setPendingHandler(null);
            }
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHelper active = TooltipHelper.activeHandler;
                if (active != null && active.anchor == view) {
                    active.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new TooltipHelper(view, tooltipText);
            }
        }
    }

    /**
     * Does nothing for any value that is not a FailureResult; for a failure it throws the stored
     * exception itself. The catch passes the throw to rethrow, whose unchecked generic cast lets
     * checked exceptions escape without being declared or wrapped.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof FailureResult) {
                throw ((FailureResult) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bytes needed to hold one field element: the bit length of p - 1 rounded up to whole bytes,
     * so P-256 gives (256 + 7) / 8 = 32 and P-521 gives (521 + 7) / 8 = 66.
     */
    public static int getFieldSizeInBytes(EllipticCurve curve) throws GeneralSecurityException {
        return (EllipticCurveUtil.getModulus(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
    }

    /**
     * Lower-case hex, two characters per byte. Masking with 0xff turns -1 into 255, so it encodes
     * as "ff" instead of indexing with a negative value, and 0x0a encodes as "0a"; an empty array
     * gives an empty string.
     */
    public static String hexEncode(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value / 16));
            builder.append("0123456789abcdef".charAt(value % 16));
        }
        return builder.toString();
    }

    // Solves y^2 = x^3 + ax + b mod p and returns the root with the requested parity
    public static BigInteger computeY(BigInteger x, boolean odd, EllipticCurve curve) throws GeneralSecurityException {
        // The curve's field prime; all arithmetic below is mod p.
        BigInteger p = EllipticCurveUtil.getModulus(curve);
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // Horner form: ((x·x + a)·x + b) mod p equals x^3 + ax + b mod p.
        BigInteger rhs = x.multiply(x).add(a).multiply(x).add(b).mod(p);
        if (p.signum() != 1) {
            throw new InvalidAlgorithmParameterException("p must be positive");
        }
        BigInteger value = rhs.mod(p);
        BigInteger root = BigInteger.ZERO;
        // A zero right-hand side has root zero, whose negation is also zero, so either parity
        // returns 0.
        if (!value.equals(root)) {
            // Bits 0 and 1 both set means p ≡ 3 (mod 4), where value^((p + 1) / 4) is a root
            // whenever one exists; with p = 7 and value 2 that gives 2^2 = 4, and 4^2 = 16 ≡ 2.
            if (p.testBit(0) && p.testBit(1)) {
                // p = 3 mod 4: root is value^((p + 1) / 4)
                root = value.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
            } else if (p.testBit(0) && !p.testBit(1)) {
                // p = 1 mod 4: Cipolla's algorithm
                root = BigInteger.ONE;
                // exponent is (p - 1) / 2 for Euler's criterion: d^exponent is 1 for a non-zero
                // square and p - 1 for a non-square when p is prime.
                BigInteger exponent = p.subtract(root).shiftRight(1);
                int tries = 0;
                BigInteger discriminant;
                BigInteger coefficient;
                // Tries t = 1, 2, … (kept in root) until d = t^2 - value is a non-square; d = 0
                // means t is already a root, which returns at once with the requested parity. With
                // p = 13 and value 10, t = 1 gives d = 4, a square, and t = 2 gives d = 7, where
                // 7^6 ≡ 12 = p - 1, so the search stops.
                while (true) {
                    discriminant = root.multiply(root).subtract(value).mod(p);
                    if (discriminant.equals(BigInteger.ZERO)) {
                        return odd != root.testBit(0) ? p.subtract(root).mod(p) : root;
                    }
                    BigInteger legendre = discriminant.modPow(exponent, p);
                    coefficient = BigInteger.ONE;
                    if (legendre.add(coefficient).equals(p)) {
                        break;
                    }
                    // For a prime p no result other than 1 or p - 1 can occur, so any other value
                    // rejects p; after 128 rejected candidates a probabilistic primality test with
                    // certainty 80 also runs.
                    if (!legendre.equals(coefficient)) {
                        throw new InvalidAlgorithmParameterException("p is not prime");
                    }
                    root = root.add(coefficient);
                    if (++tries == 128 && !p.isProbablePrime(80)) {
                        throw new InvalidAlgorithmParameterException("p is not prime");
                    }
                }
                // Raises t + √d to (p + 1) / 2 in the field extended by √d, tracking the value as
                // sequence + coefficient·√d. Starting from t + 1·√d already accounts for the top
                // bit, so the loop begins at bitLength - 2.
                BigInteger power = p.add(coefficient).shiftRight(1);
                int bit = power.bitLength() - 2;
                BigInteger sequence = root;
                for (; bit >= 0; bit--) {
                    BigInteger product = sequence.multiply(coefficient);
                    // Squaring: (s + c√d)^2 = (s^2 + c^2·d) + 2sc·√d; product holds s·c taken
                    // before s is overwritten.
                    sequence = sequence.multiply(sequence)
                            .add(coefficient.multiply(coefficient).mod(p).multiply(discriminant)).mod(p);
                    coefficient = product.add(product).mod(p);
                    if (power.testBit(bit)) {
                        // For a set bit, multiply by t + √d: (s + c√d)(t + √d) = (st + cd) + (ct +
                        // s)√d; nextSequence holds the new s until c has been updated from the old
                        // one.
                        BigInteger nextSequence = sequence.multiply(root).add(coefficient.multiply(discriminant))
                                .mod(p);
                        coefficient = root.multiply(coefficient).add(sequence).mod(p);
                        sequence = nextSequence;
                    }
                }
                // At this power the √d part drops out, leaving the square root in sequence.
                root = sequence;
            } else {
                root = null;
            }
            // Final check that root squared equals value, so a value with no square root fails
            // here in every branch that produced a candidate.
            if (root != null && root.multiply(root).mod(p).compareTo(value) != 0) {
                throw new GeneralSecurityException("Could not find a modular square root");
            }
        }
        // p is odd, so p - root has the opposite parity; the root is negated only when its low bit
        // disagrees with odd. With p = 7, value 2 and root 4, odd = true returns 3 and odd = false
        // returns 4.
        return odd != root.testBit(0) ? p.subtract(root).mod(p) : root;
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, leave a method
     * that declares only T; the return type lets callers write throw rethrow(e), although the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
