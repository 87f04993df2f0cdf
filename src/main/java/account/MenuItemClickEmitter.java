/*
 * Suspend lambda for menu item clicks: invoke binds the given id string to a fresh copy and runs
 * it at once, and that copy reports a MenuItemClick analytics event with the id through the view
 * model's analytics provider.
 */
package account;

import app.navigation9.AnalyticsApiProvider;
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.diagnostics.AnalyticsEventTracker;

public final class MenuItemClickEmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invoke casts its argument to String first, so an id that is not a String
     * fails there with ClassCastException.
     */
    public Object menuItemId;
    public final AccountMenuViewModel viewModel;

    public MenuItemClickEmitter(AccountMenuViewModel accountMenuViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountMenuViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MenuItemClickEmitter menuItemClickEmitter = new MenuItemClickEmitter(this.viewModel, continuation);
        menuItemClickEmitter.menuItemId = obj;
        return menuItemClickEmitter;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        ((MenuItemClickEmitter) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = (String) this.menuItemId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The provider is cast to AnalyticsEventTracker on the next line, so a provider of another
        // type throws ClassCastException before any event is sent.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analytics;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(new GeneralAnalyticsEvent.MenuItemClick(str));
        return Unit.INSTANCE;
    }
}
