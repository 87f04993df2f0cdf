package flow2;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel;

import hh.u1_2;

import ud1.z_2;

/**
 * Two-argument suspend block that records a voice typing click. It finishes without ever returning
 * the suspended marker.
 */
public final class VoiceTypingClickSuspend extends be1.i_2 implements ke1.f_2 {
    public final ToolbarViewModel viewModel;

    public VoiceTypingClickSuspend(ToolbarViewModel toolbarViewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = toolbarViewModel;
    }

    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        // The value argument is dropped; a new instance carries over only the view model.
        return new VoiceTypingClickSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VoiceTypingClickSuspend) create(value, (zd1.c_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(result);
        ((AnalyticsEventTracker) this.viewModel.analytics).trackEvent(GeneralAnalyticsEvent.VoiceTypingClick.INSTANCE);
        return z_2.a;
    }
}
