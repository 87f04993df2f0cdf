/*
 * Tracks the ViewLocalTitle analytics event only when the Boolean it is invoked with is false, and
 * finishes without suspending.
 */
package app.catalog.localtitle;

import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewLocalTitleHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create. Each run works on its own instance, so the flag never
     * carries over between runs.
     */
    public boolean value;
    public final LocalTitleViewModel viewModel;

    public ViewLocalTitleHandler(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewLocalTitleHandler viewLocalTitleHandler = new ViewLocalTitleHandler(this.viewModel, continuation);
        // Unboxing throws NullPointerException if the argument is null.
        viewLocalTitleHandler.value = ((Boolean) obj).booleanValue();
        return viewLocalTitleHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create runs first, so the flag is set before invokeSuspend reads it.
        return ((ViewLocalTitleHandler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // For example, invoking with false sends one ViewLocalTitle event, while invoking with
        // true returns Unit without tracking anything.
        if (!value) {
            ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(CatalogAnalyticsEvent.ViewLocalTitle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
