/*
 * Renders one of two Compose cards, chosen by the kind that each constructor sets: an account card
 * (sign-in options, signed-in email, device list, sign-out and mode-driven forms) or a pairing
 * card (a shown code, sync status and actions, or a code request and code entry row). Both
 * constructors store caller-owned MutableState objects in the same fields, and each kind reads
 * those fields with different meanings. Action objects built from these states are stored in
 * Composer slots and rebuilt when the scope or context instance changes. Every conditional part
 * opens a replace group in each branch, including empty ones, so the remember slots that follow
 * keep their positions. Each card ends with the shared status message built from the message and
 * error states.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Shapes;
import androidx.compose.foundation.layout.Arrangement;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Compose calls invoke with a scope, the Composer and the changed flags, and invoke always returns
 * Unit once the card has been emitted or skipped. The kind field, fixed by whichever constructor
 * ran, decides which layout is emitted, and the remaining fields are read with the meaning that
 * kind gives them.
 */
public final class DeviceSyncCard implements Function3 {
    // 0: account card, 1: pairing-code card
    public final int kind;
    /**
     * Typed as Object because the two kinds keep different things here: renderCard casts it to
     * AccountInfo, and the pairing branch of invoke casts it to MutableState. Each constructor
     * sets this field together with its own kind, so each cast matches the constructor that ran.
     */
    public final Object payload;
    /**
     * On the account card this picks between the two sets of signed-out options and gates the TV
     * hint, the TV code button and the TV sign-in button. On the pairing card it hides the
     * create-code button and the whole code request and entry section.
     */
    public final boolean isLinked;
    /**
     * Passed to every action object that is built with it, and checked with changedInstance, so
     * those actions are rebuilt when a different scope instance arrives on a later composition.
     */
    public final CoroutineScope handler;
    /**
     * Checked with changedInstance next to the scope wherever it is captured, so an action holding
     * an old context instance is replaced rather than reused.
     */
    public final Context context;
    /**
     * On the account card this is the mode: null means no form is open, and the strings "tvkod",
     * "tvonay", "kayit" and "giris" choose which form appears and how it is labelled. On the
     * pairing card a non-null value is the code being shown to the user.
     */
    public final MutableState codeState;
    /**
     * Read as a String status message on the account card and as a Boolean connected flag on the
     * pairing card, so the cast applied to its value depends on kind.
     */
    public final MutableState busyState;
    /**
     * The busy flag on both cards; most buttons that start work compute their enabled argument
     * from it, so they are passed false while busy is set.
     */
    public final MutableState flagState;
    /**
     * A Boolean passed with the message to Badges.statusMessage at the end of each card, and into
     * the actions that are also given the message state.
     */
    public final MutableState errorState;
    /**
     * The password on the account card, where its length takes part in the form's validity check;
     * the status message on the pairing card.
     */
    public final MutableState passwordState;
    /**
     * The email input on the account card, where it must contain '@' for the form to be valid; on
     * the pairing card a Boolean that, when true, hides the create-code and disconnect options.
     */
    public final MutableState emailState;

    /**
     * Builds the account card (kind 0). Arguments go into fields by position: mode into codeState,
     * message into busyState, busy into flagState, error into errorState, password into
     * passwordState and email into emailState. payload holds the AccountInfo.
     */
    public DeviceSyncCard(AccountInfo account, boolean linked, CoroutineScope scope, Context context, MutableState mode,
            MutableState message, MutableState busy, MutableState error, MutableState password,
            MutableState email) {
        // Kind 0 sends every invoke call to renderCard.
        this.kind = 0;
        this.payload = account;
        this.isLinked = linked;
        this.handler = scope;
        this.context = context;
        this.codeState = mode;
        this.busyState = message;
        this.flagState = busy;
        this.errorState = error;
        this.passwordState = password;
        this.emailState = email;
    }

    /**
     * Emits the signed-out or signed-in section first, then the section for the current mode, then
     * the status message. The mode sections are not inside either of the first two, so they appear
     * whether or not the account is signed out.
     */
    private Object renderCard(Object cardScope, Object composer, Object changed) {
        int flags = (Integer) changed;
        // Example: changed = 16 gives 16 & 0x11 = 16, so parametersChanged is false and forceFlag
        // is 0; changed = 17 gives 17, so parametersChanged is true and forceFlag is 1.
        // shouldExecute gets both and decides whether to emit the card or skip to the group's end.
        boolean parametersChanged = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        Composer ui = (Composer) composer;
        if (ui.shouldExecute(parametersChanged, forceFlag)) {
            AccountInfo account = (AccountInfo) this.payload;
            boolean signedOut = account.signedOut;
            Alignment.Vertical top = HandlerKey.top;
            // The base modifier that each padding, width and weight chain below starts from, and
            // the modifier of rows that need none.
            Modifier modifier = ComposeColors.EMPTY;
            // Every remember step compares its slot against this value: a slot still equal to
            // empty has not been filled, so a new object is built and stored with
            // updateRememberedValue; otherwise the stored object is reused.
            Object empty = Defaults2.DEFAULT_SIZE;
            boolean linked = this.isLinked;
            CoroutineScope handler = this.handler;
            Context context = this.context;
            MutableState mode = this.codeState;
            MutableState message = this.busyState;
            MutableState busy = this.flagState;
            MutableState error = this.errorState;
            MutableState password = this.passwordState;
            // A signed-out account shows its sign-in options only while no mode is set. Once a
            // mode is chosen, this section emits an empty group and the form chosen by mode
            // further down is shown instead.
            if (signedOut) {
                ui.startReplaceGroup(-515953100);
                if ((String) mode.getValue() == null) {
                    ui.startReplaceGroup(-1679210652);
                    MeasurePolicy rowPolicy = MeasurePolicies.row(Sizes.spacedBy(10), top, ui, 6);
                    // The 64-bit composite key hash is folded to an int by XOR of its two halves.
                    // Example: keyHash 0x0000000100000002 gives keyHash >>> 32 = 1, XOR gives
                    // 0x0000000100000003, and the int cast keeps 3.
                    long keyHash = ui.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(ui, modifier);
                    Function0 factory = NodeKeys.constructor;
                    // startReusableNode opens the row's layout node: the first composition creates
                    // it through factory, later ones reuse the existing node via useNode, and
                    // endNode closes it after the buttons are emitted inside it.
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }
                    // The node gets its measure policy, composition locals and key hash, then its
                    // materialized modifier; every row node built with separate NodeUpdater calls
                    // in this class follows this same sequence.
                    NodeUpdater.set(ui, NodeKeys.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(ui, NodeKeys.setLocalMap, locals);
                    Integer hashValue = hash;
                    NodeUpdater.set(ui, NodeKeys.setKeyHash, hashValue);
                    NodeUpdater.apply(ui, NodeKeys.finishUpdate);
                    NodeUpdater.set(ui, NodeKeys.setModifier, materialized);
                    // A linked device gets three options built with AuthStateAction steps 0, 1 and
                    // 2. An unlinked device gets two, built with codes 3 and 4.
                    if (linked) {
                        ui.startReplaceGroup(-783862828);
                        // Each rememberedValue call reads the next slot in the current group, so
                        // these remember steps must keep their order across compositions. The
                        // actions here take no keys, so each is built once and keeps the mode and
                        // message states it was first given.
                        Object firstAction = ui.rememberedValue();
                        if (firstAction == empty) {
                            firstAction = new AuthStateAction(mode, message, 0);
                            ui.updateRememberedValue(firstAction);
                        }
                        IntegerType.button((Function0) firstAction, null, false, null, null, null, null, null, null,
                                ColorMatrices.linkedLoginLabel, ui, 805306374, 510);
                        Object secondAction = ui.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new AuthStateAction(mode, message, 1);
                            ui.updateRememberedValue(secondAction);
                        }
                        IntegerType.outlinedButton((Function0) secondAction, null, false, null, null, null, null, null,
                                null, ColorMatrices.linkedRegisterLabel, ui, 805306374, 510);
                        Object thirdAction = ui.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new AuthStateAction(mode, message, 2);
                            ui.updateRememberedValue(thirdAction);
                        }
                        IntegerType.outlinedButton((Function0) thirdAction, null, false, null, null, null, null, null,
                                null, ColorMatrices.linkedTvLabel, ui, 805306374, 510);
                        ui.endReplaceGroup();
                    } else {
                        ui.startReplaceGroup(-783374454);
                        Object firstAction = ui.rememberedValue();
                        if (firstAction == empty) {
                            firstAction = new AuthStateAction(mode, message, 3);
                            ui.updateRememberedValue(firstAction);
                        }
                        IntegerType.button((Function0) firstAction, null, false, null, null, null, null, null, null,
                                ColorMatrices.loginLabel, ui, 805306374, 510);
                        Object secondAction = ui.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new AuthStateAction(mode, message, 4);
                            ui.updateRememberedValue(secondAction);
                        }
                        IntegerType.outlinedButton((Function0) secondAction, null, false, null, null, null, null, null,
                                null, ColorMatrices.registerLabel, ui, 805306374, 510);
                        ui.endReplaceGroup();
                    }
                    ui.endNode();
                } else {
                    // An empty group keeps starts and ends balanced for the two ui.endReplaceGroup()
                    // calls below.
                    ui.startReplaceGroup(-518960503);
                }
                ui.endReplaceGroup();
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-514842184);
                String accountEmail = account.email;
                // A missing email is shown as a dash, so the title line is never passed null.
                String shownEmail = accountEmail == null ? "—" : accountEmail;
                CompositionLocal stylesKey = TextStyleLocal.local;
                TextComposable.text(shownEmail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((TextStyles) ui.consume(stylesKey)).titleStyle, ui, 0, 0, 131070);
                // Only an unverified email gets the caption and the row holding the resend and
                // refresh buttons; the else branch opens an empty group so the group count matches
                // whichever branch runs.
                if (!account.emailVerified) {
                    ui.startReplaceGroup(-514880965);
                    long mutedColor = ((TypographyValues) ui.consume(TypographyKeys.local)).mutedColor;
                    TextStyle captionStyle = ((TextStyles) ui.consume(stylesKey)).captionStyle;
                    TextComposable.text("Gelen kutundaki bağlantıya tıkla (görünmüyorsa Spam / Gereksiz klasörüne bak).",
                            ModifierFactory.pad(modifier, 0.0F, 4, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, ui, 54, 0, 131064);
                    MeasurePolicy rowPolicy = MeasurePolicies.row(Sizes.spacedBy(8), top, ui, 6);
                    long keyHash = ui.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(ui, modifier);
                    Function0 factory = NodeKeys.constructor;
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdater.set(ui, NodeKeys.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(ui, NodeKeys.setLocalMap, locals);
                    Integer hashValue = hash;
                    NodeUpdater.set(ui, NodeKeys.setKeyHash, hashValue);
                    NodeUpdater.apply(ui, NodeKeys.finishUpdate);
                    NodeUpdater.set(ui, NodeKeys.setModifier, materialized);
                    // Both buttons in this row are given an enabled flag that is false while busy
                    // is set; the second button computes it again by reading busy directly.
                    boolean notBusy = !EventRunner.isTrue(busy);
                    // Using | rather than || makes both changedInstance calls run every time. Each
                    // call records its argument in a slot, so skipping the second would shift
                    // every slot read after it.
                    boolean instancesChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                    Object resendAction = ui.rememberedValue();
                    if (instancesChanged || resendAction == empty) {
                        // WorkerTask code 0 captures the scope, busy, error, message and context,
                        // and is replaced whenever the scope or context instance differs from the
                        // one recorded.
                        resendAction = new WorkerTask(0, handler, busy, error, message, context);
                        ui.updateRememberedValue(resendAction);
                    }
                    IntegerType.textButton((Function0) resendAction, null, notBusy, null, null, null, null, null, null,
                            ColorMatrices.resendLabel, ui, 805306368, 506);
                    boolean notBusyNow = !(Boolean) busy.getValue();
                    boolean handlerChanged = ui.changedInstance(handler);
                    Object refreshAction = ui.rememberedValue();
                    if (handlerChanged || refreshAction == empty) {
                        // This action also captures mode and password, and unlike the one above it
                        // is rebuilt only when the scope instance changes, not the context.
                        refreshAction = new DeviceListCallback(handler, busy, message, error, mode, password, 0);
                        ui.updateRememberedValue(refreshAction);
                    }
                    IntegerType.textButton((Function0) refreshAction, null, notBusyNow, null, null, null, null, null,
                            null, ColorMatrices.refreshLabel, ui, 805306368, 506);
                    ui.endNode();
                } else {
                    ui.startReplaceGroup(-518960503);
                }
                ui.endReplaceGroup();
                List devices = account.devices;
                // With no devices, the header, the rows and the removal dialog are all skipped and
                // an empty group stands in their place.
                if (!devices.isEmpty()) {
                    ui.startReplaceGroup(-1679125387);
                    // The count is shown against a fixed 2: a list of two devices gives "Bu
                    // hesaptaki cihazlar (2/2)", one device gives "(1/2)".
                    String header = "Bu hesaptaki cihazlar (" + devices.size() + "/2)";
                    TextStyle labelStyle = ((TextStyles) ui.consume(stylesKey)).labelStyle;
                    long mutedColor = ((TypographyValues) ui.consume(TypographyKeys.local)).mutedColor;
                    // This 2-unit value is shared by the header's bottom padding, each row's
                    // symmetric padding and the border width of a focused row.
                    float spacing = 2;
                    Modifier headerModifier = ModifierFactory.pad(modifier, 0.0F, 12, 0.0F, spacing, 5);
                    TextComposable.text(header, headerModifier, mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, labelStyle, ui, 48, 0, 131064);
                    // Remembered once for the whole list; null means no device is waiting for
                    // confirmation. Row click actions are given this state, and the dialog below
                    // reads it back as an id and name pair.
                    Object removalValue = ui.rememberedValue();
                    if (removalValue == empty) {
                        removalValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        ui.updateRememberedValue(removalValue);
                    }
                    MutableState pendingRemoval = (MutableState) removalValue;
                    ui.startReplaceGroup(-1679105100);
                    // Rows are emitted in list order without keys, so each row's remembered focus
                    // state and click action are tied to its position in the list rather than to
                    // its device id.
                    for (Pair device : (Iterable<Pair>) devices) {
                        String deviceId = (String) device.getFirst();
                        String deviceName = (String) device.getSecond();
                        // areEqual accepts null on either side, so a row counts as this device
                        // only when its id matches thisDeviceId, including the case where both are
                        // null.
                        boolean isThisDevice = Intrinsics.areEqual(deviceId, account.thisDeviceId);
                        Object focusValue = ui.rememberedValue();
                        if (focusValue == empty) {
                            focusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            ui.updateRememberedValue(focusValue);
                        }
                        MutableState focused = (MutableState) focusValue;
                        Alignment.Vertical centerVertically = HandlerKey.centerVertically;
                        Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        Modifier paddedRow = ModifierFactory.padSymmetric(fullWidth, 0.0F, spacing, 1);
                        Modifier interaction;
                        // The current device's row gets no focus tracking, border or click
                        // handler, so only other rows carry the action that receives
                        // pendingRemoval. Both branches still open and close their own replace
                        // group.
                        if (isThisDevice) {
                            ui.startReplaceGroup(1245619186);
                            ui.endReplaceGroup();
                            interaction = modifier;
                        } else {
                            ui.startReplaceGroup(1245635585);
                            Object focusSetter = ui.rememberedValue();
                            if (focusSetter == empty) {
                                // Built once per row position and passed to onFocusChanged, with
                                // this row's focused state as the value it was given.
                                focusSetter = new ValueSetter(8, focused);
                                ui.updateRememberedValue(focusSetter);
                            }
                            Modifier focusAware = FocusChangedModifierKt.onFocusChanged(modifier,
                                    (Function1) focusSetter);
                            // A focused row draws a 2-unit border in the focus colour; an
                            // unfocused row keeps a 0-width transparent border, so the modifier
                            // chain has the same shape in both states.
                            float borderWidth = (Boolean) focused.getValue() ? spacing : 0;
                            Modifier bordered = ModifierFactory.border(focusAware, borderWidth,
                                    ((Boolean) focused.getValue()).booleanValue() ? Palette.focusColor
                                            : Palette.transparent,
                                    ((Shapes) ui.consume(ShapeLocal.local)).getSmall());
                            boolean notBusy = !EventRunner.isTrue(busy);
                            // The click action captures this row's id and name, so it is rebuilt
                            // whenever either differs from the value recorded at this position,
                            // for example after the list shifts.
                            boolean namesChanged = ui.changed(deviceId) | ui.changed(deviceName);
                            Object selectAction = ui.rememberedValue();
                            if (namesChanged || selectAction == empty) {
                                selectAction = new YearCallback(deviceId, deviceName, pendingRemoval, 6);
                                ui.updateRememberedValue(selectAction);
                            }
                            interaction = EventRunner.clickable(bordered, notBusy, null, (Function0) selectAction, 14);
                            ui.endReplaceGroup();
                        }
                        // The clickable and bordered part sits between the full-width vertical
                        // padding and the inner 8 by 6 padding, so the border and click area
                        // enclose the inner padding but not the outer one.
                        Modifier rowModifier = ModifierFactory.padEdges(paddedRow.then(interaction), 8, 6);
                        MeasurePolicy rowPolicy = MeasurePolicies.row(Sizes.start, centerVertically, ui, 48);
                        long keyHash = ui.getCompositeKeyHashCode();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowModifier);
                        Function0 factory = NodeKeys.constructor;
                        ui.startReusableNode();
                        if (ui.getInserting()) {
                            ui.createNode(factory);
                        } else {
                            ui.useNode();
                        }
                        NodeUpdater.set(ui, NodeKeys.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(ui, NodeKeys.setLocalMap, locals);
                        Integer hashValue = hash;
                        NodeUpdater.set(ui, NodeKeys.setKeyHash, hashValue);
                        NodeUpdater.apply(ui, NodeKeys.finishUpdate);
                        NodeUpdater.set(ui, NodeKeys.setModifier, materialized);
                        CompositionLocal rowStylesKey = TextStyleLocal.local;
                        TextStyle bodyStyle = ((TextStyles) ui.consume(rowStylesKey)).bodyStyle;
                        // The weight is the constant 1.0, so this check passes and the name is
                        // given weight 1.0 with fill set, letting it take the width left over by
                        // the trailing badge or label.
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        TextComposable.text(deviceName,
                                new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, ui, 0, 0,
                                131068);
                        // The trailing item is a badge for this device and a text label in the
                        // primary colour for every other device; the click handler sits on the
                        // row's modifier, not on the label.
                        if (isThisDevice) {
                            ui.startReplaceGroup(773781119);
                            Badges.badge("Bu cihaz", false, ui, 6, 2);
                            ui.endReplaceGroup();
                        } else {
                            ui.startReplaceGroup(-1782538989);
                            TextStyle removeStyle = ((TextStyles) ui.consume(rowStylesKey)).labelStyle;
                            TextComposable.text("Çıkar", null,
                                    ((TypographyValues) ui.consume(TypographyKeys.local)).primary, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, removeStyle, ui, 6, 0, 131066);
                            ui.endReplaceGroup();
                        }
                        ui.endNode();
                    }
                    ui.endReplaceGroup();
                    // While a pair is pending, a confirmation dialog names that device; with none
                    // pending, an empty group keeps the structure the same.
                    Pair pending = EventRunner.readPair(pendingRemoval);
                    if (pending == null) {
                        ui.startReplaceGroup(-511276193);
                        ui.endReplaceGroup();
                    } else {
                        ui.startReplaceGroup(-511276192);
                        String pendingId = (String) pending.component1();
                        String pendingName = (String) pending.component2();
                        // The device name leads the question: a pending name "Salon TV" gives
                        // "Salon TV bu hesaptan çıkarılır ..." with the rest of the sentence
                        // appended.
                        String question = StringConcat.concat(pendingName,
                                " bu hesaptan çıkarılır ve eşitlenmeyi bırakır. O cihazdaki liste olduğu gibi kalır.");
                        // The confirm action captures the pending id and name, so a different
                        // pending device rebuilds it; the dismiss action only needs pendingRemoval
                        // and is built once.
                        boolean inputsChanged = ui.changedInstance(handler) | ui.changedInstance(context)
                                | ui.changed(pendingId) | ui.changed(pendingName);
                        Object confirmValue = ui.rememberedValue();
                        if (inputsChanged || confirmValue == empty) {
                            confirmValue = new ForgotPasswordAction(handler, pendingRemoval, busy, context, pendingId,
                                    pendingName, error, message);
                            ui.updateRememberedValue(confirmValue);
                        }
                        Function0 confirmAction = (Function0) confirmValue;
                        Object dismissAction = ui.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new BackCallback(13, pendingRemoval);
                            ui.updateRememberedValue(dismissAction);
                        }
                        CoroutineLauncher.confirmDialog("Cihaz çıkarılsın mı?", question, "Evet, çıkar", confirmAction,
                                (Function0) dismissAction, ui, 24966);
                        ui.endReplaceGroup();
                    }
                } else {
                    ui.startReplaceGroup(-518960503);
                }
                ui.endReplaceGroup();
                // Hint about confirming a TV sign-in from this phone
                if (!linked && EventRunner.readValue(mode) == null) {
                    // The caption below appears only for an unlinked device with no mode open and
                    // only when the linked device list passes the two checks that follow.
                    List linkedDevices = account.linkedDevices();
                    boolean hasTv = false;
                    // For an empty list the loop is skipped and hasTv stays false; otherwise the
                    // loop stops at the first name containing "TV".
                    if (!(linkedDevices instanceof Collection) || !linkedDevices.isEmpty()) {
                        Iterator iterator = linkedDevices.iterator();
                        while (iterator.hasNext()) {
                            // The match is case-sensitive because ignoreCase is false: "Salon TV"
                            // matches, "tv box" does not.
                            if (StringsKt.contains((String) ((Pair) iterator.next()).component2(), "TV", false)) {
                                hasTv = true;
                                break;
                            }
                        }
                    }
                    // Example: linked names ["Phone"] show the caption; ["Phone", "TV box"] hide
                    // it through hasTv; ["Phone", "Tablet"] hide it because the list size is not
                    // below 2. Each outcome opens one group, closed after the if chain.
                    if (hasTv) {
                        ui.startReplaceGroup(-518960503);
                    } else if (account.linkedDevices().size() < 2) {
                        ui.startReplaceGroup(-510282456);
                        TextStyle noteStyle = ((TextStyles) ui.consume(TextStyleLocal.local)).noteStyle();
                        long primaryColor = ((TypographyValues) ui.consume(TypographyKeys.local)).primaryColor();
                        TextComposable.text("TV'de kumandayla e-posta yazmak zor: TV'de \"Telefonla giriş yap\"a bas, ekrandaki kodu buradan onayla.",
                                ModifierFactory.pad(modifier, 0.0F, 10, 0.0F, 0.0F, 13), primaryColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, ui, 54, 0, 131064);
                    } else {
                        ui.startReplaceGroup(-518960503);
                    }
                } else {
                    ui.startReplaceGroup(-518960503);
                }
                ui.endReplaceGroup();
                // This closing row always holds the sign-out button and, under the same conditions
                // as the caption above, a TV code button before it.
                float sectionSpacing = 10;
                Arrangement.HorizontalOrVertical arrangement = Sizes.spacedBy(sectionSpacing);
                Modifier rowPadding = ModifierFactory.pad(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = MeasurePolicies.row(arrangement, top, ui, 6);
                int hash = NodeUpdates.hashOf(ui.getCompositeKeyHashCode());
                CompositionLocalMap localMap = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowPadding);
                Function0 factory = NodeKeys.getConstructor();
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(factory);
                } else {
                    ui.useNode();
                }
                NodeUpdates.finish(ui, NodeUpdates.setPolicy(ui, rowPolicy, ui, localMap, hash), ui, ui, materialized);
                // hasTv is computed again in the same way as for the caption, so the caption and
                // the TV code button appear or disappear together.
                List linkedDevices = account.linkedDevices();
                boolean hasTv = false;
                if (!(linkedDevices instanceof Collection) || !linkedDevices.isEmpty()) {
                    Iterator iterator = linkedDevices.iterator();
                    while (iterator.hasNext()) {
                        if (StringsKt.contains((String) ((Pair) iterator.next()).component2(), "TV", false)) {
                            hasTv = true;
                            break;
                        }
                    }
                }
                if (!linked && EventRunner.readValue(mode) == null && !hasTv && account.linkedDevices().size() < 2) {
                    ui.startReplaceGroup(-167231776);
                    Object tvAction = ui.rememberedValue();
                    if (tvAction == empty) {
                        // Built once with code 6, so it keeps the mode and message states it first
                        // received.
                        tvAction = new AuthStateAction(mode, message, 6);
                        ui.updateRememberedValue(tvAction);
                    }
                    IntegerType.button((Function0) tvAction, null, false, null, null, null, null, null, null,
                            ColorMatrices.tvCodeLabel, ui, 805306374, 510);
                } else {
                    ui.startReplaceGroup(-898808879);
                }
                ui.endReplaceGroup();
                // WorkerTask code 1 follows the same rebuild rule as code 0 above: a new scope or
                // context instance replaces it.
                boolean notBusy = !EventRunner.isTrue(busy);
                boolean instancesChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                Object signOutAction = ui.rememberedValue();
                if (instancesChanged || signOutAction == empty) {
                    signOutAction = new WorkerTask(1, handler, busy, error, message, context);
                    ui.updateRememberedValue(signOutAction);
                }
                IntegerType.outlinedButton((Function0) signOutAction, null, notBusy, null, null, null, null, null, null,
                        ColorMatrices.signOutLabel, ui, 805306368, 506);
                ui.endNode();
                ui.endReplaceGroup();
            }
            // "tvkod" is checked first, then "tvonay", and any other non-null mode shows the email
            // and password form. Every path opens exactly one group, closed at its own end.
            if (Intrinsics.areEqual(EventRunner.readValue(mode), "tvkod")) {
                ui.startReplaceGroup(-508826386);
                Object tvCodeCallback = ui.rememberedValue();
                if (tvCodeCallback == empty) {
                    // Built once with code 1 and handed to tvCodeScreen as a two-argument
                    // callback, holding the mode, message and error states.
                    tvCodeCallback = new TvCodeCallback(mode, message, error, 1);
                    ui.updateRememberedValue(tvCodeCallback);
                }
                EventRunner.tvCodeScreen((Function2) tvCodeCallback, ui, 6);
                ui.endReplaceGroup();
            } else if (Intrinsics.areEqual(EventRunner.readValue(mode), "tvonay")) {
                ui.startReplaceGroup(-508677555);
                Object codeValue = ui.rememberedValue();
                if (codeValue == empty) {
                    // Remembered inside the "tvonay" group, so leaving that mode drops the slot
                    // and coming back starts the code as an empty string again.
                    codeValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    ui.updateRememberedValue(codeValue);
                }
                MutableState tvCode = (MutableState) codeValue;
                TextStyle noteStyle = ((TextStyles) ui.consume(TextStyleLocal.local)).noteStyle();
                Modifier hintPadding = ModifierFactory.pad(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                TextComposable.text("TV'de Ayarlar › Hesap › \"Telefonla giriş yap\"a bas; ekranda çıkan 6 haneli kodu buraya yaz.",
                        hintPadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, ui,
                        54, 0, 131068);
                String currentCode = (String) tvCode.getValue();
                Modifier fieldModifier = ModifierFactory.pad(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 6,
                        0.0F, 0.0F, 13);
                Object codeSetter = ui.rememberedValue();
                if (codeSetter == empty) {
                    codeSetter = new ValueSetter(5, tvCode);
                    ui.updateRememberedValue(codeSetter);
                }
                // The keyboard action (code 1) and the confirm button (code 0) are separate
                // TvConfirmAction objects over the same states; both are rebuilt when the scope or
                // context instance changes.
                boolean instancesChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                Object submitOnIme = ui.rememberedValue();
                if (instancesChanged || submitOnIme == empty) {
                    submitOnIme = new TvConfirmAction(tvCode, busy, context, handler, message, error, mode, password, 1);
                    ui.updateRememberedValue(submitOnIme);
                }
                TextFields.field(currentCode, (Function1) codeSetter, "TV'deki kod", fieldModifier, 3, false,
                        false, (Function0) submitOnIme, false, ui, 28080, 352);
                float buttonSpacing = 8;
                Arrangement.HorizontalOrVertical arrangement = Sizes.spacedBy(buttonSpacing);
                Modifier rowPadding = ModifierFactory.pad(modifier, 0.0F, buttonSpacing, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = MeasurePolicies.row(arrangement, top, ui, 6);
                int hash = NodeUpdates.hashOf(ui.getCompositeKeyHashCode());
                CompositionLocalMap localMap = ui.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowPadding);
                Function0 factory = NodeKeys.getConstructor();
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(factory);
                } else {
                    ui.useNode();
                }
                NodeUpdates.finish(ui, NodeUpdates.setPolicy(ui, rowPolicy, ui, localMap, hash), ui, ui, materialized);
                // Only the length is checked: "12345" gives false, "123456" gives true while busy
                // is not set, and any six characters count.
                boolean canConfirm = ((String) tvCode.getValue()).length() == 6 && !EventRunner.isTrue(busy);
                boolean confirmChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                Object confirmAction = ui.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new TvConfirmAction(tvCode, busy, context, handler, message, error, mode, password,
                            0);
                    ui.updateRememberedValue(confirmAction);
                }
                IntegerType.button((Function0) confirmAction, null, canConfirm, null, null, null, null, null, null,
                        ColorMatrices.confirmLabel, ui, 805306368, 506);
                Object backAction = ui.rememberedValue();
                if (backAction == empty) {
                    // Built once with code 11 over mode; the pairing card builds the same callback
                    // code over its code state.
                    backAction = new BackCallback(11, mode);
                    ui.updateRememberedValue(backAction);
                }
                IntegerType.textButton((Function0) backAction, null, false, null, null, null, null, null, null,
                        ColorMatrices.tvBackLabel, ui, 805306374, 510);
                ui.endNode();
                ui.endReplaceGroup();
            } else {
                if (EventRunner.readValue(mode) != null) {
                    ui.startReplaceGroup(-507541219);
                    MutableState emailInput = this.emailState;
                    // Example: email "a@b" with password "12345" is invalid because the password
                    // is 5 characters; "a@b" with "123456" is valid. No other part of the email is
                    // checked.
                    boolean validInput = StringsKt.contains((String) emailInput.getValue(), '@', false)
                            && ((String) password.getValue()).length() >= 6;
                    String emailValue = (String) emailInput.getValue();
                    Modifier emailModifier = ModifierFactory.pad(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F,
                            10, 0.0F, 0.0F, 13);
                    Object emailSetter = ui.rememberedValue();
                    if (emailSetter == empty) {
                        emailSetter = new ValueSetter(6, emailInput);
                        ui.updateRememberedValue(emailSetter);
                    }
                    TextFields.field(emailValue, (Function1) emailSetter, "E-posta", emailModifier, 6, false,
                            true, null, false, ui, 1600944, 416);
                    String passwordValue = (String) password.getValue();
                    // The label differs only in mode "kayit"; every other mode that reaches this
                    // form uses the shorter label.
                    String passwordLabel = Intrinsics.areEqual(EventRunner.readValue(mode), "kayit")
                            ? "Şifre (en az 6 karakter)"
                            : "Şifre";
                    Modifier passwordModifier = ModifierFactory.pad(Sizes.fillMaxWidth(modifier, 1.0F),
                            0.0F, 6, 0.0F, 0.0F, 13);
                    Object passwordSetter = ui.rememberedValue();
                    if (passwordSetter == empty) {
                        passwordSetter = new ValueSetter(7, password);
                        ui.updateRememberedValue(passwordSetter);
                    }
                    // validInput is captured by LoginAction when it is built, so it is recorded
                    // with changed and the action is rebuilt whenever validity flips, as well as
                    // on a new scope or context instance.
                    boolean imeChanged = ui.changed(validInput) | ui.changedInstance(handler)
                            | ui.changedInstance(context);
                    Object submitOnIme = ui.rememberedValue();
                    if (imeChanged || submitOnIme == empty) {
                        submitOnIme = new LoginAction(validInput, busy, mode, context, emailInput, password, handler,
                                message, error, 0);
                        ui.updateRememberedValue(submitOnIme);
                    }
                    TextFields.field(passwordValue, (Function1) passwordSetter, passwordLabel, passwordModifier,
                            7, true, false, (Function0) submitOnIme, false, ui, 224304, 320);
                    float buttonSpacing = 8;
                    Arrangement.HorizontalOrVertical arrangement = Sizes.spacedBy(buttonSpacing);
                    Modifier rowPadding = ModifierFactory.pad(modifier, 0.0F, buttonSpacing, 0.0F, 0.0F, 13);
                    MeasurePolicy rowPolicy = MeasurePolicies.row(arrangement, top, ui, 6);
                    int hash = NodeUpdates.hashOf(ui.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = ui.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowPadding);
                    Function0 factory = NodeKeys.getConstructor();
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdates.finish(ui, NodeUpdates.setPolicy(ui, rowPolicy, ui, localMap, hash), ui, ui,
                            materialized);
                    // The submit button needs both a valid form and busy not set; its LoginAction
                    // (code 1) follows the same rebuild rule as the keyboard action (code 0).
                    boolean canSubmit = validInput && !EventRunner.isTrue(busy);
                    boolean submitChanged = ui.changed(validInput) | ui.changedInstance(handler)
                            | ui.changedInstance(context);
                    Object submitAction = ui.rememberedValue();
                    if (submitChanged || submitAction == empty) {
                        submitAction = new LoginAction(validInput, busy, mode, context, emailInput, password, handler,
                                message, error, 1);
                        ui.updateRememberedValue(submitAction);
                    }
                    // The button label is a remembered composable lambda over busy and mode, so
                    // the label can follow those states without the button action being rebuilt.
                    IntegerType.button((Function0) submitAction, null, canSubmit, null, null, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1779093355, true, new SubmitLabel(busy, mode, 0), ui, 0), ui,
                            805306368, 506);
                    // The reset button appears only in mode "giris" and is enabled only while busy
                    // is not set; other modes open an empty group instead.
                    if (Intrinsics.areEqual(EventRunner.readValue(mode), "giris")) {
                        ui.startReplaceGroup(-1584605167);
                        boolean notBusy = !EventRunner.isTrue(busy);
                        boolean resetChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                        Object resetAction = ui.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            resetAction = new ForgotPasswordAction(handler, emailInput, error, message, busy, mode,
                                    password, context);
                            ui.updateRememberedValue(resetAction);
                        }
                        IntegerType.textButton((Function0) resetAction, null, notBusy, null, null, null, null, null, null,
                                ColorMatrices.resetPasswordLabel, ui, 805306368, 506);
                    } else {
                        ui.startReplaceGroup(-1597432409);
                    }
                    ui.endReplaceGroup();
                    // The TV sign-in button needs both an unlinked device and mode "giris"; its
                    // callback is built once over mode with code 12.
                    if (!linked && Intrinsics.areEqual(EventRunner.readValue(mode), "giris")) {
                        ui.startReplaceGroup(780186811);
                        Object tvSignInAction = ui.rememberedValue();
                        if (tvSignInAction == empty) {
                            tvSignInAction = new BackCallback(12, mode);
                            ui.updateRememberedValue(tvSignInAction);
                        }
                        IntegerType.textButton((Function0) tvSignInAction, null, false, null, null, null, null, null,
                                null, ColorMatrices.tvSignInLabel, ui, 805306374, 510);
                    } else {
                        ui.startReplaceGroup(-1597432409);
                    }
                    ui.endReplaceGroup();
                    // The cancel action captures mode, message, email and password and is built
                    // once, so it always holds the first states it received.
                    Object cancelAction = ui.rememberedValue();
                    if (cancelAction == empty) {
                        cancelAction = new CancelAction(mode, message, emailInput, password, 1);
                        ui.updateRememberedValue(cancelAction);
                    }
                    IntegerType.textButton((Function0) cancelAction, null, false, null, null, null, null, null, null,
                            ColorMatrices.backLabel, ui, 805306374, 510);
                    ui.endNode();
                } else {
                    ui.startReplaceGroup(-518960503);
                }
                ui.endReplaceGroup();
            }
            // The status message is emitted last, after whichever sections ran, with the current
            // message text and error flag.
            Badges.statusMessage((String) message.getValue(), (Boolean) error.getValue(), ui, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cardScope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return renderCard(cardScope, composer, changed);
            default: {
                int flags = (Integer) changed;
                // The same skip check as in renderCard: shouldExecute decides from these two
                // values whether to emit or to skip to the group's end.
                boolean parametersChanged = (flags & 0x11) != 16;
                int forceFlag = flags & 1;
                Composer ui = (Composer) composer;
                if (ui.shouldExecute(parametersChanged, forceFlag)) {
                    MutableState code = this.codeState;
                    String shownCode = (String) code.getValue();
                    Modifier modifier = ComposeColors.EMPTY;
                    Object empty = Defaults2.DEFAULT_SIZE;
                    MutableState error = this.errorState;
                    // On this card passwordState holds the status message, which is where the
                    // second constructor stores it.
                    MutableState message = this.passwordState;
                    // While a code is set, the card shows only the code, its caption and the hide
                    // button, followed by the status message; the connection and code entry
                    // sections are not emitted.
                    if (shownCode != null) {
                        ui.startReplaceGroup(1047818248);
                        CompositionLocal stylesKey = TextStyleLocal.local;
                        TextComposable.text("Diğer cihazda Ayarlar › Eşitleme'ye gir ve bu kodu yaz:", null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TextStyles) ui.consume(stylesKey)).bodyStyle, ui, 6, 0, 131070);
                        String codeValue = (String) code.getValue();
                        Intrinsics.checkNotNull(codeValue);
                        // Each character is joined with single spaces and no limit (-1): "482913"
                        // becomes "4 8 2 9 1 3". checkNotNull above rejects a null value that
                        // reached this branch.
                        String spacedCode = CollectionsKt.joinToString(StringsKt.toList(codeValue), " ", "", "", -1, "...", null);
                        TextStyle codeStyle = ((TextStyles) ui.consume(stylesKey)).codeStyle;
                        FontFamily monospace = FontFamilies.monospace;
                        // Monospace with 6 sp letter spacing and centred alignment keeps the
                        // spaced characters evenly placed across the full width.
                        long letterSpacing = SpUnits.sp(6);
                        TextComposable.text(spacedCode,
                                ModifierFactory.padSymmetric(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 1),
                                0L, 0L, null, null, monospace, letterSpacing, null, TextAligns.center(), 0L, 0, false,
                                0, 0, null, codeStyle, ui, 100663344, 0, 129660);
                        TextStyle captionStyle = ((TextStyles) ui.consume(stylesKey)).captionStyle;
                        TextComposable.text("Kod 10 dakika geçerli.", null,
                                ((TypographyValues) ui.consume(TypographyKeys.local)).mutedColor, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, ui, 6, 0, 131066);
                        Object hideAction = ui.rememberedValue();
                        if (hideAction == empty) {
                            // Built once with code 11 over the code state; its label is the
                            // hide-code label.
                            hideAction = new BackCallback(11, code);
                            ui.updateRememberedValue(hideAction);
                        }
                        IntegerType.textButton((Function0) hideAction, null, false, null, null, null, null, null, null,
                                ColorMatrices.hideCodeLabel, ui, 805306374, 510);
                        ui.endReplaceGroup();
                    } else {
                        // busyState holds the connected flag on this card. Connected shows status
                        // and sync actions; not connected shows nothing for a linked device and
                        // the code request and entry section otherwise.
                        boolean connected = (Boolean) this.busyState.getValue();
                        Alignment.Vertical centerVertically = HandlerKey.centerVertically;
                        Context context = this.context;
                        boolean linked = this.isLinked;
                        CoroutineScope handler = this.handler;
                        MutableState busy = this.flagState;
                        if (connected) {
                            ui.startReplaceGroup(1048626263);
                            // collectAsState turns SyncManager.status into composition state, so a
                            // new status triggers recomposition; a null status emits an empty
                            // group and no status line.
                            SyncStatus status = (SyncStatus) SnapshotStateKt
                                    .collectAsState(SyncManager.status, null, ui, 0, 1).getValue();
                            if (status == null) {
                                ui.startReplaceGroup(1048638104);
                                ui.endReplaceGroup();
                            } else {
                                ui.startReplaceGroup(1048638105);
                                // The time is formatted as HH:mm with a Turkish locale in the
                                // default time zone, for example "14:05".
                                String time = new SimpleDateFormat("HH:mm", new Locale("tr"))
                                        .format(new Date(status.getTime()));
                                String syncError = status.getError();
                                // With no error the line reads "Son eşitleme: 14:05"; with error
                                // "timeout" it reads "Son deneme 14:05 — eşitlenemedi (timeout)".
                                String statusText = syncError == null ? StringConcat.concat("Son eşitleme: ", time)
                                        : "Son deneme " + time + " — eşitlenemedi (" + syncError + ")";
                                TextStyle captionStyle = ((TextStyles) ui.consume(TextStyleLocal.local)).captionStyle;
                                long statusColor;
                                // Each colour choice sits in its own replace group, so both
                                // branches consume the same composition local from a distinct
                                // group.
                                if (syncError == null) {
                                    ui.startReplaceGroup(1493762316);
                                    statusColor = ((TypographyValues) ui.consume(TypographyKeys.local)).mutedColor;
                                } else {
                                    ui.startReplaceGroup(1493763841);
                                    statusColor = ((TypographyValues) ui.consume(TypographyKeys.local)).errorColor;
                                }
                                ui.endReplaceGroup();
                                TextComposable.text(statusText, null, statusColor, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, captionStyle, ui, 0, 0, 131066);
                                ui.endReplaceGroup();
                            }
                            Arrangement.HorizontalOrVertical arrangement = Sizes.spacedBy(8);
                            Modifier rowPadding = ModifierFactory.pad(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                            MeasurePolicy rowPolicy = MeasurePolicies.row(arrangement, centerVertically, ui, 54);
                            long keyHash = ui.getCompositeKeyHashCode();
                            int hash = (int) (keyHash ^ keyHash >>> 32);
                            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(ui, rowPadding);
                            Function0 factory = NodeKeys.constructor;
                            ui.startReusableNode();
                            if (ui.getInserting()) {
                                ui.createNode(factory);
                            } else {
                                ui.useNode();
                            }
                            NodeUpdater.set(ui, NodeKeys.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(ui, NodeKeys.setLocalMap, locals);
                            Integer hashValue = hash;
                            NodeUpdater.set(ui, NodeKeys.setKeyHash, hashValue);
                            NodeUpdater.apply(ui, NodeKeys.finishUpdate);
                            NodeUpdater.set(ui, NodeKeys.setModifier, materialized);
                            // WorkerTask code 2 drives the sync button, is enabled only while busy
                            // is not set and is rebuilt on a new scope or context instance; its
                            // label lambda reads busy.
                            boolean notBusy = !StateReads.isTrue(busy);
                            boolean instancesChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                            Object syncAction = ui.rememberedValue();
                            if (instancesChanged || syncAction == empty) {
                                ui.updateRememberedValue(
                                        syncAction = new WorkerTask(2, handler, busy, error, message, context));
                            }
                            IntegerType.button((Function0) syncAction, null, notBusy, null, null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(221238200, true, new BusyLabel(11, busy), ui, 0), ui,
                                    805306368, 506);
                            // The create-code and disconnect options appear only while signedIn is
                            // false; when it is true an empty group takes their place.
                            if (!(Boolean) emailState.getValue()) {
                                ui.startReplaceGroup(-28902158);
                                if (!linked) {
                                    ui.startReplaceGroup(-278026882);
                                    boolean connectChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                                    Object connectAction = ui.rememberedValue();
                                    if (connectChanged || connectAction == empty) {
                                        // ConnectAction is given the code state, and a non-null
                                        // code sends the next composition into the shown-code
                                        // branch at the top of this card.
                                        connectAction = new ConnectAction(handler, code, message, context);
                                        ui.updateRememberedValue(connectAction);
                                    }
                                    IntegerType.outlinedButton((Function0) connectAction, null, false, null, null, null,
                                            null, null, null, ColorMatrices.createCodeLabel, ui, 805306368, 510);
                                    ui.endReplaceGroup();
                                } else {
                                    ui.startReplaceGroup(-33787014);
                                    ui.endReplaceGroup();
                                }
                                // Remembered false; the disconnect text button gets this state
                                // with code 5, and the dialog appears only while it is true.
                                Object confirmValue = ui.rememberedValue();
                                if (confirmValue == empty) {
                                    confirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                    ui.updateRememberedValue(confirmValue);
                                }
                                MutableState confirmDisconnect = (MutableState) confirmValue;
                                Object askAction = ui.rememberedValue();
                                if (askAction == empty) {
                                    askAction = new BackCallback(5, confirmDisconnect);
                                    ui.updateRememberedValue(askAction);
                                }
                                IntegerType.textButton((Function0) askAction, null, false, null, null, null, null, null,
                                        null, ColorMatrices.disconnectLabel, ui, 805306374, 510);
                                if ((Boolean) confirmDisconnect.getValue()) {
                                    ui.startReplaceGroup(-278010491);
                                    boolean disconnectChanged = ui.changedInstance(handler)
                                            | ui.changedInstance(context);
                                    Object disconnectValue = ui.rememberedValue();
                                    if (disconnectChanged || disconnectValue == empty) {
                                        // SyncAction code 0 takes the dialog state in the position
                                        // where the request action (code 1) takes busy, and is
                                        // rebuilt on a new scope or context instance.
                                        SyncAction disconnectAction = new SyncAction(0, handler, confirmDisconnect,
                                                code, error, message, context);
                                        ui.updateRememberedValue(disconnectAction);
                                        disconnectValue = disconnectAction;
                                    }
                                    Function0 confirmAction = (Function0) disconnectValue;
                                    Object dismissAction = ui.rememberedValue();
                                    if (dismissAction == empty) {
                                        dismissAction = new BackCallback(8, confirmDisconnect);
                                        ui.updateRememberedValue(dismissAction);
                                    }
                                    CoroutineLauncher.confirmDialog("Bağlantı kesilsin mi?",
                                            "Bu cihaz diğer cihazlarla eşitlenmeyi bırakır. Bu cihazdaki liste olduğu gibi kalır.",
                                            "Evet, kes", confirmAction, (Function0) dismissAction, ui, 25014);
                                } else {
                                    ui.startReplaceGroup(-33787014);
                                }
                                ui.endReplaceGroup();
                            } else {
                                ui.startReplaceGroup(-33787014);
                            }
                            ui.endReplaceGroup();
                            ui.endNode();
                            ui.endReplaceGroup();
                        } else if (linked) {
                            ui.startReplaceGroup(1557937255);
                            ui.endReplaceGroup();
                        } else {
                            ui.startReplaceGroup(1051526964);
                            // First row: the code request button. Then a caption, a second row
                            // with the code field and submit button, and a closing tip.
                            MeasurePolicy rowPolicy = MeasurePolicies.row(Sizes.spacedBy(10), HandlerKey.top, ui, 6);
                            long keyHash = ui.getCompositeKeyHashCode();
                            int hash = (int) (keyHash ^ keyHash >>> 32);
                            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(ui, modifier);
                            Function0 factory = NodeKeys.constructor;
                            ui.startReusableNode();
                            if (ui.getInserting()) {
                                ui.createNode(factory);
                            } else {
                                ui.useNode();
                            }
                            Function2 measureSetter = NodeKeys.setMeasurePolicy;
                            NodeUpdater.set(ui, measureSetter, rowPolicy);
                            Function2 localsSetter = NodeKeys.setLocalMap;
                            NodeUpdater.set(ui, localsSetter, locals);
                            Integer hashValue = hash;
                            Function2 keyHashSetter = NodeKeys.setKeyHash;
                            NodeUpdater.set(ui, keyHashSetter, hashValue);
                            Function1 finishUpdate = NodeKeys.finishUpdate;
                            NodeUpdater.apply(ui, finishUpdate);
                            Function2 modifierSetter = NodeKeys.setModifier;
                            NodeUpdater.set(ui, modifierSetter, materialized);
                            boolean notBusy = !StateReads.isTrue(busy);
                            boolean instancesChanged = ui.changedInstance(handler) | ui.changedInstance(context);
                            Object requestAction = ui.rememberedValue();
                            // actionContext equals this.context on both paths; it is what the
                            // field and submit actions below capture and compare.
                            Context actionContext;
                            if (!instancesChanged && requestAction != empty) {
                                actionContext = context;
                            } else {
                                requestAction = new SyncAction(1, handler, busy, code, error, message,
                                        actionContext = context);
                                ui.updateRememberedValue(requestAction);
                            }
                            IntegerType.button((Function0) requestAction, null, notBusy, null, null, null, null, null,
                                    null, ComposableLambdaKt.rememberComposableLambda(365730008, true, new BusyLabel(9, busy), ui, 0), ui,
                                    805306368, 506);
                            ui.endNode();
                            CompositionLocal stylesKey = TextStyleLocal.local;
                            TextStyle captionStyle = ((TextStyles) ui.consume(stylesKey)).captionStyle;
                            CompositionLocal colorsKey = TypographyKeys.local;
                            long mutedColor = ((TypographyValues) ui.consume(colorsKey)).mutedColor;
                            TextComposable.text("Diğer cihazda kod oluşturduysan buraya yaz:",
                                    ModifierFactory.pad(modifier, 0.0F, 12, 0.0F, 0.0F, 13), mutedColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, ui, 54, 0,
                                    131064);
                            float spacing = 8;
                            MeasurePolicy inputRowPolicy = MeasurePolicies.row(Sizes.spacedBy(spacing),
                                    centerVertically, ui, 54);
                            // The second row reuses the factory and setter functions fetched for
                            // the first row, and gets its own key hash and materialized modifier.
                            long inputKeyHash = ui.getCompositeKeyHashCode();
                            int inputHash = (int) (inputKeyHash ^ inputKeyHash >>> 32);
                            CompositionLocalMap inputLocals = ui.getCurrentCompositionLocalMap();
                            Modifier inputMaterialized = ComposedModifierKt.materializeModifier(ui, modifier);
                            ui.startReusableNode();
                            if (ui.getInserting()) {
                                ui.createNode(factory);
                            } else {
                                ui.useNode();
                            }
                            NodeUpdater.set(ui, measureSetter, inputRowPolicy);
                            NodeUpdater.set(ui, localsSetter, inputLocals);
                            NodeHelpers.setKeyHash(inputHash, ui, keyHashSetter, ui, finishUpdate);
                            NodeUpdater.set(ui, modifierSetter, inputMaterialized);
                            // On this card payload holds the code the user types, as stored by the
                            // second constructor.
                            MutableState codeInput = (MutableState) this.payload;
                            String input = (String) codeInput.getValue();
                            if (!(1.0F > 0.0)) {
                                Requirements.fail("invalid weight; must be greater than zero");
                            }
                            Modifier fieldModifier = ModifierFactory.pad(
                                    new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 6,
                                    0.0F, 0.0F, 13);
                            Object inputSetter = ui.rememberedValue();
                            if (inputSetter == empty) {
                                // Built once over codeInput and passed to the field as its change
                                // callback.
                                inputSetter = new TextSetter(6, codeInput);
                                ui.updateRememberedValue(inputSetter);
                            }
                            // The keyboard action (code 0) and the submit button (code 1) are
                            // separate CodeSubmitAction objects over the same states; both are
                            // rebuilt on a new scope or context instance.
                            boolean imeChanged = ui.changedInstance(handler) | ui.changedInstance(actionContext);
                            Object submitOnIme = ui.rememberedValue();
                            if (imeChanged || submitOnIme == empty) {
                                submitOnIme = new CodeSubmitAction(0, handler, codeInput, busy, error, message,
                                        actionContext);
                                ui.updateRememberedValue(submitOnIme);
                            }
                            TextFields.field(input, (Function1) inputSetter, "6 haneli kod", fieldModifier, 3,
                                    false, false, (Function0) submitOnIme, false, ui, 25008, 352);
                            boolean canSubmit;
                            // Example: "12345" disables the button, "123456" enables it while busy
                            // is false; only the length is checked.
                            if (((String) codeInput.getValue()).length() == 6 && !(Boolean) busy.getValue()) {
                                canSubmit = true;
                            } else {
                                canSubmit = false;
                            }
                            boolean submitChanged = ui.changedInstance(handler) | ui.changedInstance(actionContext);
                            Object submitAction = ui.rememberedValue();
                            if (submitChanged || submitAction == empty) {
                                submitAction = new CodeSubmitAction(1, handler, codeInput, busy, error, message,
                                        actionContext);
                                ui.updateRememberedValue(submitAction);
                            }
                            IntegerType.button((Function0) submitAction, null, canSubmit, null, null, null, null, null,
                                    null, ComposableLambdaKt.rememberComposableLambda(-1139836657, true, new BusyLabel(10, busy), ui, 0),
                                    ui, 805306368, 506);
                            ui.endNode();
                            TextStyle tipStyle = ((TextStyles) ui.consume(stylesKey)).captionStyle;
                            long tipColor = ((TypographyValues) ui.consume(colorsKey)).mutedColor;
                            TextComposable.text("İpucu: iki cihazda aynı hesaba giriş yaparsan kod gerekmez.",
                                    ModifierFactory.pad(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), tipColor, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, ui, 54, 0, 131064);
                            ui.endReplaceGroup();
                        }
                    }
                    // Emitted after whichever branch ran, including the shown-code branch, with
                    // the message and error read from this card's fields.
                    Badges.statusMessage((String) message.getValue(), (Boolean) error.getValue(), ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the pairing-code card (kind 1). Here codeState is the code shown for the other device
     * (null when none), busyState is the connected flag, flagState is busy, errorState is error,
     * passwordState is the status message, emailState is the signed-in flag and payload is the
     * code the user types.
     */
    public DeviceSyncCard(boolean linked, MutableState code, MutableState connected, CoroutineScope scope,
            Context context, MutableState busy, MutableState error, MutableState message, MutableState signedIn,
            MutableState codeInput) {
        // Kind 1 sends invoke to its default branch, where these fields are read with the
        // pairing-card meanings.
        this.kind = 1;
        this.isLinked = linked;
        this.codeState = code;
        this.busyState = connected;
        this.handler = scope;
        this.context = context;
        this.flagState = busy;
        this.errorState = error;
        this.passwordState = message;
        this.emailState = signedIn;
        this.payload = codeInput;
    }
}
