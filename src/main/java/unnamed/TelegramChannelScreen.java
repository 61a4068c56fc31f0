/*
 * Renders one of three Compose layouts chosen by screenKind, reusing the same three untyped fields
 * with a different meaning in each layout. Kind 0 is a centered column of up to three text lines.
 * Kind 1 is an episode row with a season-and-number code, a weighted title column and a trailing
 * status marker. Any other kind draws a card with an optional QR image, a heading, a message and
 * three buttons. Every node is emitted in the same order: measure policy, composition locals, key
 * hash, reuse hook, modifier, children, then endNode.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.TextUnitKt;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.syvatia.app.R;

import java.util.Arrays;

public final class TelegramChannelScreen implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 are matched directly, and every other value, including
     * the 2 set by the second constructor, falls to the card layout.
     */
    public final int screenKind;
    /**
     * payload, extra and state change type per layout; kind 0 reads them as an optional heading
     * String, the main text String and an optional footnote String. A value of the wrong type
     * fails with ClassCastException at the branch's cast.
     */
    public final Object payload;
    /**
     * Kind 0 bolds the main text, kind 1 shows the first marker glyph, and the card adds the QR
     * image, a fixed 620 width and the alternate message and buttons.
     */
    public final boolean showQrHint;
    public final Object extra;
    public final Object state;

    /**
     * The caller picks screenKind and must supply field types that match it; no check is made
     * here.
     */
    public TelegramChannelScreen(Object payload, boolean showQrHint, Object extra, Object state, int screenKind) {
        this.screenKind = screenKind;
        this.payload = payload;
        this.showQrHint = showQrHint;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Each branch decodes the int argument the same way: changed is true unless its low two bits
     * are binary 10, and bit 0 is the second flag. For 6, changed is false and the flag is 0; for
     * 1, changed is true and the flag is 1. When shouldExecute returns false, skipToGroupEnd keeps
     * the previous output.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object obj) {
        Modifier base = ComposeColors.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        Object state = this.state;
        boolean showQrHint = this.showQrHint;
        switch (this.screenKind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Symmetric padding of 12 and 10 wraps the column, and its policy centers
                    // children both vertically and horizontally.
                    Modifier padded = ModifierFactory.paddingSymmetric(base, 12, 10);
                    Horizontal alignment = HandlerKey.centerHorizontally;
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.CENTER, alignment, composerImpl, 54);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by xoring its halves:
                    // 0x0000000100000002 becomes 0x0000000100000003, whose low 32 bits give 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
                    UiNodeHolder.companion.getClass();
                    Function0 nodeFactory = UiNodeSetters.nodeFactory;
                    // startReusableNode and the insert-or-reuse choice must come before the
                    // setters, and each start needs a matching endNode after the children.
                    // createNode runs only while inserting; otherwise useNode picks up the
                    // existing node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, reuse hook,
                    // modifier. Every node this class emits repeats the same order.
                    NodeUpdater.set(composerImpl, UiNodeSetters.measurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, UiNodeSetters.compositionLocals, locals);
                    Integer hashValue = hash;
                    NodeUpdater.set(composerImpl, UiNodeSetters.keyHash, hashValue);
                    NodeUpdater.runHook(composerImpl, UiNodeSetters.reuseHook);
                    NodeUpdater.set(composerImpl, UiNodeSetters.modifier, materialized);
                    String str = (String) payload;
                    // The heading is optional: a null payload still opens and closes a replace
                    // group with a different key, so both outcomes keep the group structure
                    // balanced.
                    if (str != null) {
                        composerImpl.startReplaceGroup(-1422700887);
                        TextComposable.text(str, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
                    } else {
                        composerImpl.startReplaceGroup(-1158496556);
                    }
                    composerImpl.endReplaceGroup();
                    long textColor = AppColors.primaryText;
                    long fontSize = TextUnitKt.getSp(16);
                    // showQrHint only changes this line's weight, bold versus normal; the line
                    // always uses primaryText at 16 sp with centered alignment.
                    FontWeight weight = showQrHint ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    TextAlign align = TextAligns.center();
                    TextComposable.text((String) extra, null, textColor, fontSize, null, weight, null, 0L, null, align, 0L, 2, false, 2, 0, null, null, composerImpl, 24960, 24960, 240554);
                    String str2 = (String) state;
                    // A null state skips the 12 sp footnote; the else group reuses the same key as
                    // the heading's else group.
                    if (str2 != null) {
                        composerImpl.startReplaceGroup(-1422690447);
                        TextComposable.text(str2, null, AppColors.secondaryText, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 24960, 24576, 245738);
                    } else {
                        composerImpl.startReplaceGroup(-1158496556);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int intValue = (Integer) obj;
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // gap serves both as the row's vertical padding and as the spacer width
                    // between the code and the title column.
                    float gap = 10;
                    Modifier padded = ModifierFactory.paddingSymmetric(base, 12, gap);
                    Vertical alignment = HandlerKey.centerVertically;
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composerImpl, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
                    UiNodeHolder.companion.getClass();
                    Function0 nodeFactory = UiNodeSetters.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.measurePolicy;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = UiNodeSetters.compositionLocals;
                    NodeUpdater.set(composerImpl, setLocals, locals);
                    Integer hashValue = hash;
                    Function2 setKeyHash = UiNodeSetters.keyHash;
                    NodeUpdater.set(composerImpl, setKeyHash, hashValue);
                    Function1 reuseHook = UiNodeSetters.reuseHook;
                    NodeUpdater.runHook(composerImpl, reuseHook);
                    Function2 setModifier = UiNodeSetters.modifier;
                    NodeUpdater.set(composerImpl, setModifier, materialized);
                    // In this layout payload is an EpisodeRef, state a MutableState holding a
                    // Boolean selection flag, and extra an optional ProgressEntry.
                    EpisodeRef episodeRef = (EpisodeRef) payload;
                    // Zero-pads the episode number to two digits and prefixes the season: season 2
                    // with number 5 gives "2x05", while number 123 stays unpadded, giving "2x123".
                    String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episodeRef.number)}, 1));
                    String str3 = episodeRef.season + "x" + format;
                    State selected = (MutableState) state;
                    // The code is white while the selection state holds true and takes the other
                    // fixed color otherwise; a null in that state would throw when unboxed.
                    long codeColor = ((Boolean) selected.getValue()).booleanValue() ? Colors.WHITE : ContextUtils.color(4290357503L);
                    FontWeight bold = FontWeight.Companion.getBold();
                    TextComposable.text(str3, null, codeColor, TextUnitKt.getSp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                    MiscUtils.spacer(composerImpl, SizeModifiers.width(base, gap));
                    // The constant weight 1.0 passes this positivity check, and coerceAtMost with
                    // Float.MAX_VALUE leaves it at 1.0, so the title column takes the row space
                    // that the code, spacer and marker leave.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // A nested column node opens here and is closed by the endNode after the
                    // title, so the marker that follows becomes a row child, not a column child.
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, HandlerKey.start, composerImpl, 0);
                    long keyHash2 = composerImpl.getCompositeKeyHashCode();
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, setLocals, locals2);
                    // The nested node sets its key hash through NodeHelpers.setKeyHash, passing
                    // the same setter and reuse hook that the outer node used directly.
                    NodeHelpers.setKeyHash(hash2, composerImpl, setKeyHash, composerImpl, reuseHook);
                    NodeUpdater.set(composerImpl, setModifier, materialized2);
                    String title = episodeRef.title;
                    // A missing title shows as an empty string rather than skipping the text.
                    String titleText = title == null ? "" : title;
                    long titleSize = TextUnitKt.getSp(14);
                    boolean isSelected = (Boolean) selected.getValue();
                    ProgressEntry progress = (ProgressEntry) extra;
                    // The title takes the other fixed color only for an unselected episode whose
                    // progress exists and is watched; otherwise it is white.
                    TextComposable.text(titleText, null, isSelected || progress == null || !progress.watched ? Colors.WHITE : ContextUtils.color(4287336608L), titleSize, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24576, 24960, 241642);
                    composerImpl.endNode();
                    // The marker color follows the same selection rule as the code.
                    long markColor = ((Boolean) selected.getValue()).booleanValue() ? Colors.WHITE : ContextUtils.color(4290357503L);
                    // Marker precedence: showQrHint wins with the first glyph, then a watched
                    // entry gets the bold second glyph, then a non-null minutes count shows as
                    // text such as "42 dk". With none of these, only an empty group is emitted,
                    // and each case uses its own replace group key.
                    if (showQrHint) {
                        composerImpl.startReplaceGroup(1989271121);
                        TextComposable.text("\u25b6", null, markColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
                        composerImpl.endReplaceGroup();
                    } else if (progress != null && progress.watched) {
                        composerImpl.startReplaceGroup(1989274461);
                        TextComposable.text("\u2713", null, markColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
                        composerImpl.endReplaceGroup();
                    } else {
                        if ((progress != null ? progress.minutes : null) != null) {
                            composerImpl.startReplaceGroup(1989278179);
                            TextComposable.text(progress.minutes + " dk", null, markColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                        } else {
                            composerImpl.startReplaceGroup(1264649658);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the row opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) composer;
                int intValue = (Integer) obj;
                boolean changed = (3 & intValue) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // Card styling applies a rounded background of radius 20, then padding 22,
                    // then a fixed 620 width only when showQrHint is set; the row spaces children
                    // 20 apart and centers them vertically.
                    Modifier base2 = ComposeColors.EMPTY;
                    long background = AppColors.cardBackground;
                    float spacing = 20;
                    Modifier card = ModifierFactory.paddingAll(ContextUtils.background(base2, background, Shapes.rounded(spacing)), 22).then(showQrHint ? SizeModifiers.width(base2, 620) : base2);
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(spacing), HandlerKey.centerVertically, composerImpl, 54);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, card);
                    UiNodeHolder.companion.getClass();
                    Function0 nodeFactory = UiNodeSetters.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = UiNodeSetters.measurePolicy;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = UiNodeSetters.compositionLocals;
                    NodeUpdater.set(composerImpl, setLocals, locals);
                    Integer hashValue = hash;
                    Function2 setKeyHash = UiNodeSetters.keyHash;
                    NodeUpdater.set(composerImpl, setKeyHash, hashValue);
                    Function1 reuseHook = UiNodeSetters.reuseHook;
                    NodeUpdater.runHook(composerImpl, reuseHook);
                    Function2 setModifier = UiNodeSetters.modifier;
                    NodeUpdater.set(composerImpl, setModifier, materialized);
                    // The QR image appears only with showQrHint: 180 square, on a white rounded
                    // background padded by 6, placed before the text column.
                    if (showQrHint) {
                        composerImpl.startReplaceGroup(-1495402716);
                        ImageKt.Image(PainterResources.painterResource(R.drawable.vz_telegram_qr, composerImpl, 0), "Telegram kanal\u0131 QR kodu",
                                ModifierFactory.paddingAll(ContextUtils.background(SizeModifiers.size(base2, 180), Colors.WHITE, Shapes.rounded(10)), 6), null, null, 0.0F, null, composerImpl, 56,
                                120);
                    } else {
                        composerImpl.startReplaceGroup(883636508);
                    }
                    composerImpl.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // The weighted text column holds the heading, the message and all the buttons;
                    // its endNode is the first of the two at the end.
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, HandlerKey.start, composerImpl, 0);
                    long keyHash2 = composerImpl.getCompositeKeyHashCode();
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, setLocals, locals2);
                    NodeHelpers.setKeyHash(hash2, composerImpl, setKeyHash, composerImpl, reuseHook);
                    NodeUpdater.set(composerImpl, setModifier, materialized2);
                    TextComposable.text("Duyurular\u0131 ka\u00e7\u0131rma", null, Colors.WHITE, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
                    // showQrHint picks the longer of the two message strings.
                    String message = showQrHint
                            ? "Yeni s\u00fcr\u00fcmler ve duyurular Telegram kanal\u0131m\u0131zda. Telefonunla QR kodu okut: t.me/examplechannel"
                            : "Yeni s\u00fcr\u00fcmler ve duyurular Telegram kanal\u0131m\u0131zda: t.me/examplechannel";
                    long messageColor = AppColors.secondaryText;
                    long messageSize = TextUnitKt.getSp(14);
                    TextComposable.text(message, ModifierFactory.paddingSides(base2, 0.0F, 6, 0.0F, 16, 5), messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
                    // The empty sentinel marks a remembered slot that has never been written. Each
                    // action below is rebuilt when its slot is empty or the Context instance has
                    // changed; otherwise the stored action is reused.
                    Object empty = Composer.Companion.getEmpty();
                    // In this layout state is the visibility MutableState, payload the focus
                    // holder used for the first button, and extra the Android Context.
                    MutableState visibleState = (MutableState) state;
                    FocusRequester focusHolder = (FocusRequester) payload;
                    Context context = (Context) extra;
                    // Both branches emit the same shape, a focused first button, a spacer and a
                    // second button, but under different group keys, so one branch's remembered
                    // actions never land in the other's slots. The first button differs by label
                    // and by its TelegramPromptAction selector, 0 here and 1 in the else branch.
                    if (!showQrHint) {
                        composerImpl.startReplaceGroup(677082766);
                        Modifier joinModifier = FocusRequesterModifierKt.focusRequester(base2, focusHolder);
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object joinAction = composerImpl.rememberedValue();
                        // rememberedValue reads the next slot in order, so the remember calls must
                        // keep the same sequence across recompositions; adding or reordering one
                        // shifts every later slot.
                        if (contextChanged || joinAction == empty) {
                            joinAction = new TelegramPromptAction(0, visibleState, context);
                            composerImpl.updateRememberedValue(joinAction);
                        }
                        // Only the first button receives the focus-holding modifier and true as
                        // its third argument; the later buttons pass null and false.
                        AppButtons.button("Kanala kat\u0131l", joinModifier, true, false, (Function0) joinAction, composerImpl, 390, 8);
                        MiscUtils.spacer(composerImpl, SizeModifiers.height(base2, 8));
                        boolean contextChanged2 = composerImpl.changedInstance(context);
                        Object laterAction = composerImpl.rememberedValue();
                        if (contextChanged2 || laterAction == empty) {
                            // The second button's action is a DismissAction with selector 18 here
                            // and 19 in the other branch, sharing visibleState and context.
                            laterAction = new DismissAction(18, visibleState, context);
                            composerImpl.updateRememberedValue(laterAction);
                        }
                        AppButtons.button("Sonra", null, false, false, (Function0) laterAction, composerImpl, 6, 14);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(677641727);
                        Modifier joinModifier = FocusRequesterModifierKt.focusRequester(base2, focusHolder);
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object joinedAction = composerImpl.rememberedValue();
                        if (contextChanged || joinedAction == empty) {
                            joinedAction = new TelegramPromptAction(1, visibleState, context);
                            composerImpl.updateRememberedValue(joinedAction);
                        }
                        AppButtons.button("Kat\u0131ld\u0131m", joinModifier, true, false, (Function0) joinedAction, composerImpl, 390, 8);
                        MiscUtils.spacer(composerImpl, SizeModifiers.height(base2, 8));
                        boolean contextChanged2 = composerImpl.changedInstance(context);
                        Object laterAction = composerImpl.rememberedValue();
                        if (contextChanged2 || laterAction == empty) {
                            laterAction = new DismissAction(19, visibleState, context);
                            composerImpl.updateRememberedValue(laterAction);
                        }
                        AppButtons.button("Sonra", null, false, false, (Function0) laterAction, composerImpl, 6, 14);
                        composerImpl.endReplaceGroup();
                    }
                    // The last button sits outside both groups and always renders, using
                    // TelegramPromptAction with selector 2.
                    MiscUtils.spacer(composerImpl, SizeModifiers.height(base2, 8));
                    boolean contextChanged = composerImpl.changedInstance(context);
                    Object hideAction = composerImpl.rememberedValue();
                    if (contextChanged || hideAction == empty) {
                        hideAction = new TelegramPromptAction(2, visibleState, context);
                        composerImpl.updateRememberedValue(hideAction);
                    }
                    AppButtons.button("Bir daha g\u00f6sterme", null, false, false, (Function0) hideAction, composerImpl, 6, 14);
                    // The first endNode closes the text column, and the second closes the card
                    // row.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes screenKind at 2, which no case matches, so invoke always takes the card branch for
     * instances built here.
     */
    public TelegramChannelScreen(boolean showQrHint, FocusRequester focusHolder, Context context, MutableState visibleState) {
        this.screenKind = 2;
        this.showQrHint = showQrHint;
        this.payload = focusHolder;
        this.extra = context;
        this.state = visibleState;
    }
}
