/*
 * Renders a button's text label as a three-argument function. caseIndex 0 shows one of four fixed
 * messages picked by a state read from countSource, and any other index shows a label built from
 * that same state. Both branches cast their arguments to ButtonScope, Composer2 and Integer, gate
 * drawing on GQ.S, and return K21.a either way.
 */
package unnamed;

public final class ButtonLambda implements TriFunction {
    public final  int caseIndex;
    public final Counter2 countSource;

    public ButtonLambda(Counter2 countSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.countSource = countSource;
    }

    @Override
    public final Object apply(Object buttonScopeObj, Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) buttonScopeObj;
                Composer2 composer = (Composer2) composerObj;
                int changed = (Integer) changedObj;
                vZ.o(buttonScope, "$this$OutlinedButton");
                // 0x11 is 17, so hasChanges is false only when bit 4 is set and bit 0 is clear.
                // For example, changed 16 masks to 16 and gives false, while 17 or 0 gives true.
                boolean hasChanges = (changed & 0x11) != 16;
                int mask = changed & 1;
                GQ impl = (GQ) composer;
                if (!impl.S(mask, hasChanges)) {
                    impl.V();
                } else {
                    // countSource must be a ContentPadding at runtime or this cast throws. States
                    // 1, 2 and 3 each pick their own label, and every other value, 0 included,
                    // picks the fourth.
                    int state = ((ContentPadding) this.countSource).g();
                    String label = state != 1 ?
                            state != 2 ? state != 3 ? "Açılmadı, bildir" : "Gönderilemedi, tekrar dene"
                                    : "Bildirildi, teşekkürler"
                            : "Gönderiliyor…";
                    TextComposable.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 0x3FFFE);
                }
                return K21.a;
            default:
                buttonScope = (ButtonScope) buttonScopeObj;
                composer = (Composer2) composerObj;
                changed = (Integer) changedObj;
                vZ.o(buttonScope, "$this$TextButton");
                hasChanges = (changed & 0x11) != 16;
                mask = changed & 1;
                impl = (GQ) composer;
                if (!impl.S(mask, hasChanges)) {
                    impl.V();
                } else {
                    int state = ((ContentPadding) this.countSource).g();
                    // The counter value goes to StringConcat.concat between a fixed prefix and a
                    // closing parenthesis.
                    String label = StringConcat.concat("Vazgeç (", state, ")");
                    TextComposable.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 0x3FFFE);
                }
                return K21.a;
        }
    }
}
