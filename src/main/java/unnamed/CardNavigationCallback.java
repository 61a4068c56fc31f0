/*
 * Navigation callback whose kind picks the action: store a MediaCard in DetailCache and open the
 * detail or tvdetail route, sometimes also clearing DetailCache.settings; navigate to a given
 * string route; or navigate to a route built from an Integer. Every kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardNavigationCallback implements Function1 {
    public final int kind;
    public final AppNavigator viewModel;

    public CardNavigationCallback(AppNavigator appNavigator, int i) {
        this.kind = i;
        this.viewModel = appNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 4 differ only in route, as do 2 and 6, 1 and 5, and 3 and the default;
            // kinds 2 and 6 also reset settings.
            case 0:
                MediaCard mediaCard = (MediaCard) obj;
                Intrinsics.checkNotNullParameter(mediaCard, "card");
                // The card goes into the shared static cache before navigate is called, so it is
                // already set when navigation runs.
                DetailCache.primary = mediaCard;
                AppNavigator.navigate(this.viewModel, "detail");
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "");
                AppNavigator.navigate(this.viewModel, str);
                return Unit.INSTANCE;
            case 2:
                MediaCard mediaCard2 = (MediaCard) obj;
                Intrinsics.checkNotNullParameter(mediaCard2, "");
                DetailCache.primary = mediaCard2;
                DetailCache.settings = null;
                AppNavigator.navigate(this.viewModel, "detail");
                return Unit.INSTANCE;
            case 3:
                // A null Integer passes the cast and yields the route "kisi/null", because kind 3
                // and the default have no null check.
                String withPrefix = "kisi/" + (Integer) obj;
                AppNavigator.navigate(this.viewModel, withPrefix);
                return Unit.INSTANCE;
            case 4:
                MediaCard mediaCard3 = (MediaCard) obj;
                Intrinsics.checkNotNullParameter(mediaCard3, "card");
                DetailCache.primary = mediaCard3;
                AppNavigator.navigate(this.viewModel, "tvdetail");
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "");
                AppNavigator.navigate(this.viewModel, str2);
                return Unit.INSTANCE;
            case 6:
                MediaCard mediaCard4 = (MediaCard) obj;
                Intrinsics.checkNotNullParameter(mediaCard4, "");
                DetailCache.primary = mediaCard4;
                DetailCache.settings = null;
                AppNavigator.navigate(this.viewModel, "tvdetail");
                return Unit.INSTANCE;
            default:
                String withPrefix2 = "kisi/" + (Integer) obj;
                AppNavigator.navigate(this.viewModel, withPrefix2);
                return Unit.INSTANCE;
        }
    }
}
