/*
 * No-argument callback whose behavior is chosen by kind. Most kinds pass a fixed value to onSelect
 * and return Unit, but kind 10 builds and returns a DrawerState instead. Several kinds send the
 * same value: kinds 1, 8 and 20 all send "favoriler", 7 and 19 send "studyolar", 9 and 21 send
 * "gecmis", 5 and 6 send an empty string, 13 and 16 send null, and 14 and 15 send the Integer 0.
 * Any kind outside 0 to 21 falls to the default branch and sends "filtre", the same as kind 2.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterAction implements Function0 {

    public final int kind;
    public final Function1 $onSelect;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.$onSelect.invoke("hepsi");
                break;
            case 1:
                this.$onSelect.invoke("favoriler");
                break;
            case 2:
                this.$onSelect.invoke("filtre");
                break;
            case 3:
                this.$onSelect.invoke("film");
                break;
            case 4:
                this.$onSelect.invoke("dizi");
                break;
            case 5:
                this.$onSelect.invoke("");
                break;
            case 6:
                this.$onSelect.invoke("");
                break;
            case 7:
                this.$onSelect.invoke("studyolar");
                break;
            case 8:
                this.$onSelect.invoke("favoriler");
                break;
            case 9:
                this.$onSelect.invoke("gecmis");
                break;
            case 10:
                // This kind never calls onSelect; it returns a new DrawerState that starts Closed
                // and takes onSelect as its confirm-state-change callback.
                return new DrawerState(DrawerValue.Closed, this.$onSelect);
            case 11:
                this.$onSelect.invoke("kalite");
                break;
            case 12:
                this.$onSelect.invoke("oran");
                break;
            case 13:
                this.$onSelect.invoke(null);
                break;
            case 14:
                // Depending on kind, onSelect receives a string, null or a boxed Integer, so its
                // argument type stays untyped.
                Integer zero = 0;
                this.$onSelect.invoke(zero);
                break;
            case 15:
                Integer zeroValue = 0;
                this.$onSelect.invoke(zeroValue);
                break;
            case 16:
                this.$onSelect.invoke(null);
                break;
            case 17:
                this.$onSelect.invoke("ses");
                break;
            case 18:
                this.$onSelect.invoke("hiz");
                break;
            case 19:
                this.$onSelect.invoke("studyolar");
                break;
            case 20:
                this.$onSelect.invoke("favoriler");
                break;
            case 21:
                this.$onSelect.invoke("gecmis");
                break;
            default:
                this.$onSelect.invoke("filtre");
                break;
        }
        return unit;
    }

    /**
     * Any int is accepted; values above 21 or below 0 behave like kind 2.
     */
    public FilterAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.$onSelect = onSelect;
    }

    public FilterAction(Function1 onSelect) {
        // This constructor fixes kind 10, so invoke returns a DrawerState rather than Unit.
        this.kind = 10;
        DrawerValue closed = DrawerValue.Closed;
        this.$onSelect = onSelect;
    }
}
