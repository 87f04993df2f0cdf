/*
 * Saved state for a suspended call to FirebaseAnalyticsService.traceSuspending, keeping the last
 * result, a state word, the Trace and an item list between suspensions.
 */
package app.analytics;

import com.google.firebase.perf.metrics.Trace;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TraceContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Trace trace;
    public List items;
    public final /* synthetic */ FirebaseAnalyticsService this$0;

    public TraceContinuation(FirebaseAnalyticsService firebaseAnalyticsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = firebaseAnalyticsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Resumes by re-entering traceSuspending with this object as its continuation and null for
        // the other three arguments.
        return this.this$0.traceSuspending(null, null, null, this);
    }
}
