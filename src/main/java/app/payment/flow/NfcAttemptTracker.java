/*
 * A two-argument suspend lambda that takes a Boolean and, when it is true, reports one general
 * analytics event through the given tracker; when it is false it does nothing. Each invoke builds
 * a fresh instance through create, which stores the flag, and runs its body at once, so no call
 * depends on an earlier one.
 */
package app.payment.flow;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import kotlin.ResultKt;
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NfcAttemptTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsApiProvider $tracker;
    /**
     * Set from the lambda argument in create and read once at the start of invokeSuspend.
     */
    public boolean enabled;

    public NfcAttemptTracker(AnalyticsApiProvider analyticsApiProvider, Continuation continuation) {
        super(2, continuation);
        this.$tracker = analyticsApiProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Boolean first argument throws ClassCastException here, and a null one throws
        // NullPointerException when create unboxes it.
        NfcAttemptTracker nfcAttemptTracker = (NfcAttemptTracker) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit returned; the body itself only ever returns
        // Unit, never the suspension marker.
        nfcAttemptTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NfcAttemptTracker nfcAttemptTracker = new NfcAttemptTracker(this.$tracker, continuation);
        nfcAttemptTracker.enabled = ((Boolean) obj).booleanValue();
        return nfcAttemptTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.enabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result; the Unit that invoke passes goes through.
        kotlin.ResultKt.throwOnFailure(obj);
        // The provider is cast to AnalyticsEventTracker only on this path, so a provider of
        // another type throws ClassCastException only when the flag is true.
        if (z) {
            ((AnalyticsEventTracker) this.$tracker).trackEvent(new GeneralAnalyticsEvent.GeneralEvent("NewPaymentCard", "FillByNfcAttempt"));
        }
        return Unit.INSTANCE;
    }
}
