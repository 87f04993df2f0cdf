/*
 * Builds a view model over a source seeded with the given delivery addresses, then wires its
 * shared output stream into two use-case pipelines. transform picks three indexed streams out of
 * the shared outputs. Two are wrapped, merged and run through addressesState, and the third goes
 * straight through selectionState. Both results are merged into one flow, and both pipelines run
 * on the default dispatcher.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses;

import app.callbacks.ViewModelActionFactory;
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.flow.ops.IndexedDelegateFlow;
import app.order.ui2.LambdaDispatch;
import intentflow.IndexedCollectFlow;
import java.util.concurrent.atomic.AtomicInteger;
import app.order.notfinished.ContentLambda;
import app.messaging.internal.TaskHolder;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import sources.DeliveryAddressesSource;

public final class DeliveryAddressesViewModel extends BaseViewModel {

    public final TaskHolder resultSender;
    public final ViewModelActionFactory addressesState;
    public final ViewModelActionFactory selectionState;

    public DeliveryAddressesViewModel(DeliveryAddressesParams params) {
        super(new DeliveryAddressesSource(params.getAddresses()));
        // Uses the scope set up by the base constructor, which has already run at this point.
        this.resultSender = new TaskHolder(params.getResultReceiver(), this.getScope());
        this.addressesState = new ViewModelActionFactory(this, 4, new ContentLambda(2, this));
        this.selectionState = new ViewModelActionFactory(this, 4, new LambdaDispatch(1));
    }

    @Override
    public final Flow transform(SharedFlow outputs) {
        AtomicInteger launchCount = this.getLaunchCount();
        // The launch counter is bumped once before each of the three indexed streams is built, so
        // each transform call adds three to it.
        launchCount.incrementAndGet();
        IndexedDelegateFlow firstAddressesFlow = new IndexedDelegateFlow(new IndexedCollectFlow(outputs, 7), 25);
        launchCount.incrementAndGet();
        Flow addressesFlow = FlowKt.merge(firstAddressesFlow, new IndexedDelegateFlow(new IndexedCollectFlow(outputs, 8), 26));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Flow addressesUiFlow = UseCaseExtensionsKt.applyUseCase(addressesFlow, this.addressesState, dispatcher);
        launchCount.incrementAndGet();
        // Merging lets updates from either pipeline reach the collector as soon as each is
        // emitted.
        return FlowKt.merge(addressesUiFlow, UseCaseExtensionsKt.applyUseCase(new IndexedCollectFlow(outputs, 9), this.selectionState, dispatcher));
    }
}
