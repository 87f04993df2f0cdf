/*
 * Wraps an upstream flow so that each collector is fed through a FeedbackIntentCollector2 built
 * from the downstream collector, the feedback view model and a mode number. collect picks the mode
 * from variant and returns Unit once upstream finishes without suspending.
 */
package app.feedback4;

import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SectionMappingFlow implements Flow {
    // passed on to the collector, which picks its mapping by it
    public final int variant;
    public final Flow upstream;

    public SectionMappingFlow(Flow upstreamFlow, FeedbackViewModel feedbackViewModel, int i) {
        this.variant = i;
        this.upstream = upstreamFlow;
        this.section = feedbackViewModel;
    }

    public final FeedbackViewModel section;

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        FeedbackIntentCollector2 feedbackIntentCollector;
        // Variant 0 gives mode 0; every other value, for example 3, gives mode 1.
        switch (this.variant) {
            case 0:
                feedbackIntentCollector = new FeedbackIntentCollector2(collector, this.section, 0);
                Object collect = this.upstream.collect(feedbackIntentCollector, completion);
                // A result other than the suspension marker means upstream completed during this
                // call, so Unit is returned. The marker itself is passed back so the caller
                // suspends.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                feedbackIntentCollector = new FeedbackIntentCollector2(collector, this.section, 1);
                Object collect2 = this.upstream.collect(feedbackIntentCollector, completion);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
