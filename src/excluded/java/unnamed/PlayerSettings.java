/*
 * Gathers several independent helpers behind one abstract class: lookups that turn HPKE KDF, AEAD
 * and KEM identifiers into primitive objects, a blocking JSON POST whose outcome goes to a
 * ResponseCallback, and result helpers built around ErrorResult. getRecaptchaToken chains Firebase
 * Auth and reCAPTCHA tasks and uses the abstract requestToken as its fallback source. Most of the
 * code is Jetpack Compose UI. settingsScreen lays out a Turkish-language settings page whose
 * remembered states are shared between swatches, chips, sliders and switches, and swatchOption
 * draws one selectable color tile. The rest are small accessors for those states plus geometry,
 * menu, fling and platform helpers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Subclasses supply the four abstract hooks, and of them only requestToken is called in this
 * class, from the fallback branch of getRecaptchaToken. Every other member is static except
 * getRecaptchaToken, so most helpers are used without an instance.
 */
public abstract class PlayerSettings {

  /**
   * getRecaptchaToken calls this with a null site key when no enabled token holder exists. The
   * returned Task is chained with continueWithTask, so it must not be null.
   */
  public abstract Task requestToken(String siteKey);

  public abstract String encode(byte[] input, int inputLen, int outMaxLen) throws ByteEncodingException;

  public abstract int transform(String input, byte[] out, int outOffset, int inputLen);

  public abstract int process(byte[] input, int offset, int inputLen);

  /**
   * Maps a KDF identifier to a StringSplitStrategyImpl named after the matching HMAC algorithm.
   * Every supported id passes the same second argument 8, so only the name differs; for example
   * HKDF_SHA384 yields "HmacSha384".
   */
  public static StringSplitStrategyImpl hpkeKdf(HpkeKdfId kdfId) {
    if (kdfId == HpkeKdfId.HKDF_SHA256) {
      return new StringSplitStrategyImpl("HmacSha256", 8);
    } else if (kdfId == HpkeKdfId.HKDF_SHA384) {
      return new StringSplitStrategyImpl("HmacSha384", 8);
    } else if (kdfId == HpkeKdfId.HKDF_SHA512) {
      return new StringSplitStrategyImpl("HmacSha512", 8);
    } else {
      // Any other identifier ends here, including null, because null matches none of the ==
      // checks. Callers get an IllegalArgumentException, never a default primitive.
      throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }
  }

  /**
   * Chooses the AEAD object for an identifier. The sizes 16 and 32 given to SizedAead are the
   * AES-128 and AES-256 key lengths in bytes. The declared exception can only come from the
   * constructors called in the branches.
   */
  public static HpkeAeadCipher hpkeAead(HpkeAeadId aeadId) throws InvalidAlgorithmParameterException {
    if (aeadId == HpkeAeadId.AES_128_GCM) {
      return new SizedAead(16);
    } else if (aeadId == HpkeAeadId.AES_256_GCM) {
      return new SizedAead(32);
    } else if (aeadId == HpkeAeadId.CHACHA20) {
      return new GcmAead(0);
    } else {
      // As in the other lookups, an unknown or null identifier ends with IllegalArgumentException.
      throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }
  }

  /**
   * Builds the KEM for an identifier. The Curve25519 case wraps an HMAC-SHA256 strategy, built the
   * same way hpkeKdf builds HKDF_SHA256. The three NIST curves go through EcKemFactory with the
   * matching EcCurve constant.
   */
  public static KemPrimitive hpkeKem(HpkeKemId kemId) throws GeneralSecurityException {
    if (kemId == HpkeKemId.CURVE_25519) {
      return new HmacKemPrimitive(new StringSplitStrategyImpl("HmacSha256", 8));
    } else if (kemId == HpkeKemId.P256) {
      return EcKemFactory.create(EcCurve.NIST_P256);
    } else if (kemId == HpkeKemId.P384) {
      return EcKemFactory.create(EcCurve.NIST_P384);
    } else if (kemId == HpkeKemId.P521) {
      return EcKemFactory.create(EcCurve.NIST_P521);
    } else {
      // Null or unknown KEM ids fail here. The declared GeneralSecurityException can only arise
      // from the factory or constructor calls above, not from this branch.
      throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }
  }

  /**
   * Sends payload.body() as a JSON POST to targetUrl and reports the result through callback.
   * Success and HTTP error statuses go through readResponse; transport failures are caught here
   * and passed to onError. It runs on the calling thread and blocks for up to the connect and read
   * timeouts, so it must not run on Android's main thread. prepareRequest receives the configured
   * connection before the body is written.
   */
  public static void postJson(String targetUrl, JsonPayload payload, ResponseCallback callback, ResponseParser parser, EventQueue prepareRequest) {
    try {
      ParcelHelper.checkNotNull(payload);
      HttpURLConnection conn = (HttpURLConnection) new URL(targetUrl).openConnection();
      conn.setDoOutput(true);
      // The body is taken once and reused for both the length and the write, so a payload whose
      // body() changes between calls cannot make them disagree.
      String body = payload.body();
      // Fixed-length mode needs the byte count, not the character count. In a multi-byte charset a
      // body containing "ü" is longer in bytes than in chars, so data.length is used for both the
      // declared length and the write.
      byte[] data = body.getBytes(Charset.defaultCharset());
      // Declaring the exact length up front makes the connection stream the body with a
      // Content-Length header instead of buffering it. This must happen before the output stream
      // is opened.
      conn.setFixedLengthStreamingMode(data.length);
      conn.setRequestProperty("Content-Type", "application/json");
      // Connecting may take up to 10 s and each read up to 60 s. When either limit runs out, a
      // SocketTimeoutException is reported as "TIMEOUT".
      conn.setConnectTimeout(10000);
      conn.setReadTimeout(60000);
      // The hook runs after the defaults above, so any header or timeout it sets replaces them. It
      // runs before getOutputStream, after which request properties can no longer be changed.
      prepareRequest.configure(conn);
      // The buffer is sized to the whole body, so the single write below fills it exactly once.
      // Closing the stream in try-with-resources finishes the request body before the response is
      // read.
      try (OutputStream os = new BufferedOutputStream(conn.getOutputStream(), data.length)) {
        os.write(data, 0, data.length);
      }
      // readResponse catches its own I/O and parse errors and disconnects the connection itself.
      readResponse(conn, callback, parser);
    } catch (UnknownHostException ex) {
      callback.onError("<<Network Error>>");
    } catch (SocketTimeoutException ex) {
      callback.onError("TIMEOUT");
    } catch (IOException | JSONException | NullPointerException ex) {
      // getMessage can return null for some exceptions, so callbacks must accept a null error
      // text.
      callback.onError(ex.getMessage());
    }
  }

  /**
   * Reads the whole response body as UTF-8 text and dispatches it. A 2xx status goes through
   * JsonResponses.parseResponse with the given parser and then to onSuccess; any other status goes
   * through JsonResponses.errorMessage to onError. It can also be called on its own with a
   * connection that is ready to report a response, and its finally block disconnects that
   * connection in every case.
   */
  public static void readResponse(HttpURLConnection conn, ResponseCallback cb, ResponseParser parser) {
    try {
      int code = conn.getResponseCode();
      // 200 through 299 count as success, so 204 is handled as success while 404 or 500 take the
      // error path.
      boolean ok = code >= 200 && code < 300;
      // On error statuses HttpURLConnection throws from getInputStream, so the body of a failed
      // call is read from the error stream.
      InputStream stream = ok ? conn.getInputStream() : conn.getErrorStream();
      StringBuilder buf = new StringBuilder();
      try (BufferedReader br = new BufferedReader(
              new InputStreamReader(stream, StandardCharsets.UTF_8))) {
        String line;
        // readLine drops line terminators, so a body split over three lines as "{", "\"a\":1" and
        // "}" reaches the parser as "{\"a\":1}". The text passed on never contains newlines.
        while ((line = br.readLine()) != null) {
          buf.append(line);
        }
      }
      String body = buf.toString();

      if (!ok) {
        cb.onError(JsonResponses.errorMessage(body));
      } else {
        cb.onSuccess(JsonResponses.parseResponse(body, parser));
      }
    } catch (SocketTimeoutException ex) {
      cb.onError("TIMEOUT");
    } catch (IOException | ResponseParseException ex) {
      // Parse failures from parseResponse are reported the same way as I/O errors, by message
      // only.
      cb.onError(ex.getMessage());
    } finally {
      // This runs after the callback has returned, so callbacks must not keep using conn.
      conn.disconnect();
    }
  }

  /**
   * Throws the exception held by an ErrorResult. Any other value returns normally, including null,
   * since instanceof is false for null.
   */
  public static final void throwIfFailure(Object obj) {
    try {
      if (obj instanceof ErrorResult ? true : false) {
        // Whatever this throws is caught just below and passed unchanged through rethrow, so a
        // checked exception escapes without a throws clause. A null exception field makes this
        // statement throw NullPointerException, which travels the same way.
        throw ((ErrorResult) obj).exception;
      }
    } catch (Throwable thrown) {
      // rethrow never returns. The throw keyword only tells Java that this statement does not
      // complete normally.
      throw rethrow(thrown);
    }
  }

  /**
   * Produces a reCAPTCHA token Task for the given key and action. If Firebase Auth exposes a token
   * holder whose state reports enabled, the token is fetched from that holder and passed through
   * cs and then a ResultHolder2. Otherwise requestToken(null) supplies the first Task, and a
   * ResultHolder2 carrying the auth object, key, action and cs handles the rest. Both paths return
   * the tail of a continueWithTask chain, so the returned Task completes only after its
   * continuations have run.
   */
  public Task getRecaptchaToken(FirebaseAuth firebaseAuth, String str, RecaptchaAction recaptchaAction) {
    // One CharSplitStrategy linked to this instance serves both paths. On the ready path it is
    // chained directly; on the fallback path it is stored in fallbackHolder.
    CharSplitStrategy cs = new CharSplitStrategy(13);
    cs.owner = this;

    Task task;
    // A null holder skips straight to the fallback path below.
    AuthTokenHolder authTokenHolder = firebaseAuth.f();
    boolean ready = false;
    if (authTokenHolder != null) {
      // The state is read under the holder's lock, but fetchToken is called after the lock is
      // released, so the state can change between the check and the fetch.
      synchronized (authTokenHolder.lock) {
        TokenState tokenState = (TokenState) authTokenHolder.state;
        if (tokenState != null) {
          ready = tokenState.isEnabled();
        }
      }
      // ready stays false when the state is null or reports not enabled, and either case leads to
      // the fallback.
      if (ready) {
        task = authTokenHolder.fetchToken(str, Boolean.FALSE, recaptchaAction);
        ResultHolder2 rh2 = new ResultHolder2(str, authTokenHolder, recaptchaAction, cs, 23);
        // cs runs on the fetched token task first, then rh2, which also holds the key, the holder,
        // the action and cs.
        return task.continueWithTask(cs).continueWithTask(rh2);
      }
    }

    // The abstract hook is called here with a null site key.
    task = requestToken(null);
    // Unlike rh2, this holder is built with only the number. Its action, auth, key and
    // continuation are assigned one by one, all before it is chained.
    ResultHolder2 fallbackHolder = new ResultHolder2(22);
    fallbackHolder.action = recaptchaAction;
    fallbackHolder.auth = firebaseAuth;
    fallbackHolder.key = str;
    fallbackHolder.continuation = cs;
    return task.continueWithTask(fallbackHolder);
  }

  /**
   * Compose UI for one selectable swatch: a column holding a 46-unit framed tile, a 34-unit square
   * filled with rgb inside it, a 4-unit gap and the name label underneath. The frame is thicker
   * when selected or when the pressed state is set, and a click runs onClick. changed carries
   * caller change flags, three bits per parameter in the order rgb, name, selected, onClick, which
   * are merged into dirty before the body runs.
   */
  public static final void swatchOption(int rgb, String name, boolean selected, Action onClick, Composer composer, int changed) {
    ComposerImpl comp = (ComposerImpl) composer;
    comp.startRestartGroup(1180694423);
    int dirty;
    // A zero slot means the caller gave no verdict, so the composer is asked: 4 marks the value as
    // changed and 2 as unchanged. For example, changed 0 with a new rgb gives dirty 4. The name,
    // selected and onClick slots use 16/32, 128/256 and 1024/2048 in the same way.
    if ((changed & 6) == 0) {
      dirty = (comp.changed(rgb) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= comp.changed(name) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= comp.changed(selected) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= comp.changedInstance(onClick) ? 2048 : 1024;
    }
    // 1170 is 2+16+128+1024, every slot reporting unchanged, and 1171 adds the lowest bit. The
    // second argument is therefore false only when all four arguments are unchanged and the lowest
    // bit of changed is clear. For example, dirty 1170 gives false, while 1172 (rgb changed) gives
    // 1168 after masking and so true. The else branch skips to the group end.
    if (comp.S(dirty & 1, (dirty & 1171) != 1170)) {
      // pressed starts false on the first composition and is then kept in this slot across later
      // passes.
      Object pressedSlot = comp.rememberedValue();
      EmptyMarker emptyMarker = Defaults2.EMPTY;
      if (pressedSlot == emptyMarker) {
        pressedSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(pressedSlot);
      }
      MutableState2 pressed = (MutableState2) pressedSlot;
      HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
      ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
      LayoutMeasure columnMeasure = Layouts.column(Arrangements.top, centerHorizontally, comp, 48);
      long columnKey = comp.T;
      // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For example,
      // a key whose halves are 3 and 5 gives 3 ^ 5 = 6.
      int columnHash = (int) (columnKey ^ columnKey >>> 32);
      PersistentLocalMap columnLocals = comp.l();
      Modifier columnModifier = ComposeFactory.materialize(comp, modifierBase);
      NodeFactory factory = NodeSetters.factory;
      // The node is created on first insertion and reused on later passes. In both cases the
      // setters below push the measure policy, locals, key hash and modifier onto it, in that
      // order.
      comp.startReusableNode();
      if (comp.inserting) {
        comp.createNode(factory);
      } else {
        comp.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
      // The measure policy and locals are set before the key hash is applied, and the modifier
      // comes last, matching the order the box node below follows.
      DataStoreUtils.set(comp, setMeasurePolicy, columnMeasure);
      NodeSetter setLocalMap = NodeSetters.setLocalMap;
      DataStoreUtils.set(comp, setLocalMap, columnLocals);
      Integer hashValue = columnHash;
      NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
      DataStoreUtils.set(comp, setKeyHash, hashValue);
      NodeUpdater applyHash = NodeSetters.applyHash;
      DataStoreUtils.apply(comp, applyHash);
      NodeSetter setModifier = NodeSetters.setModifier;
      DataStoreUtils.set(comp, setModifier, columnModifier);
      // The outer tile is fixed at 46 units; the inner square drawn later leaves (46 − 34) / 2 = 6
      // units on each side.
      Modifier swatchSize = SizeModifiers.size(modifierBase, 46);
      Object focusSlot = comp.rememberedValue();
      if (focusSlot == emptyMarker) {
        // Remembered once and bound to pressed, this handler is attached through onFocusChanged
        // below, so focus events are what this swatch ties to pressed.
        focusSlot = new SwitchingAction(9, pressed);
        comp.updateRememberedValue(focusSlot);
      }
      Modifier ClickModifier = ComposeHelpers.onFocusChanged(swatchSize, (ValueAction) focusSlot);
      // The border is 3 units wide when selected or pressed is true, and 1 unit otherwise.
      float width = (selected || ((Boolean) pressed.getValue()).booleanValue()) ? 3 : 1;
      // Color priority: pressed outranks selected, and the third value is used when neither is
      // true. A swatch that is both selected and pressed shows the pressed color.
      long focusColor = ((Boolean) pressed.getValue()).booleanValue() ? MathUtils.colorOf(4289235967L) : selected ? MathUtils.colorOf(4286340351L) : MathUtils.argbColor(872415231);
      CompositionLocalKey shapeLocal = ShapeLocals.LOCAL;
      // Border and background both use the small shape from ShapeLocals, so the fill and the frame
      // share one outline.
      Modifier framed = MathUtils.background(ModifierFactory.border(ClickModifier, width, focusColor, ((ShapeSet) comp.consume(shapeLocal)).smallShape), MathUtils.colorOf(4282006082L), ((ShapeSet) comp.consume(shapeLocal)).smallShape);
      // 7168 (1024+2048+4096) masks the onClick slot, and a value of 2048 means onClick was
      // reported changed. In that case the click wrapper is rebuilt around the new lambda;
      // otherwise the remembered one is kept.
      boolean clickChanged = (dirty & 7168) == 2048;
      Object clickSlot = comp.rememberedValue();
      if (clickChanged || clickSlot == emptyMarker) {
        clickSlot = new InvokeAction(onClick, 24);
        comp.updateRememberedValue(clickSlot);
      }
      // Clicks go to the remembered InvokeAction that wraps onClick.
      Modifier ClickModifier2 = ContentButton.clickable(framed, false, null, (Action) clickSlot, 15);
      // The tile is a centered box, so the inner square sits in the middle of the frame.
      BoxMeasure boxMeasure = BoxCombinator.measurePolicy(Alignments.center, false);
      long boxKey = comp.T;
      int boxHash = (int) (boxKey ^ boxKey >>> 32);
      PersistentLocalMap boxLocals = comp.l();
      Modifier boxModifier = ComposeFactory.materialize(comp, ClickModifier2);
      comp.startReusableNode();
      if (comp.inserting) {
        comp.createNode(factory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, setMeasurePolicy, boxMeasure);
      DataStoreUtils.set(comp, setLocalMap, boxLocals);
      // The same key-hash step as for the column above, done through a helper that takes the
      // setter and the updater together.
      UrlBuilder.setCompositeHash(boxHash, comp, setKeyHash, comp, applyHash);
      DataStoreUtils.set(comp, setModifier, boxModifier);
      // The inner square is filled with argbColor(rgb), the same conversion used for the
      // unselected border color, and uses the small shape.
      BoxCombinator.box(MathUtils.background(SizeModifiers.size(modifierBase, 34), MathUtils.argbColor(rgb), ((ShapeSet) comp.consume(shapeLocal)).smallShape), comp, 0);
      comp.p(true);
      // A 4-unit gap separates the tile from its label.
      Spacing.space(comp, SizeModifiers.height(modifierBase, 4));
      // dirty >> 3 moves the name slot into the first slot position for the text call. For
      // example, a changed name gives 32, 32 >> 3 = 4, and & 14 keeps just that slot's bits.
      TextComposable.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) comp.consume(TextStyleLocals.LOCAL)).labelStyle,
              comp, dirty >> 3 & 14, 0, 131070);
      comp.p(true);
    } else {
      comp.skipToGroupEnd();
    }
    // A non-null scope receives a renderer holding the same five arguments, so the swatch can be
    // drawn again later without its caller. It passes the caller's changed, not dirty.
    ScopeUpdate t1Var = comp.endRestartGroup();
    if (t1Var != null) {
      t1Var.block = new ContentRenderer2(rgb, name, selected, onClick, changed);
    }
  }

  /**
   * Compose UI for the settings page, laid out as one scrolling column with 24 units of padding.
   * Each setting lives in a remembered state that is shared by the control showing it and the
   * action changing it; a Saver3 effect receives the context together with most of those states.
   * leafTv switches on remote-control behaviour: edit-mode gating and hint texts for the two
   * sliders, visible focus borders on their rows, and the card-preview switch. changed carries
   * caller flags, onBack in the 2/4 slot and leafTv in the 16/32 slot, merged into dirty.
   */
  public static final void settingsScreen(Action onBack, boolean leafTv, Composer composer, int changed) {
    ArgChecks.checkNotNullParam(onBack, "onBack");
    ComposerImpl comp = (ComposerImpl) composer;
    comp.startRestartGroup(404417741);
    int withBack;
    if ((changed & 6) == 0) {
      withBack = (comp.changedInstance(onBack) ? 4 : 2) | changed;
    } else {
      withBack = changed;
    }
    // Uses the same three-bit scheme as swatchOption: onBack reports 2 or 4 and leafTv 16 or 32. A
    // slot the caller has already set is kept as given.
    int dirty = (changed & 48) == 0 ? withBack | (comp.changed(leafTv) ? 32 : 16) : withBack;
    // 18 is 2+16, both slots unchanged, and 19 adds the lowest bit. The second argument is false
    // only when both arguments are unchanged and that bit is clear. For example, dirty 18 gives
    // false, and dirty 34 (leafTv changed) gives 2 after masking and so true.
    if (comp.S(dirty & 1, (dirty & 19) != 18)) {
      // The Android Context comes from the composition locals and is used for preference access,
      // the package lookup and every saving action below.
      Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.b());
      Object scopeSlot = comp.rememberedValue();
      EmptyMarker emptyMarker = Defaults2.EMPTY;
      if (scopeSlot == emptyMarker) {
        scopeSlot = SectionHost.rememberScope(comp);
        comp.updateRememberedValue(scopeSlot);
      }
      UiScope scope = (UiScope) scopeSlot;
      FocusNavigator navHostController = (FocusNavigator) comp.consume(LocalsHolder.focusLocal());
      // Every setting uses the same remember-or-create pattern. The slot is read, and only while
      // it still holds the empty marker is a new state created and stored. The initial values
      // therefore apply on the first composition only, and later passes reuse the stored states.
      Object favoriteActorSlot = comp.rememberedValue();
      String emptySuffix = "";
      if (favoriteActorSlot == emptyMarker) {
        // favoriteActor starts as an empty string. Nothing on this page reads it directly; it is
        // handed to Saver3.
        favoriteActorSlot = MutableStateFactory.create("");
        comp.updateRememberedValue(favoriteActorSlot);
      }
      MutableState2 favoriteActor$delegate = (MutableState2) favoriteActorSlot;
      Object favoriteSlot = comp.rememberedValue();
      if (favoriteSlot == emptyMarker) {
        // favorite backs both audio-policy switches below. The first switch shows its negation and
        // the second its value, so the two always display opposite states.
        favoriteSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(favoriteSlot);
      }
      MutableState2 favorite$delegate = (MutableState2) favoriteSlot;
      Object autoNextSlot = comp.rememberedValue();
      if (autoNextSlot == emptyMarker) {
        // Auto-next starts enabled, so its switch is drawn on until the state changes.
        autoNextSlot = MutableStateFactory.create(Boolean.TRUE);
        comp.updateRememberedValue(autoNextSlot);
      }
      MutableState2 autoNextSource$delegate = (MutableState2) autoNextSlot;
      Object autoNextSecsSlot = comp.rememberedValue();
      if (autoNextSecsSlot == emptyMarker) {
        // 15 is one of the patience chips (10, 15, 20, 30), so the 15 s chip starts selected.
        autoNextSecsSlot = DataStoreUtils.intState(15);
        comp.updateRememberedValue(autoNextSecsSlot);
      }
      IntStateHolder autoNextSourceSecs$delegate = (IntStateHolder) autoNextSecsSlot;
      Object skipIntroSlot = comp.rememberedValue();
      if (skipIntroSlot == emptyMarker) {
        skipIntroSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(skipIntroSlot);
      }
      MutableState2 skipIntro$delegate = (MutableState2) skipIntroSlot;
      Object seekPreviewSlot = comp.rememberedValue();
      if (seekPreviewSlot == emptyMarker) {
        // seekPreviewSeen is read nowhere else on this page; it is only handed to Saver3.
        seekPreviewSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(seekPreviewSlot);
      }
      MutableState2 seekPreviewSeen$delegate = (MutableState2) seekPreviewSlot;
      Object syncOffsetSlot = comp.rememberedValue();
      if (syncOffsetSlot == emptyMarker) {
        // syncOffsetMs drives the "Punto:" label, the sample text size and the 14–40 slider, so
        // this 22 falls inside that slider range.
        syncOffsetSlot = DataStoreUtils.intState(22);
        comp.updateRememberedValue(syncOffsetSlot);
      }
      IntStateHolder syncOffsetMs$delegate = (IntStateHolder) syncOffsetSlot;
      Object subtitleColorSlot = comp.rememberedValue();
      if (subtitleColorSlot == emptyMarker) {
        // The text color is compared with each swatch after its long is cast to int. The first
        // option, 4294967295L, casts to -1, so this initial value selects the first color swatch.
        subtitleColorSlot = DataStoreUtils.intState(-1);
        comp.updateRememberedValue(subtitleColorSlot);
      }
      IntStateHolder subtitleColor$delegate = (IntStateHolder) subtitleColorSlot;
      Object subtitleBgSlot = comp.rememberedValue();
      if (subtitleBgSlot == emptyMarker) {
        // 2566914048L, the third background option, casts to this same int (2566914048 −
        // 4294967296 = −1728053248), so the third background swatch starts selected.
        subtitleBgSlot = DataStoreUtils.intState(-1728053248);
        comp.updateRememberedValue(subtitleBgSlot);
      }
      IntStateHolder subtitleBg$delegate = (IntStateHolder) subtitleBgSlot;
      Object subtitleEdgeSlot = comp.rememberedValue();
      if (subtitleEdgeSlot == emptyMarker) {
        // Used as a zero-based index into EdgeStyles.LABELS, so 2 selects the chip for the third
        // label.
        subtitleEdgeSlot = DataStoreUtils.intState(2);
        comp.updateRememberedValue(subtitleEdgeSlot);
      }
      IntStateHolder subtitleEdge$delegate = (IntStateHolder) subtitleEdgeSlot;
      Object networkSlot = comp.rememberedValue();
      if (networkSlot == emptyMarker) {
        // network holds the subtitle delay in milliseconds. A value of 0 makes the label read
        // "Gecikme: yok" (none).
        networkSlot = DataStoreUtils.intState(0);
        comp.updateRememberedValue(networkSlot);
      }
      IntStateHolder network$delegate = (IntStateHolder) networkSlot;
      Object profileSlot = comp.rememberedValue();
      if (profileSlot == emptyMarker) {
        profileSlot = MutableStateFactory.create(null);
        comp.updateRememberedValue(profileSlot);
      }
      MutableState2 profile$delegate = (MutableState2) profileSlot;
      Object commentsSlot = comp.rememberedValue();
      if (commentsSlot == emptyMarker) {
        commentsSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(commentsSlot);
      }
      MutableState2 commentsEnabled$delegate = (MutableState2) commentsSlot;
      Object pinSlot = comp.rememberedValue();
      if (pinSlot == emptyMarker) {
        pinSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(pinSlot);
      }
      MutableState2 pin$delegate = (MutableState2) pinSlot;
      Object userNameSlot = comp.rememberedValue();
      if (userNameSlot == emptyMarker) {
        userNameSlot = MutableStateFactory.create("");
        comp.updateRememberedValue(userNameSlot);
      }
      MutableState2 userName$delegate = (MutableState2) userNameSlot;
      Object guestSlot = comp.rememberedValue();
      if (guestSlot == emptyMarker) {
        guestSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(guestSlot);
      }
      MutableState2 isGuest$delegate = (MutableState2) guestSlot;
      Object screenFocusSlot = comp.rememberedValue();
      // A focus requester for the whole screen: the stored slot is reused if present, and
      // otherwise UrlBuilder.rememberFocusRequester provides one. FocusRequestEffect receives it
      // together with focusUpdate.
      CoroutineScopeHolder screenFocus = (CoroutineScopeHolder) (screenFocusSlot == emptyMarker ? UrlBuilder.rememberFocusRequester(comp) : screenFocusSlot);
      Object focusUpdateSlot = comp.rememberedValue();
      if (focusUpdateSlot == emptyMarker) {
        focusUpdateSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(focusUpdateSlot);
      }
      MutableState2 focusUpdate = (MutableState2) focusUpdateSlot;
      Object updateInfoSlot = comp.rememberedValue();
      if (updateInfoSlot == emptyMarker) {
        updateInfoSlot = MutableStateFactory.create(null);
        comp.updateRememberedValue(updateInfoSlot);
      }
      MutableState2 updateInfo$delegate = (MutableState2) updateInfoSlot;
      UpdateManager updateManager = UpdateManager.INSTANCE;
      // Update progress is collected from UpdateManager's flow as state and read through
      // currentUpdateState in the update section.
      MutableState2 updateState$delegate = MutableStateFactory.collectAsState(UpdateManager.stateFlow(), comp);
      NoValue unit = NoValue.INSTANCE;
      boolean contextChanged = comp.changedInstance(context);
      Object loadSlot = comp.rememberedValue();
      if (contextChanged || loadSlot == emptyMarker) {
        // Rebuilt when the context instance changes. It receives the context, twelve of the states
        // above and a null last argument.
        loadSlot = new Saver3(context, syncOffsetMs$delegate, subtitleColor$delegate, subtitleBg$delegate, subtitleEdge$delegate, network$delegate, favoriteActor$delegate, favorite$delegate, autoNextSource$delegate, autoNextSourceSecs$delegate, skipIntro$delegate, seekPreviewSeen$delegate, updateInfo$delegate, null);
        comp.updateRememberedValue(loadSlot);
      }
      // The effect is keyed on the constant NoValue.INSTANCE, so its key never differs between
      // passes.
      SectionHost.launchEffect(comp, (EffectBlock) loadSlot, unit);
      // The focus effect is keyed on the current focusUpdate value, so each new value of that flag
      // is a new key.
      Boolean focusRequested = (Boolean) focusUpdate.getValue();
      Object focusEffectSlot = comp.rememberedValue();
      if (focusEffectSlot == emptyMarker) {
        focusEffectSlot = new FocusRequestEffect(focusUpdate, screenFocus, null);
        comp.updateRememberedValue(focusEffectSlot);
      }
      SectionHost.launchEffect(comp, (EffectBlock) focusEffectSlot, focusRequested);
      ModifierCompanion aVar = ModifierCompanion.INSTANCE;
      // Everything below sits in one column that fills the screen, scrolls vertically and then
      // gets 24 units of padding on every side.
      Modifier h0 = SectionHost.verticalScroll(SizeModifiers.fillMaxSize(aVar), SectionHost.rememberScroll(comp), 14);
      float screenPadding = 24;
      Modifier j = ModifierFactory.padding(h0, screenPadding);
      VerticalArrangement c2 = Arrangements.top;
      HorizontalAlign w0 = Alignments.start;
      LayoutMeasure mainMeasure = Layouts.column(c2, w0, comp, 0);
      // Every node from here on follows the same steps: key hash from compositeKeyHash, create or
      // reuse the node, then set the measure policy and locals, and finish with the hash and the
      // modifier.
      int mainHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap mainLocals = comp.z();
      Modifier mainModifier = ComposeFactory.materialize(comp, j);
      NodeFactory mainFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(mainFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), mainMeasure);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), mainLocals);
      StringUtils2.finishNode(comp, mainHash, comp, comp, mainModifier);
      VerticalAlign center = Alignments.centerVertically;
      HorizontalArrangement vertical = Arrangements.start;
      RowMeasure headerMeasure = RowLayouts.row(vertical, center, comp, 48);
      int headerHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap headerLocals = comp.z();
      Modifier headerModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory headerFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(headerFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, headerMeasure, comp, headerLocals, headerHash), comp, comp, headerModifier);
      // dirty & 14 passes onBack's change bits, combined with the fixed flag 1572864, to the top
      // bar that receives onBack and the back icon.
      ListFactory.topBar(onBack, null, false, null, null, null, Utils.backIcon, comp, dirty & 14 | 1572864, 62);
      // The title "Ayarlar" (Settings) sits next to the back control in the header row.
      TextComposable.text("Ayarlar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).titleStyle(), comp,
              6, 0, 131070);
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, screenPadding));
      AccountRepository accounts = AccountRepository.INSTANCE;
      // The account state is collected once and read twice: here to pick the card, and again below
      // for the allowed flag.
      StateValue dataStoreUtils = MutableStateFactory.collectAsState(AccountRepository.state, comp);
      AccountState d2 = (AccountState) dataStoreUtils.getValue();
      // The two branches open distinct group keys, so the composer keeps the ready-account card
      // and the fallback card apart.
      if (d2 instanceof AccountReady) {
        comp.a0(-1742075125);
        ContentButton.accountCard((AccountReady) d2, leafTv, comp, dirty & 112 | 8);
        comp.s();
      } else {
        comp.a0(-1742073636);
        // The fallback card separates loading ("account is being prepared") from every other
        // non-ready state ("account service unreachable; all features work without an account").
        InfoCards.card("Hesap",
                d2 instanceof AccountLoading ? "Hesap hazırlanıyor…"
                : "Hesap hizmetine şu an ulaşılamıyor. Uygulamanın tüm özellikleri hesapsız da açık.",
                null, Utils.accountIcon, comp, 3078, 4);
        comp.s();
      }
      // The key 1822747819 is opened and closed empty at several points in this method, including
      // the else branches of the conditional sections.
      comp.a0(1822747819);
      comp.s();
      float sectionGap = 16;
      Spacing.space(comp, SizeModifiers.height(aVar, sectionGap));
      // SettingsParts.section draws its own block between two 16-unit gaps.
      SettingsParts.section(comp, 0);
      Spacing.space(comp, SizeModifiers.height(aVar, sectionGap));
      AccountState d3 = (AccountState) dataStoreUtils.getValue();
      AccountReady readyAccount;
      if (d3 instanceof AccountReady) {
        readyAccount = (AccountReady) d3;
      } else {
        readyAccount = null;
      }
      // allowed comes from the ready account and defaults to true without one. dirty >> 3 & 14
      // moves leafTv's 16/32 bits into the first slot; for example 32 becomes 4.
      ToggleSections.render(leafTv, readyAccount != null ? readyAccount.allowed : true, comp, dirty >> 3 & 14);
      float groupGap = 28;
      Spacing.space(comp, SizeModifiers.height(aVar, groupGap));
      comp.a0(1822747819);
      comp.s();
      TextComposable.text("Ses Politikası", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              Utils.textStyles(comp).headingStyle(), comp, 6, 0, 131070);
      RowMeasure voiceMeasure = RowLayouts.row(vertical, center, comp, 48);
      int voiceHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap voiceLocals = comp.z();
      Modifier voiceModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory voiceFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(voiceFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, voiceMeasure, comp, voiceLocals, voiceHash), comp, comp, voiceModifier);
      // This switch is labelled "source-language audio + Turkish subtitles (recommended)" and is
      // on when favorite is false.
      boolean b3 = !(Boolean) favorite$delegate.getValue();
      // The bitwise | runs both changedInstance checks on every pass, so the composer calls keep
      // the same order whatever the first result is. The action is rebuilt when scope or context
      // changes.
      boolean A2 = comp.changedInstance(scope) | comp.changedInstance(context);
      Object voiceSlot = comp.rememberedValue();
      if (A2 || voiceSlot == emptyMarker) {
        // This is variant 1 of SettingAction. The dubbing switch below uses variant 3 on the same
        // favorite state, and the update check uses variant 2 with a different argument order.
        voiceSlot = new SettingAction(scope, favorite$delegate, context, 1);
        comp.updateRememberedValue(voiceSlot);
      }
      ToggleSwitch.render(b3, (Action) voiceSlot, null, false, null, null, comp, 0);
      LayoutMeasure voiceTextMeasure = Layouts.column(c2, w0, comp, 0);
      int voiceTextHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap voiceTextLocals = comp.z();
      Modifier voiceTextModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory voiceTextFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(voiceTextFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), voiceTextMeasure);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), voiceTextLocals);
      StringUtils2.finishNode(comp, voiceTextHash, comp, comp, voiceTextModifier);
      TextComposable.text("Orijinal ses + Türkçe altyazı (önerilen)", null, 0L, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, null, comp, 6, 0, 262142);
      TextComposable.text("Video orijinal dilinde başlar, altyazı otomatik Türkçe açılır",
              null, Utils.colors(comp).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).bodyStyle(),
              comp, 6, 0, 131066);
      comp.endNode();
      comp.endNode();
      RowMeasure dubMeasure = RowLayouts.row(vertical, center, comp, 48);
      int dubHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap dubLocals = comp.z();
      Modifier dubModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory dubFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(dubFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, dubMeasure, comp, dubLocals, dubHash), comp, comp, dubModifier);
      // The Turkish-dubbing-priority switch shows favorite directly, the inverse of the switch
      // above.
      boolean b4 = (Boolean) favorite$delegate.getValue();
      boolean A3 = comp.changedInstance(scope) | comp.changedInstance(context);
      Object dubSlot = comp.rememberedValue();
      if (A3 || dubSlot == emptyMarker) {
        dubSlot = new SettingAction(scope, favorite$delegate, context, 3);
        comp.updateRememberedValue(dubSlot);
      }
      ToggleSwitch.render(b4, (Action) dubSlot, null, false, null, null, comp, 0);
      LayoutMeasure dubTextMeasure = Layouts.column(c2, w0, comp, 0);
      int dubTextHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap dubTextLocals = comp.z();
      Modifier dubTextModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory dubTextFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(dubTextFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), dubTextMeasure);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), dubTextLocals);
      StringUtils2.finishNode(comp, dubTextHash, comp, comp, dubTextModifier);
      TextComposable.text("Türkçe dublaj önceliği", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
              false, 0, 0, null, null, comp, 6, 0, 262142);
      TextComposable.text("Dublaj kaynak önce denenir, bulamazsa orijinale döner", null, Utils.colors(comp).secondary(), 0L, null, null,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).bodyStyle(), comp, 6, 0, 131066);
      comp.endNode();
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, groupGap));
      TextComposable.text("Altyazı görünümü", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
              false, 0, 0, null, Utils.textStyles(comp).headingStyle(), comp, 6, 0, 131070);
      float smallGap = 4;
      Spacing.space(comp, SizeModifiers.height(aVar, smallGap));
      TextComposable.text("Önizleme aşağıda; oynatıcıda da aynısı görünür.",
              null, Utils.colors(comp).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).bodyStyle(),
              comp, 6, 0, 131066);
      float itemGap = 12;
      Spacing.space(comp, SizeModifiers.height(aVar, itemGap));
      // The preview strip is full width and 84 units high with the medium shape. The sample line
      // inside reads the current color, size and background states.
      Modifier previewArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(aVar), 84);
      long previewColor = MathUtils.colorOf(4280953393L);
      CompositionLocalKey shapeLocal = ShapeLocals.LOCAL;
      Modifier k = MathUtils.background(previewArea, previewColor, ((ShapeSet) comp.consume(shapeLocal)).mediumShape());
      BoxMeasure a2 = BoxCombinator.measurePolicy(Alignments.center, false);
      int previewHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap previewLocals = comp.z();
      Modifier modifier7 = ComposeFactory.materialize(comp, k);
      NodeFactory previewFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(previewFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), a2);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), previewLocals);
      StringUtils2.finishNode(comp, previewHash, comp, comp, modifier7);
      // The IntStateHolder states are cast to IntStateImpl to read plain ints, so a holder of
      // another type would throw ClassCastException.
      IntStateImpl textColorState = (IntStateImpl) subtitleColor$delegate;
      long sampleColor = MathUtils.argbColor(textColorState.getIntValue());
      IntStateImpl fontSizeState = (IntStateImpl) syncOffsetMs$delegate;
      // The sample font size comes from syncOffsetMs and is turned into a text unit by
      // Objects2.textUnit.
      long sampleSize = Objects2.textUnit(fontSizeState.getIntValue());
      IntStateImpl backgroundState = (IntStateImpl) subtitleBg$delegate;
      Modifier sampleBackground = MathUtils.background(aVar, MathUtils.argbColor(backgroundState.getIntValue()), ((ShapeSet) comp.consume(shapeLocal)).smallShape);
      float rowSpacing = 10;
      // paddingHV adds 10 and 3 units around the sample text, inside its own background.
      TextComposable.text("Örnek altyazı satırı", ModifierFactory.paddingHV(sampleBackground, rowSpacing, 3), sampleColor, sampleSize, null, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, null, comp, 6, 0, 262120);
      comp.endNode();
      float mediumGap = 14;
      Spacing.space(comp, SizeModifiers.height(aVar, mediumGap));
      // Font-size editing uses four states: focused, the edit flag read by isFontSizeEditing; two
      // focus requesters, one for the row and one for the slider; and winding, which drives the
      // focus border.
      Object fontEditingSlot = comp.rememberedValue();
      if (fontEditingSlot == emptyMarker) {
        fontEditingSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(fontEditingSlot);
      }
      MutableState2 focused = (MutableState2) fontEditingSlot;
      Object fontFocusSlot = comp.rememberedValue();
      CoroutineScopeHolder subEditFocus = (CoroutineScopeHolder) (fontFocusSlot == emptyMarker ? UrlBuilder.rememberFocusRequester(comp) : fontFocusSlot);
      Object sliderFocusSlot = comp.rememberedValue();
      CoroutineScopeHolder subFx = (CoroutineScopeHolder) (sliderFocusSlot == emptyMarker ? UrlBuilder.rememberFocusRequester(comp) : sliderFocusSlot);
      Object windingSlot = comp.rememberedValue();
      if (windingSlot == emptyMarker) {
        windingSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(windingSlot);
      }
      MutableState2 winding = (MutableState2) windingSlot;
      // For example, size 22 on TV while editing reads "Punto: 22 (düzenleniyor)". In every other
      // case the suffix is the empty string.
      TextComposable.text(TextJoin.join("Punto: ", fontSizeState.getIntValue(), leafTv && isFontSizeEditing(focused) ? " (düzenleniyor)" : emptySuffix), null, 0L, 0L, null, null, null,
              0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 262142);
      // On TV a hint line appears: "OK to finish, ↑/↓ to move between rows" while editing, and "OK
      // to edit" otherwise. Other devices get the empty group.
      if (leafTv) {
        comp.a0(1839346955);
        TextComposable.text(isFontSizeEditing(focused) ? "OK ile bitir, ↑/↓ ile satırlar arası gez" : "OK ile düzenle",
                null, Utils.colors(comp).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Utils.textStyles(comp).bodyStyle(), comp, 0, 0, 131066);
      } else {
        comp.a0(1822747819);
      }
      comp.s();
      // The row takes subEditFocus, the same requester that EditExitKeys receives further down.
      Modifier fontRow = ArgChecks.focusRequester(SizeModifiers.fillMaxWidth(aVar), subEditFocus);
      Object fontFocusChangeSlot = comp.rememberedValue();
      if (fontFocusChangeSlot == emptyMarker) {
        // The row's focus-change handler is bound to winding, which sets the border width and
        // color below.
        fontFocusChangeSlot = new SwitchingAction(8, winding);
        comp.updateRememberedValue(fontFocusChangeSlot);
      }
      Modifier fontFocusAware = ComposeHelpers.onFocusChanged(fontRow, (ValueAction) fontFocusChangeSlot);
      int leafBits = dirty & 112;
      StateValue windingValue = winding;
      // leafBits == 32 means the caller reported leafTv as changed. The key handlers capture
      // leafTv, so they are rebuilt in that case.
      boolean fontKeyChanged = leafBits == 32;
      Object fontKeySlot = comp.rememberedValue();
      if (fontKeyChanged || fontKeySlot == emptyMarker) {
        fontKeySlot = new EditKeyFilter(leafTv, focused, 1);
        comp.updateRememberedValue(fontKeySlot);
      }
      Modifier fontKeys = ComposerAccess.onPreviewKey(fontFocusAware, (ValueAction) fontKeySlot);
      Object fontToggleSlot = comp.rememberedValue();
      if (fontToggleSlot == emptyMarker) {
        fontToggleSlot = new MapAction(16, focused);
        comp.updateRememberedValue(fontToggleSlot);
      }
      // Clicks run the MapAction bound to focused, and leafTv is also passed to the clickable
      // helper.
      Modifier focus = ContentButton.clickableWithSource(fontKeys, null, null, leafTv, null, (Action) fontToggleSlot, 24);
      // On TV, when winding is true, the row gets a 2-unit border in the focus color. Otherwise it
      // gets width 0 and a transparent color.
      float scale = ((Boolean) windingValue.getValue()).booleanValue() && leafTv ? 2 : 0;
      long borderColor;
      if ((Boolean) windingValue.getValue() && leafTv) {
        borderColor = MathUtils.colorOf(4289235967L);
      } else {
        int transparentId = ColorConstants.TRANSPARENT_ID;
        borderColor = ColorDefaults.transparent();
      }
      Modifier keyOK = ModifierFactory.border(focus, scale, borderColor, ((ShapeSet) comp.consume(shapeLocal)).mediumShape());
      boolean leafChanged = leafBits == 32;
      // Rebuilt when the navigator instance or leafTv changes. It holds leafTv, the navigator and
      // the edit flag.
      boolean fontNavChanged = comp.changedInstance(navHostController) | leafChanged;
      Object fontNavSlot = comp.rememberedValue();
      if (fontNavChanged || fontNavSlot == emptyMarker) {
        fontNavSlot = new EditKeyToggle(leafTv, navHostController, focused, 0);
        comp.updateRememberedValue(fontNavSlot);
      }
      Modifier focusChain = ModifierFactory.onKey(keyOK, (ValueAction) fontNavSlot);
      BoxAlign topStart = Alignments.topStart;
      // A top-start box holds the slider so that the border modifiers above frame it.
      BoxMeasure c6 = BoxCombinator.measurePolicy(topStart, false);
      int fontBoxHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap fontBoxLocals = comp.z();
      Modifier modifier8 = ComposeFactory.materialize(comp, focusChain);
      NodeFactory fontBoxFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(fontBoxFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), c6);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), fontBoxLocals);
      StringUtils2.finishNode(comp, fontBoxHash, comp, comp, modifier8);
      // The slider value is the current font size as a float.
      float text = fontSizeState.getIntValue();
      // The slider covers font sizes 14 to 40.
      Spec range = new Spec(14.0F, 40.0F);
      // Off TV the slider is always enabled. On TV it is enabled only while the edit flag is set.
      boolean enabled = !leafTv || isFontSizeEditing(focused);
      Modifier focusGameScaleFix4 = ArgChecks.focusRequester(SizeModifiers.fillMaxWidth(aVar), subFx);
      boolean sliderKeyChanged = leafBits == 32;
      Object sliderKeySlot = comp.rememberedValue();
      if (sliderKeyChanged || sliderKeySlot == emptyMarker) {
        sliderKeySlot = new EditKeyFilter(leafTv, focused, 4);
        comp.updateRememberedValue(sliderKeySlot);
      }
      Modifier sliderKeys = ComposerAccess.onPreviewKey(focusGameScaleFix4, (ValueAction) sliderKeySlot);
      // The bitwise | keeps the changedInstance call running on every pass, even when leafBits
      // already settles the result.
      boolean sliderNavChanged = leafBits == 32 | comp.changedInstance(navHostController);
      Object sliderNavSlot = comp.rememberedValue();
      if (sliderNavChanged || sliderNavSlot == emptyMarker) {
        // Unlike the row's key toggle, the exit-key handler also holds subEditFocus, the requester
        // of the surrounding row.
        EditExitKeys exitKeys = new EditExitKeys(leafTv, navHostController, focused, subEditFocus, 0);
        comp.updateRememberedValue(exitKeys);
        sliderNavSlot = exitKeys;
      }
      Modifier sliderModifier = ModifierFactory.onKey(sliderKeys, (ValueAction) sliderNavSlot);
      Object fontSetterSlot = comp.rememberedValue();
      if (fontSetterSlot == emptyMarker) {
        // Value changes go to IntStateSetter variant 1 bound to syncOffsetMs; the delay slider
        // uses variant 0 bound to network.
        fontSetterSlot = new IntStateSetter(syncOffsetMs$delegate, 1);
        comp.updateRememberedValue(fontSetterSlot);
      }
      ValueAction fontSetter = (ValueAction) fontSetterSlot;
      boolean fontSaveChanged = comp.changedInstance(scope) | comp.changedInstance(context);
      Object fontSaveSlot = comp.rememberedValue();
      if (fontSaveChanged || fontSaveSlot == emptyMarker) {
        // The saver is rebuilt when scope or context changes and is passed as the slider's Action
        // argument, next to the setter.
        fontSaveSlot = new IntStateSaver(scope, context, syncOffsetMs$delegate, 1);
        comp.updateRememberedValue(fontSaveSlot);
      }
      // The slider gets the current size, the setter, the key-aware modifier, the enabled flag,
      // the 14–40 range, the value 25 and the saver.
      ValueSlider.render(text, fontSetter, sliderModifier, enabled, range, 25, (Action) fontSaveSlot, null, null, comp, 196656);
      comp.endNode();
      Boolean valueOf3 = isFontSizeEditing(focused);
      Object fontEffectSlot = comp.rememberedValue();
      if (fontEffectSlot == emptyMarker) {
        // Keyed on the edit flag, so entering or leaving edit mode gives this effect a new key.
        // The effect holds subFx, the slider's requester.
        fontEffectSlot = new FontSizeEditEffect(focused, subFx, null);
        comp.updateRememberedValue(fontEffectSlot);
      }
      SectionHost.launchEffect(comp, (EffectBlock) fontEffectSlot, valueOf3);
      float tinyGap = 8;
      Spacing.space(comp, SizeModifiers.height(aVar, tinyGap));
      TextComposable.text("Yazı rengi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
              6, 0, 262142);
      float labelGap = 6;
      Spacing.space(comp, SizeModifiers.height(aVar, labelGap));
      // Color swatches are spaced 10 units apart and aligned to the top.
      SpacedArrangement rowScope2 = Arrangements.spacedBy(rowSpacing);
      VerticalAlign centerVertically = Alignments.top;
      RowMeasure rebLayer4 = RowLayouts.row(rowScope2, centerVertically, comp, 6);
      int colorRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap colorRowLocals = comp.z();
      Modifier modifier10 = ComposeFactory.materialize(comp, aVar);
      NodeFactory colorRowFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(colorRowFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, rebLayer4, comp, colorRowLocals, colorRowHash), comp, comp, modifier10);
      comp.a0(1482994009);
      // Each pair holds a color value as a long and a Turkish label. listOf keeps them in this
      // order, which is also their display order.
      for (Pair2 colorOption : (List<Pair2>) ListFactory.listOf(new Pair2[]{SettingsParts.pair(4294967295L, "Beyaz"), SettingsParts.pair(4294305379L, "Sarı"),
              SettingsParts.pair(4290377418L, "Yeşil"), SettingsParts.pair(4294954172L, "Turuncu")})) {
        long bgWhiteCheck = ((Number) colorOption.first()).longValue();
        String colorLabel = (String) colorOption.second();
        // The long is narrowed to int for comparison and drawing. Values above Integer.MAX_VALUE
        // wrap; for example 4294967295L becomes -1.
        int colorValue = (int) bgWhiteCheck;
        boolean colorSelected = textColorState.getIntValue() == colorValue;
        // The remembered action for a swatch is rebuilt only when its color value, scope or
        // context changes.
        boolean A4 = comp.changed(bgWhiteCheck) | comp.changedInstance(scope) | comp.changedInstance(context);
        Object colorSlot = comp.rememberedValue();
        if (A4 || colorSlot == emptyMarker) {
          colorSlot = new ColorSwatchAction(bgWhiteCheck, scope, subtitleColor$delegate, context);
          comp.updateRememberedValue(colorSlot);
        }
        // changed 0 leaves every slot undecided, so swatchOption asks the composer about each
        // argument itself.
        swatchOption(colorValue, colorLabel, colorSelected, (Action) colorSlot, comp, 0);
      }
      comp.s();
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, itemGap));
      TextComposable.text("Arka plan", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 6, 0,
              262142);
      Spacing.space(comp, SizeModifiers.height(aVar, labelGap));
      RowMeasure rebLayer5 = RowLayouts.row(Arrangements.spacedBy(rowSpacing), centerVertically, comp, 6);
      int bgRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap bgRowLocals = comp.z();
      Modifier modifier11 = ComposeFactory.materialize(comp, aVar);
      NodeFactory bgRowFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(bgRowFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, rebLayer5, comp, bgRowLocals, bgRowHash), comp, comp, modifier11);
      comp.a0(-1864806500);
      // The background options mix int and long literals. Both become Number, and intValue narrows
      // them the same way, so 2566914048L gives -1728053248.
      for (Pair2 bgOption : (List<Pair2>) ListFactory.listOf(new Pair2[]{SettingsParts.pair(0, "Yok"), SettingsParts.pair(1711276032, "Hafif"),
              SettingsParts.pair(2566914048L, "Orta"), SettingsParts.pair(3858759680L, "Koyu")})) {
        Object textColorCheck = bgOption.first();
        String bgLabel = (String) bgOption.second();
        Number number = (Number) textColorCheck;
        int intValue = number.intValue();
        boolean selected2 = backgroundState.getIntValue() == number.intValue();
        boolean A5 = comp.changedInstance(textColorCheck) | comp.changedInstance(scope) | comp.changedInstance(context);
        Object bgSlot = comp.rememberedValue();
        if (A5 || bgSlot == emptyMarker) {
          bgSlot = new BorderSwatchAction(textColorCheck, scope, subtitleBg$delegate, context);
          comp.updateRememberedValue(bgSlot);
        }
        swatchOption(intValue, bgLabel, selected2, (Action) bgSlot, comp, 0);
      }
      comp.s();
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, itemGap));
      TextComposable.text("Kenar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 6, 0,
              262142);
      Spacing.space(comp, SizeModifiers.height(aVar, labelGap));
      RowMeasure rebLayer6 = RowLayouts.row(Arrangements.spacedBy(tinyGap), centerVertically, comp, 6);
      int edgeRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap edgeRowLocals = comp.z();
      Modifier modifier12 = ComposeFactory.materialize(comp, aVar);
      NodeFactory edgeRowFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(edgeRowFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, rebLayer6, comp, edgeRowLocals, edgeRowHash), comp, comp, modifier12);
      comp.a0(-917643195);
      // One edge-style chip per label in EdgeStyles.LABELS, indexed from 0.
      Iterator it3 = EdgeStyles.LABELS.iterator();
      int i20 = 0;
      while (it3.hasNext()) {
        Object item = it3.next();
        int nextIndex = i20 + 1;
        // A counter that has wrapped to a negative value is sent to throwIndexOverflow before it
        // is used as an index.
        if (i20 < 0) {
          ListFactory.throwIndexOverflow();
          throw null;
        }
        String fontLabelCheck = (String) item;
        // A chip is selected when its index equals the stored edge index. A stored value outside
        // the list selects no chip.
        boolean fontSizeLabel = edgeStyleIndex(subtitleEdge$delegate) == i20;
        boolean edgeChanged = comp.changed(i20) | comp.changedInstance(scope) | comp.changedInstance(context);
        Object edgeSlot = comp.rememberedValue();
        if (edgeChanged || edgeSlot == emptyMarker) {
          // ChoiceAction variant 1 holds this index together with subtitleEdge; the patience chips
          // use variant 0 with seconds instead.
          edgeSlot = new ChoiceAction(i20, scope, subtitleEdge$delegate, context, 1);
          comp.updateRememberedValue(edgeSlot);
        }
        ChoiceChip.render(fontSizeLabel, (Action) edgeSlot, ComposeHelpers.composableLambda(1357123615, new LabelContent(fontLabelCheck, 7), comp), null, false, null, null, null, null, null, null,
                null, comp, 384, 0, 4088);
        i20 = nextIndex;
      }
      comp.s();
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, mediumGap));
      IntStateImpl offsetState = (IntStateImpl) network$delegate;
      // The delay label is built from the millisecond value: 0 reads "yok"; 1500 reads "+1.5 sn
      // (altyazı geç gelsin)", subtitles come later; -500 reads "-0.5 sn (altyazı erken gelsin)",
      // subtitles come earlier. Dividing by 1000.0 gives a double, so 2000 prints as "2.0".
      TextComposable.text(UrlBuilder.concat("Gecikme: ",
              offsetState.getIntValue() == 0 ? "yok"
              : offsetState.getIntValue() > 0 ? "+" + offsetState.getIntValue() / 1000.0 + " sn (altyazı geç gelsin)"
              : offsetState.getIntValue() / 1000.0 + " sn (altyazı erken gelsin)"), null, 0L, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 262142);
      float thinBorder = 2;
      Spacing.space(comp, SizeModifiers.height(aVar, thinBorder));
      CompositionLocalKey colorLocal = ColorLocals.LOCAL;
      long g = ((ColorPalette) comp.consume(colorLocal)).secondary();
      CompositionLocalKey styleLocal = TextStyleLocals.LOCAL;
      TextComposable.text("Altyazı sesle uyuşmuyorsa kaydır. Değişiklik SONRAKİ açılışta geçerli.",
              null, g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) comp.consume(styleLocal)).bodyStyle(), comp,
              6, 0, 131066);
      Object offsetEditingSlot = comp.rememberedValue();
      if (offsetEditingSlot == emptyMarker) {
        offsetEditingSlot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(offsetEditingSlot);
      }
      // The delay editor repeats the font-size editor's structure with its own edit flag,
      // requesters and focus-border state. Its key handlers are variants 2 and 3 of EditKeyFilter
      // and variant 1 of EditKeyToggle and EditExitKeys.
      MutableState2 focusChecks2 = (MutableState2) offsetEditingSlot;
      Object offsetFocusSlot = comp.rememberedValue();
      CoroutineScopeHolder subEditFocus2 = (CoroutineScopeHolder) (offsetFocusSlot == emptyMarker ? UrlBuilder.rememberFocusRequester(comp) : offsetFocusSlot);
      Object offsetSliderFocusSlot = comp.rememberedValue();
      CoroutineScopeHolder subFx2 = (CoroutineScopeHolder) (offsetSliderFocusSlot == emptyMarker ? UrlBuilder.rememberFocusRequester(comp) : offsetSliderFocusSlot);
      Object winding2Slot = comp.rememberedValue();
      if (winding2Slot == emptyMarker) {
        winding2Slot = MutableStateFactory.create(Boolean.FALSE);
        comp.updateRememberedValue(winding2Slot);
      }
      MutableState2 winding2 = (MutableState2) winding2Slot;
      if (leafTv) {
        comp.a0(1845138313);
        TextComposable.text(isOffsetEditing(focusChecks2) ? "OK ile bitir, ↑/↓ ile satırlar arası gez" : "OK ile düzenle",
                null, ((ColorPalette) comp.consume(colorLocal)).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((TextStyles) comp.consume(styleLocal)).bodyStyle(), comp, 0, 0, 131066);
      } else {
        comp.a0(1822747819);
      }
      comp.s();
      Modifier offsetRow = ArgChecks.focusRequester(SizeModifiers.fillMaxWidth(aVar), subEditFocus2);
      Object offsetFocusChangeSlot = comp.rememberedValue();
      if (offsetFocusChangeSlot == emptyMarker) {
        offsetFocusChangeSlot = new SwitchingAction(10, winding2);
        comp.updateRememberedValue(offsetFocusChangeSlot);
      }
      Modifier offsetFocusAware = ComposeHelpers.onFocusChanged(offsetRow, (ValueAction) offsetFocusChangeSlot);
      StateValue winding2Value = winding2;
      boolean offsetKeyChanged = leafBits == 32;
      Object offsetKeySlot = comp.rememberedValue();
      if (offsetKeyChanged || offsetKeySlot == emptyMarker) {
        offsetKeySlot = new EditKeyFilter(leafTv, focusChecks2, 2);
        comp.updateRememberedValue(offsetKeySlot);
      }
      Modifier offsetKeys = ComposerAccess.onPreviewKey(offsetFocusAware, (ValueAction) offsetKeySlot);
      Object offsetToggleSlot = comp.rememberedValue();
      if (offsetToggleSlot == emptyMarker) {
        offsetToggleSlot = new MapAction(15, focusChecks2);
        comp.updateRememberedValue(offsetToggleSlot);
      }
      Modifier h10 = ContentButton.clickableWithSource(offsetKeys, null, null, leafTv, null, (Action) offsetToggleSlot, 24);
      // The same focus-border rule as the font-size row, with thinBorder (2) as the width.
      float f2 = ((Boolean) winding2Value.getValue()).booleanValue() && leafTv ? thinBorder : 0;
      long j3;
      if ((Boolean) winding2Value.getValue() && leafTv) {
        j3 = MathUtils.colorOf(4289235967L);
      } else {
        int transparentId = ColorConstants.TRANSPARENT_ID;
        j3 = ColorDefaults.transparent();
      }
      Modifier h11 = ModifierFactory.border(h10, f2, j3, ((ShapeSet) comp.consume(ShapeLocals.LOCAL)).mediumShape());
      boolean offsetLeafChanged = leafBits == 32;
      boolean offsetNavChanged = comp.changedInstance(navHostController) | offsetLeafChanged;
      Object offsetNavSlot = comp.rememberedValue();
      if (offsetNavChanged || offsetNavSlot == emptyMarker) {
        offsetNavSlot = new EditKeyToggle(leafTv, navHostController, focusChecks2, 1);
        comp.updateRememberedValue(offsetNavSlot);
      }
      Modifier angle = ModifierFactory.onKey(h11, (ValueAction) offsetNavSlot);
      BoxMeasure c8 = BoxCombinator.measurePolicy(topStart, false);
      int offsetBoxHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap offsetBoxLocals = comp.z();
      Modifier j4 = ComposeFactory.materialize(comp, angle);
      NodeFactory offsetBoxFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(offsetBoxFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), c8);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), offsetBoxLocals);
      StringUtils2.finishNode(comp, offsetBoxHash, comp, comp, j4);
      float f3 = offsetState.getIntValue();
      // The range is ±10000 ms, so the label can show anything from -10.0 to +10.0 seconds.
      Spec range2 = new Spec(-10000.0F, 10000.0F);
      // Enabled off TV; on TV enabled only while the delay editor's edit flag is set.
      boolean n0 = !leafTv || isOffsetEditing(focusChecks2);
      Modifier f4 = ArgChecks.focusRequester(SizeModifiers.fillMaxWidth(aVar), subFx2);
      boolean offsetSliderKeyChanged = leafBits == 32;
      Object offsetSliderKeySlot = comp.rememberedValue();
      if (offsetSliderKeyChanged || offsetSliderKeySlot == emptyMarker) {
        offsetSliderKeySlot = new EditKeyFilter(leafTv, focusChecks2, 3);
        comp.updateRememberedValue(offsetSliderKeySlot);
      }
      Modifier keyOK2 = ComposerAccess.onPreviewKey(f4, (ValueAction) offsetSliderKeySlot);
      boolean offsetSliderNavChanged = leafBits == 32 | comp.changedInstance(navHostController);
      Object offsetSliderNavSlot = comp.rememberedValue();
      if (offsetSliderNavChanged || offsetSliderNavSlot == emptyMarker) {
        EditExitKeys offsetExitKeys = new EditExitKeys(leafTv, navHostController, focusChecks2, subEditFocus2, 1);
        comp.updateRememberedValue(offsetExitKeys);
        offsetSliderNavSlot = offsetExitKeys;
      }
      Modifier focusFwd = ModifierFactory.onKey(keyOK2, (ValueAction) offsetSliderNavSlot);
      Object offsetSetterSlot = comp.rememberedValue();
      if (offsetSetterSlot == emptyMarker) {
        // Delay values go to IntStateSetter variant 0, which is bound to network.
        offsetSetterSlot = new IntStateSetter(network$delegate, 0);
        comp.updateRememberedValue(offsetSetterSlot);
      }
      ValueAction offsetSetter = (ValueAction) offsetSetterSlot;
      boolean offsetSaveChanged = comp.changedInstance(scope) | comp.changedInstance(context);
      Object offsetSaveSlot = comp.rememberedValue();
      if (offsetSaveChanged || offsetSaveSlot == emptyMarker) {
        offsetSaveSlot = new IntStateSaver(scope, context, network$delegate, 0);
        comp.updateRememberedValue(offsetSaveSlot);
      }
      // The same slider call shape as the font size, with the delay range, the value 39 and the
      // delay saver.
      ValueSlider.render(f3, offsetSetter, focusFwd, n0, range2, 39, (Action) offsetSaveSlot, null, null, comp, 196656);
      comp.endNode();
      Boolean valueOf5 = isOffsetEditing(focusChecks2);
      Object offsetEffectSlot = comp.rememberedValue();
      if (offsetEffectSlot == emptyMarker) {
        // Mirrors FontSizeEditEffect for the delay slider and is keyed on the delay edit flag.
        offsetEffectSlot = new OffsetEditEffect(focusChecks2, subFx2, null);
        comp.updateRememberedValue(offsetEffectSlot);
      }
      SectionHost.launchEffect(comp, (EffectBlock) offsetEffectSlot, valueOf5);
      Spacing.space(comp, SizeModifiers.height(aVar, groupGap));
      TextComposable.text("Oynatma", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              ((TextStyles) comp.consume(styleLocal)).headingStyle(), comp, 6, 0, 131070);
      Spacing.space(comp, SizeModifiers.height(aVar, tinyGap));
      HorizontalArrangement rowStart = Arrangements.start;
      RowMeasure rebLayer7 = RowLayouts.row(rowStart, center, comp, 48);
      int autoNextRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap autoNextRowLocals = comp.z();
      Modifier modifier13 = ComposeFactory.materialize(comp, aVar);
      NodeFactory autoNextRowFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(autoNextRowFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, rebLayer7, comp, autoNextRowLocals, autoNextRowHash), comp, comp, modifier13);
      // This switch is for "try the next source automatically if one does not open". Its state
      // starts true.
      boolean p0 = isAutoNextSource(autoNextSource$delegate);
      boolean A7 = comp.changedInstance(scope) | comp.changedInstance(context);
      Object autoNextToggleSlot = comp.rememberedValue();
      if (A7 || autoNextToggleSlot == emptyMarker) {
        // ToggleAction variant 1 is bound to autoNextSource; the skip switch below uses variant 2
        // with its own state.
        autoNextToggleSlot = new ToggleAction(scope, autoNextSource$delegate, context, 1);
        comp.updateRememberedValue(autoNextToggleSlot);
      }
      SwitchControl.render(p0, (ValueAction) autoNextToggleSlot, null, null, false, null, null, comp, 0);
      Spacing.space(comp, SizeModifiers.width(aVar, itemGap));
      TextComposable.text("Kaynak açılmazsa otomatik sonrakini dene", null, 0L, 0L, null, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, null, comp, 6, 0, 262142);
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, rowSpacing));
      TextComposable.text("Elle seçilen kaynağa sabır süresi", null, 0L, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, null, comp, 6, 0, 262142);
      TextComposable.text("Seçtiğin kaynak bu sürede açılmazsa otomatik olarak en hızlı açılana geçilir. Ölçüme göre 15 sn ayrım çizgisi.",
              null, ((ColorPalette) comp.consume(colorLocal)).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              ((TextStyles) comp.consume(styleLocal)).bodyStyle(), comp, 0, 0, 131066);
      RowMeasure patienceMeasure = RowLayouts.row(rowStart, center, comp, 48);
      int patienceHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap patienceLocals = comp.z();
      Modifier patienceModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory patienceFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(patienceFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, patienceMeasure, comp, patienceLocals, patienceHash), comp, comp, patienceModifier);
      comp.a0(976690674);
      // Patience options in seconds, shown as chips in this order with an 8-unit spacer after each
      // one, including the last.
      Iterator secondsIterator = ListFactory.listOf(new Integer[]{10, 15, 20, 30}).iterator();
      while (secondsIterator.hasNext()) {
        int seconds = ((Number) secondsIterator.next()).intValue();
        // Selection uses exact equality, so a stored value such as 25 matches no chip and none
        // appears selected.
        boolean secondsSelected = patienceSeconds(autoNextSourceSecs$delegate) == seconds;
        boolean secondsChanged = comp.changed(seconds) | comp.changedInstance(scope) | comp.changedInstance(context);
        Object secondsSlot = comp.rememberedValue();
        if (secondsChanged || secondsSlot == emptyMarker) {
          secondsSlot = new ChoiceAction(seconds, scope, autoNextSourceSecs$delegate, context, 0);
          comp.updateRememberedValue(secondsSlot);
        }
        ChoiceChip.render(secondsSelected, (Action) secondsSlot, ComposeHelpers.composableLambda(-1737629909, new SecondsLabel(seconds, 6), comp), null, false, null, null, null, null,
                null, null, null, comp, 384, 0, 4088);
        Spacing.space(comp, SizeModifiers.width(aVar, tinyGap));
      }
      comp.s();
      comp.endNode();
      Spacing.space(comp, SizeModifiers.height(aVar, mediumGap));
      PlaybackSection.render(comp, 0);
      Spacing.space(comp, SizeModifiers.height(aVar, mediumGap));
      ParcelHelper.extraSection(comp, 0);
      // The card trailer-preview switch appears only on TV and only while
      // ComposerAccess.disableCardPreview is false. Every other case takes the empty group.
      if (leafTv && !ComposerAccess.disableCardPreview) {
        comp.a0(1850352730);
        Spacing.space(comp, SizeModifiers.height(aVar, rowSpacing));
        // Opens the private-mode (0) preferences file "oynatici". Its "kartOnizleme" boolean seeds
        // the switch and defaults to true when absent.
        SharedPreferences sharedPreferences = context.getSharedPreferences("oynatici", 0);
        Object cardPreviewSlot = comp.rememberedValue();
        if (cardPreviewSlot == emptyMarker) {
          // Read once for this slot, so preference changes made elsewhere do not reach this state
          // while the slot is kept.
          cardPreviewSlot = MutableStateFactory.create(sharedPreferences.getBoolean("kartOnizleme", true));
          comp.updateRememberedValue(cardPreviewSlot);
        }
        MutableState2 cardPreview = (MutableState2) cardPreviewSlot;
        RowMeasure cardRowMeasure = RowLayouts.row(Arrangements.start, center, comp, 48);
        int cardRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
        LocalMap cardRowLocals = comp.z();
        Modifier cardRowModifier = ComposeFactory.materialize(comp, aVar);
        NodeFactory cardRowFactory = NodeSetters.getFactory();
        comp.startReusableNode();
        if (comp.getInserting()) {
          comp.createNode(cardRowFactory);
        } else {
          comp.useNode();
        }
        StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, cardRowMeasure, comp, cardRowLocals, cardRowHash), comp, comp, cardRowModifier);
        boolean cardPreviewOn = isCardPreviewEnabled(cardPreview);
        boolean prefsChanged = comp.changedInstance(sharedPreferences);
        Object cardToggleSlot = comp.rememberedValue();
        if (prefsChanged || cardToggleSlot == emptyMarker) {
          // Rebuilt when a different SharedPreferences instance appears. It holds both the
          // preferences and the switch state.
          cardToggleSlot = new PreferenceToggle(4, sharedPreferences, cardPreview);
          comp.updateRememberedValue(cardToggleSlot);
        }
        // The switch shows the remembered preference value and reports changes to PreferenceToggle
        // variant 4.
        SwitchControl.render(cardPreviewOn, (ValueAction) cardToggleSlot, null, null, false, null, null, comp, 0);
        Spacing.space(comp, SizeModifiers.width(aVar, itemGap));
        LayoutMeasure cardTextMeasure = Layouts.column(Arrangements.top, w0, comp, 0);
        int cardTextHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
        LocalMap cardTextLocals = comp.z();
        Modifier cardTextModifier = ComposeFactory.materialize(comp, aVar);
        NodeFactory cardTextFactory = NodeSetters.getFactory();
        comp.startReusableNode();
        if (comp.getInserting()) {
          comp.createNode(cardTextFactory);
        } else {
          comp.useNode();
        }
        DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), cardTextMeasure);
        DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), cardTextLocals);
        StringUtils2.finishNode(comp, cardTextHash, comp, comp, cardTextModifier);
        TextComposable.text("Kartta fragman önizlemesi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, comp, 6, 0, 262142);
        TextComposable.text("Bir içeriğin üzerinde birkaç saniye durunca kartta sessiz fragman oynar (en çok 30 sn)",
                null, ((ColorPalette) comp.consume(ColorLocals.LOCAL)).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((TextStyles) comp.consume(TextStyleLocals.LOCAL)).bodyStyle(), comp, 6, 0, 131066);
        comp.endNode();
        comp.endNode();
      } else {
        comp.a0(1822747819);
      }
      comp.s();
      Spacing.space(comp, SizeModifiers.height(aVar, rowSpacing));
      HorizontalArrangement skipArrangement = Arrangements.start;
      RowMeasure skipRowMeasure = RowLayouts.row(skipArrangement, center, comp, 48);
      int skipRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap skipRowLocals = comp.z();
      Modifier skipRowModifier = ComposeFactory.materialize(comp, aVar);
      NodeFactory skipRowFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(skipRowFactory);
      } else {
        comp.useNode();
      }
      StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, skipRowMeasure, comp, skipRowLocals, skipRowHash), comp, comp, skipRowModifier);
      // The "start without asking for a source" switch. The description below changes between its
      // two behaviours based on the same state.
      boolean skipEnabled = (Boolean) skipIntro$delegate.getValue();
      boolean skipChanged = comp.changedInstance(scope) | comp.changedInstance(context);
      Object skipToggleSlot = comp.rememberedValue();
      if (skipChanged || skipToggleSlot == emptyMarker) {
        skipToggleSlot = new ToggleAction(scope, skipIntro$delegate, context, 2);
        comp.updateRememberedValue(skipToggleSlot);
      }
      SwitchControl.render(skipEnabled, (ValueAction) skipToggleSlot, null, null, false, null, null, comp, 0);
      Spacing.space(comp, SizeModifiers.width(aVar, itemGap));
      VerticalArrangement textArrangement = Arrangements.top;
      LayoutMeasure c9 = Layouts.column(textArrangement, w0, comp, 0);
      int skipTextHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
      LocalMap skipTextLocals = comp.z();
      Modifier modifier14 = ComposeFactory.materialize(comp, aVar);
      NodeFactory skipTextFactory = NodeSetters.getFactory();
      comp.startReusableNode();
      if (comp.getInserting()) {
        comp.createNode(skipTextFactory);
      } else {
        comp.useNode();
      }
      DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), c9);
      DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), skipTextLocals);
      StringUtils2.finishNode(comp, skipTextHash, comp, comp, modifier14);
      TextComposable.text("Kaynak sormadan başlat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, null, comp, 6, 0, 262142);
      TextComposable.text(((Boolean) skipIntro$delegate.getValue()).booleanValue() ? "Oynat'a basınca en iyi kaynakla hemen başlar"
              : "Oynat'a basınca kaynak listesi açılır (dublaj/altyazı seçebilirsin)",
              null, Utils.colors(comp).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).bodyStyle(),
              comp, 0, 0, 131066);
      comp.endNode();
      comp.endNode();
      comp.a0(1822747819);
      comp.s();
      Spacing.space(comp, SizeModifiers.height(aVar, groupGap));
      TextComposable.text("Güncelleme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              Utils.textStyles(comp).headingStyle(), comp, 6, 0, 131070);
      Spacing.space(comp, SizeModifiers.height(aVar, tinyGap));
      // Update info comes from whichever update state carries it. Each of the five listed state
      // types exposes info(), and any other state, such as CheckedState, gives null.
      UpdateState erm = currentUpdateState(updateState$delegate);
      UpdateInfo erm4;
      if (erm instanceof FoundState) {
        erm4 = ((FoundState) erm).info();
      } else if (erm instanceof ProgressState) {
        erm4 = ((ProgressState) erm).info();
      } else if (erm instanceof ReadyState) {
        erm4 = ((ReadyState) erm).info();
      } else if (erm instanceof InstalledState) {
        erm4 = ((InstalledState) erm).info();
      } else if (erm instanceof ErrorState) {
        erm4 = ((ErrorState) erm).info();
      } else {
        erm4 = null;
      }
      // Without info from the manager, the remembered updateInfo is used, but only if
      // UpdateManager.isNewer accepts it. Otherwise erm4 stays null and no update card is drawn.
      if (erm4 == null) {
        erm4 = pendingUpdate(updateInfo$delegate);
        if (erm4 != null) {
          UpdateManager manager = UpdateManager.INSTANCE;
          ArgChecks.checkNotNullParam(context, "ctx");
          if (!UpdateManager.isNewer(erm4)) {
            erm4 = null;
          }
        } else {
          erm4 = null;
        }
      }
      if (erm4 != null) {
        UpdateInfo info = erm4;
        comp.a0(1855067675);
        Object pressedSlot = comp.rememberedValue();
        if (pressedSlot == emptyMarker) {
          pressedSlot = MutableStateFactory.create(Boolean.FALSE);
          comp.updateRememberedValue(pressedSlot);
        }
        MutableState2 pressed2 = (MutableState2) pressedSlot;
        String scheme;
        // The card's action label: ProgressState shows its percent joined with "%", or
        // "İndiriliyor…" (downloading) when the percent is negative. ReadyState shows "İzin
        // bekleniyor" (waiting for permission), InstalledState "Kurulum ekranında" (on the install
        // screen), and any other state "Güncelle" (update).
        if (erm instanceof ProgressState) {
          int percent = ((ProgressState) erm).percent;
          scheme = percent >= 0 ? TextJoin.joinSuffix(percent, "%") : "İndiriliyor…";
        } else {
          scheme = erm instanceof ReadyState ? "İzin bekleniyor"
                  : erm instanceof InstalledState ? "Kurulum ekranında" : "Güncelle";
        }
        Modifier k6 = SizeModifiers.fillMaxWidth(aVar);
        Object updateFocusSlot = comp.rememberedValue();
        if (updateFocusSlot == emptyMarker) {
          // SwitchingAction variant 7 is the card's focus handler. It is bound to pressed2, which
          // drives the card border and the action label color.
          updateFocusSlot = new SwitchingAction(7, pressed2);
          comp.updateRememberedValue(updateFocusSlot);
        }
        Modifier ClickModifier3 = ComposeHelpers.onFocusChanged(k6, (ValueAction) updateFocusSlot);
        boolean A8 = comp.changedInstance(info);
        Object openSlot = comp.rememberedValue();
        if (A8 || openSlot == emptyMarker) {
          // Clicking the card runs OpenAction with this info. The action is rebuilt when a
          // different info instance arrives.
          openSlot = new OpenAction(info, 1);
          comp.updateRememberedValue(openSlot);
        }
        // The modifier order matters: clickable first, then the border (2 units when pressed2 is
        // set, otherwise 1), then 14 units of padding on both axes inside that border.
        Modifier ClickModifier4 = ModifierFactory.paddingHV(ModifierFactory.border(ContentButton.clickableWithSource(ClickModifier3, null, null, false, null, (Action) openSlot, 28),
                ((Boolean) pressed2.getValue()).booleanValue() ? thinBorder : 1,
                ((Boolean) pressed2.getValue()).booleanValue() ? MathUtils.colorOf(4289235967L) : MathUtils.colorOf(4286340351L),
                ((ShapeSet) comp.consume(ShapeLocals.LOCAL)).mediumShape()), mediumGap, mediumGap);
        RowMeasure rebLayer8 = RowLayouts.row(skipArrangement, center, comp, 48);
        int updateRowHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
        LocalMap updateRowLocals = comp.z();
        Modifier modifier15 = ComposeFactory.materialize(comp, ClickModifier4);
        NodeFactory updateRowFactory = NodeSetters.getFactory();
        comp.startReusableNode();
        if (comp.getInserting()) {
          comp.createNode(updateRowFactory);
        } else {
          comp.useNode();
        }
        StringUtils2.finishNode(comp, StringUtils2.setRowNode(comp, rebLayer8, comp, updateRowLocals, updateRowHash), comp, comp, modifier15);
        if (!(1.0F > 0.0)) {
          InlineChecks.fail("invalid weight; must be greater than zero");
        }
        Weight lazyColumn = new Weight(ListUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
        LayoutMeasure c10 = Layouts.column(textArrangement, w0, comp, 0);
        int updateTextHash = StringUtils2.hashOf(ComposerAccess.compositeKeyHash(comp));
        LocalMap updateTextLocals = comp.z();
        Modifier modifier16 = ComposeFactory.materialize(comp, lazyColumn);
        NodeFactory updateTextFactory = NodeSetters.getFactory();
        comp.startReusableNode();
        if (comp.getInserting()) {
          comp.createNode(updateTextFactory);
        } else {
          comp.useNode();
        }
        DataStoreUtils.set(comp, NodeSetters.getSetMeasurePolicy(), c10);
        DataStoreUtils.set(comp, NodeSetters.getSetLocalMap(), updateTextLocals);
        StringUtils2.finishNode(comp, updateTextHash, comp, comp, modifier16);
        // The title line is "Güncelleme var (v…)" (update available) with the version from info.
        TextComposable.text(StringUtils2.concat3("Güncelleme var (v", info.version, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, comp, 0, 0, 262142);
        String str = info.notes;
        // Absent and present notes use separate group keys; notes, when present, are shown as
        // secondary body text.
        if (str == null) {
          comp.a0(1392188195);
        } else {
          comp.a0(1392188196);
          TextComposable.text(str, null, Utils.colors(comp).secondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  Utils.textStyles(comp).bodyStyle(), comp, 0, 0, 131066);
        }
        comp.s();
        comp.endNode();
        TextComposable.text(scheme, null, ((Boolean) pressed2.getValue()).booleanValue() ? MathUtils.colorOf(4289235967L) : MathUtils.colorOf(4286340351L),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Utils.textStyles(comp).actionStyle, comp, 0, 0, 131066);
        comp.endNode();
      } else {
        comp.a0(1822747819);
      }
      comp.s();
      // The status line under the card: an ErrorState shows its message in the negative color, a
      // CheckedState shows the up-to-date text in the positive color, and other states draw
      // nothing.
      if (erm instanceof ErrorState) {
        comp.a0(1857039554);
        String str3 = ((ErrorState) erm).message;
        long w = Utils.colors(comp).negative;
        TextStyleSpec b6 = Utils.textStyles(comp).bodyStyle();
        TextComposable.text(str3, ModifierFactory.paddingEdges(aVar, 0.0F, tinyGap, 0.0F, 0.0F, 13), w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, b6, comp, 48, 0, 131064);
        comp.s();
      } else if (erm instanceof CheckedState) {
        comp.a0(1857289135);
        long okColor = Utils.colors(comp).positive;
        TextStyleSpec pv7 = Utils.textStyles(comp).bodyStyle();
        TextComposable.text("✓ Güncel sürümü kullanıyorsun (v0.9.0)",
                ModifierFactory.paddingEdges(aVar, 0.0F, tinyGap, 0.0F, 0.0F, 13), okColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, pv7, comp, 48, 0, 131064);
        comp.s();
      } else {
        comp.a0(1857552201);
        comp.s();
      }
      boolean U = comp.changedInstance(scope) | comp.changedInstance(context);
      Object checkSlot = comp.rememberedValue();
      if (U || checkSlot == emptyMarker) {
        // The check button's action holds scope, context and updateInfo. It is rebuilt when scope
        // or context changes.
        checkSlot = new SettingAction(scope, context, updateInfo$delegate, 2);
        comp.updateRememberedValue(checkSlot);
      }
      // The button content comes from Utils.updateButtonContent, and 805306368 is the flag value
      // handed to ActionButton with it.
      ActionButton.render((Action) checkSlot, null, false, null, null, null, null, null, null, Utils.updateButtonContent, comp, 805306368, 510);
      comp.a0(1822747819);
      comp.s();
      Spacing.space(comp, SizeModifiers.height(aVar, groupGap));
      // On TV the card text spells out where announcements are posted, while other devices get a
      // shorter sentence. FollowLinks receives the context and leafTv to build its own content.
      String a4 = leafTv ? "Duyurular ve yeni sürümler: X'te @ornekhesap · Telegram'da t.me/ornekhesap"
              : "Duyurular ve yeni sürümler için.";
      InfoCards.card("Bizi takip et", a4, null, ComposeHelpers.composableLambda(1016939661, new FollowLinks(context, leafTv), comp), comp, 3078, 4);
      Spacing.space(comp, SizeModifiers.height(aVar, 36));
      // A divider separates the settings from the footer with the version and attribution lines.
      MathUtils.divider(null, 0.0F, 0L, comp, 0, 7);
      Spacing.space(comp, SizeModifiers.height(aVar, mediumGap));
      // The version line is computed on the first composition only. It has no key, so later
      // package updates do not reach it while the slot is kept.
      Object versionSlot = comp.rememberedValue();
      if (versionSlot == emptyMarker) {
        Object versionResult;
        try {
          PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
          // lastUpdateTime is milliseconds since the epoch. The pattern gives day, abbreviated
          // month, year and 24-hour time, with month names in Turkish.
          String installedAt = new SimpleDateFormat("d MMM yyyy HH:mm", new Locale("tr"))
                  .format(new Date(packageInfo.lastUpdateTime));
          versionResult = "syvatia " + packageInfo.versionName + " · kurulum " + installedAt;
        } catch (Throwable e) {
          // Any failure, such as the package lookup throwing, becomes an ErrorResult, and the
          // check below then picks the fallback text.
          versionResult = wrapError(e);
        }
        // Falls back to the bare app name when the package info can't be read.
        versionSlot = (String) (ResultUtil.isFailure(versionResult) ? "syvatia" : versionResult);
        comp.updateRememberedValue(versionSlot);
      }
      String versionText = (String) versionSlot;
      CompositionLocalKey footerColorLocal = ColorLocals.LOCAL;
      long versionColor = ((ColorPalette) comp.consume(footerColorLocal)).secondary();
      CompositionLocalKey footerStyleLocal = TextStyleLocals.LOCAL;
      TextComposable.text(versionText, null, versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) comp.consume(footerStyleLocal)).bodyStyle(),
              comp, 6, 0, 131066);
      long creditColor = ((ColorPalette) comp.consume(footerColorLocal)).secondary();
      TextStyleSpec color3 = ((TextStyles) comp.consume(footerStyleLocal)).bodyStyle();
      // Attribution text for the catalog data and for the word list used in subtitle repair, with
      // 4 units of top padding.
      TextComposable.text("Katalog bilgileri TMDB'den alınır; bu ürün TMDB API'sini kullanır ancak TMDB tarafından onaylanmamıştır. Altyazı onarımında FrequencyWords (Deniz Kaya, CC BY-SA 4.0) Türkçe kelime listesi kullanılır.",
              ModifierFactory.paddingEdges(aVar, 0.0F, smallGap, 0.0F, 0.0F, 13), creditColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, color3, comp, 48, 0, 131064);
      comp.a0(1822747819);
      comp.s();
      Spacing.space(comp, SizeModifiers.height(aVar, screenPadding));
      // Closes the main column opened at the top of the body.
      comp.endNode();
      comp.a0(623766101);
      comp.s();
    } else {
      comp.skipToGroupEnd();
    }
    // As in swatchOption, the scope gets a renderer holding the arguments and the caller's changed
    // flags, so the screen can be drawn again without its caller.
    ScopeUpdate recomposeScope9 = comp.endRestartGroup();
    if (recomposeScope9 != null) {
      recomposeScope9.updateScope(new ScreenRenderer(onBack, leafTv, changed, 4));
    }
  }

  /**
   * Unwraps the patience seconds. The cast requires the holder to be an IntStateImpl.
   */
  public static final int patienceSeconds(IntStateHolder holder) {
    return ((IntStateImpl) holder).getIntValue();
  }

  /**
   * Reads the delay editor's edit flag. Unboxing would throw on a null value, and the
   * Boolean.FALSE initial value keeps the state from holding one.
   */
  public static final boolean isOffsetEditing(MutableState2 mutableState2) {
    return (Boolean) mutableState2.getValue();
  }

  /**
   * Current card-preview switch value, seeded from the preferences file.
   */
  public static final boolean isCardPreviewEnabled(MutableState2 mutableState2) {
    return (Boolean) mutableState2.getValue();
  }

  /**
   * Opens str with an ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK lets the start work from a
   * Context that is not an Activity. Any failure, such as no app handling the URI, is wrapped and
   * discarded, so the caller keeps running.
   */
  public static final void openUrl(Context context, String str) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (Throwable th) {
      wrapError(th);
    }
  }

  /**
   * Reads the font-size editor's edit flag, which gates the slider and hints on TV.
   */
  public static final boolean isFontSizeEditing(MutableState2 mutableState2) {
    return (Boolean) mutableState2.getValue();
  }

  /**
   * The stored edge-style index that each chip's position is compared with.
   */
  public static final int edgeStyleIndex(IntStateHolder holder) {
    return ((IntStateImpl) holder).getIntValue();
  }

  /**
   * The remembered update info, or null when none is pending.
   */
  public static final UpdateInfo pendingUpdate(MutableState2 mutableState2) {
    return (UpdateInfo) mutableState2.getValue();
  }

  /**
   * Unwraps the collected update state for the update section.
   */
  public static final UpdateState currentUpdateState(MutableState2 mutableState2) {
    return (UpdateState) mutableState2.getValue();
  }

  /**
   * Current value of the auto-next switch.
   */
  public static final boolean isAutoNextSource(MutableState2 mutableState2) {
    return (Boolean) mutableState2.getValue();
  }

  public static EmptyState emptyState() {
    return new EmptyState(null);
  }

  // Packs two floats into one long, the first in the high 32 bits.
  public static final long packFloats(float val1, float val2) {
    // floatToRawIntBits keeps every bit of val1, NaN payloads included. The shift by 32 moves the
    // widened value's sign extension out of the result.
    long high = Float.floatToRawIntBits(val1);
    // The mask stops a negative val2 from sign-extending into the high half: the bits of -1.0f,
    // 0xBF800000, would otherwise widen to 0xFFFFFFFFBF800000 and overwrite val1. For val1 = 1.0f
    // and val2 = 2.0f the result is 0x3F80000040000000.
    long packed = Float.floatToRawIntBits(val2) & 4294967295L | high << 32;
    int marker = PackedFloats.MARKER;
    return packed;
  }

  /**
   * Builds a thin cursor box for offset. path is asked for its cursor rectangle, or Input.EMPTY is
   * used when path is null. The first and third values span px from the rectangle's left edge,
   * where px is CURSOR_THICKNESS rounded to pixels with density. The rectangle's top and bottom
   * are kept as the second and fourth values, and when flipped the span is mirrored against
   * parentHeightPx.
   */
  public static final Input measureRect(ComposeColors density, int offset, Composite layout, Action2 path, boolean flipped, int parentHeightPx) {
    Input rect;
    if (path != null) {
      // The offset goes through layout.mapping.originalToTransformed before path is asked for the
      // rectangle.
      rect = path.cursorRect(layout.mapping.originalToTransformed(offset));
    } else {
      rect = Input.EMPTY;
    }
    float cursorWidth = Constants2.CURSOR_THICKNESS;
    int px = UrlBuilder.roundToPx(cursorWidth, density);

    float top2 = rect.left;
    // Worked through: left 10 and px 2 give 10 to 12. Flipped with parentHeightPx 100 gives 88 to
    // 90, the same width measured from the other edge.
    float top = flipped ? parentHeightPx - top2 - px : top2;
    float bottom = flipped ? parentHeightPx - top2 : px + top2;
    return new Input(top, rect.top, bottom, rect.bottom);
  }

  /**
   * Adds text-processing entries for the selected text to menu. Nothing is added for a collapsed
   * range, empty text or an empty activity query result. Otherwise the entries sit between a
   * divider before and a divider after. Each ResolveInfo becomes a MenuEntry keyed by its list
   * index, labelled with the activity's loaded label and bound to a ProcessTextAction that holds
   * the context, the ResolveInfo, addToJob, the text and the range.
   */
  public static final void queryResolveInfos(MenuBuilder menu, Context core, boolean addToJob, String text, long count) {
    if (!TextRanges.isCollapsed(count) && text.length() != 0) {
      PackageManager plData = core.getPackageManager();
      // The query result is cast to List and used as is, so a null result would throw at isEmpty.
      List resolveInfo = (List) InfoCards.activityQuery.invoke(core);
      if (resolveInfo.isEmpty()) {
        return;
      }
      MenuDivider divider = MenuDivider.INSTANCE;
      menu.items.add(divider);
      int size = resolveInfo.size();
      int index = 0;
      MenuItems items;
      while (true) {
        items = menu.items;
        if (index >= size) {
          break;
        }
        ResolveInfo resolveInfo2 = (ResolveInfo) resolveInfo.get(index);
        ItemKey key = new ItemKey(index);
        String label = resolveInfo2.loadLabel(plData).toString();
        ProcessTextAction action = new ProcessTextAction(core, resolveInfo2, addToJob, text, count);
        items.add(new MenuEntry(key, label, 0, action));
        index++;
      }
      // The same MenuDivider.INSTANCE object is added on both sides of the entries.
      items.add(divider);
      return;
    }
  }

  /**
   * Wraps a throwable as an ErrorResult, the form that throwIfFailure recognises and throws back.
   */
  public static final ErrorResult wrapError(Throwable th) {
    ArgChecks.checkNotNullParam(th, "exception");
    return new ErrorResult(th);
  }

  /**
   * Returns a ScrollFling whose decay depends on the current density. The DecaySpec is rebuilt
   * when density changes, and the ScrollFling is rebuilt when the spec changes, so a density
   * change replaces both in one pass.
   */
  public static ScrollFling rememberInsetsState(Composer composer) {
    float baseValue = FlingDefaults.BASE;
    CompositionLocalKey densityLocal = LocalsHolder.densityLocal;
    ComposerImpl comp = (ComposerImpl) composer;
    Locals owner = (Locals) comp.consume(densityLocal);
    boolean densityChanged = comp.c(owner.density());
    Object specSlot = comp.rememberedValue();
    EmptyMarker emptyMarker = Defaults2.EMPTY;
    if (densityChanged || specSlot == emptyMarker) {
      // A StateChanger built from the consumed locals owner is wrapped in the new DecaySpec.
      StateChanger curve = new StateChanger(owner);
      specSlot = new DecaySpec(curve);
      comp.updateRememberedValue(specSlot);
    }
    DecaySpec decaySpec = (DecaySpec) specSlot;
    boolean specChanged = comp.changed(decaySpec);
    Object flingSlot = comp.rememberedValue();
    if (specChanged || flingSlot == emptyMarker) {
      flingSlot = new ScrollFling(decaySpec);
      comp.updateRememberedValue(flingSlot);
    }
    return (ScrollFling) flingSlot;
  }

  /**
   * API level 26 is Android 8.0 (Oreo).
   */
  public static boolean isOreoOrLater() {
    return Build.VERSION.SDK_INT >= 26;
  }

  /**
   * Throws UnsupportedOperationException unconditionally.
   */
  public static final void unsupported() {
    throw new UnsupportedOperationException();
  }

  /**
   * Copies the four edges into an IntBox, passing them in the constructor order left, top, right,
   * bottom.
   */
  public static final IntBox convertBounds(Bounds bounds) {
    int left = bounds.left;
    int right = bounds.right;
    int bottom = bounds.bottom;
    int top = bounds.top;
    return new IntBox(left, top, right, bottom);
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
    // unchanged. The RuntimeException return type lets callers write throw rethrow(...) to end a
    // path.
    throw (T) thrown;
  }

}
