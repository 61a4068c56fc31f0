package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/*
 * The composable lambdas the home's list (CategoryListContent) builds, written from its calls; the bodies they draw are
 * in HomeListRows.kt. Package-private, one class per name the code uses.
 */

/** Kind 1: the chosen genre or country with the filter's buttons; 2: the premium entry; 3: the short-series shelf ("kisa"). */
final class CallbackItemContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private final Callback callback;

    CallbackItemContent(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        switch (kind) {
            case 1:
                HomeListRowsKt.FilterRow(callback, composer, 0);
                break;
            case 2:
                HomeListRowsKt.PremiumEntry(callback, composer, 0);
                break;
            default:
                HomeListRowsKt.ShortSeriesShelf(callback, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** The tab's genre chips (the genres the tab loaded; a chip picks its genre or, picked again, all). */
final class FilterTabsContent implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState filter;
    private final MutableState genres;

    FilterTabsContent(MutableState filter, MutableState genres, int kind) {
        this.filter = filter;
        this.genres = genres;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        HomeListRowsKt.GenreChipsRow(genres, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The continue-watching cards, newest first (a card opens its title, held it opens the row's dialog: stateS), and "Tümü" for the whole list (gecmis). */
final class FilterChips implements Function3<Object, Composer, Integer, Unit> {
    private final CoroutineScope scope;
    private final Callback onRoute;
    private final Callback onPick;
    private final Function2 navigator;
    private final MutableState items;
    private final MutableState stateR;
    private final MutableState stateS;

    FilterChips(CoroutineScope scope, Callback onRoute, Callback onPick, Function2 navigator, MutableState items, MutableState stateR, MutableState stateS) {
        this.scope = scope;
        this.onRoute = onRoute;
        this.onPick = onPick;
        this.navigator = navigator;
        this.items = items;
        this.stateR = stateR;
        this.stateS = stateS;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        HomeListRowsKt.ContinueRow(onRoute, onPick, items, scope, navigator, stateR, stateS, composer, 0);
        return Unit.INSTANCE;
    }
}

/** A shelf's cards; near the row's end its next page is loaded into the home's shelves (refreshList). */
final class CategoryItemContent implements Function3<Object, Composer, Integer, Unit> {
    private final List items;
    private final CoroutineScope scope;
    private final CategoryStyle repository;
    private final String name;
    private final Callback onPick;
    private final MutableState sections;

    CategoryItemContent(List items, CoroutineScope scope, CategoryStyle repository, String name, Callback onPick, MutableState sections) {
        this.items = items;
        this.scope = scope;
        this.repository = repository;
        this.name = name;
        this.onPick = onPick;
        this.sections = sections;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        HomeListRowsKt.CategoryCards(items, scope, repository, name, onPick, sections, composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * One class for several contents (R8 merged them): the account's "Cihazlar" card (the account's devices and, on a
 * phone, approving a TV's code); on the home's list, kind 2 a row of the cards in a state, kind 3 a shelf's title with
 * "Tümünü gör", which opens the shelf whole (the name set into the state).
 */
final class SectionContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private Session session;
    private boolean isTv;
    private CoroutineScope scope;
    private Context context;
    private MutableState loading;
    private MutableState message;
    private MutableState code;
    private MutableState flag;
    private Callback callback;
    private MutableState state;
    private String name;

    SectionContent(Session session, boolean isTv, int limit, CoroutineScope scope, Context context, MutableState loading, MutableState message,
            MutableState code, MutableState flag) {
        this.kind = 0;
        this.session = session;
        this.isTv = isTv;
        this.scope = scope;
        this.context = context;
        this.loading = loading;
        this.message = message;
        this.code = code;
        this.flag = flag;
    }

    SectionContent(int kind, Callback callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    SectionContent(int kind, MutableState state, String name) {
        this.kind = kind;
        this.state = state;
        this.name = name;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                DeviceAccountPartsKt.DevicesSectionBody(session, isTv, this.scope, context, loading, message, code, flag, composer, 0);
                break;
            case 2:
                HomeListRowsKt.CardsRow((List) state.getValue(), callback, composer, 0);
                break;
            default:
                HomeListRowsKt.OpenableHeader(name, state, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
