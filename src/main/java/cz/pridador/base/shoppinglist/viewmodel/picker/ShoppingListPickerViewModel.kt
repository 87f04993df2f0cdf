/*
 * Drives the shopping list picker, starting from PickerViewState(): it loads lists, applies state
 * updates, receives picker results, saves the chosen lists and finishes. The constructor builds
 * the load and save actions over the same pickerDataSource, a source effect over
 * pickerResultDataSource and three state reducer actions, each given this and a code to report
 * back. transform picks picker intent streams 1 to 9 from upstream and combines them where one
 * request needs several inputs. It binds each to its action with applyUseCase and passes the six
 * results to combineFlows.
 */
package cz.pridador.base.shoppinglist.viewmodel.picker

import app.callbacks.ViewModelActionFactory
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import combining.combineLatest
import kotlinx.coroutines.Dispatchers
import app.flow3.CombiningFlow
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import flow.TransformedFlow
import flow.ValueFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import functions.CombineFunction
import app.dispatch2.TypedHolder
import app.flow.continuation3.ShoppingListTabsRepository
import app.mvi.ScopedViewModel
import app.mvi.applyUseCase
import pickerintents.PickerIntentFlow
import pickerloading.LoadShoppingListPickerAction
import pickerstate.PickerCallback
import app.intent.emit.ShoppingPickerLambda
import app.intent.emit.PickerUnaryFunction
import app.intent.emit.PickerViewState
import app.flow.operators.StateReducer
import resources.Resource
import saving.SaveShoppingListsAction
import app.paging.flow.ShoppingListRepository
import app.navigation9.AnalyticsApiProvider
import transforms.TransformingFlow
import values.EmptyValue
import wishlist.IntentMappingFlow

internal class ShoppingListPickerViewModel(
    pickerDataSource: ShoppingListRepository,
    cartItemsRepository: CartItemsRepository,
    analyticsApiProvider: AnalyticsApiProvider,
    pickerResultDataSource: TypedHolder,
    cartItemsDataSource: ShoppingListTabsRepository,
    stringResolver: Resource
) : app.mvi.BaseViewModel<PickerViewState>(PickerViewState()) {

    /**
     * Shares pickerDataSource with saveUseCase and is the only member given cartItemsDataSource
     * and stringResolver; its requests come from intent streams 1, 2 and 3.
     */
    private val loadPickerUseCase: LoadShoppingListPickerAction = LoadShoppingListPickerAction(
        pickerDataSource,
        PickerCallback(this, 0, 0.toByte()),
        PickerUnaryFunction(this, 2),
        ShoppingPickerLambda(this, 1),
        cartItemsDataSource,
        stringResolver
    )

    /**
     * updateAction, immediateUpdateAction and finishAction differ only in StateReducer code 15, 16
     * or 14; this one handles stream 4 on Dispatchers.Main, while immediateUpdateAction handles
     * stream 6 and is bound with a null dispatcher.
     */
    private val updateAction = ViewModelActionFactory(this, 4, StateReducer(15))

    /**
     * Source effect over pickerResultDataSource, driven by stream 5 on Dispatchers.Main.
     */
    private val pickerResultEffect = createSourceEffect(
        pickerResultDataSource,
        ShoppingPickerLambda(this, 2),
        PickerUnaryFunction(this, 3),
        PickerUnaryFunction(this, 4)
    )

    private val immediateUpdateAction = ViewModelActionFactory(this, 4, StateReducer(16))

    /**
     * The only member given cartItemsRepository and analyticsApiProvider; its input joins the save
     * intents with the save triggers.
     */
    private val saveUseCase: SaveShoppingListsAction = SaveShoppingListsAction(
        pickerDataSource,
        cartItemsRepository,
        analyticsApiProvider,
        ShoppingPickerLambda(this, 0),
        PickerUnaryFunction(this, 0),
        PickerUnaryFunction(this, 1)
    )

    private val finishAction = ViewModelActionFactory(this, 4, StateReducer(14))

    /**
     * Reaction to picker's intents
     */
    override fun transform(upstream: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Nine incrementAndGet calls on intentCounter happen per transform run.
        val counter = intentCounter
        counter.incrementAndGet()
        val initSource = TransformingFlow(TransformedFlow(PickerIntentFlow(upstream, 1), 1), 27)
        counter.incrementAndGet()
        val argsSource = PickerIntentFlow(upstream, 2)
        counter.incrementAndGet()
        // Loading is requested from the transformed stream 1, and also from combineLatest over
        // streams 2 and 3 joined with IntentCombiner.
        val loadRequests = combineFlows(
            initSource,
            combineLatest(argsSource, PickerIntentFlow(upstream, 3), IntentCombiner())
        )
        val dispatcher = Dispatchers.Main
        val loadFlow = applyUseCase(loadRequests, loadPickerUseCase, dispatcher)
        counter.incrementAndGet()
        val updateFlow = applyUseCase(IntentMappingFlow(PickerIntentFlow(upstream, 4), 26), updateAction, dispatcher)
        counter.incrementAndGet()
        val pickerResultFlow =
            applyUseCase(IntentMappingFlow(PickerIntentFlow(upstream, 5), 27), pickerResultEffect, dispatcher)
        counter.incrementAndGet()
        val immediateUpdateFlow =
            applyUseCase(IntentMappingFlow(PickerIntentFlow(upstream, 6), 28), immediateUpdateAction, null)
        counter.incrementAndGet()
        val saveSource = IntentMappingFlow(PickerIntentFlow(upstream, 7), 29)
        counter.incrementAndGet()
        // The save source is combined with a stream that also emits one initial value
        val saveTriggers = combineFlows(PickerIntentFlow(upstream, 8), ValueFlow(1, EmptyValue.DEFAULT))
        // CombiningFlow joins the stream 7 save intents with saveTriggers using CombineFunction(4)
        // before they reach saveUseCase on Dispatchers.Main.
        val saveFlow = applyUseCase(CombiningFlow(saveSource, saveTriggers, CombineFunction(4)), saveUseCase, dispatcher)
        counter.incrementAndGet()
        // Returns the six bindings; stream 9 goes straight to finishAction without
        // IntentMappingFlow.
        return combineFlows(
            loadFlow,
            updateFlow,
            pickerResultFlow,
            immediateUpdateFlow,
            saveFlow,
            applyUseCase(PickerIntentFlow(upstream, 9), finishAction, dispatcher)
        )
    }

}
