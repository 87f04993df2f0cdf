/*
 * Acts as a cold Flow: nothing runs until collect is called, and each call wraps the downstream
 * collector and the view model in a new ComplaintDescriptionEffectCollector and collects the
 * upstream flow into it. The int id given at construction only picks the mode handed to that
 * collector, which is 0 for id 0 and 1 for any other id.
 */
package app.complaint.changedescription;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Collects the upstream flow through a ComplaintDescriptionEffectCollector bound to the view model
 */
public final class ChangeDescriptionFlow implements Flow {

    public final /* synthetic */ int $r8$classId;
    public final Flow upstream;
    public final ComplaintChangeDescriptionViewModel viewModel;

    public /* synthetic */ ChangeDescriptionFlow(Flow upstream, ComplaintChangeDescriptionViewModel complaintChangeDescriptionViewModel, int i) {
        this.$r8$classId = i;
        this.upstream = upstream;
        this.viewModel = complaintChangeDescriptionViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.$r8$classId;
        Flow flow = this.upstream;
        ComplaintChangeDescriptionViewModel viewModel = this.viewModel;
        Object obCollect = null;
        switch (i) {
            case 0:
                ComplaintDescriptionEffectCollector object = new ComplaintDescriptionEffectCollector(flowCollector, viewModel, 0);
                obCollect = flow.collect(object, continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the suspended caller is
                // resumed later. Any other completion value is replaced with Unit, so callers
                // never see upstream's own return value.
                if (obCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obCollect = Unit.INSTANCE;
                }
                break;
            // Every id other than 0, including negative ones, builds the collector in mode 1.
            default:
                ComplaintDescriptionEffectCollector object2 = new ComplaintDescriptionEffectCollector(flowCollector, viewModel, 1);
                obCollect = flow.collect(object2, continuation);
                if (obCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obCollect = Unit.INSTANCE;
                }
                break;
        }
        return obCollect;
    }
}
