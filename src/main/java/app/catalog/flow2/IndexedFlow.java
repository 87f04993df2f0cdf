/*
 * Wraps one SharedFlow so that collecting it sends each upstream value through a collector variant
 * chosen by a fixed index. collect looks up a variant number from the index, builds a new
 * ProductIntentFilter or ProductListIntentCollector around the downstream collector, and collects
 * the upstream with that wrapper. The wrapper decides what reaches the downstream collector; this
 * class only picks the wrapper and passes the coroutine result back. A new wrapper is made on each
 * collect call, so two collections of the same IndexedFlow never share wrapper state.
 */
package app.catalog.flow2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Selects the wrapper type and variant number in collect. It is set once at construction, so
     * one instance picks the same wrapper on every collection.
     */
    public final int index;
    /**
     * The shared source that each collect call subscribes a new wrapper to.
     */
    public final SharedFlow upstream;

    /**
     * The index comes second in the argument list. Any int is accepted; values outside 0 to 28
     * fall to the default branch.
     */
    public IndexedFlow(SharedFlow upstream, int i8) {
        this.index = i8;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // This is the marker a suspending call returns when it has parked. Every branch compares
        // the upstream result with it.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returned when the upstream collect finishes without suspending. Collecting a SharedFlow
        // does not complete normally, so in practice each branch returns the marker or throws, for
        // example on cancellation.
        Unit unit = Unit.INSTANCE;
        // Each index wraps the downstream collector in a different collector variant before collecting the upstream flow.
        switch (this.index) {
            // Indices 0 to 6 map to ProductIntentFilter variants 12 to 18, each one the index plus
            // 12. Index 3, for example, builds variant 15.
            case 0:
                // The wrapper captures the downstream collector, so upstream values reach it only
                // through the wrapper's emit.
                ProductIntentFilter productIntentFilter = new ProductIntentFilter(flowCollector, 12);
                SharedFlow upstream1 = this.upstream;
                // The caller's continuation is passed straight through, so this collect adds no
                // suspend frame of its own.
                Object collect = upstream1.collect(productIntentFilter, continuation);
                // Handing the marker back lets the caller suspend as well. This branch tests with
                // == and the others with !=, but both return the marker on suspension and Unit
                // otherwise.
                return collect == coroutineSingletons ? collect : unit;
            case 1:
                ProductIntentFilter productIntentFilter2 = new ProductIntentFilter(flowCollector, 13);
                SharedFlow upstream2 = this.upstream;
                Object collect2 = upstream2.collect(productIntentFilter2, continuation);
                return collect2 != coroutineSingletons ? unit : collect2;
            case 2:
                ProductIntentFilter productIntentFilter3 = new ProductIntentFilter(flowCollector, 14);
                SharedFlow upstream3 = this.upstream;
                Object collect3 = upstream3.collect(productIntentFilter3, continuation);
                return collect3 != coroutineSingletons ? unit : collect3;
            case 3:
                ProductIntentFilter productIntentFilter4 = new ProductIntentFilter(flowCollector, 15);
                SharedFlow upstream4 = this.upstream;
                Object collect4 = upstream4.collect(productIntentFilter4, continuation);
                return collect4 != coroutineSingletons ? unit : collect4;
            case 4:
                ProductIntentFilter productIntentFilter5 = new ProductIntentFilter(flowCollector, 16);
                SharedFlow upstream5 = this.upstream;
                Object collect5 = upstream5.collect(productIntentFilter5, continuation);
                return collect5 != coroutineSingletons ? unit : collect5;
            case 5:
                ProductIntentFilter productIntentFilter6 = new ProductIntentFilter(flowCollector, 17);
                SharedFlow upstream6 = this.upstream;
                Object collect6 = upstream6.collect(productIntentFilter6, continuation);
                return collect6 != coroutineSingletons ? unit : collect6;
            case 6:
                ProductIntentFilter productIntentFilter7 = new ProductIntentFilter(flowCollector, 18);
                SharedFlow upstream7 = this.upstream;
                Object collect7 = upstream7.collect(productIntentFilter7, continuation);
                return collect7 != coroutineSingletons ? unit : collect7;
            // Index 7 breaks the plus-12 run and uses variant 8.
            case 7:
                ProductIntentFilter productIntentFilter8 = new ProductIntentFilter(flowCollector, 8);
                SharedFlow upstream8 = this.upstream;
                Object collect8 = upstream8.collect(productIntentFilter8, continuation);
                return collect8 != coroutineSingletons ? unit : collect8;
            // Indices 8 to 17 return to index plus 12 and give variants 20 to 29. Index 12, for
            // example, gives 24.
            case 8:
                ProductIntentFilter productIntentFilter9 = new ProductIntentFilter(flowCollector, 20);
                SharedFlow upstream9 = this.upstream;
                Object collect9 = upstream9.collect(productIntentFilter9, continuation);
                return collect9 != coroutineSingletons ? unit : collect9;
            case 9:
                ProductIntentFilter productIntentFilter10 = new ProductIntentFilter(flowCollector, 21);
                SharedFlow upstream10 = this.upstream;
                Object collect10 = upstream10.collect(productIntentFilter10, continuation);
                return collect10 != coroutineSingletons ? unit : collect10;
            case 10:
                ProductIntentFilter productIntentFilter11 = new ProductIntentFilter(flowCollector, 22);
                SharedFlow upstream11 = this.upstream;
                Object collect11 = upstream11.collect(productIntentFilter11, continuation);
                return collect11 != coroutineSingletons ? unit : collect11;
            case 11:
                ProductIntentFilter productIntentFilter12 = new ProductIntentFilter(flowCollector, 23);
                SharedFlow upstream12 = this.upstream;
                Object collect12 = upstream12.collect(productIntentFilter12, continuation);
                return collect12 != coroutineSingletons ? unit : collect12;
            case 12:
                ProductIntentFilter productIntentFilter13 = new ProductIntentFilter(flowCollector, 24);
                SharedFlow upstream13 = this.upstream;
                Object collect13 = upstream13.collect(productIntentFilter13, continuation);
                return collect13 != coroutineSingletons ? unit : collect13;
            case 13:
                ProductIntentFilter productIntentFilter14 = new ProductIntentFilter(flowCollector, 25);
                SharedFlow upstream14 = this.upstream;
                Object collect14 = upstream14.collect(productIntentFilter14, continuation);
                return collect14 != coroutineSingletons ? unit : collect14;
            case 14:
                ProductIntentFilter productIntentFilter15 = new ProductIntentFilter(flowCollector, 26);
                SharedFlow upstream15 = this.upstream;
                Object collect15 = upstream15.collect(productIntentFilter15, continuation);
                return collect15 != coroutineSingletons ? unit : collect15;
            case 15:
                ProductIntentFilter productIntentFilter16 = new ProductIntentFilter(flowCollector, 27);
                SharedFlow upstream16 = this.upstream;
                Object collect16 = upstream16.collect(productIntentFilter16, continuation);
                return collect16 != coroutineSingletons ? unit : collect16;
            case 16:
                ProductIntentFilter productIntentFilter17 = new ProductIntentFilter(flowCollector, 28);
                SharedFlow upstream17 = this.upstream;
                Object collect17 = upstream17.collect(productIntentFilter17, continuation);
                return collect17 != coroutineSingletons ? unit : collect17;
            case 17:
                ProductIntentFilter productIntentFilter18 = new ProductIntentFilter(flowCollector, 29);
                SharedFlow upstream18 = this.upstream;
                Object collect18 = upstream18.collect(productIntentFilter18, continuation);
                return collect18 != coroutineSingletons ? unit : collect18;
            // Index 18 takes variant 19, the one number from 18 to 29 that the runs above leave
            // unused.
            case 18:
                ProductIntentFilter productIntentFilter19 = new ProductIntentFilter(flowCollector, 19);
                SharedFlow upstream19 = this.upstream;
                Object collect19 = upstream19.collect(productIntentFilter19, continuation);
                return collect19 != coroutineSingletons ? unit : collect19;
            // From index 19 the wrapper is a ProductListIntentCollector. Indices 19 to 25 map to
            // its variants 1 to 7, each one the index minus 18.
            case 19:
                ProductListIntentCollector productListIntentCollector = new ProductListIntentCollector(flowCollector, 1);
                SharedFlow upstream20 = this.upstream;
                Object collect20 = upstream20.collect(productListIntentCollector, continuation);
                return collect20 != coroutineSingletons ? unit : collect20;
            case 20:
                ProductListIntentCollector productListIntentCollector2 = new ProductListIntentCollector(flowCollector, 2);
                SharedFlow upstream21 = this.upstream;
                Object collect21 = upstream21.collect(productListIntentCollector2, continuation);
                return collect21 != coroutineSingletons ? unit : collect21;
            case 21:
                ProductListIntentCollector productListIntentCollector3 = new ProductListIntentCollector(flowCollector, 3);
                SharedFlow upstream22 = this.upstream;
                Object collect22 = upstream22.collect(productListIntentCollector3, continuation);
                return collect22 != coroutineSingletons ? unit : collect22;
            case 22:
                ProductListIntentCollector productListIntentCollector4 = new ProductListIntentCollector(flowCollector, 4);
                SharedFlow upstream23 = this.upstream;
                Object collect23 = upstream23.collect(productListIntentCollector4, continuation);
                return collect23 != coroutineSingletons ? unit : collect23;
            case 23:
                ProductListIntentCollector productListIntentCollector5 = new ProductListIntentCollector(flowCollector, 5);
                SharedFlow upstream24 = this.upstream;
                Object collect24 = upstream24.collect(productListIntentCollector5, continuation);
                return collect24 != coroutineSingletons ? unit : collect24;
            case 24:
                ProductListIntentCollector productListIntentCollector6 = new ProductListIntentCollector(flowCollector, 6);
                SharedFlow upstream25 = this.upstream;
                Object collect25 = upstream25.collect(productListIntentCollector6, continuation);
                return collect25 != coroutineSingletons ? unit : collect25;
            case 25:
                ProductListIntentCollector productListIntentCollector7 = new ProductListIntentCollector(flowCollector, 7);
                SharedFlow upstream26 = this.upstream;
                Object collect26 = upstream26.collect(productListIntentCollector7, continuation);
                return collect26 != coroutineSingletons ? unit : collect26;
            // Index 26 uses variant 0, outside the minus-18 pattern.
            case 26:
                ProductListIntentCollector productListIntentCollector8 = new ProductListIntentCollector(flowCollector, 0);
                SharedFlow upstream27 = this.upstream;
                Object collect27 = upstream27.collect(productListIntentCollector8, continuation);
                return collect27 != coroutineSingletons ? unit : collect27;
            // Indices 27 and 28 map to variants 8 and 9, each one the index minus 19.
            case 27:
                ProductListIntentCollector productListIntentCollector9 = new ProductListIntentCollector(flowCollector, 8);
                SharedFlow upstream28 = this.upstream;
                Object collect28 = upstream28.collect(productListIntentCollector9, continuation);
                return collect28 != coroutineSingletons ? unit : collect28;
            case 28:
                ProductListIntentCollector productListIntentCollector10 = new ProductListIntentCollector(flowCollector, 9);
                SharedFlow upstream29 = this.upstream;
                Object collect29 = upstream29.collect(productListIntentCollector10, continuation);
                return collect29 != coroutineSingletons ? unit : collect29;
            // Index 29 and every other value not matched above, negatives included, get
            // ProductListIntentCollector variant 10.
            default:
                ProductListIntentCollector productListIntentCollector11 = new ProductListIntentCollector(flowCollector, 10);
                SharedFlow upstream30 = this.upstream;
                Object collect30 = upstream30.collect(productListIntentCollector11, continuation);
                // As in every branch, the suspension marker passes through unchanged and any other
                // result becomes Unit.
                return collect30 != coroutineSingletons ? unit : collect30;
        }
    }
}
