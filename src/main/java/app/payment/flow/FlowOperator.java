/*
 * Turns a shared upstream flow into a Flow whose collect subscribes to it through a wrapping
 * collector picked by a fixed integer id. Each collect call builds a new ComplaintIntentMapper,
 * SwitchingCollector or ContinuationDispatcher around the downstream collector. It then passes
 * that wrapper and the caller's continuation to upstream.collect and converts the outcome: the
 * suspension marker comes back unchanged so the caller suspends, and any other result becomes
 * Unit. The id is set once in the constructor, so every collection of one instance takes the same
 * branch.
 */
package app.payment.flow;

import kotlinx.coroutines.flow.SharedFlow;
import app.complaint.mapping.ComplaintIntentMapper;
import app.coroutine2.ContinuationDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowOperator implements Flow {
    /**
     * Selects the branch in collect: values 0 to 28 have their own cases, and anything else,
     * including negatives, falls to the default.
     */
    public final int operatorId;
    /**
     * Subscribed afresh on every collect call, with a new wrapper each time; no subscription is
     * cached or shared between collectors here.
     */
    public final SharedFlow upstream;

    /**
     * Source comes first and the id second, and neither is checked. An unknown id only shows up as
     * the default branch at collect time, and a null source fails with a NullPointerException
     * there.
     */
    public FlowOperator(SharedFlow source, int i) {
        this.operatorId = i;
        this.upstream = source;
    }

    /**
     * Returns COROUTINE_SUSPENDED when upstream collection suspended, otherwise Unit; exceptions
     * thrown by upstream.collect or the wrappers propagate unchanged since nothing is caught.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each operator id wraps the downstream collector in its own mapping collector.
        switch (this.operatorId) {
            // Ids 0 to 5 use ComplaintIntentMapper with modes 11 to 16, the mode being the id plus
            // 11; for example id 3 gives mode 14.
            case 0:
                ComplaintIntentMapper complaintIntentMapper = new ComplaintIntentMapper(flowCollector, 11);
                // The caller's continuation is passed straight through, so when the upstream
                // resumes after suspending, it resumes the caller of this method directly.
                Object objCollect = this.upstream.collect(complaintIntentMapper, continuation);
                // An identity check against the single marker object; any other returned value,
                // whatever it is, is replaced by Unit.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                // Returned as Object so the suspension marker and the normal Unit result can share
                // one return path.
                return objCollect;
            case 1:
                ComplaintIntentMapper complaintIntentMapper2 = new ComplaintIntentMapper(flowCollector, 12);
                Object objCollect2 = this.upstream.collect(complaintIntentMapper2, continuation);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                return objCollect2;
            case 2:
                ComplaintIntentMapper complaintIntentMapper3 = new ComplaintIntentMapper(flowCollector, 13);
                Object objCollect3 = this.upstream.collect(complaintIntentMapper3, continuation);
                if (objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect3 = Unit.INSTANCE;
                }
                return objCollect3;
            case 3:
                ComplaintIntentMapper complaintIntentMapper4 = new ComplaintIntentMapper(flowCollector, 14);
                Object objCollect4 = this.upstream.collect(complaintIntentMapper4, continuation);
                if (objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect4 = Unit.INSTANCE;
                }
                return objCollect4;
            case 4:
                ComplaintIntentMapper complaintIntentMapper5 = new ComplaintIntentMapper(flowCollector, 15);
                Object objCollect5 = this.upstream.collect(complaintIntentMapper5, continuation);
                if (objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect5 = Unit.INSTANCE;
                }
                return objCollect5;
            case 5:
                ComplaintIntentMapper complaintIntentMapper6 = new ComplaintIntentMapper(flowCollector, 16);
                Object objCollect6 = this.upstream.collect(complaintIntentMapper6, continuation);
                if (objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect6 = Unit.INSTANCE;
                }
                return objCollect6;
            // Id 6 breaks the sequence and uses mode 8, not 17. Ids 7 to 14 then continue at 17 to
            // 24, the mode being the id plus 10, so id 10 gives mode 20.
            case 6:
                ComplaintIntentMapper complaintIntentMapper7 = new ComplaintIntentMapper(flowCollector, 8);
                Object objCollect7 = this.upstream.collect(complaintIntentMapper7, continuation);
                if (objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect7 = Unit.INSTANCE;
                }
                return objCollect7;
            case 7:
                ComplaintIntentMapper complaintIntentMapper8 = new ComplaintIntentMapper(flowCollector, 17);
                Object objCollect8 = this.upstream.collect(complaintIntentMapper8, continuation);
                if (objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect8 = Unit.INSTANCE;
                }
                return objCollect8;
            case 8:
                ComplaintIntentMapper complaintIntentMapper9 = new ComplaintIntentMapper(flowCollector, 18);
                Object objCollect9 = this.upstream.collect(complaintIntentMapper9, continuation);
                if (objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect9 = Unit.INSTANCE;
                }
                return objCollect9;
            case 9:
                ComplaintIntentMapper complaintIntentMapper10 = new ComplaintIntentMapper(flowCollector, 19);
                Object objCollect10 = this.upstream.collect(complaintIntentMapper10, continuation);
                if (objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect10 = Unit.INSTANCE;
                }
                return objCollect10;
            case 10:
                ComplaintIntentMapper complaintIntentMapper11 = new ComplaintIntentMapper(flowCollector, 20);
                Object objCollect11 = this.upstream.collect(complaintIntentMapper11, continuation);
                if (objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect11 = Unit.INSTANCE;
                }
                return objCollect11;
            case 11:
                ComplaintIntentMapper complaintIntentMapper12 = new ComplaintIntentMapper(flowCollector, 21);
                Object objCollect12 = this.upstream.collect(complaintIntentMapper12, continuation);
                if (objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect12 = Unit.INSTANCE;
                }
                return objCollect12;
            case 12:
                ComplaintIntentMapper complaintIntentMapper13 = new ComplaintIntentMapper(flowCollector, 22);
                Object objCollect13 = this.upstream.collect(complaintIntentMapper13, continuation);
                if (objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect13 = Unit.INSTANCE;
                }
                return objCollect13;
            case 13:
                ComplaintIntentMapper complaintIntentMapper14 = new ComplaintIntentMapper(flowCollector, 23);
                Object objCollect14 = this.upstream.collect(complaintIntentMapper14, continuation);
                if (objCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect14 = Unit.INSTANCE;
                }
                return objCollect14;
            case 14:
                ComplaintIntentMapper complaintIntentMapper15 = new ComplaintIntentMapper(flowCollector, 24);
                Object objCollect15 = this.upstream.collect(complaintIntentMapper15, continuation);
                if (objCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect15 = Unit.INSTANCE;
                }
                return objCollect15;
            // Ids 15 to 21 switch to SwitchingCollector with modes 9 to 15, the mode being the id
            // minus 6; id 18 gives mode 12.
            case 15:
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 9);
                Object objCollect16 = this.upstream.collect(switchingCollector, continuation);
                if (objCollect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect16 = Unit.INSTANCE;
                }
                return objCollect16;
            case 16:
                SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector, 10);
                Object objCollect17 = this.upstream.collect(switchingCollector2, continuation);
                if (objCollect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect17 = Unit.INSTANCE;
                }
                return objCollect17;
            case 17:
                // Mode numbers repeat across the two wrapper classes. Mode 11 appears here for id
                // 17 and also for id 0 with ComplaintIntentMapper, so the class and the number
                // together identify a branch.
                SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector, 11);
                Object objCollect18 = this.upstream.collect(switchingCollector3, continuation);
                if (objCollect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect18 = Unit.INSTANCE;
                }
                return objCollect18;
            case 18:
                SwitchingCollector switchingCollector4 = new SwitchingCollector(flowCollector, 12);
                Object objCollect19 = this.upstream.collect(switchingCollector4, continuation);
                if (objCollect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect19 = Unit.INSTANCE;
                }
                return objCollect19;
            case 19:
                SwitchingCollector switchingCollector5 = new SwitchingCollector(flowCollector, 13);
                Object objCollect20 = this.upstream.collect(switchingCollector5, continuation);
                if (objCollect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect20 = Unit.INSTANCE;
                }
                return objCollect20;
            case 20:
                SwitchingCollector switchingCollector6 = new SwitchingCollector(flowCollector, 14);
                Object objCollect21 = this.upstream.collect(switchingCollector6, continuation);
                if (objCollect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect21 = Unit.INSTANCE;
                }
                return objCollect21;
            case 21:
                SwitchingCollector switchingCollector7 = new SwitchingCollector(flowCollector, 15);
                Object objCollect22 = this.upstream.collect(switchingCollector7, continuation);
                if (objCollect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect22 = Unit.INSTANCE;
                }
                return objCollect22;
            // Ids 22 to 25 jump to SwitchingCollector modes 24 to 27, the id plus 2; id 24 gives
            // mode 26.
            case 22:
                SwitchingCollector switchingCollector8 = new SwitchingCollector(flowCollector, 24);
                Object objCollect23 = this.upstream.collect(switchingCollector8, continuation);
                if (objCollect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect23 = Unit.INSTANCE;
                }
                return objCollect23;
            case 23:
                SwitchingCollector switchingCollector9 = new SwitchingCollector(flowCollector, 25);
                Object objCollect24 = this.upstream.collect(switchingCollector9, continuation);
                if (objCollect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect24 = Unit.INSTANCE;
                }
                return objCollect24;
            case 24:
                SwitchingCollector switchingCollector10 = new SwitchingCollector(flowCollector, 26);
                Object objCollect25 = this.upstream.collect(switchingCollector10, continuation);
                if (objCollect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect25 = Unit.INSTANCE;
                }
                return objCollect25;
            case 25:
                SwitchingCollector switchingCollector11 = new SwitchingCollector(flowCollector, 27);
                Object objCollect26 = this.upstream.collect(switchingCollector11, continuation);
                if (objCollect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect26 = Unit.INSTANCE;
                }
                return objCollect26;
            // Id 26 builds a ContinuationDispatcher from the number 26 alone, with no reference to
            // flowCollector.
            case 26:
                ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(26);
                Object objCollect27 = this.upstream.collect(continuationDispatcher, continuation);
                // Gives the same marker-or-Unit result as the other branches, written as a
                // conditional expression.
                return objCollect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect27 : Unit.INSTANCE;
            // Id 27 goes back to SwitchingCollector with mode 28, one above the id, between the
            // two dispatcher branches.
            case 27:
                SwitchingCollector switchingCollector12 = new SwitchingCollector(flowCollector, 28);
                Object objCollect28 = this.upstream.collect(switchingCollector12, continuation);
                if (objCollect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect28 = Unit.INSTANCE;
                }
                return objCollect28;
            // Id 28 builds a ContinuationDispatcher with number 27, one below its id, and again
            // without flowCollector.
            case 28:
                ContinuationDispatcher continuationDispatcher2 = new ContinuationDispatcher(27);
                Object objCollect29 = this.upstream.collect(continuationDispatcher2, continuation);
                return objCollect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect29 : Unit.INSTANCE;
            // Any id outside 0 to 28, such as 29 or -1, lands here with SwitchingCollector mode
            // 29.
            default:
                SwitchingCollector switchingCollector13 = new SwitchingCollector(flowCollector, 29);
                Object objCollect30 = this.upstream.collect(switchingCollector13, continuation);
                if (objCollect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect30 = Unit.INSTANCE;
                }
                return objCollect30;
        }
    }
}
