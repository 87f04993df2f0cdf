/*
 * Adapts a shared source flow into a Flow whose collection runs through one of several wrapper
 * collectors, chosen by an integer mode fixed at construction. Each collect call subscribes to the
 * source anew with a freshly built wrapper, so separate collections never share wrapper state. The
 * wrapper type and its integer argument both follow from the mode, and most wrappers also receive
 * the downstream collector. The value returned by the source's collect is relayed so that a
 * suspension reaches the caller.
 */
package app.emit5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.box2box.navigation.IntentEffectCollector;
import app.detail.effects.DetailIntentCollector;
import student.expired.ExpiredStudentCollector;
import calnevik.StateEffectMapper;
import kotlin.Unit;

public final class BelnoLinSwitch implements Flow {
    /**
     * Selects the branch in collect and never changes after construction, so an instance always
     * uses the same wrapper; values 0 to 28 have their own branches and every other value falls to
     * the default.
     */
    public final int mode;
    /**
     * Upstream shared flow; each collect call subscribes to it once with the wrapper the mode
     * picks.
     */
    public final SharedFlow source;

    /**
     * Takes the source first and the mode second, the reverse of the field order; no range check
     * is made, so any int is accepted.
     */
    public BelnoLinSwitch(SharedFlow source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            // Mode 0 is the only branch using DetailIntentCollector, built with the downstream
            // collector and 26.
            case 0:
                Object collect = this.source.collect(new DetailIntentCollector(flowCollector, 26), continuation);
                // If the source's collect returns the COROUTINE_SUSPENDED marker, it is handed
                // back unchanged so the caller suspends too; any other return means collection
                // finished, and Unit is returned instead. Every branch below repeats this check.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Modes 1 to 12 and 15 to 21 use IntentEffectCollector, and the mode differs from the
            // wrapper argument: mode 1 passes 3 and mode 6 passes 8.
            case 1:
                Object collect2 = this.source.collect(new IntentEffectCollector(flowCollector, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new IntentEffectCollector(flowCollector, 4), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new IntentEffectCollector(flowCollector, 5), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new IntentEffectCollector(flowCollector, 6), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new IntentEffectCollector(flowCollector, 7), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new IntentEffectCollector(flowCollector, 8), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            // The wrapper argument jumps from 8 to 13 here, and later from 18 to 22 and from 22 to
            // 24, so it can't be derived from the mode by adding a fixed offset.
            case 7:
                Object collect8 = this.source.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new IntentEffectCollector(flowCollector, 16), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.source.collect(new IntentEffectCollector(flowCollector, 17), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.source.collect(new IntentEffectCollector(flowCollector, 18), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            // Modes 13 and 14 build ExpiredStudentCollector from an integer alone, passing 0 and
            // 1; the downstream collector is not given to it.
            case 13:
                Object collect14 = this.source.collect(new ExpiredStudentCollector(0), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                Object collect15 = this.source.collect(new ExpiredStudentCollector(1), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.source.collect(new IntentEffectCollector(flowCollector, 22), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.source.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = this.source.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                Object collect19 = this.source.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = this.source.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.source.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.source.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            // Modes 22 to 28 and the default use StateEffectMapper with the downstream collector.
            case 22:
                Object collect23 = this.source.collect(new StateEffectMapper(flowCollector, 0), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            // Arguments here are not in mode order: mode 23 passes 7, 24 passes 8, 25 passes 6,
            // then 26 to 28 pass 9 to 11.
            case 23:
                Object collect24 = this.source.collect(new StateEffectMapper(flowCollector, 7), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                Object collect25 = this.source.collect(new StateEffectMapper(flowCollector, 8), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                Object collect26 = this.source.collect(new StateEffectMapper(flowCollector, 6), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                Object collect27 = this.source.collect(new StateEffectMapper(flowCollector, 9), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                Object collect28 = this.source.collect(new StateEffectMapper(flowCollector, 10), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                Object collect29 = this.source.collect(new StateEffectMapper(flowCollector, 11), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Reached for any mode outside 0 to 28, including negatives; mode 29 and mode -1 both
            // pass 12 to StateEffectMapper.
            default:
                Object collect30 = this.source.collect(new StateEffectMapper(flowCollector, 12), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
