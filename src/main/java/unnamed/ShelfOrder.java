/*
 * Keeps the home screen's shelf order and hidden set in SharedPreferences and rebuilds them
 * against the current shelf catalogue. buildShelfList produces the default order, and
 * getOrderedShelves merges the saved order into it. getHiddenShelves combines the saved hidden set
 * with the separately stored collection visibility, and the count and filter helpers read both.
 * saveShelves writes everything back and bumps the revisions counter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Ana sayfa raflarının sırası + gizliliği. "rafSira" anahtarı tutuluyor. */
public abstract class ShelfOrder {
    /**
     * Incremented after saves and collection visibility changes; code that reads it in a
     * snapshot-observed scope is notified of each increment.
     */
    public static final MutableIntState revisions = SnapshotIntStateKt.mutableIntStateOf(0);

    public static int revision() {
        return revisions.getIntValue();
    }

    /** Sıra ve gizlilik kaydediliyor; seçkilerin görünürlüğü ayrı anahtarda tutuluyor. */
    public static final void saveShelves(Context context, List list, Set set) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(list, "sira");
        Intrinsics.checkNotNullParameter(set, "gizli");
        Iterator it = ShortSeriesSection.items.iterator();
        while (it.hasNext()) {
            ((ShortSeriesItem) it.next()).getClass();
            // Each collection item maps to the same name, so visibility comes from whether that
            // name is in the hidden set. The stored flag is rewritten, and revisions bumped, only
            // when it differs.
            boolean visible = !set.contains("Sevgi Yolu Seçkisi");
            if (ShortSeriesSection.isVisible(context) != visible) {
                context.getSharedPreferences("gizli_secki", 0).edit().putBoolean("sevgi-yolu", visible).apply();
                revisions.setIntValue(revisions.getIntValue() + 1);
            }
        }
        MutableIntState contentPadding = revisions;
        // The order is stored newline-joined with no truncation (limit -1), so a name containing a
        // newline would come back split. The collection name is removed from the hidden set
        // because its visibility lives under the separate key.
        context.getSharedPreferences("arayuz", 0).edit().putString("rafSira", CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null)).putStringSet("rafGizli", SetsKt.minus(set, (Iterable) specialShelfNames())).apply();
        // Bumped again after the main write, so one save can raise revisions by two.
        contentPadding.setIntValue(contentPadding.getIntValue() + 1);
    }

    /** Verilen raflardan "Kısa Diziler" rafından önce gelenlerin sayısı; raf gizliyse -1. */
    public static final int countMisplacedShortSeries(Context context, ArrayList arrayList) {
        if (getHiddenShelves(context).contains("Kısa Diziler")) {
            return -1;
        }
        List orderedShelves = getOrderedShelves(context);
        int targetIndex = orderedShelves.indexOf("Kısa Diziler");
        int count = 0;
        if (arrayList.isEmpty()) {
            return 0;
        }
        // Example: order [A, Kısa Diziler, B] and input [A, B, X] give 1, since B comes after the
        // target and X is absent (index -1).
        for (String str : (ArrayList<String>) arrayList) {
            int index = orderedShelves.indexOf(str);
            // Throws only if the counter wraps past Int.MAX_VALUE.
            if (index >= 0 && index < targetIndex && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /** Verilen raflardan "Sana Özel" rafından önce gelenlerin sayısı; raf gizliyse -1. */
    public static final int countMisplacedCustomShelves(Context ctx, ArrayList bos) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (getHiddenShelves(ctx).contains("Sana Özel")) {
            return -1;
        }
        List orderedShelves = getOrderedShelves(ctx);
        // Counts the same way as countMisplacedShortSeries, but against Sana Özel; unlike it, this
        // method rejects a null context up front.
        int targetIndex = orderedShelves.indexOf("Sana Özel");
        int count = 0;
        if (bos.isEmpty()) {
            return 0;
        }
        for (String str : (ArrayList<String>) bos) {
            int index = orderedShelves.indexOf(str);
            if (index >= 0 && index < targetIndex && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /** Kullanıcının kaydettiği sıra; listede olmayan raflar bir önceki rafın ardına ekleniyor. */
    public static final List getOrderedShelves(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // A missing key gives an empty saved order, and blank lines are dropped.
        String string = context.getSharedPreferences("arayuz", 0).getString("rafSira", null);
        List savedOrder = null;
        if (string != null) {
            savedOrder = new ArrayList();
            for (Object part : string.split("\n")) {
                if (!StringsKt.isBlank((String) part)) {
                    savedOrder.add(part);
                }
            }
        }
        if (savedOrder == null) {
            savedOrder = CollectionsKt.emptyList();
        }
        List allShelves = buildShelfList(context);
        ArrayList arrayList = new ArrayList();
        // Saved names no longer in the catalogue are discarded, so removed shelves vanish from the
        // order.
        for (Object obj : savedOrder) {
            if (allShelves.contains((String) obj)) {
                arrayList.add(obj);
            }
        }
        List mutableList = CollectionsKt.toMutableList(arrayList);
        int i = 0;
        // Catalogue shelves absent from the saved order are inserted right after their catalogue
        // predecessor; walking in catalogue order means that predecessor is already placed.
        // Example: catalogue [A, B, C, D] and saved [C, A] give [C, A, B], then [C, D, A, B].
        for (Object obj2 : allShelves) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj2;
            if (!mutableList.contains(str)) {
                mutableList.add(i == 0 ? 0 : mutableList.indexOf(allShelves.get(i - 1)) + 1, str);
            }
            i = i2;
        }
        return mutableList;
    }

    /** Gizli olmayan raflar, kullanıcının sırasına göre. */
    public static final <T> List<T> filterVisibleShelves(Context context, List<T> list) {
        Intrinsics.checkNotNullParameter(list, "raflar");
        Set hiddenShelves = getHiddenShelves(context);
        List orderedShelves = getOrderedShelves(context);
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Elements must be Pairs whose first value is the shelf name; anything else fails the
            // cast.
            if (!hiddenShelves.contains(((Pair) obj).getFirst())) {
                arrayList.add(obj);
            }
        }
        // Visible entries are sorted by an ItemOrderComparator built from the merged order.
        return CollectionsKt.sortedWith(arrayList, new ItemOrderComparator(1, orderedShelves));
    }

    /** Varsayılan sıradaki tüm raf adları. */
    public static final List buildShelfList(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        ShelfRepository.load();
        // Catalogue order is four fixed shelves, then primary entry names, one collection name per
        // collection item, the user's entries, and finally extra entries.
        List defaultShelves = CollectionsKt.arrayListOf(new String[]{"Bu Hafta Trend", "En Popüler Filmler", "Popüler Diziler", "4K Filmler ve Diziler"});
        List shelfItems = ShelfRepository.primaryEntries(3);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(shelfItems, 10));
        ListIterator it = shelfItems.listIterator(0);
        while (it.hasNext()) {
            arrayList.add(((ShelfEntry) it.next()).name);
        }
        List withPrimary = CollectionsKt.plus(defaultShelves, arrayList);
        Iterable iterable = ShortSeriesSection.items;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            ((ShortSeriesItem) it2.next()).getClass();
            arrayList2.add("Sevgi Yolu Seçkisi");
        }
        List withSections = CollectionsKt.plus(withPrimary, arrayList2);
        ArrayList userEntries = ShelfRepository.userEntries(context);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(userEntries, 10));
        Iterator it3 = userEntries.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((ShelfEntry) it3.next()).name);
        }
        List withUser = CollectionsKt.plus(withSections, arrayList3);
        ArrayList playlistItems = ShelfRepository.extraEntries(3);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(playlistItems, 10));
        Iterator it4 = playlistItems.iterator();
        while (it4.hasNext()) {
            arrayList4.add(((ShelfEntry) it4.next()).name);
        }
        List mutableList = CollectionsKt.toMutableList(CollectionsKt.plus(withUser, arrayList4));
        // Sana Özel goes first when isPersonalFirst, otherwise second; Kısa Diziler then goes at
        // index 3. Example without personal-first: Bu Hafta Trend, Sana Özel, En Popüler Filmler,
        // Kısa Diziler, Popüler Diziler, and so on.
        mutableList.add(!HomeSettings.isPersonalFirst(context) ? 1 : 0, "Sana Özel");
        mutableList.add(Math.min(3, mutableList.size()), "Kısa Diziler");
        return mutableList;
    }

    /** Kayıtlı gizli raflar ile şu an görünmeyen seçkilerin adları. */
    public static final Set getHiddenShelves(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        SharedPreferences sharedPreferences = context.getSharedPreferences("arayuz", 0);
        Set emptySet = SetsKt.emptySet();
        Set<String> stringSet = sharedPreferences.getStringSet("rafGizli", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        // Stored entries for the collection name are ignored; its hidden state is rebuilt below
        // from the stored visibility flag.
        Set savedHidden = SetsKt.minus(stringSet, (Iterable) specialShelfNames());
        Iterable iterable = ShortSeriesSection.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ((ShortSeriesItem) obj).getClass();
            if (!ShortSeriesSection.isVisible(context)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ShortSeriesItem) it.next()).getClass();
            arrayList2.add("Sevgi Yolu Seçkisi");
        }
        return SetsKt.plus(savedHidden, arrayList2);
    }

    /** Görünürlüğü ayrı tutulan seçki raflarının adları. */
    public static final Set specialShelfNames() {
        // Every item contributes the same name, so the set holds at most one element and is empty
        // when there are no items.
        Iterable iterable = ShortSeriesSection.items;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ((ShortSeriesItem) it.next()).getClass();
            arrayList.add("Sevgi Yolu Seçkisi");
        }
        return CollectionsKt.toSet(arrayList);
    }
}
