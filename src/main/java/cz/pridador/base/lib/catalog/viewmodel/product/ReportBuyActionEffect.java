/*
 * Reports a buy click on the product list by scheduling the product's report form, filled with the
 * visitor id of the current user. The Pair input carries an OnBuyClicked intent. invokeSuspend
 * walks the product's analytics down to the click report form and reads the current authorization
 * from the view model's user session. It then hands the filled form to the view model's form
 * scheduler. invoke goes through create to get a fresh instance with the Pair set, then runs the
 * body at once and returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.api.user.web.api.model.BaseUserWeb;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsAction;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsActionEvent;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsActionList;
import cz.pridador.base.utils.form.model.data.Form;

import app.form.schedule.FormScheduler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.auth.storage.UserSessionController;

public final class ReportBuyActionEffect extends SuspendLambda implements Function2<Pair<? extends ProductListIntent, ?>, Continuation<? super Unit>, Object> {

    public Object input;
    public final ProductListViewModel viewModel;

    public ReportBuyActionEffect(ProductListViewModel productListViewModel, Continuation completion) {
        super(2, completion);
        viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ReportBuyActionEffect reportBuyActionEffect = new ReportBuyActionEffect(viewModel, continuation);
        reportBuyActionEffect.input = obj;
        return reportBuyActionEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportBuyActionEffect reportBuyActionEffect = (ReportBuyActionEffect) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportBuyActionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsActionList actions;
        AnalyticsActionEvent onClick;
        Form reportForm;
        Object data;
        BaseUserWeb data2;
        AnalyticsAction analytics = ((ProductListIntent.OnBuyClicked) intentEvent.getFirst()).getProduct().getAnalytics();
        // Each link in the chain (analytics, actions, onClick, report action) may be null; if any
        // one is, nothing is scheduled and the lambda just returns Unit.
        if (analytics != null && (actions = analytics.getActions()) != null && (onClick = actions.getOnClick()) != null && (reportForm = onClick.getReportAction()) != null) {
            ProductListViewModel productListViewModel = viewModel;

            FormScheduler schedule = productListViewModel.formApiScheduler;

            Authorization currentAuthorization = ((UserSessionController) productListViewModel.userRepository).authorizationState.getValue();

            // Both authorization states carry user data, so a visitor id is taken whether or not
            // the user is signed in; any other state throws NoWhenBranchMatchedException.
            if (currentAuthorization instanceof Authorization.Authorized) {
                data = ((Authorization.Authorized) currentAuthorization).getData();
            } else if (currentAuthorization instanceof Authorization.Unauthorized) {
                data = ((Authorization.Unauthorized) currentAuthorization).getData();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The data is cast to BaseUserWeb, so both authorization states must carry that type
            // for the visitor id lookup to succeed.
            data2 = (BaseUserWeb) data;

            // The form returned by copyWithValue, with the visitorId field set, is the one handed
            // to the scheduler.
            Form filledForm = reportForm.copyWithValue("visitorId", data2.getVisitorId());

            schedule.schedule(filledForm);
        }
        return Unit.INSTANCE;
    }
}
