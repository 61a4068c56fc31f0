/*
 * Serves two unrelated roles chosen by constructor, and the five fields are read differently in
 * each. Built from a ToggleHost and a ClientKey, it is a task completion listener: onComplete
 * checks that telemetry is on, finds the connection for the key, turns the task outcome into
 * status and error codes, and posts a TelemetryMessage to the host's handler. Built from a
 * DurationBasedSpec and a RepeatBehavior, it is a finite repeating animation spec. There,
 * playTimeInRepetition maps overall play time onto one repetition, and valueFromNanos and
 * velocityFromNanos pass that time to the wrapped spec.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BackoffRetryPolicy implements VectorizedSpec, OnCompleteListener {
    /**
     * Repetition count in animation mode; in telemetry mode it is the method key matched against
     * the rule lists and stored in the record.
     */
    public final int iterations;
    /**
     * ToggleHost in telemetry mode, DurationBasedSpec in animation mode; each method casts it to
     * the type its mode needs.
     */
    public final Object policy;
    /**
     * ClientKey in telemetry mode, RepeatBehavior in animation mode, where it is compared by
     * identity with RepeatBehavior.Restart.
     */
    public final Object strategy;
    /**
     * Length of one repetition, duration plus delay, in animation mode; in telemetry mode it is
     * the call's start time, and zero or less turns timing off.
     */
    public final long cycleNanos;
    /**
     * Start offset in animation mode; in telemetry mode it is subtracted from
     * SystemClock.elapsedRealtime() to get the latency.
     */
    public final long offsetNanos;

    /**
     * Each guard returns without sending anything: a disabled host, a root config that exists but
     * is disabled, no connection for the key, a client that is not a BaseGmsClient, or a method
     * rule that rejects the call. Only after all pass is one message with what code 18 sent to the
     * host's handler.
     */
    @Override
    public void onComplete(Task task) {
        ToggleHost host = (ToggleHost) this.policy;
        if (host.isEnabled()) {
            RootTelemetryConfig config = (RootTelemetryConfig) TelemetryConfigStore.getInstance().config;
            if (config == null || config.enabled) {
                ClientKey key = (ClientKey) this.strategy;
                ApiConnection connection = (ApiConnection) host.connections.get(key);
                if (connection != null) {
                    ApiClient client = connection.client;
                    if (client instanceof BaseGmsClient) {
                        BaseGmsClient gmsClient = (BaseGmsClient) client;
                        long startTime = this.cycleNanos;
                        int statusCode = 0;
                        boolean timingEnabled = startTime > 0L;
                        int serviceId = gmsClient.q;
                        int batchPeriod;
                        int version;
                        int maxLogged;
                        // A root config can only turn timing off here, because its flag is ANDed
                        // with the startTime > 0 check.
                        if (config != null) {
                            timingEnabled &= config.timingEnabled;
                            boolean hasConnectionInfo = gmsClient.w != null;
                            batchPeriod = config.batchPeriodMillis;
                            version = config.version;
                            // When the client has connection info and o() returns false, the
                            // per-method rule decides timing and the cap, and a null rule drops
                            // the event; otherwise the root config's cap applies.
                            if (hasConnectionInfo && !gmsClient.o()) {
                                MethodTelemetryConfig methodConfig = findMatchingRule(connection, gmsClient, this.iterations);
                                if (methodConfig == null) {
                                    return;
                                }
                                // The rule's timing flag replaces the root one instead of
                                // combining with it, so a rule can turn timing back on after the
                                // root config turned it off.
                                timingEnabled = methodConfig.timingEnabled && startTime > 0L;
                                maxLogged = methodConfig.maxLogged;
                            } else {
                                maxLogged = config.maxLogged;
                            }
                        } else {
                            // Without a root config the defaults are a 5000 batch period, version
                            // 0 and a cap of 100.
                            batchPeriod = 5000;
                            version = 0;
                            maxLogged = 100;
                        }
                        int errorCode;
                        // Success gives error 0 and status 0; cancellation gives error -1 with
                        // status 100; an ApiFailure copies its status code and takes the error
                        // code from the attached outcome, or -1 without one; any other exception
                        // gives status 101 and error -1.
                        if (task.isSuccessful()) {
                            errorCode = 0;
                        } else if (task.isCanceled()) {
                            errorCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiFailure) {
                                Status status = ((ApiFailure) exception).getStatus();
                                statusCode = status.a;
                                ConnectionOutcome outcome = status.d;
                                if (outcome != null) {
                                    errorCode = outcome.errorCode;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        int latency;
                        long currentTimeMillis;
                        // With timing off, latency -1 and both timestamps 0 are recorded, so
                        // startTime is reset even when it was positive; for example a startTime of
                        // 1200 with a rule whose timing flag is false records 0.
                        if (timingEnabled) {
                            currentTimeMillis = System.currentTimeMillis();
                            latency = (int) (SystemClock.elapsedRealtime() - this.offsetNanos);
                        } else {
                            latency = -1;
                            startTime = 0L;
                            currentTimeMillis = 0L;
                        }
                        InvocationRecord record = new InvocationRecord(this.iterations, statusCode, errorCode, startTime, currentTimeMillis, null, null, serviceId, latency);
                        TelemetryMessage message = new TelemetryMessage(record, version, batchPeriod, maxLogged);
                        Handler handler = host.handler;
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }

    /**
     * Total play time is every repetition minus the start offset; for example 3 iterations of a
     * 400 ms cycle with a 100 ms offset give 1200 - 100 = 1100 ms, expressed in nanoseconds.
     */
    @Override
    public long durationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return this.iterations * this.cycleNanos - this.offsetNanos;
    }

    /**
     * Maps play time into the current repetition and picks that repetition's start velocity, then
     * asks the wrapped spec as if a single run were playing.
     */
    @Override
    public ValueVector velocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        long repetitionTime = playTimeInRepetition(playTimeNanos);
        ValueVector startVelocity = repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return ((DurationBasedSpec) this.policy).velocityFromNanos(repetitionTime, initialValue, targetValue, startVelocity);
    }

    /**
     * The repetition count is fixed at construction, so the spec always ends.
     */
    @Override
    public boolean isInfinite() {
        return false;
    }

    /**
     * Uses the same time mapping and start velocity as velocityFromNanos, so value and velocity
     * stay in step within each repetition.
     */
    @Override
    public ValueVector valueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        long repetitionTime = playTimeInRepetition(playTimeNanos);
        ValueVector startVelocity = repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return ((DurationBasedSpec) this.policy).valueFromNanos(repetitionTime, initialValue, targetValue, startVelocity);
    }

    /**
     * Velocity at the total duration, which lands in the last repetition because
     * playTimeInRepetition caps the repetition index.
     */
    @Override
    public ValueVector endVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    /**
     * Adds the offset, returns 0 for times at or before the start, and caps the repetition index
     * at iterations - 1. With a 1000 cycle, no offset, three iterations and play time 1300,
     * repetition 1 is odd, so a reversing mode returns 2000 - 1300 = 700 while Restart returns
     * 1300 - 1000 = 300.
     */
    public long playTimeInRepetition(long playTimeNanos) {
        long offset = this.offsetNanos;
        if (playTimeNanos + offset <= 0L) {
            return 0L;
        }
        long shifted = playTimeNanos + offset;
        long cycle = this.cycleNanos;
        long repetition = Math.min(shifted / cycle, this.iterations - 1L);
        // odd repetitions run backwards unless the mode is Restart
        if (this.strategy != RepeatBehavior.Restart && repetition % 2 != 0L) {
            return (repetition + 1L) * cycle - shifted;
        }
        return shifted - repetition * cycle;
    }

    /**
     * Past the first cycle, the start velocity is the velocity at the end of the first repetition.
     * The inner velocityFromNanos call sees time plus offset equal to the cycle, not greater, so
     * it takes the caller's velocity and the recursion stops after one level.
     */
    public ValueVector repetitionStartVelocity(long playTimeNanos, ValueVector start, ValueVector startVelocity, ValueVector end) {
        long offset = this.offsetNanos;
        long cycle = this.cycleNanos;
        return playTimeNanos + offset > cycle ? velocityFromNanos(cycle - offset, start, end, startVelocity) : startVelocity;
    }

    /**
     * Telemetry-mode constructor; stores its arguments unchecked in the fields described above.
     */
    public BackoffRetryPolicy(ToggleHost toggleHost, int i, ClientKey key, long j, long j2) {
        this.policy = toggleHost;
        this.iterations = i;
        this.strategy = key;
        this.cycleNanos = j;
        this.offsetNanos = j2;
    }

    /**
     * Animation-mode constructor that converts milliseconds to nanoseconds; for example a 300 ms
     * duration with a 100 ms delay gives a 400,000,000 ns cycle. Fewer than 1 iteration throws
     * IllegalArgumentException.
     */
    public BackoffRetryPolicy(int i, DurationBasedSpec spec, RepeatBehavior repeatBehavior, long j) {
        this.iterations = i;
        this.policy = spec;
        this.strategy = repeatBehavior;
        if (i < 1) {
            throw new IllegalArgumentException("Iterations count can't be less than 1");
        }
        int duration = spec.durationMillis();
        this.cycleNanos = (spec.delayMillis() + duration) * 1000000L;
        this.offsetNanos = j * 1000000L;
    }

    /**
     * Returns the client's method telemetry config only if this call may be logged. An allow list,
     * when present, must contain the key, and the block list is then not consulted; without one, a
     * block list holding the key rejects it. The connection's loggedCount must also be below the
     * rule's cap. For example allowed {1, 2} rejects key 3, and an empty allow list rejects every
     * key.
     */
    public static MethodTelemetryConfig findMatchingRule(ApiConnection connection, BaseGmsClient client, int methodKey) {
        ClientConnectionInfo connectionInfo = client.w;
        MethodTelemetryConfig config = connectionInfo == null ? null : connectionInfo.telemetryConfig;
        if (config == null || !config.enabled) {
            return null;
        }
        int[] allowed = config.allowedMethods;
        if (allowed != null) {
            boolean found = false;
            for (int key : allowed) {
                if (key == methodKey) {
                    found = true;
                }
            }
            if (!found) {
                return null;
            }
        } else {
            int[] blocked = config.blockedMethods;
            if (blocked != null) {
                for (int key : blocked) {
                    if (key == methodKey) {
                        return null;
                    }
                }
            }
        }
        if (connection.loggedCount >= config.maxLogged) {
            return null;
        }
        return config;
    }
}
