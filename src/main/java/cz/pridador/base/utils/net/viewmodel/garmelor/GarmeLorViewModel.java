/*
 * View model that turns the shared intent stream into one merged stream of results. transform
 * builds three branches from intent selectors. The first is switched and indexed, then handled by
 * primaryFlow. Each of the other two combines a pair of selectors before indexing and mapping, and
 * both are handled by secondaryFlow. Every branch runs its use case on the default dispatcher.
 */
package cz.pridador.base.utils.net.viewmodel.garmelor;

import additionalservices.AdditionalServiceViewType;

import app.account.avatar.SwitchedSourceCollector;

import app.callbacks.FunctionCallback;

import app.complaint.detail.IndexedCollectFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui.effects.IndexedFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import flow.MappedFlow;
import af1.k0_2;

import errorhandling.ErrorHandlerHolder;

import java.util.concurrent.atomic.AtomicInteger;

import app.garmelor.state.GarmeLorViewState;
import app.garmelor.state.UseCaseToStateMapper;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import selectors.IntentFlowMapper;

import kotlinx.coroutines.Dispatchers;

public final class GarmeLorViewModel extends BaseViewModel {
    public final FunctionCallback primaryFlow;
    public final FunctionCallback secondaryFlow;

    public GarmeLorViewModel() {
        super(new GarmeLorViewState());
        // The two callbacks differ only in the selector passed to the mapper: 0 for primaryFlow
        // and 1 for secondaryFlow.
        this.primaryFlow = new FunctionCallback(new UseCaseToStateMapper(this, 0), 2);
        this.secondaryFlow = new FunctionCallback(new UseCaseToStateMapper(this, 1), 2);
    }

    @Override
    public final Flow transform(SharedFlow intents) {
        // Each transform call raises this base-class counter by five, once per selector built
        // below.
        AtomicInteger launchCount = this.getLaunchCount();
        launchCount.incrementAndGet();
        IntentFlowMapper firstMapper = new IntentFlowMapper(intents, 16);
        k0_2 switchingFlow = new k0_2(firstMapper, 1);
        IndexedFlow indexedFlow = new IndexedFlow(switchingFlow, 29);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Flow primary = UseCaseExtensionsKt.transform(indexedFlow, this.primaryFlow, dispatcher);
        launchCount.incrementAndGet();
        IntentFlowMapper secondMapper = new IntentFlowMapper(intents, 17);
        launchCount.incrementAndGet();
        IntentFlowMapper thirdMapper = new IntentFlowMapper(intents, 18);
        // The third selector is wrapped in a collector before being combined with the second, then
        // indexed and mapped.
        Flow combine = ErrorHandlerHolder.combine(secondMapper, new SwitchedSourceCollector(thirdMapper, 2));
        IndexedCollectFlow indexedCollectFlow = new IndexedCollectFlow(combine, 13);
        AdditionalServiceViewType viewType = new AdditionalServiceViewType(3);
        MappedFlow mappedFlow = new MappedFlow(indexedCollectFlow, viewType, 5);
        FunctionCallback secondaryFlow = this.secondaryFlow;
        Flow secondary = UseCaseExtensionsKt.transform(mappedFlow, secondaryFlow, dispatcher);
        launchCount.incrementAndGet();
        IntentFlowMapper fourthMapper = new IntentFlowMapper(intents, 19);
        launchCount.incrementAndGet();
        IntentFlowMapper fifthMapper = new IntentFlowMapper(intents, 20);
        // Same shape as the second branch, built from the fourth and fifth selectors with their
        // own constants.
        Flow combine2 = ErrorHandlerHolder.combine(fourthMapper, new SwitchedSourceCollector(fifthMapper, 3));
        IndexedCollectFlow indexedCollectFlow2 = new IndexedCollectFlow(combine2, 14);
        AdditionalServiceViewType viewType2 = new AdditionalServiceViewType(4);
        // merge collects all three branches concurrently, so their emissions interleave in arrival
        // order rather than branch order.
        return FlowKt.merge(primary, secondary, UseCaseExtensionsKt.transform(new MappedFlow(indexedCollectFlow2, viewType2, 5), secondaryFlow, dispatcher));
    }
}
