/*
 * Adapts a SharedFlow into a Flow whose collect wraps the downstream collector in one of three
 * wrapper types. The integer branch, fixed at construction, chooses both the type and the code
 * passed to it. Each collect call builds a fresh wrapper and hands it to upstream.collect with the
 * caller's continuation. It then passes that call's suspension marker straight back. No state is
 * shared between collections beyond the two final fields.
 */
package app.complaint;

import kotlinx.coroutines.flow.SharedFlow;
import app.flow.emit3.IntentEffectEmitter;
import app.quickorder.flow.QuickOrderIntentFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through the collector wrapper selected by {@code branch}.
 */
public final class FlowBranch implements Flow {
   /**
    * Selects the wrapper. Values 0 to 12 pick IntentEffectEmitter, 13 to 15 pick
    * IntentEffectMapper, and 16 to 28 pick QuickOrderIntentFilter. Any other value, negative ones
    * included, falls to the default filter with code 14.
    */
   public final int branch;
   /**
    * Source flow that each collection subscribes to. Its items go to the wrapper, which is given
    * the downstream collector.
    */
   public final SharedFlow upstream;

   public FlowBranch(SharedFlow upstream, int branch) {
      this.branch = branch;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation $completion) {
      Object result;
      // The code given to a wrapper is not the branch number itself. For example, branch 5 builds
      // IntentEffectEmitter(collector, 20), while branch 2 builds it with 9 and branch 3 with 21.
      switch (this.branch) {
         case 0: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 18);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 1: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 19);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 2: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 9);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 3: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 21);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 4: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 22);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 5: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 20);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 6: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 23);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 7: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 24);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 8: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 25);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 9: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 26);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 10: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 27);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 11: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 28);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         case 12: {
            IntentEffectEmitter emitter = new IntentEffectEmitter(collector, 29);
            result = this.upstream.collect(emitter, $completion);
            break;
         }
         // Branches 13 to 15 use IntentEffectMapper with codes 25, 26 and 27, the same numbers
         // that branches 8 to 10 give IntentEffectEmitter. The wrapper type, not the code alone,
         // tells these branches apart.
         case 13: {
            IntentEffectMapper mapper = new IntentEffectMapper(collector, 25);
            result = this.upstream.collect(mapper, $completion);
            break;
         }
         case 14: {
            IntentEffectMapper mapper = new IntentEffectMapper(collector, 26);
            result = this.upstream.collect(mapper, $completion);
            break;
         }
         case 15: {
            IntentEffectMapper mapper = new IntentEffectMapper(collector, 27);
            result = this.upstream.collect(mapper, $completion);
            break;
         }
         // From branch 16 through 25 the filter code is the branch minus 15, so branch 16 gives 1
         // and branch 25 gives 10.
         case 16: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 1);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 17: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 2);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 18: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 3);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 19: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 4);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 20: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 5);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 21: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 6);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 22: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 7);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 23: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 8);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 24: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 9);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 25: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 10);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         // Branch 26 breaks the branch-minus-15 pattern and passes 0. The pattern would give 11, a
         // code no case in this switch hands to the filter.
         case 26: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 0);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         // Branches 27 and 28 return to the pattern with codes 12 and 13.
         case 27: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 12);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         case 28: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 13);
            result = this.upstream.collect(filter, $completion);
            break;
         }
         // Reached for branch 29 and above and for every negative branch; each of these passes
         // code 14.
         default: {
            QuickOrderIntentFilter filter = new QuickOrderIntentFilter(collector, 14);
            result = this.upstream.collect(filter, $completion);
            break;
         }
      }

      // If upstream.collect returns COROUTINE_SUSPENDED, that marker is returned as is, so the
      // caller suspends and is later resumed through $completion. Any other value is replaced by
      // Unit.INSTANCE, dropping what upstream returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
