/*
 * Turns one Function1 into a parameterless Function0 whose invoke feeds the callback a fixed
 * argument chosen by caseIndex, so a single class can back many distinct actions. Most indexes
 * pass a string key, and some pass null or a boxed Integer. Each returns Unit.INSTANCE except
 * index 14, which instead returns a new DrawerState starting Closed with the callback attached.
 * The single-argument constructor always selects index 14.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.DrawerValue;

public final class NavigationAction implements Function0 {
   public final  int caseIndex;
   /**
    * Receives the chosen argument on each invoke, except for index 14, where it is handed to
    * DrawerState instead of called.
    */
   public final Function1 callback;

    public NavigationAction(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        // Several indexes share an argument: 8 and 13 both pass favoriler, 9 and 27 pass premium,
        // 10 and 28 pass filtre, and 12 matches the default's studyolar.
        switch (caseIndex) {
            case 0:
                this.callback.invoke("hesap");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("listeler");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("gecmis");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("hepsi");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("film");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("dizi");
                return Unit.INSTANCE;
            case 6:
                // Indexes 6, 7, 22 and 23 all pass the same literal.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("favoriler");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke("premium");
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke("filtre");
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke("kisa-tumu");
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke("studyolar");
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke("favoriler");
                return Unit.INSTANCE;
            case 14:
                // Callers using index 14 get a DrawerState back, not Unit, and the callback is not
                // invoked here.
                return new DrawerState(DrawerValue.Closed, this.callback);
            case 15:
                // Indexes 15, 21 and 26 invoke the callback with null, so it must accept a null
                // argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 16:
                // Indexes 16 to 20 pass the boxed offsets -1000, -250, 250, 1000 and 0, in that
                // order.
                Integer offset = -1000;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            case 17:
                offset = -250;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            case 18:
                offset = 250;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            case 19:
                offset = 1000;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            case 20:
                offset = 0;
                this.callback.invoke(offset);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke("kalite");
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke("oran");
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke("premium");
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke("filtre");
                return Unit.INSTANCE;
            // Any index outside 0 to 28, negative ones included, ends here.
            default:
                this.callback.invoke("studyolar");
                return Unit.INSTANCE;
        }
    }

    public NavigationAction(Function1 callback) {
        this.caseIndex = 14;
        DrawerValue closed = DrawerValue.Closed;
        this.callback = callback;
    }
}
