/*
 * Builds the account menu's use cases once in the constructor and wires them to the intent stream
 * in transform. The constructor casts this to AccountMenuViewModelImpl and hands that reference to
 * every store and dispatcher, so a subclass of any other runtime type fails during construction.
 * transform takes sources from the shared SharedFlow through IndexedFlowCollector and FlowOperator
 * objects picked by integer. It routes each group of sources into one use case with applyUseCase
 * on Dispatchers.Default and merges the thirteen resulting flows into one.
 */
package cz.pridador.base.lib.account.menu.viewmodel;

import app.callbacks.ViewModelActionFactory;

import app.ui.content.CoroutineBlock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import af1.k0_2;

import auth.callback.IdentityNavigationRouter;

import app.cache.ActionDelay;

import errorhandling.ErrorHandlerHolder;

import account.menu.ui.ReloadCallback;
import account.menu.ui.AccountMenuDispatcher;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import app.mvi.UseCaseMapper;
import app.mvi.ScreenUseCaseImpl;
import app.mvi.BaseViewModel;
import app.mvi.EffectHandler;
import app.mvi.UseCaseExtensionsKt;

import io.MultiActionFunction;

import app.messaging.internal.ActionResolver;

import java.util.concurrent.atomic.AtomicInteger;

import app.theme.button.SettingsCommandSource;
import app.theme.button.AppProviderHolder;

import remoteconfig.RemoteConfig;

import app.complaint.mapping.MappedFlow;

import app.payment.flow.FlowOperator;

import accountmenu.AccountMenuViewModelImpl;
import account.AccountViewState;
import account.MenuItemClickEmitter;
import account.IndexedFlowCollector;

import app.navigation16.PipelineStep;

import afterorder.IndexedFlowOperator;

import states.BackState;

import actionresolving.ActionResolvingProvider;

import routing.RouterReducer;

import app.screen.ScreenStateReducer;

import reducers.StateReducer;

import vision.detector.ComparisonHelper;

import app.flow.continuation3.MultiCaseSuspendLambda;

import app.ui.wrapper.MultiTypeWrapper;

import app.navigation9.AnalyticsApiProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.SchedulerPool;

import scheduling.Schedulers;

public abstract class AccountMenuViewModel extends BaseViewModel {
    /**
     * transform passes this to trackOnStart together with GeneralAnalyticsEvent.ViewMainMenu on
     * the stream that feeds logoutActions.
     */
    public final AnalyticsApiProvider analytics;
    /**
     * navigator and sectionsFlow both receive this same ReloadCallback.
     */
    public final ReloadCallback menuStore;
    /**
     * tabsStore also goes to both navigator and sectionsFlow, while employeeStore goes only to
     * navigator.
     */
    public final AccountMenuDispatcher tabsStore;
    public final AccountMenuDispatcher employeeStore;
    public final UseCaseMapper employeeHeaderFlow;
    public final ViewModelActionFactory accountFlow;
    public final BackState accountActions;
    public final UseCaseMapper tabsFlow;
    /**
     * Bound twice in transform, once to FlowOperator 23 through MappedFlow 21 and once to
     * IndexedFlowCollector 1 through MappedFlow 20.
     */
    public final ActionResolver navigator;
    public final ViewModelActionFactory badgeFlow;
    public final ViewModelActionFactory notificationsFlow;
    public final ScreenUseCaseImpl sectionsFlow;
    public final BackState signOutActions;
    public final ViewModelActionFactory refreshFlow;
    public final ViewModelActionFactory searchFlow;
    public final BackState logoutActions;

    public AccountMenuViewModel(ActionResolvingProvider actionResolvingProvider, AppProviderHolder appProviderHolder,
            SettingsCommandSource settingsCommandSource, AnalyticsApiProvider analytics, RemoteConfig remoteConfig,
            IdentityNavigationRouter router, MultiTypeWrapper tabsSource, PipelineStep accountSource, PipelineStep employeeSource,
            MultiTypeWrapper notificationsSource, MultiActionFunction actionFunction) {
        super(new AccountViewState());
        this.analytics = analytics;
        AccountMenuViewModelImpl viewModel;
        // This cast needs the runtime class to be AccountMenuViewModelImpl; otherwise construction
        // stops here with ClassCastException, before any store exists.
        menuStore = new ReloadCallback(viewModel = (AccountMenuViewModelImpl) this, 2);
        tabsStore = new AccountMenuDispatcher(viewModel, 4);
        employeeStore = new AccountMenuDispatcher(viewModel, 5);
        // employeeHeaderFlow and tabsFlow are both state use cases, each given one
        // ScreenStateReducer and two further reducers; tabsFlow's third reducer wraps
        // settingsCommandSource.
        employeeHeaderFlow = stateUseCase(employeeSource, new ScreenStateReducer(28), new StateReducer(12), new StateReducer(6));
        accountFlow = actionUseCase(accountSource, new StateReducer(7));
        // accountActions runs a CoroutineBlock built from appProviderHolder.
        CoroutineBlock block = new CoroutineBlock(appProviderHolder, null, 26);
        accountActions = new BackState(block);
        this.tabsFlow = stateUseCase(tabsSource, new ScreenStateReducer(26), new StateReducer(8), new StateReducer(settingsCommandSource));
        // navigator reads menuStore, tabsStore and employeeStore, so it must be built after all
        // three are assigned.
        navigator = new ActionResolver(actionResolvingProvider, menuStore, tabsStore, employeeStore);
        RouterReducer stateReducer = new RouterReducer(router, 22);
        // badgeFlow, refreshFlow and searchFlow are all ViewModelActionFactory instances on this
        // model with the same argument 4, differing only in the reducer each receives.
        badgeFlow = new ViewModelActionFactory(this, 4, stateReducer);
        notificationsFlow = loadUseCase(notificationsSource, new AccountMenuDispatcher(viewModel, 2));
        AccountMenuDispatcher sectionsDispatcher = new AccountMenuDispatcher(viewModel, 3);
        EffectHandler executionMode = EffectHandler.SEQUENTIAL;
        // sectionsFlow uses actionFunction as its source, with ActionDelay.DEFAULT and
        // EffectHandler.SEQUENTIAL as its execution mode; menuStore and tabsStore must already be
        // set.
        sectionsFlow = screenUseCase(actionFunction, ActionDelay.DEFAULT, menuStore, tabsStore, sectionsDispatcher, executionMode);
        // signOutActions wraps a MenuItemClickEmitter bound to this model.
        MenuItemClickEmitter menuItemClickEmitter = new MenuItemClickEmitter(viewModel, null);
        signOutActions = new BackState(menuItemClickEmitter);
        StateReducer reducer = new StateReducer(10);
        refreshFlow = new ViewModelActionFactory(this, 4, reducer);
        StateReducer reducer1 = new StateReducer(11);
        searchFlow = new ViewModelActionFactory(this, 4, reducer1);
        // logoutActions wraps a MultiCaseSuspendLambda holding remoteConfig and this model.
        MultiCaseSuspendLambda suspendLambda = new MultiCaseSuspendLambda(remoteConfig, viewModel, null, 1);
        logoutActions = new BackState(suspendLambda);
    }

    @Override
    public final Flow transform(SharedFlow flowCollector) {
        // Each intent stream is bound to its use case and all results are merged.
        AtomicInteger counter = this.getLaunchCount();
        // Each call to transform adds 21 to the counter from getLaunchCount, one increment between
        // successive setup steps.
        counter.incrementAndGet();
        // employeeHeaderFlow gets three sources: IndexedFlowCollector 2 through k0_2, merged with
        // collectors 5 and 6 joined by ErrorHandlerHolder.combineFlows.
        IndexedFlowCollector collector = new IndexedFlowCollector(flowCollector, 2);
        k0_2 switchingFlow = new k0_2(collector, 1);
        counter.incrementAndGet();
        IndexedFlowCollector collector1 = new IndexedFlowCollector(flowCollector, 5);
        counter.incrementAndGet();
        Flow combined = FlowKt.merge(switchingFlow, ErrorHandlerHolder.combineFlows(collector1, new IndexedFlowCollector(flowCollector, 6)));
        SchedulerPool scope = Schedulers.defaultScheduler;
        // Every use case below is applied on Dispatchers.Default.
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Flow flow = UseCaseExtensionsKt.applyUseCase(combined, employeeHeaderFlow, dispatcher);
        counter.incrementAndGet();
        // accountFlow follows the same shape with collectors 7, 8 and 9.
        IndexedFlowCollector collector3 = new IndexedFlowCollector(flowCollector, 7);
        k0_2 switchingFlow1 = new k0_2(collector3, 1);
        counter.incrementAndGet();
        IndexedFlowCollector collector4 = new IndexedFlowCollector(flowCollector, 8);
        counter.incrementAndGet();
        Flow flow1 = UseCaseExtensionsKt.applyUseCase(FlowKt.merge(switchingFlow1, ErrorHandlerHolder.combineFlows(collector4, new IndexedFlowCollector(flowCollector, 9))), accountFlow, dispatcher);
        counter.incrementAndGet();
        // tabsFlow takes collector 10 through k0_2, merged directly with collector 11 and no
        // combineFlows step.
        IndexedFlowCollector collector5 = new IndexedFlowCollector(flowCollector, 10);
        k0_2 switchingFlow3 = new k0_2(collector5, 1);
        counter.incrementAndGet();
        Flow flow3 = UseCaseExtensionsKt.applyUseCase(FlowKt.merge(switchingFlow3, new IndexedFlowCollector(flowCollector, 11)), tabsFlow, dispatcher);
        counter.incrementAndGet();
        // accountActions is fed only by collector 12 through k0_2.
        IndexedFlowCollector collector6 = new IndexedFlowCollector(flowCollector, 12);
        Flow flow4 = UseCaseExtensionsKt.applyUseCase(new k0_2(collector6, 1), accountActions, dispatcher);
        counter.incrementAndGet();
        // FlowOperator 22 passes through k0_2 twice, then through trackOnStart with analytics and
        // ViewMainMenu, before logoutActions receives it.
        FlowOperator operator1 = new FlowOperator(flowCollector, 22);
        k0_2 switchingFlow4 = new k0_2(operator1, 1);
        Flow flow5 = UseCaseExtensionsKt.applyUseCase(ComparisonHelper.trackOnStart(new k0_2(switchingFlow4, 1), analytics, GeneralAnalyticsEvent.ViewMainMenu.INSTANCE), logoutActions, dispatcher);
        counter.incrementAndGet();
        // The first of the two navigator bindings: FlowOperator 23 through MappedFlow 21.
        FlowOperator operator2 = new FlowOperator(flowCollector, 23);
        MappedFlow mapped = new MappedFlow(operator2, 21);
        ActionResolver navigator = this.navigator;
        Flow flow6 = UseCaseExtensionsKt.applyUseCase(mapped, navigator, dispatcher);
        counter.incrementAndGet();
        // signOutActions takes FlowOperator 24 through MappedFlow 22.
        FlowOperator operator3 = new FlowOperator(flowCollector, 24);
        Flow flow7 = UseCaseExtensionsKt.applyUseCase(new MappedFlow(operator3, 22), signOutActions, dispatcher);
        counter.incrementAndGet();
        // badgeFlow, notificationsFlow and sectionsFlow each take two MappedFlow branches, merged
        // and then wrapped in an IndexedFlowOperator: operators 25 and 26 for badgeFlow, 27 and 28
        // for notificationsFlow, and operator 29 with IndexedFlowCollector 0 for sectionsFlow.
        FlowOperator operator4 = new FlowOperator(flowCollector, 25);
        MappedFlow mapped1 = new MappedFlow(operator4, 23);
        counter.incrementAndGet();
        FlowOperator operator5 = new FlowOperator(flowCollector, 26);
        Flow combined1 = FlowKt.merge(mapped1, new MappedFlow(operator5, 24));
        Flow flow8 = UseCaseExtensionsKt.applyUseCase(new IndexedFlowOperator(combined1, 23), badgeFlow, dispatcher);
        counter.incrementAndGet();
        FlowOperator operator6 = new FlowOperator(flowCollector, 27);
        MappedFlow mapped3 = new MappedFlow(operator6, 25);
        counter.incrementAndGet();
        FlowOperator operator7 = new FlowOperator(flowCollector, 28);
        Flow combined3 = FlowKt.merge(mapped3, new MappedFlow(operator7, 26));
        Flow flow9 = UseCaseExtensionsKt.applyUseCase(new IndexedFlowOperator(combined3, 24), notificationsFlow, dispatcher);
        counter.incrementAndGet();
        FlowOperator operator8 = new FlowOperator(flowCollector, 29);
        MappedFlow mapped4 = new MappedFlow(operator8, 27);
        counter.incrementAndGet();
        // Unlike the other merged pairs, the second sections branch starts from an
        // IndexedFlowCollector rather than a FlowOperator.
        IndexedFlowCollector collector7 = new IndexedFlowCollector(flowCollector, 0);
        Flow combined4 = FlowKt.merge(mapped4, new MappedFlow(collector7, 28));
        Flow flow10 = UseCaseExtensionsKt.applyUseCase(new IndexedFlowOperator(combined4, 25), sectionsFlow, dispatcher);
        counter.incrementAndGet();
        // The second navigator binding, so navigator is fed by two separate streams whose outputs
        // meet in the final merge.
        IndexedFlowCollector collector8 = new IndexedFlowCollector(flowCollector, 1);
        Flow flow11 = UseCaseExtensionsKt.applyUseCase(new MappedFlow(collector8, 20), navigator, dispatcher);
        counter.incrementAndGet();
        // refreshFlow and searchFlow take collectors 3 and 4 with no wrapping.
        Flow flow12 = UseCaseExtensionsKt.applyUseCase(new IndexedFlowCollector(flowCollector, 3), refreshFlow, dispatcher);
        counter.incrementAndGet();
        // merge collects all thirteen flows concurrently, so results from different use cases can
        // interleave in any order.
        return FlowKt.merge(flow, flow1, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10, flow11, flow12, UseCaseExtensionsKt.applyUseCase(new IndexedFlowCollector(flowCollector, 4), searchFlow, dispatcher));
    }
}
