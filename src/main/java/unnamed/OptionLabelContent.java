package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * SwitchingFunction's app bodies (its other kinds are kotlin.text and material3 internals): an option label, with a
 * check mark when chosen (kind 0), and a season row "N. Sezon" (the other kinds).
 */
public final class OptionLabelContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public OptionLabelContent(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Shortcut for kind 0, the label text with an optional check mark.
     */
    public OptionLabelContent(boolean flag, String payload) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind fixes how o, o1 and payload are cast. Arguments of the wrong type for a kind throw
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // When shouldExecute returns false, skipToGroupEnd keeps the composer in step with
                // the skipped group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = (String) payload;
                    // A set flag prefixes the label with a check mark and a space.
                    String text = flag ? "\u2713 ".concat(label) : label;
                    long textColor = Colors.TEXT;
                    long fontSize = TextUnits.sp(13);
                    Texts.text(text, ModifierFactory.padding(ModifierCompanion.INSTANCE, 14, 9), textColor, fontSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 25008, 27648,
                            237544);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // payload must be a Season. Builds a row with "N. Sezon", using the emphasized weight
            // when flag is set.
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = ModifierFactory.padding(ModifierCompanion.INSTANCE, 18, 10);
                    Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.START, alignment, composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash to 32 bits by XOR of its two halves.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // Creates the node while inserting and otherwise reuses it. The setters below
                    // apply to whichever node is current.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    Updaters.set(composer, NodeSetters.SET_LOCALS, locals);
                    Integer boxedHash = hash;
                    Updaters.set(composer, NodeSetters.SET_KEY_HASH, boxedHash);
                    Updaters.update(composer, NodeSetters.UPDATE_NODE);
                    Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    Texts.text(((Season) payload).number + ". Sezon", null, Colors.TEXT, TextUnits.sp(17), null,
                            flag ? FontWeights.EMPHASIZED : FontWeights.REGULAR, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 24960, 0, 262058);
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
