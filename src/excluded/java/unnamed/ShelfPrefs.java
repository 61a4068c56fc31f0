/*
 * Keeps shelf layout preferences in the "arayuz" preferences file. Hidden shelves are a string set
 * under "rafGizli", and the order is newline-joined text under "rafSira". getShelfOrder reconciles
 * the saved order with getDefaultShelves. The other methods build on these two reads to hide
 * shelves, sort them, and count shelves ahead of "Sana Özel".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class ShelfPrefs {

    public static final ParcelableIntState DEFAULT = new ParcelableIntState(0);

    public static Set getHiddenShelves(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        SharedPreferences sharedPreferences = ctx.getSharedPreferences("arayuz", 0);
        Set empty = SetHolder.EMPTY;
        // A missing key or a stored null both yield the empty set.
        Set<String> set = sharedPreferences.getStringSet("rafGizli", empty);
        if (set == null) {
            set = empty;
        }
        return set;
    }

    /**
     * Returns -1 when "Sana Özel" is hidden. Otherwise it counts shelves whose order position is
     * below that of "Sana Özel". For example, with order [A, Sana Özel, B] and shelves [B, A, X],
     * only A counts, giving 1.
     */
    public static int countItemsBeforeSpecial(Context ctx, ArrayList shelves) {
        if (getHiddenShelves(ctx).contains("Sana Özel")) return -1;

        List order = getShelfOrder(ctx);
        // If "Sana Özel" is absent from the order, row is -1 and no shelf can count.
        int row = order.indexOf("Sana Özel");

        if (shelves.isEmpty()) return 0;

        int count = 0;
        for (Object shelf : shelves) {
            int position = order.indexOf((String) shelf);
            if (position < 0 || position >= row) continue;
            // The count can only go negative on int overflow, which throws.
            if (++count >= 0) continue;
            ListFactory.throwCountOverflow();
            throw null;
        }
        return count;
    }

    public static ArrayList getShelfOrder(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        String raw_order = ctx.getSharedPreferences("arayuz", 0)
                .getString("rafSira", null);

        Iterable saved;
        // Blank lines are dropped, so empty or trailing newlines add no shelves.
        if (raw_order != null) {
            Iterable parts = StringUtils.split(raw_order, new char[] { '\n' });
            ArrayList lines = new ArrayList<>();
            for (Object line : parts) {
                if (!StringUtils.isBlank((String) line)) {
                    lines.add(line);
                }
            }
            saved = lines;
        } else {
            saved = null;
        }
        if (saved == null) {
            saved = EmptyList.INSTANCE;
        }

        ArrayList defaults = getDefaultShelves(ctx);

        ArrayList filtered = new ArrayList<>();
        // Saved names that are not current defaults are discarded. Duplicates in the saved text
        // are kept.
        for (Object element : saved) {
            if (defaults.contains((String) element)) {
                filtered.add(element);
            }
        }

        ArrayList merged = CollectionsKt.toMutableList(filtered);

        // Default shelves missing from the saved order are inserted right after their default predecessor
        int i = 0;
        // Defaults are walked in order, so every earlier default is already in merged and indexOf
        // never returns -1. For example, defaults [A,B,C] with saved "C\nA" give [C,A], and B goes
        // after A to form [C,A,B]. A missing first default goes to the front.
        for (Object element : defaults) {
            // i only goes negative on overflow, which throws.
            if (i >= 0) {
                String shelf = (String) element;
                if (!merged.contains(shelf)) {
                    int j = i == 0 ? 0 : merged.indexOf(defaults.get(i - 1)) + 1;
                    merged.add(j, shelf);
                }
                i++;
            } else {
                ListFactory.throwIndexOverflow();
                throw null;
            }
        }
        return merged;
    }

    public static List filterVisibleShelves(Context ctx, List raflar) {
        Intrinsics.checkNotNullParameter(raflar, "raflar");

        Set hidden = getHiddenShelves(ctx);
        List order = getShelfOrder(ctx);

        List filtered = new ArrayList<>();
        Iterator iterator = raflar.iterator();
        while (iterator.hasNext()) {
            Object shelf = iterator.next();
            // Each element must be a Pair2 whose first is its shelf name, matched against the
            // hidden set.
            boolean isHidden = hidden.contains(((Pair2) shelf).first);
            if (!isHidden) {
                filtered.add(shelf);
            }
        }

        // The visible shelves are sorted by a comparator built from the reconciled order.
        return CollectionsKt.sortedWith(
                filtered,
                new SortComparator(order, 14)
        );
    }

    public static ArrayList getDefaultShelves(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // The order is three fixed names, then the names from createPairs(3), then the names from
        // getPairs().
        List baseShelves = ListFactory.listOf(new String[] { "Bu Hafta Trend", "En Popüler Filmler", "Popüler Diziler" });
        PairList tabPairs = TabsHelper.createPairs(3);

        ArrayList tabNames = new ArrayList(CollectionExt.collectionSizeOrDefault(tabPairs, 10));
        ListIterator listIterator = tabPairs.listIterator(0);
        while (listIterator.hasNext()) {
            tabNames.add(((Pair3) listIterator.next()).first);
        }

        ArrayList defaultTabs = CollectionsKt.plus(baseShelves, tabNames);
        Iterable allPairs = TabsHelper.getPairs();

        ArrayList allNames = new ArrayList(CollectionExt.collectionSizeOrDefault(allPairs, 10));
        Iterator iterator = allPairs.iterator();
        while (iterator.hasNext()) {
            allNames.add(((Pair3) iterator.next()).first);
        }

        ArrayList list = CollectionsKt.toMutableList(CollectionsKt.plus(defaultTabs, allNames));

        // "Sana Özel" goes first when the flag value is true; otherwise it goes second, after the
        // first fixed name.
        int specialIndex = ((Boolean) FeatureFlags.getFlags(ctx).value).booleanValue() ? 0 : 1;
        list.add(specialIndex, "Sana Özel");
        return list;
    }
}
