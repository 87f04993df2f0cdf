/*
 * Wraps an upstream Flow so that each collection sends upstream values to one of many collector
 * classes, chosen by an integer variant fixed at construction. collect builds a new collector from
 * the downstream collector and a fixed number for that variant. It then hands that collector to
 * upstream.collect together with the caller's continuation. Each collect call gets a fresh
 * collector, so no collector state carries over between calls. The result only tells suspension
 * from completion: the suspension marker passes through and anything else becomes Unit.INSTANCE.
 */
package app.cart.verification2;

import app.chat.flow.ChatFlowCollector;
import app.complaint.mapping.ComplaintIntentMapper;
import app.discussion.postlist.PostListIntentCollector;
import app.dynamicform.effects.DynamicFormIntentCollector;
import app.effectcollect.IntentEffectCollector;
import app.effectmapping.EffectMappingCollector;
import app.effectrelay.EffectRelayCollector;
import app.emit3.EffectDispatcher;
import app.flow24.ActionFlowMapper;
import app.flow24.DataSink;
import app.flowmapping.FlowMappingCollector;
import app.flowrelay.FlowRelayCollector;
import app.intent.filter.IntentFilterCollector;
import app.review.report.ReportReviewEffectCollector;
import app.wizard.effects.WizardEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowWrapper implements Flow {
   // Selects which collector wraps the downstream collector
   public final int variant;
   /**
    * Source flow; each collect call invokes its collect exactly once, with the collector chosen by
    * variant.
    */
   public final kotlinx.coroutines.flow.Flow upstream;
   /**
    * Neither value is checked here; variant needs no range, since any value outside 0 to 28 falls
    * to the default branch.
    */
   public IndexedFlowWrapper(kotlinx.coroutines.flow.Flow upstream, int variant) {
      super();
      this.variant = variant;
      this.upstream = upstream;
   }

   /**
    * The caller's continuation goes straight to upstream.collect, so any suspension happens in the
    * caller's coroutine. A COROUTINE_SUSPENDED result is returned as is so the caller suspends
    * too; any other return from upstream is replaced by Unit.INSTANCE.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object result;
      switch(variant) {
         // Variants 0 to 3 all use IntentEffectMapper and differ only in the number passed: 12,
         // 13, 14 and 24. For example, variant 2 collects upstream into new
         // IntentEffectMapper(collector, 14).
         case 0:
            result = upstream.collect(new IntentEffectMapper(collector, 12), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 1:
            result = upstream.collect(new IntentEffectMapper(collector, 13), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 2:
            result = upstream.collect(new IntentEffectMapper(collector, 14), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 3:
            result = upstream.collect(new IntentEffectMapper(collector, 24), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 4:
            result = upstream.collect(new EffectMappingCollector(collector, 16), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 5 to 7 share PostListIntentCollector with 2, 18 and 21; 18 also appears for
         // WizardEffectMapper in variant 13, a separate class and instance.
         case 5:
            result = upstream.collect(new PostListIntentCollector(collector, 2), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 6:
            result = upstream.collect(new PostListIntentCollector(collector, 18), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 7:
            result = upstream.collect(new PostListIntentCollector(collector, 21), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 8:
            result = upstream.collect(new ComplaintIntentMapper(collector, 25), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 9 and 10 both build EffectRelayCollector, with 6 and 17.
         case 9:
            result = upstream.collect(new EffectRelayCollector(collector, 6), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 10:
            result = upstream.collect(new EffectRelayCollector(collector, 17), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 11:
            result = upstream.collect(new ReportReviewEffectCollector(collector, 3), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 12:
            result = upstream.collect(new DynamicFormIntentCollector(collector, 22), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 13 to 15 use WizardEffectMapper with 18, 20 and 28; 28 recurs in variant 21,
         // passed to EffectDispatcher instead.
         case 13:
            result = upstream.collect(new WizardEffectMapper(collector, 18), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 14:
            result = upstream.collect(new WizardEffectMapper(collector, 20), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 15:
            result = upstream.collect(new WizardEffectMapper(collector, 28), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 16 and 17 pick FlowMappingCollector with 4 or 15.
         case 16:
            result = upstream.collect(new FlowMappingCollector(collector, 4), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 17:
            result = upstream.collect(new FlowMappingCollector(collector, 15), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 18:
            result = upstream.collect(new FlowRelayCollector(collector, 7), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 19:
            result = upstream.collect(new IntentFilterCollector(collector, 1), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 20 and 21 both build EffectDispatcher, with 9 and 28.
         case 20:
            result = upstream.collect(new EffectDispatcher(collector, 9), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 21:
            result = upstream.collect(new EffectDispatcher(collector, 28), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 22:
            result = upstream.collect(new ChatFlowCollector(collector, 20), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 23:
            result = upstream.collect(new DataSink(collector, 22), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 24:
            result = upstream.collect(new ActionFlowMapper(collector, 22), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Variants 25 to 28 and the default branch all build IntentEffectCollector, with 6, 16,
         // 22, 23 and 24 in that order.
         case 25:
            result = upstream.collect(new IntentEffectCollector(collector, 6), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 26:
            result = upstream.collect(new IntentEffectCollector(collector, 16), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 27:
            result = upstream.collect(new IntentEffectCollector(collector, 22), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 28:
            result = upstream.collect(new IntentEffectCollector(collector, 23), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Reached for any variant outside 0 to 28, negatives included. For example, variant 29 or
         // -1 both yield new IntentEffectCollector(collector, 24), which is a different class from
         // variant 3's IntentEffectMapper(collector, 24).
         default:
            result = upstream.collect(new IntentEffectCollector(collector, 24), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
      }
   }
}
