/*
 * Builds the comparison screen's view model. At construction it wires the repositories and routers
 * into processors, a reducer and navigators. In transform it derives sixteen streams from the one
 * shared intent flow with OperatorSwitch and a branch number, and some of them are chained,
 * combined or wrapped with this view model. Each branch is handed through applyUseCase on
 * Dispatchers.IO to one processor, the reducer or a navigator. The outputs of the ten resulting
 * branches are merged into the flow that transform returns.
 */
package cz.pridador.base.lib.comparison.viewmodel.comparison

import actionresolving.ActionResolvingProvider
import actionresolving.ActionLoader
import app.callbacks.ViewModelActionFactory
import app.comparison.ComparisonActionHandler
import app.comparison.ComparisonClickAction
import core.util.CatalogHomepageNavigationRouter
import app.flow.collect.MappingCollector
import comparisonprocessing.ComparisonReducer
import comparisonprocessing.ProductProcessor
import comparisonrepo.ComparisonRepository
import comparisonui.CatalogNavigator
import comparisonui.ComparisonGroupPickerNavigator
import app.comparison.flow.ComparisonViewState
import comparisonui.ShoppingListNavigator
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import exitnav.ExitNavigator
import flow.collect.OperatorSwitch
import loading.ProcessorFactory
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import navprocessing.NavigationProcessor
import afterorder.IndexedFlowOperator
import shoppinglist.ShoppingListProcessor
import app.paging.flow.ShoppingListRepository
import shoppinglistrouting.ShoppingListNavigationRouter
import streamops.combinedWith
import streamops.followedBy
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import streams.StreamAdapter
import kotlinx.coroutines.flow.merge
import streams.toStream
import switchflow.SwitchingFlow
import additionalservices.view.SwitchedMappingFlow

internal class ComparisonViewModel constructor(
    repository: ComparisonRepository,
    shoppingListRouter: ShoppingListNavigationRouter,
    shoppingListRepository: ShoppingListRepository,
    actionResolvingProvider: ActionResolvingProvider,
    catalogHomepageRouter: CatalogHomepageNavigationRouter,
    eventLogHelper: EventLogHelper,
) : BaseViewModel<ComparisonViewState>(ComparisonViewState()) {

    private val eventLogger = eventLogHelper

    /**
     * The same repository instance is shared by the load, shopping list and product processors.
     * Every callback passed to them is constructed with this, so each one refers back to this view
     * model.
     */
    private val loadProcessor =
        ProcessorFactory(
            repository,
            ComparisonClickAction(this, 7),
            ComparisonClickAction(this, 8),
            ComparisonActionHandler(this, 2),
            ComparisonActionHandler(this, 3),
        )

    private val shoppingListProcessor =
        ShoppingListProcessor(
            repository,
            shoppingListRepository,
            ComparisonActionHandler(this, 4),
            ComparisonClickAction(this, 9),
            ComparisonActionHandler(this, 5),
            ComparisonActionHandler(this, 6),
        )

    private val navigationProcessor =
        NavigationProcessor(
            ComparisonActionHandler(this, 7),
            ComparisonActionHandler(this, 8),
        )

    private val productProcessor =
        ProductProcessor(
            repository,
            ComparisonClickAction(this, 10),
            ComparisonClickAction(this, 11),
            ComparisonActionHandler(this, 10),
        )

    private val actionProcessor =
        ActionLoader(
            actionResolvingProvider,
            ComparisonClickAction(this, 12),
            ComparisonActionHandler(this, 11),
            ComparisonActionHandler(this, 12),
        )

    /**
     * Each navigator is wrapped in ViewModelActionFactory with this, which lets transform pass it
     * to applyUseCase in the same way as the processors.
     */
    private val shoppingListNavigator =
        ViewModelActionFactory(this, 4, ShoppingListNavigator(shoppingListRouter, 0))

    private val pickerNavigator =
        ViewModelActionFactory(this, 4, ComparisonGroupPickerNavigator(0.toByte(), 0))

    private val catalogNavigator =
        ViewModelActionFactory(this, 4, CatalogNavigator(catalogHomepageRouter, 0))

    private val exitNavigator = ViewModelActionFactory(this, 4, ExitNavigator(29))

    /**
     * Unlike the processors, the reducer is applied through the four-argument applyUseCase
     * together with its own ComparisonActionHandler callback.
     */
    private val reducer = ComparisonReducer(1)

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // every intent subscription is counted by the base view model
        val counter = launchCount
        // There are sixteen increments, one directly before each OperatorSwitch call, so a single
        // transform call raises launchCount by sixteen. A new branch should get its own increment
        // to keep that pairing.
        counter.incrementAndGet()
        val firstLoadIntents = OperatorSwitch(intents, 9)
        // Only the first load stream goes through StreamAdapter and SwitchedMappingFlow. The
        // second and third load streams are attached after it with followedBy, in that order.
        val firstLoadAdapter = StreamAdapter(firstLoadIntents, 1)
        val firstLoadRequests = SwitchedMappingFlow(firstLoadAdapter, 20)
        counter.incrementAndGet()
        val secondLoadIntents = OperatorSwitch(intents, 10)
        val withSecondLoad = firstLoadRequests.followedBy(SwitchingFlow(secondLoadIntents, 10))
        counter.incrementAndGet()
        val thirdLoadIntents = OperatorSwitch(intents, 11)
        val withThirdLoad = withSecondLoad.followedBy(SwitchingFlow(thirdLoadIntents, 11))
        // IndexedFlowOperator wraps the whole chained load sequence, not each part, before it
        // reaches the load processor.
        val loadRequests = IndexedFlowOperator(withThirdLoad, 1)
        // This single dispatcher is passed to every applyUseCase call below, so all branch work
        // runs on Dispatchers.IO.
        val dispatcher = Dispatchers.IO
        val loadChanges = loadRequests.applyUseCase(loadProcessor, dispatcher)
        counter.incrementAndGet()
        val shoppingListIntents = OperatorSwitch(intents, 12)
        counter.incrementAndGet()
        val shoppingListStateIntents = OperatorSwitch(intents, 13)
        val shoppingListState = SwitchingFlow(shoppingListStateIntents, 12).toStream()
        // The shopping list branch pairs two streams with CombinedFlow and IntentCombiner. The
        // second stream passes through SwitchingFlow and toStream first, and the combined result
        // is wrapped with this view model before it reaches the shopping list processor.
        val combinedShoppingList = CombinedFlow(shoppingListIntents, shoppingListState, IntentCombiner())
        val shoppingListChanges =
            MappingCollector(combinedShoppingList, this, 16).applyUseCase(shoppingListProcessor, dispatcher)
        counter.incrementAndGet()
        val reducerIntents = OperatorSwitch(intents, 14)
        val reducerRequests = MappingCollector(reducerIntents, this, 17)
        val reduceCallback = ComparisonActionHandler(this, 9)
        val reducedChanges = applyUseCase(reducerRequests, reducer, reduceCallback, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = OperatorSwitch(intents, 15)
        val navigationRequests = MappingCollector(navigationIntents, this, 18)
        counter.incrementAndGet()
        val firstPairedIntents = OperatorSwitch(intents, 16)
        counter.incrementAndGet()
        val secondPairedIntents = OperatorSwitch(intents, 17)
        // The two paired streams are joined with combinedWith; only the second stream goes through
        // SwitchingFlow first.
        val pairedNavigation = firstPairedIntents.combinedWith(SwitchingFlow(secondPairedIntents, 13))
        // The navigation processor receives both the single navigation requests and the paired
        // ones, because the two are merged before applyUseCase.
        val navigationChanges =
            merge(navigationRequests, MappingCollector(pairedNavigation, this, 19))
                .applyUseCase(navigationProcessor, dispatcher)
        counter.incrementAndGet()
        val productIntents = OperatorSwitch(intents, 2)
        val productChanges = SwitchingFlow(productIntents, 14).applyUseCase(productProcessor, dispatcher)
        counter.incrementAndGet()
        val actionIntents = OperatorSwitch(intents, 3)
        val actionRequests = SwitchingFlow(actionIntents, 16)
        counter.incrementAndGet()
        val moreActionIntents = OperatorSwitch(intents, 4)
        // The action loader is fed by two intent streams merged into one, each first passed
        // through its own SwitchingFlow.
        val actionChanges =
            merge(actionRequests, SwitchingFlow(moreActionIntents, 17))
                .applyUseCase(actionProcessor, dispatcher)
        counter.incrementAndGet()
        val shoppingListNavIntents = OperatorSwitch(intents, 5)
        val shoppingListNavChanges =
            SwitchingFlow(shoppingListNavIntents, 18).applyUseCase(shoppingListNavigator, dispatcher)
        counter.incrementAndGet()
        // The picker and catalog branches hand the OperatorSwitch result straight to applyUseCase,
        // with no SwitchingFlow or MappingCollector in between.
        val pickerChanges = OperatorSwitch(intents, 6).applyUseCase(pickerNavigator, dispatcher)
        counter.incrementAndGet()
        val catalogChanges = OperatorSwitch(intents, 7).applyUseCase(catalogNavigator, dispatcher)
        counter.incrementAndGet()
        val exitIntents = OperatorSwitch(intents, 8)
        // merge collects all ten branch flows concurrently, so their results appear in the order
        // they are emitted and not in the order listed here.
        return merge(
            loadChanges,
            shoppingListChanges,
            reducedChanges,
            navigationChanges,
            productChanges,
            actionChanges,
            shoppingListNavChanges,
            pickerChanges,
            catalogChanges,
            SwitchingFlow(exitIntents, 15).applyUseCase(exitNavigator, dispatcher),
        )
    }
}
