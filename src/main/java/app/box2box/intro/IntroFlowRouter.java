/*
 * Adapts a BlockOperatorFlow by wrapping the caller's collector in one of many adapter collectors,
 * chosen by an integer variant fixed at construction. Each collect builds a fresh adapter, hands
 * it to the upstream flow, and turns a finished result into Unit. The integer passed to each
 * adapter is forwarded unchanged, and only the adapter class gives it meaning. The only state is
 * the two final fields, so collections do not share an adapter.
 */
package app.box2box.intro;

import app.flow3.BlockOperatorFlow;
import app.actions.ActionCollector;
import app.actions.ActionForwarder;
import app.actions.ActionRelay;
import app.coroutine2.IntentFilterCollector;
import app.effects.EffectCollector;
import app.events.EventCollector;
import app.filtering.FilteringCollector;
import app.intents.IntentCollector;
import app.mapping.MappingCollector;
import app.pipeline.PipelineCollector;
import app.pipeline.PipelineForwarder;
import app.pipeline.PipelineRelay;
import app.results.ResultCollector;
import app.selection.SelectionCollector;
import app.states.StateCollector;
import app.transform.TransformCollector;
import app.updates.UpdateCollector;
import app.values.ValueCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroFlowRouter implements Flow {
   /**
    * Chooses the adapter in collect: values 0 to 28 each map to a specific adapter, and any other
    * value, including negatives, falls to ValueCollector.
    */
   public final int variant;
   /**
    * The flow whose collect receives the adapter instead of the caller's collector.
    */
   public final BlockOperatorFlow upstream;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // each variant wraps the downstream collector in its own adapter
      FlowCollector downstream;
      switch(this.variant) {
      case 0:
         // For example, variant 0 wraps the collector in IntentFilterCollector with 12, so values
         // from upstream reach the caller only through that adapter.
         downstream = new IntentFilterCollector(collector, 12);
         break;
      case 1:
         downstream = new MappingCollector(collector, 4);
         break;
      case 2:
         downstream = new MappingCollector(collector, 12);
         break;
      case 3:
         downstream = new FilteringCollector(collector, 8);
         break;
      case 4:
         downstream = new TransformCollector(collector, 15);
         break;
      case 5:
         downstream = new EffectCollector(collector, 19);
         break;
      case 6:
         downstream = new EventCollector(collector, 18);
         break;
      case 7:
         downstream = new IntentCollector(collector, 7);
         break;
      case 8:
         downstream = new StateCollector(collector, 0);
         break;
      case 9:
         downstream = new StateCollector(collector, 13);
         break;
      case 10:
         downstream = new UpdateCollector(collector, 11);
         break;
      case 11:
         downstream = new ResultCollector(collector, 0);
         break;
      case 12:
         downstream = new ActionForwarder(collector, 21);
         break;
      case 13:
         downstream = new ActionRelay(collector, 11);
         break;
      case 14:
         // Several classes serve more than one variant and differ only in their integer:
         // ActionCollector for 14 and 15, PipelineForwarder for 16 to 19, and PipelineCollector
         // for 20 to 24.
         downstream = new ActionCollector(collector, 16);
         break;
      case 15:
         downstream = new ActionCollector(collector, 21);
         break;
      case 16:
         downstream = new PipelineForwarder(collector, 5);
         break;
      case 17:
         downstream = new PipelineForwarder(collector, 21);
         break;
      case 18:
         downstream = new PipelineForwarder(collector, 27);
         break;
      case 19:
         downstream = new PipelineForwarder(collector, 28);
         break;
      case 20:
         downstream = new PipelineCollector(collector, 5);
         break;
      case 21:
         downstream = new PipelineCollector(collector, 18);
         break;
      case 22:
         downstream = new PipelineCollector(collector, 20);
         break;
      case 23:
         downstream = new PipelineCollector(collector, 24);
         break;
      case 24:
         downstream = new PipelineCollector(collector, 26);
         break;
      case 25:
         downstream = new PipelineRelay(collector, 4);
         break;
      case 26:
         downstream = new PipelineRelay(collector, 9);
         break;
      case 27:
         downstream = new SelectionCollector(collector, 20);
         break;
      case 28:
         downstream = new SelectionCollector(collector, 21);
         break;
      // Out-of-range values are not rejected: variant 29 or -1 both end here with ValueCollector
      // and argument 2.
      default:
         downstream = new ValueCollector(collector, 2);
      }

      // The upstream sees only the adapter, so whatever it emits passes through the adapter before
      // reaching collector.
      Object result = this.upstream.collect(downstream, continuation);
      // Unit when collection completed without suspending; the COROUTINE_SUSPENDED marker is
      // returned as is so the caller's coroutine suspends and later resumes through continuation.
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   public IntroFlowRouter(BlockOperatorFlow upstream, int variant) {
      this.variant = variant;
      this.upstream = upstream;
   }
}
