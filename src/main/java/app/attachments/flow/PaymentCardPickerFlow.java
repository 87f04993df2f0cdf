/*
 * Builds a cold flow over a source flow. Each collect wraps the downstream collector in a new
 * ResourceStateFlowMapper tied to the view model, then collects the source through it. The id
 * fixes the mapper's mode, and because a mapper is created per call, no mapper is shared between
 * collections.
 */
package app.attachments.flow;

import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PaymentCardPickerFlow implements Flow {
    // Picks which mapping the collected values go through
    public final int classId;
    public final Flow source;
    public final PaymentCardPickerViewModel viewModel;

    public PaymentCardPickerFlow(Flow flow, PaymentCardPickerViewModel paymentCardPickerViewModel, int i) {
        this.classId = i;
        this.source = flow;
        this.viewModel = paymentCardPickerViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // classId 0 gives mapper mode 0.
                Object collect = this.source.collect(new ResourceStateFlowMapper(flowCollector, this.viewModel, 0), continuation);
                // If the source suspended, its COROUTINE_SUSPENDED marker is passed up so the
                // caller suspends too. Any other outcome is reported as Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            // Every other id, for example 1 or 7, gives mode 2, so no id here yields mode 1.
            default:
                Object collect2 = this.source.collect(new ResourceStateFlowMapper(flowCollector, this.viewModel, 2), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
        }
    }
}
