/*
 * Returns from get() a value chosen by the index fixed at construction: a new executor or wrapped
 * thread pool, an empty set, a value from GaugeManager or ExecutorsRegistrar, or null. Each
 * instance always yields the same kind of value, and the branches that build executors create a
 * new one on every call.
 */
package perf.gauge;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.callback.ValueProvider;

import app.messaging.InstanceIdStore;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import random.RandomSource;

import executor.ExecutorConfig;

import concurrent.ExecutorServiceWrapper;

import concurrent.NamedThreadFactory;

public final class ExecutorProvider implements ValueProvider {

    /**
     * Values 0 to 9 pick a case; any other value, including negatives, falls to the default
     * scheduler branch.
     */
    public final int index;

    public ExecutorProvider(
            int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Cases 3, 4 and 6 leave r null, so callers must accept null.
        Object r = null;
        switch (index) {
            case 0:
                r = Executors.newSingleThreadScheduledExecutor();
                break;
            case 1:
                r = GaugeManager.c();
                break;
            case 2:
                r = GaugeManager.b();
                break;
            case 3:
                // the static field is read, but no value is provided
                Random random = RandomSource.random;
                r = null;
                break;
            case 4:
                // the static field is read, but no value is provided
                InstanceIdStore store = FirebaseMessaging.k;
                r = null;
                break;
            case 5:
                r = Collections.EMPTY_SET;
                break;
            case 6:
                r = null;
                break;
            case 7:
                r = ExecutorsRegistrar.a();
                break;
            case 8:
                ExecutorConfig liteConfig = ExecutorsRegistrar.a;
                // At least two threads: a 1-core device gets 2 and an 8-core device gets 8.
                int numPoolThreads = Math.max(2, Runtime.getRuntime().availableProcessors());
                // Threads from this factory detect every StrictMode violation and only log it.
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                // The new fixed pool is paired with the scheduler returned by
                // ExecutorsRegistrar.d.get().
                r = new ExecutorServiceWrapper(Executors.newFixedThreadPool(numPoolThreads, new NamedThreadFactory("Firebase Lite", 0, threadPolicy)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
                break;
            case 9:
                ExecutorConfig blockingConfig = ExecutorsRegistrar.a;
                // Unlike case 8, this pool is unbounded (cached) and its factory gets no thread
                // policy.
                r = new ExecutorServiceWrapper(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), (ScheduledExecutorService) ExecutorsRegistrar.d.get());
                break;
            default:
                ExecutorConfig executorConfig = ExecutorsRegistrar.a;
                // This scheduler uses its own named factory, unlike the unnamed one built in case
                // 0.
                r = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
                break;
        }
        return r;
    }
}
