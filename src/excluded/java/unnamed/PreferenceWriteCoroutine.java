package unnamed;

public final class PreferenceWriteCoroutine extends ZS0 implements nQ {
    public Object collector;
    public final String value;
    public final int type;
    public final long timestamp;

    public PreferenceWriteCoroutine(String value, int type, long timestamp, Zv completion) {
        super(2, completion);
        this.value = value;
        this.type = type;
        this.timestamp = timestamp;
    }

    /**
     * Each call makes a fresh coroutine with the same arguments and binds the preferences as its
     * collector.
     */
    @Override
    public final Zv create(Object preferences, Zv completion) {
        int type = this.type;
        long timestamp = this.timestamp;
        PreferenceWriteCoroutine coroutine = new PreferenceWriteCoroutine(value, type, timestamp, completion);
        coroutine.collector = preferences;
        return coroutine;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        PreferenceWriteCoroutine coroutine = (PreferenceWriteCoroutine) create((Dj0) preferences, (Zv) completion);
        K21 unit = K21.a;
        // Runs the body at once and returns unit whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dj0 preferences = (Dj0) this.collector;
        Lw suspended = Lw.COROUTINE_SUSPENDED;
        wp0.w(result);
        String value = this.value;
        boolean blank = JR0.e0(value);
        int type = this.type;
        // A blank value removes the stored entry
        if (blank) {
            Mz0 keys = Mz0.a;
            preferences.d(Mz0.h(type));
        } else {
            Mz0 keys = Mz0.a;
            // Value and time keys both derive from type, so each type has its own pair of entries.
            kx0 valueKey = Mz0.h(type);
            preferences.getClass();
            preferences.f(valueKey, value);
        }
        // The timestamp is written in both cases, including when the value was removed.
        Mz0 keys = Mz0.a;
        kx0 timeKey = Mz0.i(type);
        Long time = new Long(timestamp);
        preferences.getClass();
        preferences.f(timeKey, time);
        return K21.a;
    }
}
