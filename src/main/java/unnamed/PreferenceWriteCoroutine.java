/*
 * Suspend lambda that edits a DataStore MutablePreferences for one profile type: it stores or
 * removes the profile name and always writes the timestamp under the matching timestamp key.
 * create copies the captured value, type and timestamp into a new instance and keeps the
 * preferences as collector, and invoke runs that instance's invokeSuspend immediately.
 * invokeSuspend finishes without suspending, returning Unit or throwing.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PreferenceWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final String value;
    public final int type;
    public final long timestamp;

    public PreferenceWriteCoroutine(String value, int type, long timestamp, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        int type = this.type;
        long timestamp = this.timestamp;
        PreferenceWriteCoroutine coroutine = new PreferenceWriteCoroutine(value, type, timestamp, completion);
        // The preferences passed to create are kept here for invokeSuspend to cast and edit.
        coroutine.collector = preferences;
        return coroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        PreferenceWriteCoroutine coroutine = (PreferenceWriteCoroutine) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit itself rather than the value returned by invokeSuspend.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.collector;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the result passed in carries a failure, before any preference is touched.
        ResultKt.throwOnFailure(result);
        String value = this.value;
        // isBlank is true for empty and whitespace-only text, so a value such as "  " counts as
        // blank.
        boolean blank = StringsKt.isBlank(value);
        int type = this.type;
        // A blank value removes the stored entry
        if (blank) {
            ProfileStore keys = ProfileStore.INSTANCE;
            preferences.remove(keys.profileNameKey(type));
        } else {
            ProfileStore keys = ProfileStore.INSTANCE;
            Preferences.Key valueKey = keys.profileNameKey(type);
            preferences.getClass();
            preferences.set(valueKey, value);
        }
        // The timestamp is written in both branches, so a removal also updates it.
        ProfileStore keys = ProfileStore.INSTANCE;
        Preferences.Key timeKey = keys.profileNameTsKey(type);
        Long time = new Long(timestamp);
        preferences.getClass();
        preferences.set(timeKey, time);
        return Unit.INSTANCE;
    }
}
