/*
 * A three-argument composable lambda whose kind, fixed by the constructor, decides what it emits
 * and how its three Object fields are read. Kind 1 emits a full-width padded row holding a bold
 * title that fills the free width. Only when the list in itemsState is non-empty does the row also
 * get a TextButton, whose remembered WatchedListAction gets the scope, context and state. Kind 0
 * emits two IconButtons and an avatar in a top app bar. Both kinds skip their body when the
 * composer says nothing needs to run.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;

import java.util.List;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content for the watched-list header row (kind 1) and the top app bar actions
 * (kind 0).
 */
public final class ListScreenContent implements Function3 {
    /**
     * 1 when built from a scope, a Context and a state; 0 when built from three functions.
     */
    public final int kind;
    /**
     * The three fields are typed Object because their meaning depends on kind: a state, scope and
     * Context for kind 1, and three callbacks for kind 0.
     */
    public final Object itemsState;
    public final Object scope;
    public final Object context;

    public ListScreenContent(CoroutineScope coroutineScope, Context context, MutableState mutableState2) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.itemsState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 1: {
                LazyItemScope lazyListScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // Only a value with bit 0x10 set and bit 0x01 clear gives false. For example, 16
                // lets shouldExecute skip, while 0 or 17 give true.
                boolean changed = (i & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, i & 1)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    float f = 16;
                    // Pads by 16 on three of the values and 4 on the fourth.
                    Modifier padded = ModifierFactory.padding(fillWidth, f, f, f, 4, 0);
                    MeasurePolicy measurePolicy = Rows.rowPolicy(Arrangements.START, HandlerKey.centerVertically, composerImpl, 48);
                    long j = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its halves;
                    // 0x0000000100000002 becomes 3.
                    int i2 = (int) (j ^ (j >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                    // startReusableNode here must be matched by endNode after the row's children;
                    // everything emitted in between becomes the row's content.
                    composerImpl.startReusableNode();
                    // Create the row node while inserting, otherwise reuse the existing one
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters write the measure policy, locals, hash and modifier into the
                    // node created or reused above, with the deactivation check applied between
                    // them.
                    NodeUpdater.set(composerImpl, NodeSetters.SET_POLICY, measurePolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, localMap);
                    Integer valueOf = i2;
                    NodeUpdater.set(composerImpl, NodeSetters.SET_HASH, valueOf);
                    NodeUpdater.apply(composerImpl, NodeSetters.DEACTIVATION_CHECK);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    TextStyle typographyBodyLarge = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge();
                    FontWeight filterSet = FontWeight.Companion.getBold();
                    // The constant weight 1.0 always satisfies this positive-weight check.
                    if (!(1.0f > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The title takes RowScope weight 1 with fill true, so it occupies the spare
                    // width and pushes the button to the row's end.
                    TextComposable.text("\u0130zlediklerim", RowScopeInstance.INSTANCE.weight(Modifier.Companion, RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, filterSet, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyBodyLarge, composerImpl, 1572870, 0, 131004);
                    MutableState mutableState2 = (MutableState) this.itemsState;
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two layouts apart; the one endReplaceGroup below closes whichever was
                    // opened.
                    if (!((List) mutableState2.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(2051133837);
                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                        boolean h = composerImpl.changedInstance(coroutineScope);
                        Context ctx = (Context) this.context;
                        boolean inputsChanged = h | composerImpl.changedInstance(ctx);
                        Object remembered = composerImpl.rememberedValue();
                        // A new WatchedListAction is built only when the scope or context instance
                        // changed, or nothing was remembered yet. Otherwise the remembered object
                        // is reused; itemsState is not among these keys.
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new WatchedListAction(coroutineScope, ctx, mutableState2, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ListButtonLabels.CLEAR, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.startReplaceGroup(2026019590);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    // When skipping, the composer jumps past the whole group, keeping the row
                    // emitted last time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) object;
                Composer composer2 = (Composer) object2;
                int i3 = (Integer) object3;
                // A null receiver throws here before anything is emitted.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TopAppBar");
                boolean changed2 = (i3 & 0x11) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, i3 & 1)) {
                    // For kind 0, scope holds the click handler of the first button.
                    IconButtonKt.IconButton((Function0) this.scope, null, false, null, null, null, TopBarIcons.SEARCH, composerImpl2, 1572864, 62);
                    Function1 callback = (Function1) this.itemsState;
                    boolean callbackChanged = composerImpl2.changed(callback);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // The FilterAction is rebuilt only when callback is no longer equal, by
                    // changed(), to the last one; otherwise the remembered action is reused.
                    if (callbackChanged || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new FilterAction(1, callback);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    IconButtonKt.IconButton((Function0) remembered2, null, false, null, null, null, TopBarIcons.FAVORITES, composerImpl2, 1572864, 62);
                    Modifier paddedModifier = ModifierFactory.padding(Modifier.Companion, 4, 0.0f, 10, 0.0f, 10);
                    // context holds the avatar's click handler for kind 0.
                    TopBarAvatar.avatar((Function0) this.context, paddedModifier, composerImpl2, 48, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: the three functions become the search click, the filter callback and the
     * avatar click.
     */
    public ListScreenContent(Function0 scope, Function1 itemsState, Function0 context) {
        this.kind = 0;
        this.scope = scope;
        this.itemsState = itemsState;
        this.context = context;
    }
}
