/*
 * Coroutine body that schedules the product's on-click report form through the view model's
 * formApiScheduler when a product in the list is clicked. It walks the product's analytics, then
 * its actions, then the onClick event, and needs a report form at the end; a null at any step
 * sends nothing. The form returned by copyWithValue, carrying a visitorId taken from the current
 * authorization state, is what gets scheduled. This happens whether the user is authorized or not.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.api.user.web.api.model.BaseUserWeb;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsAction;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsActionEvent;
import cz.pridador.base.lib.catalog.model.product.data.AnalyticsActionList;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.form.schedule.FormScheduler;

import app.auth.storage.UserSessionController;

/**
 * Invoked on [ProductListIntent.OnProductClicked]
 */
public final class ProductReportActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListViewModel viewModel;
    public Object event;

    public ProductReportActionHandler(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductReportActionHandler productReportActionHandler = new ProductReportActionHandler(this.viewModel, continuation);
        productReportActionHandler.event = obj;
        return productReportActionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductReportActionHandler) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the product from the OnProductClicked intent is used; the second element of the
        // event pair is ignored.
        AnalyticsAction analytics = ((ProductListIntent.OnProductClicked) ((Pair) this.event).getFirst()).getProduct().getAnalytics();
        if (analytics != null) {
            AnalyticsActionList actions = analytics.getActions();
            if (actions != null) {
                AnalyticsActionEvent onClick = actions.getOnClick();
                if (onClick != null) {
                    Form reportAction = onClick.getReportAction();
                    if (reportAction != null) {
                        ProductListViewModel productListViewModel = this.viewModel;
                        FormScheduler formScheduler = productListViewModel.formApiScheduler;
                        // The authorization state is read once, when the click is handled. A null
                        // value matches neither branch below and ends in
                        // NoWhenBranchMatchedException.
                        Authorization authorization = (Authorization) ((UserSessionController) productListViewModel.userRepository).authorizationState.getValue();
                        // Authorized and Unauthorized both carry user data. Either way its visitor
                        // id is used, so clicks are reported for unauthorized users too.
                        if (authorization instanceof Authorization.Authorized) {
                            data = ((Authorization.Authorized) authorization).getData();
                        } else {
                            if (!(authorization instanceof Authorization.Unauthorized)) {
                                // Reached only for a null state or an Authorization subtype other
                                // than the two handled; the exception leaves the coroutine and no
                                // form is scheduled.
                                throw new NoWhenBranchMatchedException();
                            }
                            data = ((Authorization.Unauthorized) authorization).getData();
                        }
                        // data is cast to BaseUserWeb for both branches, so data of another type
                        // throws ClassCastException. The visitor id is set under the key visitorId
                        // on the form that copyWithValue returns.
                        formScheduler.schedule(reportAction.copyWithValue("visitorId", ((BaseUserWeb) data).getVisitorId()));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
