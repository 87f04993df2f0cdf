/*
 * Runnable whose job is chosen by type, which is set by the constructor used. The executor form
 * hands its task to the executor when run and describes its delay in toString. The session form,
 * when run, appends its time to a per-options list in the session's aggregate for on-device
 * barcode detection events. If the session then says logging is due, it records the log time and
 * posts a Reporter to the main executor.
 */
package app.ui2;

import android.os.SystemClock;
import app.ui.wrapper.MultiTypeWrapper;
import executors.MainExecutor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import reporting.Reporter;
import scheduling.Delay;
import strings.HashCombiner;
import sync.Executor2;
import sync.Task;

public final class DelayedRunnable implements Runnable {
    /**
     * handler, payload and key mean different things per type: executor, task and delay for type
     * 1, and wrapper, session and options for type 0.
     */
    public final Object handler;
    public final Object payload;
    // 0: aggregate a detection event, 1: run a task on an executor
    public final int type;
    public final Object key;
    public final long timeMillis;

    public DelayedRunnable(Executor2 executor, Task task, Delay delay, long timeMillis) {
        this.type = 1;
        this.handler = executor;
        this.payload = task;
        this.key = delay;
        this.timeMillis = timeMillis;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(((Delay) this.key).toString());
                sb.append("(scheduled in SynchronizationContext with delay of ");
                return HashCombiner.finishWith(this.timeMillis, ")", sb);
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                Session session = (Session) this.payload;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                DetectorOptions detectorOptions = (DetectorOptions) this.key;
                MultiTypeWrapper multiTypeWrapper = (MultiTypeWrapper) this.handler;
                HashMap aggregates = session.eventAggregates;
                // The aggregate for this event type is created on first use and reused by later
                // runs.
                if (!aggregates.containsKey(eventType)) {
                    aggregates.put(eventType, new AttachmentSelectedContinuation());
                }
                AttachmentSelectedContinuation aggregate = (AttachmentSelectedContinuation) aggregates.get(eventType);
                Long time = this.timeMillis;
                CompactHashMap timestamps = aggregate.timestamps;
                // DetectorOptions is the map key, so its equals and hashCode decide which list
                // receives the time.
                Collection collection = (Collection) timestamps.get(detectorOptions);
                if (collection == null) {
                    ArrayList list = new ArrayList(3);
                    // ArrayList.add returns true for a fresh list, so the error is reached only if
                    // that contract is broken.
                    if (!list.add(time)) {
                        throw new AssertionError("New Collection violated the Collection spec");
                    }
                    timestamps.put(detectorOptions, list);
                } else {
                    collection.add(time);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The log time is stored before the Reporter is posted, so later runs check
                // shouldLog against this time.
                if (session.shouldLog(eventType, elapsedRealtime)) {
                    session.lastLogTimes.put(eventType, elapsedRealtime);
                    Reporter reporter = new Reporter(session, multiTypeWrapper);
                    MainExecutor.INSTANCE.execute(reporter);
                }
                return;
            }
            default:
                ((Executor2) this.handler).execute((Task) this.payload);
                return;
        }
    }

    /**
     * Builds the type 0 form, which aggregates a detection time for a session.
     */
    public DelayedRunnable(Session session, DetectorOptions detectorOptions, long timeMillis, MultiTypeWrapper multiTypeWrapper) {
        this.type = 0;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.payload = session;
        this.key = detectorOptions;
        this.timeMillis = timeMillis;
        this.handler = multiTypeWrapper;
    }
}
