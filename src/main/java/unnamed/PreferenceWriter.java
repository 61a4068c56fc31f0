/*
 * A suspend lambda that writes its integer into a MutablePreferences receiver under the subtitle
 * size key. create copies the value into a fresh instance bound to the preferences object, and
 * invoke runs that instance right away. The body has no suspension point, so a call finishes in
 * one pass.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int value;
    public PreferenceWriter(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each call, so every run has its own receiver field.
        PreferenceWriter subtitlePref = new PreferenceWriter(this.value, continuation);
        subtitlePref.receiver = obj;
        return subtitlePref;
    }
    @Override
    public final Object invoke(Object preferenceReader, Object continuation) {
        PreferenceWriter subtitlePref = (PreferenceWriter) create((MutablePreferences) preferenceReader, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and invoke returns Unit.
        subtitlePref.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferenceReader = (MutablePreferences) this.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before anything is written.
        ResultKt.throwOnFailure(obj);
        preferenceReader.set(AppSettings.subtitleSizeKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
