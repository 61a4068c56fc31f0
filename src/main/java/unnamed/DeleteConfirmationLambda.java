/*
 * Composable lambda with two behaviours, chosen by stateIndex. When built by the string-taking
 * constructor (stateIndex 0), it calls MaterialHandOnsKt.sectionCard again with its stored
 * arguments on recomposition. When built with a coroutine scope, a context and a MutableState
 * (stateIndex 1), it emits a column with a Turkish text showing the count and a button that acts
 * on the MutableState. If dialogIndex is positive, an extra button driven by the scope, context
 * and action is placed before that one. The Object fields are shared between the two modes, so in
 * mode 1 their names do not match what they hold.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

public final class DeleteConfirmationLambda implements Function2 {
    /**
     * 0 selects the sectionCard restart path and 1 the column content; only the constructors set
     * it.
     */
    public final int stateIndex;
    public final int changedFlags;
    public final int dialogIndex;
    public final Object title;
    public final Object context;
    public final Object onConfirm;
    public final Object onDismiss;


    public DeleteConfirmationLambda(int changedFlags, int dialogIndex, CoroutineScope title, Context context, Function2 onConfirm, MutableState onDismiss) {
        this.stateIndex = 1;
        this.changedFlags = changedFlags;
        this.dialogIndex = dialogIndex;
        this.title = title;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.stateIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 sets the force bit of the changed flags, so the restarted
                // sectionCard call runs instead of skipping.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String titleText = (String) this.title;
                Function3 spec = (Function3) this.onDismiss;
                int defaults = this.dialogIndex;
                MaterialHandOnsKt.sectionCard(titleText, (String) this.context, (Function2) this.onConfirm, spec, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits equal to 2 mean no parameter changed, which is the only case where
                // skipping is allowed; bit 0 forces execution.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldCompose, forceFlag)) {
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.TOP, HandlerKey.start, impl, 0);
                    long key = impl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XORing its two halves, e.g.
                    // 0x0000000100000002 becomes 3.
                    int compositeKey = (int) (key ^ key >>> 32);
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    impl.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }

                    // The measure policy, locals, key hash and modifier are written into the node
                    // in this order before its children are emitted.
                    NodeUpdater.set(impl, NodeSetters.SET_POLICY, measurePolicy);
                    NodeUpdater.set(impl, NodeSetters.SET_LOCALS, locals);
                    Integer keyValue = compositeKey;
                    NodeUpdater.set(impl, NodeSetters.SET_HASH, keyValue);
                    NodeUpdater.apply(impl, NodeSetters.DEACTIVATION_CHECK);
                    NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    StringBuilder builder = new StringBuilder("Rafta ");
                    int count = this.changedFlags;
                    TextComposable.text(builder.append(count).append(" içerik var. Kaldırılanlar eşleşmiş cihazlarından da kalkar; izlediklerim geçmişin silinmez.").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142);
                    Object empty = Composer.Companion.getEmpty();
                    int removable = this.dialogIndex;
                    // Separate replace-group keys keep the slot table consistent whether or not
                    // the remove button is present.
                    if (removable > 0) {
                        impl.startReplaceGroup(-1893056526);
                        CoroutineScope scope = (CoroutineScope) this.title;
                        boolean scopeChanged = impl.changedInstance(scope);
                        Context ctx = (Context) this.context;
                        boolean contextChanged = scopeChanged | impl.changedInstance(ctx);
                        Function2 action = (Function2) this.onConfirm;
                        boolean invalid = contextChanged | impl.changed(action);
                        Object onClick = impl.rememberedValue();
                        // The click callback is rebuilt when the scope, context or action has
                        // changed, or on first composition when the slot still holds the empty
                        // marker.
                        if (invalid || onClick == empty) {
                            onClick = new YearCallback(scope, ctx, action, 3);
                            impl.updateRememberedValue(onClick);
                        }

                        ButtonKt.Button((Function0) onClick, ModifierFactory.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1851219728, true, new CountLabel(removable, 0), impl, 0), impl, 805306416, 508);
                    } else {
                        impl.startReplaceGroup(1441896703);
                    }

                    impl.endReplaceGroup();
                    // This slot is filled only on first composition; no change check is made
                    // against the MutableState.
                    Object onClick = impl.rememberedValue();
                    if (onClick == empty) {
                        onClick = new BackCallback(9, (MutableState) this.onDismiss);
                        impl.updateRememberedValue(onClick);
                    }

                    // The label receives the changedFlags count with a second argument of 1, while
                    // the first button's label gets dialogIndex with 0.
                    ButtonKt.Button((Function0) onClick, ModifierFactory.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-156328395, true, new CountLabel(count, 1), impl, 0), impl, 805306422, 508);
                    impl.endNode();
                } else {
                    // When skipping is allowed and nothing changed, the whole column is skipped.
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets stateIndex 0; these values are the ones later passed on to sectionCard.
     */
    public DeleteConfirmationLambda(String title, String context, Function2 onConfirm, Function3 onDismiss, int changedFlags, int dialogIndex) {
        this.stateIndex = 0;
        this.title = title;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.dialogIndex = dialogIndex;
    }
}
