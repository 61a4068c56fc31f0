package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The title page's list button label (MediaDetailItem's ListButtonContent): whether the title is in one of the user's
 * lists. Java against the composer, so the label follows the flag each time the header recomposes (a Kotlin body
 * capturing the flag would be skipped as unchanged).
 */
final class ListButtonContent implements Function3 {
    private final boolean inList;

    ListButtonContent(boolean inList, int kind) {
        this.inList = inList;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextViews.text(inList ? "\u2713 Listede" : "Listeye ekle", null, AppColors.WHITE, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
