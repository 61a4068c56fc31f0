package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.json.JSONArray;

/** AppSupport's poster list of the who-is-watching wall (moved out; the rest of AppSupport stays out). */
public final class ProfilePosters {
    /**
     * Reads the JSON array stored as a string under "liste" in the "profil_afis" prefs (default
     * "[]") and returns its elements as strings. Any read or parse error gives an empty list
     * instead of throwing.
     */
    public static List loadProfilePosters(Context context) {
        Object result;
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences("profil_afis", 0).getString("liste", "[]"));
            IntRange range = RangesKt.until(0, array.length());
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            result = list;
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                list.add(array.getString(((IntIterator) iterator).nextInt()));
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        List emptyList = CollectionsKt.emptyList();
        return (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
    }
}
