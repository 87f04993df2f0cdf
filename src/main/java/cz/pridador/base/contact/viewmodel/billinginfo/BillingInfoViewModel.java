/*
 * Turns the shared intent stream into result flows for two use cases, starting from a new
 * BillingInfoViewState. The constructor wraps two BillingInfoStateMapper instances, created with 0
 * and 1 and both bound to this model, in FunctionCallback objects. transform gives each callback a
 * DispatchFlow over the same SharedFlow and merges the two outputs.
 */
package cz.pridador.base.contact.viewmodel.billinginfo;

import app.callbacks.FunctionCallback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import af1.k0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import app.cart.verification2.IndexedFlowWrapper;

import app.billinginfo.BillingInfoStateMapper;
import app.billinginfo.BillingInfoViewState;
import app.billinginfo.DispatchFlow;


import java.util.concurrent.atomic.AtomicInteger;

public final class BillingInfoViewModel extends BaseViewModel {
    public final FunctionCallback productsState;
    public final FunctionCallback addressState;

    public BillingInfoViewModel() {
        super(new BillingInfoViewState());
        BillingInfoStateMapper productsMapper = new BillingInfoStateMapper(this, 0);
        productsState = new FunctionCallback(productsMapper, 2);
        BillingInfoStateMapper addressMapper = new BillingInfoStateMapper(this, 1);
        addressState = new FunctionCallback(addressMapper, 2);
    }

    @Override
    public final Flow transform(SharedFlow flowCollector) {
        // Each intent stream is bound to its use case and the results are merged.
        AtomicInteger counter = this.getLaunchCount();
        // The counter from getLaunchCount is raised once per bound use case, so one call to
        // transform adds 2.
        counter.incrementAndGet();
        DispatchFlow dispatchFlow = new DispatchFlow(flowCollector, 0);
        // Only the products stream passes through k0_2 and IndexedFlowWrapper before its use case;
        // the address stream goes straight from its DispatchFlow.
        k0_2 switchingFlow = new k0_2(dispatchFlow, 1);
        IndexedFlowWrapper indexedFlow = new IndexedFlowWrapper(switchingFlow, 15);
        DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
        // Both use cases are applied on Dispatchers.Default.
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Flow productsFlow = UseCaseExtensionsKt.applyUseCase(indexedFlow, productsState, dispatcher);
        counter.incrementAndGet();
        return FlowKt.merge(productsFlow, UseCaseExtensionsKt.applyUseCase(new DispatchFlow(flowCollector, 1), addressState, dispatcher));
    }
}
