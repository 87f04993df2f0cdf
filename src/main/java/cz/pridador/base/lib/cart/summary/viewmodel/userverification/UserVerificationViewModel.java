/*
 * A view model that drives user verification, starting from an empty UserVerificationViewState. It
 * holds three injected sources and five loaders built from UserVerificationFunction with selectors
 * 0 to 4, the last two wrapped in FunctionCallback. transform splits the shared intent flow into
 * eleven filtered streams. Some streams are paired up, giving nine branches, and each branch is
 * bound to a source and loader or to a use case. The nine results are merged into one output flow,
 * and the launch counter rises once per stream.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.userverification;

import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import kotlinx.coroutines.flow.SharedFlow;

import app.account.avatar.SwitchedSourceCollector;
import app.callbacks.FunctionCallback;
import app.flow19.CartActionHandler;
import app.cart.verification2.IndexedFlowWrapper;
import app.cart.verification2.SwitchedFlow;
import app.cart.verification2.UserVerificationFunction;
import app.cart.verification2.UserVerificationViewState;
import app.complaint.detail.IndexedCollectFlow;
import errorhandling.ErrorHandlerHolder;
import app.flow.operators.CardsCollectorMapper;
import app.coroutine.ViewModelLoaderFactory;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import app.quickorder.SwitchedFlowCollector;
import app.support.MultiTaskHandler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicInteger;

public final class UserVerificationViewModel extends BaseViewModel {
    /**
     * Feeds both profile branches, where it is paired with profileLoader.
     */
    public final ViewModelLoaderFactory userSource;
    /**
     * Used only by the single branch that runs contactLoader.
     */
    public final CartActionHandler verificationSource;
    /**
     * Shared by the two branches that run addressLoader.
     */
    public final MultiTaskHandler userRepository;

    public final UserVerificationFunction profileLoader;
    public final UserVerificationFunction contactLoader;
    public final UserVerificationFunction addressLoader;
    public final FunctionCallback flagLoader;
    public final FunctionCallback consentLoader;

    public UserVerificationViewModel(ViewModelLoaderFactory userSource, CartActionHandler verificationSource, MultiTaskHandler userRepository) {
        super(new UserVerificationViewState());

        this.userSource = userSource;
        this.verificationSource = verificationSource;
        this.userRepository = userRepository;

        // Each loader is the same function type tied to this view model; only the selector number
        // differs.
        this.profileLoader = new UserVerificationFunction(this, 0);
        this.contactLoader = new UserVerificationFunction(this, 1);
        this.addressLoader = new UserVerificationFunction(this, 2);


        UserVerificationFunction userVerificationFunction = new UserVerificationFunction(this, 3);
        // Used by three branches: the two built from SwitchedFlow and the one built from collector
        // 22.
        this.flagLoader = new FunctionCallback(userVerificationFunction, 2);

        UserVerificationFunction userVerificationFunction2 = new UserVerificationFunction(this, 4);
        // Used only by the branch built from collector 21.
        this.consentLoader = new FunctionCallback(userVerificationFunction2, 2);
    }

    @Override
    public final Flow transform(SharedFlow flow) {
        // Incremented once per intent stream pulled from the shared flow, eleven times in all per
        // transform call.
        AtomicInteger launchCount = this.getLaunchCount();
        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector = new SwitchedFlowCollector(flow, 23);
        k0_2 switchingFlow = new k0_2(switchedFlowCollector, 1);
        IndexedFlowWrapper indexedFlowWrapper = new IndexedFlowWrapper(switchingFlow, 0);
        SwitchedSourceCollector switchedSourceCollector = new SwitchedSourceCollector(indexedFlowWrapper, 4);

        kotlinx.coroutines.CoroutineDispatcher appActionHolder = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

        // The first of two branches that pair userRepository with addressLoader; it differs from
        // the second only in its collector and wrapper indexes.
        Flow flow2 = BaseViewModel.withModifier(switchedSourceCollector, this.userRepository, this.addressLoader, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector2 = new SwitchedFlowCollector(flow, 24);
        k0_2 switchingFlow2 = new k0_2(switchedFlowCollector2, 1);
        IndexedFlowWrapper indexedFlowWrapper2 = new IndexedFlowWrapper(switchingFlow2, 1);
        SwitchedSourceCollector switchedSourceCollector2 = new SwitchedSourceCollector(indexedFlowWrapper2, 5);

        Flow flow3 = BaseViewModel.withModifier(switchedSourceCollector2, this.userRepository, this.addressLoader, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector3 = new SwitchedFlowCollector(flow, 25);
        k0_2 switchingFlow3 = new k0_2(switchedFlowCollector3, 1);
        IndexedFlowWrapper indexedFlowWrapper3 = new IndexedFlowWrapper(switchingFlow3, 2);

        // The contact branch passes its wrapped stream straight in, without the
        // SwitchedSourceCollector step the address branches use.
        Flow flow4 = BaseViewModel.withModifier(indexedFlowWrapper3, this.verificationSource, this.contactLoader, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector4 = new SwitchedFlowCollector(flow, 26);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector5 = new SwitchedFlowCollector(flow, 27);

        // Two intent streams, 26 and 27, are combined so that both feed a single profile branch on
        // userSource.
        Flow combinedFlow = ErrorHandlerHolder.combineFlows(switchedFlowCollector4, switchedFlowCollector5);
        IndexedCollectFlow indexedCollectFlow = new IndexedCollectFlow(combinedFlow, 15);
        SwitchedSourceCollector switchedSourceCollector3 = new SwitchedSourceCollector(indexedCollectFlow, 6);

        Flow flow5 = BaseViewModel.withModifier(switchedSourceCollector3, this.userSource, this.profileLoader, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector6 = new SwitchedFlowCollector(flow, 28);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector7 = new SwitchedFlowCollector(flow, 29);

        // A second combined pair, streams 28 and 29, also feeds profileLoader through userSource.
        // It is kept as a separate branch with its own indexes.
        Flow combinedFlow2 = ErrorHandlerHolder.combineFlows(switchedFlowCollector6, switchedFlowCollector7);

        IndexedCollectFlow indexedCollectFlow2 = new IndexedCollectFlow(combinedFlow2, 16);
        SwitchedSourceCollector switchedSourceCollector4 = new SwitchedSourceCollector(indexedCollectFlow2, 7);

        Flow flow6 = BaseViewModel.withModifier(switchedSourceCollector4, this.userSource, this.profileLoader, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlow switchedFlow = new SwitchedFlow(flow, 0);
        k0_2 switchingFlow4 = new k0_2(switchedFlow, 0);
        CardsCollectorMapper operatorsExtensionKt = new CardsCollectorMapper(switchingFlow4, 1);

        FunctionCallback functionCallback = this.flagLoader;
        // The two SwitchedFlow flag branches pass null as the dispatcher, unlike the remaining
        // branches, which pass the IO dispatcher.
        Flow useCaseExtensionsKt = UseCaseExtensionsKt.applyUseCase(operatorsExtensionKt, functionCallback, null);

        launchCount.incrementAndGet();

        SwitchedFlow switchedFlow2 = new SwitchedFlow(flow, 1);

        Flow applyUseCase = UseCaseExtensionsKt.applyUseCase(switchedFlow2, functionCallback, null);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector8 = new SwitchedFlowCollector(flow, 21);
        SwitchedSourceCollector switchedSourceCollector5 = new SwitchedSourceCollector(switchedFlowCollector8, 8);

        FunctionCallback functionCallback2 = this.consentLoader;
        // Consent is the only branch that passes through SwitchedSourceCollector before
        // applyUseCase.
        Flow useCaseExtensionsKt2 = UseCaseExtensionsKt.applyUseCase(switchedSourceCollector5, functionCallback2, dispatcher);

        launchCount.incrementAndGet();

        SwitchedFlowCollector switchedFlowCollector9 = new SwitchedFlowCollector(flow, 22);
        // This branch reuses flagLoader, so flag work can start from three different intent
        // streams.
        Flow useCaseExtensionsKt3 = UseCaseExtensionsKt.applyUseCase(switchedFlowCollector9, functionCallback, dispatcher);

        // merge runs all nine branches at once; the argument order does not decide the order of
        // emissions.
        return FlowKt.merge(flow2, flow3, flow4, flow5, flow6, useCaseExtensionsKt, applyUseCase, useCaseExtensionsKt2, useCaseExtensionsKt3);
    }

}
