/*
 * Wraps an upstream Flow so that collecting it routes every upstream value through a
 * MappingFlowCollector bound to the downstream collector and the ComplaintListViewModel. The
 * $r8$classId given at construction chooses the collector variant: 0, 1 and 2 each build the
 * variant of the same number, and every other value, negatives included, builds variant 3. Each
 * collect call makes a fresh collector, so only the upstream and the ViewModel are shared between
 * collections.
 */
package app.complaint;

import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ComplaintFilteredFlow implements Flow {
  public final int $r8$classId;
  public final ComplaintListViewModel filter;
  public final Flow upstream;

  public ComplaintFilteredFlow(Flow upstream, ComplaintListViewModel filter, int i) {
    this.$r8$classId = i;
    this.upstream = upstream;
    this.filter = filter;
  }

  @Override // kotlinx.coroutines.flow.Flow
  public final Object collect(FlowCollector collector, Continuation completion) {
    switch ($r8$classId) {
      case 0:
        MappingFlowCollector mapper = new MappingFlowCollector(collector, this.filter, 0);
        Object result = this.upstream.collect(mapper, completion);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; a finished
        // collect yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      case 1:
        MappingFlowCollector mapper_A = new MappingFlowCollector(collector, this.filter, 1);
        Object result_A = this.upstream.collect(mapper_A, completion);
        return result_A == CoroutineSingletons.COROUTINE_SUSPENDED ? result_A : Unit.INSTANCE;
      case 2:
        MappingFlowCollector mapper_B = new MappingFlowCollector(collector, this.filter, 2);
        Object result_B = this.upstream.collect(mapper_B, completion);
        return result_B == CoroutineSingletons.COROUTINE_SUSPENDED ? result_B : Unit.INSTANCE;
      // For example, an id of 7 or of -1 lands here and builds variant 3.
      default:
        MappingFlowCollector mapper_C = new MappingFlowCollector(collector, this.filter, 3);
        Object result_C = this.upstream.collect(mapper_C, completion);
        return result_C == CoroutineSingletons.COROUTINE_SUSPENDED ? result_C : Unit.INSTANCE;
    }
  }
}
