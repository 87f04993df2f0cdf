/*
 * Flow wrapper that collects an upstream flow through a QuestionAnswerCollector. That collector
 * receives the downstream collector, the question view model and a third argument of 0 or 1.
 * collect passes the caller's continuation straight through, and returns the suspension marker
 * when upstream suspends and Unit otherwise.
 */
package order.question;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class QuestionFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final OrderQuestionViewModel viewModel;

    public QuestionFlow(Flow flow, OrderQuestionViewModel viewModel, int KIND) {
        this.kind = KIND;
        this.upstream = flow;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            // Kind 0 passes 0 as the collector's third argument. Any other kind, for example 1 or
            // 7, falls to default and passes 1.
            case 0:
                Object result = this.upstream.collect(new QuestionAnswerCollector(collector, this.viewModel, 0), continuation);
                // A non-suspended upstream result is replaced with Unit, so whatever upstream
                // returned is never passed on.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 = this.upstream.collect(new QuestionAnswerCollector(collector, this.viewModel, 1), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
