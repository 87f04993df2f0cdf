package cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel;

import be1.i_2;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;

import hh.u1_2;

import ke1.f_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Suspend lambda of arity 2 that reports a close click on the news info screen; the incoming event
 * is ignored and only the analytics call runs.
 */
public final class NewsInfoCloseClickAction extends i_2 implements f_2 {
    public final NewsInfoViewModel viewModel;

    public NewsInfoCloseClickAction(NewsInfoViewModel newsInfoViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = newsInfoViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new NewsInfoCloseClickAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event and continuation are passed to a fresh instance so each call keeps its own
        // state; the view model is shared.
        NewsInfoCloseClickAction action = (NewsInfoCloseClickAction) create((j_2) obj, (c_2) obj2);
        z_2 unit = z_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so tracking never runs after an error.
        u1_2.g0(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsProvider).trackEvent(NewsAnalyticsEvent.ClickNewsInfoClose.INSTANCE);
        return z_2.a;
    }
}
