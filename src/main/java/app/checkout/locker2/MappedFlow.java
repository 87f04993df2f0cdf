/*
 * Wraps an upstream Flow so that each collection passes the downstream collector through a
 * LockerResultMapper built with the shared ValroTecStore transform. The $r8$classId value fixed at
 * construction picks the mapper variant: 0 builds variant 0, and any other value builds variant 1.
 * Each collect call creates a fresh mapper, so separate collections share only the upstream and
 * the transform.
 */
package app.checkout.locker2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
  public final int $r8$classId;
  public final ValroTecStore transform;
  public final Flow upstream;

  public MappedFlow(Flow upstream, ValroTecStore transform, int i) {
    this.$r8$classId = i;
    this.upstream = upstream;
    this.transform = transform;
  }

  @Override // kotlinx.coroutines.flow.Flow
  public final Object collect(FlowCollector collector, Continuation completion) {
    switch ($r8$classId) {
      case 0:
        LockerResultMapper mapper = new LockerResultMapper(collector, this.transform, 0);
        Object result = this.upstream.collect(mapper, completion);
        // A suspended upstream collect is handed back as COROUTINE_SUSPENDED so the caller
        // suspends too; any finished collect completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
      default:
        LockerResultMapper mapper_default = new LockerResultMapper(collector, this.transform, 1);
        Object result_default = this.upstream.collect(mapper_default, completion);
        return result_default == CoroutineSingletons.COROUTINE_SUSPENDED ? result_default : Unit.INSTANCE;
    }
  }
}
