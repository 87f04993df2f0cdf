/*
 * Wraps an upstream flow so that each collection routes its values through a new
 * BillingInfoCollector built from the downstream collector, the view model and a mode chosen by
 * branch.
 */
package app.billinginfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConditionalFlow implements Flow {
    public final int branch;
    public final Flow upstream;
    public final BillingInfoViewModel predicate;


    public ConditionalFlow(Flow upstream, BillingInfoViewModel predicate, int branch) {
        this.branch = branch;
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Branch 0 gives mode 0; any other value, negative ones included, gives mode 1.
        switch (this.branch) {
            case 0:
                BillingInfoCollector billingInfoCollector = new BillingInfoCollector(collector, this.predicate, 0);
                Object objCollect = this.upstream.collect(billingInfoCollector, continuation);
                // A suspension marker from upstream is passed back so the caller suspends as well;
                // a finished collect is reported as Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            default:
                BillingInfoCollector billingInfoCollector2 = new BillingInfoCollector(collector, this.predicate, 1);
                Object objCollect2 = this.upstream.collect(billingInfoCollector2, continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
        }
    }
}
