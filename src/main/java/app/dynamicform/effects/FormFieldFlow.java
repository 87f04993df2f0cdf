/*
 * Collects the source flow through a new FormValueCollector that wraps the downstream collector
 * and the form view model; the variant only picks the number 0 or 1 given to that collector.
 */
package app.dynamicform.effects;

import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FormFieldFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final DynamicFormViewModel form;

    public FormFieldFlow(Flow flow, DynamicFormViewModel dynamicFormViewModel, int variant) {
        this.variant = variant;
        this.source = flow;
        this.form = dynamicFormViewModel;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variant 0 gives FormValueCollector the number 0; every other value, including negatives,
        // takes the default and passes 1.
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new FormValueCollector(flowCollector, this.form, 0), continuation);
                // Propagates COROUTINE_SUSPENDED so the caller suspends; a finished collection
                // returns Unit whatever the upstream returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new FormValueCollector(flowCollector, this.form, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
