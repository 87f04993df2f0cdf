/*
 * Runs one deferred job chosen by type, with its inputs carried in three untyped slots that run
 * casts to the types the chosen code expects. Codes 0 to 10 each pick a job, and any other code
 * hands an intent to an EnhancedIntentService. The jobs include wrapping trace or network metrics
 * in a PerfMetric for TransportManager, showing a fragment's content stack, logging
 * personalization choices to analytics, loading an emoji font on a given pool, storing a key-value
 * pair and telling listeners that a pending result has finished. Each task must be built with
 * slots matching its code, since a mismatch only surfaces as a ClassCastException when run
 * executes.
 */
package app.startup4;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.context2.AppContextHolder;

import app.callback.ValueProvider;

import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.a.G;
import com.microsoft.clarity.g.V;

import app.common.util.ErrorHandler;

import concurrent.PendingResult;

import config.ConfigSnapshot;

import coroutines.AuthorizationStateHolder;
import coroutines.EventLogger;

import cz.pridador.base.android.bottombar.ui.fragment.RootHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.firebase.messaging.EnhancedIntentService;

import lifecycle.AttachmentSelectedContinuation;
import lifecycle.BadgeStyle;
import lifecycle.LoadCallback;

import app.messaging.internal.AddressConfig;
import messaging.TaskId;

import com.google.firebase.perf.v1.ApplicationProcessState;

import org.json.JSONObject;

import com.google.firebase.perf.transport.TransportManager;

import personalization.PersonalizationTracker;

import qualifiers.QualifierFactory;

import resources.StringResources;

import sessions.SessionInfo;

import com.google.android.gms.tasks.TaskCompletionSource;

import tracking.OnFinishCancelledContinuation;
import tracking.TrackerCore;

import work.BackPressedEffect;
import work.ComposableRenderer;
import work.DeliveryVariantsStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {

    /**
     * Selects the job in run; each code needs the slot types its branch casts to.
     */
    public final int type;

    public final Object target;

    public final Object argument;
    /**
     * Third slot; it holds a ThreadPoolExecutor only for type 6, and for the other codes it holds
     * other job data, such as a completion source, a list or a process state.
     */
    public final Object executor;

    public DeferredTask(Object target, Object argument, Object executor, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.executor = executor;
    }

    /**
     * Type 6: any failure, including the missing font provider, goes to errorHandler and shuts the
     * pool down; on success the pool is left running and handed to the loader and its callback.
     */
    private final void initEmojiFont() {
        AppContextHolder emojiInitializer = (AppContextHolder)this.target;
        ErrorHandler errorHandler = (ErrorHandler)this.argument;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.executor;
        try {
            BadgeStyle badgeStyle = StringResources.createConfig(emojiInitializer.appContext);
            if (badgeStyle == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
            AttachmentSelectedContinuation loader = (AttachmentSelectedContinuation)badgeStyle.loader;
            // The pool is set under the loader's own lock and before load is called, so the loader
            // already holds it when loading starts.
            synchronized (loader.lock) {
                loader.executor = threadPoolExecutor;
            }
            badgeStyle.loader.load(new LoadCallback(errorHandler, threadPoolExecutor));
            return;
        }
        catch (Throwable throwable) {
            errorHandler.onFailure(throwable);
            threadPoolExecutor.shutdown();
            return;
        }
    }

    /**
     * Type 9: logs two analytics events for armKey. It returns without logging when the connector
     * is null, when metadata or values is empty, when metadata has no object for the key, or when
     * its choiceId is empty.
     */
    private final void recordPersonalization() {
        PersonalizationTracker tracker = (PersonalizationTracker)this.target;
        String armKey = (String)this.argument;
        ConfigSnapshot snapshot = (ConfigSnapshot)this.executor;
        AddressConfig addressConfig = tracker.state;
        // The connector comes from the provider in addressConfig.first; a null stops the job
        // before the map of logged choices changes.
        AnalyticsConnector analytics = (AnalyticsConnector)((ValueProvider)addressConfig.first).get();
        if (analytics == null) return;
        JSONObject metadata = snapshot.metadata;
        if (metadata.length() < 1) return;
        JSONObject values = snapshot.values;
        if (values.length() < 1) return;
        JSONObject choice = metadata.optJSONObject(armKey);
        if (choice == null) return;
        String choiceId = choice.optString("choiceId");
        if (choiceId.isEmpty()) return;
        // The compare and the put share the map's lock, so two runs for the same key cannot both
        // pass. For example, with choice a stored for a key, a new choiceId a returns here, while
        // b replaces it and is logged.
        synchronized ((Map)addressConfig.second) {
            // Each choice is logged only once per arm key.
            if (choiceId.equals(((Map)addressConfig.second).get(armKey))) return;
            ((Map)addressConfig.second).put(armKey, choiceId);
        }
        Bundle bundle = new Bundle();
        bundle.putString("arm_key", armKey);
        bundle.putString("arm_value", values.optString(armKey));
        bundle.putString("personalization_id", choice.optString("personalizationId"));
        // armIndex falls back to -1 when the choice has no such field.
        bundle.putInt("arm_index", choice.optInt("armIndex", -1));
        bundle.putString("group", choice.optString("group"));
        analytics.logEvent("fp", "personalization_assignment", bundle);
        Bundle idBundle = new Bundle();
        // The second event carries only the choice id.
        idBundle.putString("_fpid", choiceId);
        analytics.logEvent("fp", "_fpc", idBundle);
    }

    public final void run() {
        switch (this.type) {
            default: {
                // Any code outside 0 to 10: the finally completes the source with null even when
                // handleIntent throws, so waiters are released while the exception still
                // propagates out of run.
                EnhancedIntentService intentHandler = (EnhancedIntentService)this.target;
                Intent intent = (Intent)this.argument;
                TaskCompletionSource completionSource = (TaskCompletionSource)this.executor;
                try {
                    intentHandler.handleIntent(intent);
                } finally {
                    completionSource.setResult(null);
                }
                return;
            }
            case 10: {
                RootHostFragment rootHostFragment = (RootHostFragment)this.target;
                Fragment stackHost = (Fragment)this.argument;
                List entries = (List)this.executor;
                RootHostFragment.Companion companion = RootHostFragment.companion;
                rootHostFragment.showContentStack(stackHost, entries);
                return;
            }
            case 9: {
                this.recordPersonalization();
                return;
            }
            case 8: {
                TransportManager transport = (TransportManager)this.target;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric)this.argument;
                ApplicationProcessState processState = (ApplicationProcessState)this.executor;
                transport.getClass();
                // Types 7 and 8 differ only in which metric the new PerfMetric builder wraps; both
                // pass the builder and the process state to syncLog on the thread running this
                // task.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.setNetworkRequestMetric(networkRequestMetric);
                transport.syncLog(builder, processState);
                return;
            }
            case 7: {
                TransportManager transport = (TransportManager)this.target;
                TraceMetric traceMetric = (TraceMetric)this.argument;
                ApplicationProcessState processState = (ApplicationProcessState)this.executor;
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.setTraceMetric(traceMetric);
                transport.syncLog(builder, processState);
                return;
            }
            case 6: {
                this.initEmojiFont();
                return;
            }
            case 5: {
                GaugeManager gaugeManager = (GaugeManager)this.target;
                String key = (String)this.argument;
                ApplicationProcessState processState = (ApplicationProcessState)this.executor;
                // Type 5, and type 4 below, hand their three slots unchanged to a static helper on
                // the manager class.
                GaugeManager.d(gaugeManager, key, processState);
                return;
            }
            case 4: {
                SessionManager sessionManager = (SessionManager)this.target;
                Context context = (Context)this.argument;
                SessionInfo sessionInfo = (SessionInfo)this.executor;
                SessionManager.b(sessionManager, context, sessionInfo);
                return;
            }
            case 3: {
                TrackerCore trackerCore = (TrackerCore)this.target;
                String key = (String)this.argument;
                String value = (String)this.executor;
                OnFinishCancelledContinuation controller = trackerCore.controller;
                controller.getClass();
                try {
                    ((EventLogger)controller.metadata.keys).put(key, value);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // Invalid entries only fail loudly in debuggable builds.
                    Context context = controller.context;
                    // A null context counts as not debuggable, so the exception is dropped.
                    if (context != null && (context.getApplicationInfo().flags & 0x2) != 0) {
                        throw illegalArgumentException;
                    }
                }
                return;
            }
            case 2: {
                V.b((Function0)this.target, (Function1)this.argument, (Function0)this.executor);
                return;
            }
            case 1: {
                DeliveryVariantsStep step = (DeliveryVariantsStep)this.target;
                Future future = (PendingResult)this.argument;
                BackPressedEffect effect = (BackPressedEffect)this.executor;
                // result starts true, so an interrupted or failed future still reports true to
                // every listener.
                boolean result = true;
                try {
                    // get blocks the thread running this task until the pending result completes.
                    result = (Boolean)future.get();
                }
                catch (InterruptedException | ExecutionException ignored) {
                    // keeps the default value
                }
                // Removal and notification share step.lock, and the entry is removed only if the
                // id still maps to this effect, so a newer effect registered under the same id is
                // kept.
                synchronized (step.lock) {
                    TaskId taskId = QualifierFactory.toTaskId(effect.source);
                    String id = taskId.id;
                    if (step.find(id) == effect) {
                        step.remove(id);
                    }
                    AuthorizationStateHolder.getInstance().getClass();
                    ArrayList listeners = step.listeners;
                    // Listeners are called in list order with the lock held; size is read once, so
                    // a listener added during this pass is not called in it.
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((ComposableRenderer)listener).onFinished(taskId, result);
                    }
                }
                return;
            }
            case 0: 
        }
        // Type 0 arrives here after the switch; the slots hold the application, its ClarityConfig
        // and a callback.
        Application application = (Application)this.target;
        ClarityConfig config = (ClarityConfig)this.argument;
        com.microsoft.clarity.k.f_2 callback = (com.microsoft.clarity.k.f_2)this.executor;
        G.a(application, config, callback);
    }
}
