/*
 * A single Flow type that stands for many different flow stages, chosen by an integer selector
 * fixed at construction. On collect, the selector decides two things: the concrete type the
 * upstream flow is cast to, and which collector class, with which numeric mode, wraps the
 * downstream collector. The upstream is then collected into that wrapper, so every value passes
 * through the wrapper before reaching the caller's collector. Since selector and upstream are
 * final, one instance always behaves the same way. Instances can be chained, because selector 3
 * expects its upstream to be another SwitchingFlow.
 */
package changepassword.state;

import account.CoroutineStateDispatcher;
import account.IndexedFlowCollector;
import afterorder.IndexedFlowOperator;
import app.dynamicform.effects.DynamicFormIntentCollector;
import app.dynamicform.effects.FlowSwitchAdapter;
import app.flow20.SwitchingFlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.review.report.ReportReviewEffectCollector;
import app.subscription2.IntentEffectCollector;
import app.wizard.effects.IntentEffectMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import account.AccountIntentRouter;

public final class SwitchingFlow implements Flow {
   /**
    * Any int is accepted: 0 to 28 pick a specific case and every other value, including negatives,
    * falls to the default branch.
    */
   public final int selector;
   /**
    * Must be of the type the selector's case casts to, or collect throws ClassCastException; for
    * example, selector 0 needs an IndexedFlowCollector.
    */
   public final Flow upstream;

   public SwitchingFlow(Flow upstream, int selector) {
      this.selector = selector;
      this.upstream = upstream;
   }

   /**
    * Completes with Unit when upstream collection finishes without suspending, and otherwise
    * returns the suspension marker so the caller's coroutine suspends.
    */
   @Override
   public Object collect(FlowCollector flowCollector, Continuation $completion) {
      switch (selector) {
        case 0:
            // Selectors 0 to 2 wrap the downstream in an AccountIntentRouter with modes 26 to 28,
            // so selector 1 collects into AccountIntentRouter(flowCollector, 27).
            Object result = ((IndexedFlowCollector) upstream).collect(new AccountIntentRouter(flowCollector, 26), $completion);
            // The suspension marker is passed through unchanged; any other return value from
            // upstream is replaced by Unit, because collect has no result of its own.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 1:
            result = ((IndexedFlowCollector) upstream).collect(new AccountIntentRouter(flowCollector, 27), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 2:
            result = ((IndexedFlowCollector) upstream).collect(new AccountIntentRouter(flowCollector, 28), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 3:
            // The upstream is another SwitchingFlow, so its own selector picks the next wrapper,
            // nesting one switch inside another.
            result = ((SwitchingFlow) upstream).collect(new AccountIntentRouter(flowCollector, 29), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 4:
            // Selectors 4 to 7 use IntentEffectCollector; only selector 4 reads from an
            // IndexedFlowCollector upstream.
            result = ((IndexedFlowCollector) upstream).collect(new IntentEffectCollector(flowCollector, 7), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 5:
            result = ((SwitchingFlowCollector) upstream).collect(new IntentEffectCollector(flowCollector, 19), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 6:
            result = ((SwitchingFlowCollector) upstream).collect(new IntentEffectCollector(flowCollector, 20), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 7:
            result = ((SwitchingFlowCollector) upstream).collect(new IntentEffectCollector(flowCollector, 21), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 8:
            // Selectors 8 to 13 map to ReportReviewEffectCollector modes 4 to 9, the mode being
            // the selector minus 4; selector 10 gives mode 6.
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 4), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 9:
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 5), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 10:
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 6), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 11:
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 7), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 12:
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 8), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 13:
            result = ((SwitchingFlowCollector) upstream).collect(new ReportReviewEffectCollector(flowCollector, 9), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 14:
            // Selectors 14 to 25 all use DynamicFormIntentCollector, but the modes are not in step
            // with the selector, so read each case directly.
            result = ((SwitchingFlowCollector) upstream).collect(new DynamicFormIntentCollector(flowCollector, 3), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 15:
            result = ((SwitchingFlowCollector) upstream).collect(new DynamicFormIntentCollector(flowCollector, 4), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 16:
            // The only case whose upstream is an IndexedFlowOperator.
            result = ((IndexedFlowOperator) upstream).collect(new DynamicFormIntentCollector(flowCollector, 2), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 17:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 5), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 18:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 6), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 19:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 7), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 20:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 8), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 21:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 9), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 22:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 10), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 23:
            result = ((SwitchingFlowCollector) upstream).collect(new DynamicFormIntentCollector(flowCollector, 11), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 24:
            result = ((SwitchingFlowCollector) upstream).collect(new DynamicFormIntentCollector(flowCollector, 12), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 25:
            result = ((FlowSwitchAdapter) upstream).collect(new DynamicFormIntentCollector(flowCollector, 24), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 26:
            // The downstream flowCollector is not passed to this wrapper, so values collected here
            // are not forwarded to the caller's collector by this code.
            result = ((FlowSwitchAdapter) upstream).collect(new CoroutineStateDispatcher(4), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 27:
            // Selectors 27, 28 and the default case share IntentEffectMapper, with modes 4, 5 and
            // 7.
            result = ((FlowSwitchAdapter) upstream).collect(new IntentEffectMapper(flowCollector, 4), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        case 28:
            result = ((FlowSwitchAdapter) upstream).collect(new IntentEffectMapper(flowCollector, 5), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        default:
            // Reached for every selector outside 0 to 28, e.g. 29 or -1, which then need a
            // FlowSwitchAdapter upstream.
            result = ((FlowSwitchAdapter) upstream).collect(new IntentEffectMapper(flowCollector, 7), $completion);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
   }
}
