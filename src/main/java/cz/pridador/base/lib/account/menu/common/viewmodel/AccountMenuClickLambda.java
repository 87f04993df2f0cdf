/*
 * Records an app-bar menu click for analytics, as a two-argument suspend lambda. invoke makes a
 * fresh copy through create, keeping the same AccountMenuViewModel and storing the incoming Pair
 * in value, then runs invokeSuspend on it. invokeSuspend reads the current tab from the Pair's
 * first element, wraps it in a GeneralAnalyticsEvent.ClickAppBarMenu and passes it to the model's
 * analytics provider.
 */
package cz.pridador.base.lib.account.menu.common.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.navigation9.AnalyticsApiProvider;

import app.diagnostics.AnalyticsEventTracker;

public final class AccountMenuClickLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AccountMenuViewModel analyticsSink;

    public AccountMenuClickLambda(AccountMenuViewModel analyticsSink, Continuation continuation) {
        super(2, continuation);
        this.analyticsSink = analyticsSink;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AccountMenuClickLambda copy = new AccountMenuClickLambda(analyticsSink, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Pair, or the cast throws before any event is built;
        // invokeSuspend's return value is dropped and Unit returned.
        AccountMenuClickLambda copy = (AccountMenuClickLambda) create((Pair) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair intentEvent = (Pair) value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit as result, so throwOnFailure does not throw on that path.
        kotlin.ResultKt.throwOnFailure(result);
        // The provider must also be an AnalyticsEventTracker, since it is cast to that type to
        // track the event.
        AnalyticsApiProvider analyticsProvider = analyticsSink.getAnalyticsProvider();
        // The Pair's first element must be a ToolbarAccountMenuIntent.OnAccountMenuClicked, or
        // this cast throws ClassCastException and nothing is tracked.
        GeneralAnalyticsEvent.ClickAppBarMenu menu = new GeneralAnalyticsEvent.ClickAppBarMenu(((ToolbarAccountMenuIntent.OnAccountMenuClicked) intentEvent.getFirst())
                .getCurrentTab());
        ((AnalyticsEventTracker) analyticsProvider).trackEvent(menu);
        return Unit.INSTANCE;
    }
}
