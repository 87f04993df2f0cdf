/*
 * Turns a shared flow into a Flow whose collect behaviour is fixed at construction by an integer
 * index. On each collect, the index picks one wrapper around the caller's collector: a DataSink,
 * ActionFlowMapper or IntentEffectCollector with a per-branch code, or for one index a
 * CoroutineStateDispatcher. The shared source is then collected into that wrapper. Both fields are
 * final, and each collect call builds a fresh wrapper.
 */
package app.flow24;

import account.CoroutineStateDispatcher;
import kotlinx.coroutines.flow.SharedFlow;
import app.viewmodel.effects2.IntentEffectCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowOperatorCollector
  implements Flow
{
  /**
   * Values 0 to 28 have their own cases. Any other value, negative ones included, takes the
   * default branch.
   */
  public final int index;
  /**
   * The upstream flow that every collect call reads from.
   */
  public final SharedFlow source;
  
  public IndexedFlowOperatorCollector(SharedFlow paramSource, int paramInt)
  {
    this.index = paramInt;
    this.source = paramSource;
  }
  
  @Override
  public final Object collect(FlowCollector paramFlowCollector, Continuation continuation)
  {
    // the index selects which downstream collector wraps the source flow
    FlowCollector collector;
    switch (this.index)
    {
    // Indices 0 to 7 map to DataSink codes 14 to 21, each code being index plus 14; for example,
    // index 3 gives code 17.
    case 0: 
      collector = new DataSink(paramFlowCollector, 14);
      break;
    case 1: 
      collector = new DataSink(paramFlowCollector, 15);
      break;
    case 2: 
      collector = new DataSink(paramFlowCollector, 16);
      break;
    case 3: 
      collector = new DataSink(paramFlowCollector, 17);
      break;
    case 4: 
      collector = new DataSink(paramFlowCollector, 18);
      break;
    case 5: 
      collector = new DataSink(paramFlowCollector, 19);
      break;
    case 6: 
      collector = new DataSink(paramFlowCollector, 20);
      break;
    case 7: 
      collector = new DataSink(paramFlowCollector, 21);
      break;
    case 8: 
      // Indices 8 to 16 give ActionFlowMapper codes 9, 10, 11 and then 16 to 21, so the codes skip
      // 12 to 15. Indices 17 to 19 give 28, 27 and 29, not in order.
      collector = new ActionFlowMapper(paramFlowCollector, 9);
      break;
    case 9: 
      collector = new ActionFlowMapper(paramFlowCollector, 10);
      break;
    case 10: 
      collector = new ActionFlowMapper(paramFlowCollector, 11);
      break;
    case 11: 
      collector = new ActionFlowMapper(paramFlowCollector, 16);
      break;
    case 12: 
      collector = new ActionFlowMapper(paramFlowCollector, 17);
      break;
    case 13: 
      collector = new ActionFlowMapper(paramFlowCollector, 18);
      break;
    case 14: 
      collector = new ActionFlowMapper(paramFlowCollector, 19);
      break;
    case 15: 
      collector = new ActionFlowMapper(paramFlowCollector, 20);
      break;
    case 16: 
      collector = new ActionFlowMapper(paramFlowCollector, 21);
      break;
    case 17: 
      collector = new ActionFlowMapper(paramFlowCollector, 28);
      break;
    case 18: 
      collector = new ActionFlowMapper(paramFlowCollector, 27);
      break;
    case 19: 
      collector = new ActionFlowMapper(paramFlowCollector, 29);
      break;
    case 20: 
      collector = new IntentEffectCollector(paramFlowCollector, 0);
      break;
    case 21: 
      collector = new IntentEffectCollector(paramFlowCollector, 1);
      break;
    case 22: 
      collector = new IntentEffectCollector(paramFlowCollector, 2);
      break;
    case 23: 
      collector = new IntentEffectCollector(paramFlowCollector, 3);
      break;
    case 24: 
      // This is the only branch that does not pass paramFlowCollector into the wrapper it builds.
      collector = new CoroutineStateDispatcher(9);
      break;
    case 25: 
      collector = new IntentEffectCollector(paramFlowCollector, 4);
      break;
    case 26: 
      collector = new IntentEffectCollector(paramFlowCollector, 5);
      break;
    case 27: 
      collector = new IntentEffectCollector(paramFlowCollector, 12);
      break;
    case 28: 
      collector = new IntentEffectCollector(paramFlowCollector, 13);
      break;
    default: 
      collector = new IntentEffectCollector(paramFlowCollector, 14);
      break;
    }
    // The source is collected with the caller's own continuation, so a suspension inside the
    // source passes straight back up through this method.
    Object result = this.source.collect(collector, continuation);
    // The suspension marker is returned unchanged so the caller suspends; any other completed
    // result is replaced by Unit.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
