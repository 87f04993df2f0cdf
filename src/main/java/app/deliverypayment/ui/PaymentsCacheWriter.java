/*
 * Flow collector that drives a ClusterManager from emitted values in two modes. Kind 0 receives
 * Booleans and calls b() on each false one. Other kinds receive a List, call g() and then f(list)
 * on the manager's a_2 store, and finish with d() on the manager.
 */
package app.deliverypayment.ui;

import ck.a_2;
import app.cluster.ClusterManager;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentsCacheWriter implements FlowCollector {
    public final int kind;
    public final ClusterManager store;

    public PaymentsCacheWriter(ClusterManager clusterManager, int i) {
        this.kind = i;
        this.store = clusterManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // true is ignored, and a null value fails with NullPointerException while
                // unboxing.
                if (!((Boolean) obj).booleanValue()) {
                    this.store.b();
                    break;
                }
                break;
            default:
                List items = (List) obj;
                ClusterManager clusterManager = this.store;
                // Each step on the item store runs between t() and w().
                a_2 errorKind = clusterManager.d;
                errorKind.t();
                try {
                    errorKind.g();
                } finally {
                    // finally keeps w() paired with t() even when the step inside throws.
                    errorKind.w();
                }
                Collection collection = (Collection) items;
                a_2 errorKind2 = clusterManager.d;
                errorKind2.t();
                try {
                    errorKind2.f(collection);
                } finally {
                    errorKind2.w();
                }
                // Reached only if both store steps returned normally.
                clusterManager.d();
                break;
        }
        return Unit.INSTANCE;
    }
}
