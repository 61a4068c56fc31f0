/*
 * Holds one preferences DataStore for the app, reached from any Context through a delegated
 * property, and a helper that turns a long into a ChapterStart.
 */
package unnamed;

import android.content.Context;

public abstract class AppDataStoreKt {
    
    public static final PreferenceDataStoreDelegate dataStore;
    // Property references of the delegated properties declared in this file.
    public static final KProperty []delegates;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CallableReference.NO_RECEIVER, AppDataStoreKt.class, "",
                "getDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.factory.getClass();
        delegates = new KProperty[]{property};
        // Built once during class init after delegates is set; getDs hands delegates[0] to its
        // getValue, so both are ready before any call.
        dataStore = DataStoreDelegates.preferencesDataStore("syvatia", new LambdaWrapper(new IndexedLambda(24), 27));
    }
    
    // Non-positive values become (0, false).
    public static final ChapterStart toCapped(long $this$toCapped) {
        // For example 5 becomes (5, true), while 0 or -3 both become (0, false).
        return $this$toCapped > 0L ? new ChapterStart($this$toCapped, true) : new ChapterStart(0L, false);
    }
    
    public static final DataStore getDs(Context $this$dataStore) {
        VerifyPhoneNumberState.checkNotNullParameter($this$dataStore, "<this>");
        KProperty property = delegates[0];
        return dataStore.getValue($this$dataStore, property);
    }
}
