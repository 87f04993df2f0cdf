/*
 * Runs one of thirty suspending operations chosen by an integer opcode, each casting the stored
 * receiver and argument to the types that operation needs and then calling a repository, view
 * model or UI helper. Most branches hand a form to a repository and return whatever it returns,
 * while a few return Unit after acting for their side effect. Two branches hold the coroutine
 * suspended until a UI interaction ends: opcode 14 runs a floating action mode and opcode 18
 * publishes a value into shared state. Both clean up in finally blocks, so cancellation leaves no
 * visible state behind.
 */
package app.action.flow

import android.os.Looper
import android.view.ActionMode
import app.orders.archive.ArchiveInput
import app.orders.archive.FormTransform
import app.orders.archive.SearchInput
import auth.AuthSource
import app.box2box.Box2BoxRepositoryImpl
import buyback.BuybackRepositoryImpl
import buyback.ProductPageLoader
import app.flow6.FormHolder2
import callbacks.ResultCallback
import app.cart2.CartItemsRepositoryImpl
import contextmenu.ResultHolder
import contextmenu.ResultValue
import contextmenu.SelectionResultHolder
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import cz.pridador.base.api.deliverypayment.option.api.model.CalmeVanSelectionResult
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.buyback.model.product.data.ProductsPagination
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItemWithDetailPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.LoginRequiredException
import app.delivery.personal2.FlowRepository
import app.delivery.personal2.SuspendMarker
import app.fetch.DeliveryPaymentViewModel
import app.checkout4.SuspendFetchCall
import flows.FlowOperators
import formcalls.FormProcessing
import formprocessing.FormProcessorImpl
import holders.ServiceHolder
import app.state.RepositoryInteractor
import orderform.OrderFormHolder
import app.commodity.manuals.OrderFetchCoroutine
import app.commodity.manuals.OrdersViewModel
import app.catalog.pagination.BaseProductPagingViewModel
import app.delivery.personal.PlacesLoader
import app.adapters.PlaceParamHolder
import app.adapters.TaggedWrapper
import selection.SelectionHolder
import subscription.SubscriptionRepositoryImpl
import app.drawing.ActionModelHolder
import summary.FormHolder7
import app.tasks.DispatchRunnable
import tasks.TaskRunnable
import toolbar.ActionModeToolbar
import toolbar.FloatingActionModeCallback
import toolbar.ToolbarAction
import toolbar.ToolbarCallback
import toolbar.ToolbarCompletion
import ui.ProductHolder
import app.auth.storage.UserSessionController

/**
 * Receiver and argument are untyped, so a mismatch between the opcode and the stored objects only
 * shows up when invoke casts them and the cast fails with an exception.
 */
class SuspendActionLambda2(
    val opcode: Int,
    val receiver: Any?,
    val argument: Any?
) {

    /**
     * Opcode 29 has no branch of its own and reaches the else branch, which reads only the
     * argument, so the receiver is left null.
     */
    constructor(holder: ServiceHolder) : this(29, null, holder)

    /**
     * Returns the selected call's result, or Unit for branches that act only for their effect; any
     * opcode outside 0 to 28 takes the final branch.
     */
    suspend fun invoke(): Any? {
        when (opcode) {
            0 -> return BaseProductPagingViewModel.loadViewerProductInfo((receiver as ProductHolder).filterState as BaseProductPagingViewModel, argument as ProductListItem)
            1 -> return (receiver as AppActionHolder).formSubmitter.submit((argument as AppAction).form)
            // The loader yields a Result, and getOrThrow rethrows its failure; on success the
            // value must be a PlaceItemWithDetailPosition, and only its nested detail place is
            // returned.
            2 -> return ((PlacesLoader(receiver as SuspendMarker).load(argument as PlaceParameter).getOrThrow() as PlaceItemWithDetailPosition).placeItem.detailPlace)
            3 -> return ((receiver as OrdersViewModel).formProcessor as FormProcessorImpl).process(argument as Form, OrderFetchCoroutine(2, 10, null))
            4 -> return ((receiver as OrderFormHolder).repository as Box2BoxRepositoryImpl).sendForm(argument as Form)
            5 -> return DeliveryPaymentViewModel.onCardSelected(receiver as DeliveryPaymentViewModel, argument as CardInfoHolder)
            6 -> return DeliveryPaymentViewModel.onDelPayOptionSelected(receiver as DeliveryPaymentViewModel, argument as DelPayOptionSelectionResult)
            7 -> return DeliveryPaymentViewModel.onQuaviDexSelected(receiver as DeliveryPaymentViewModel, argument as QuaviDexSelectionResult)
            8 -> return DeliveryPaymentViewModel.onAddressDeliverySelected(receiver as DeliveryPaymentViewModel, argument as AddressDeliverySelectionResult)
            9 -> {
                val viewModel = receiver as DeliveryPaymentViewModel
                // Only an Ok result updates the view model; any other selection result falls
                // through and returns Unit with no change.
                if (argument as CalmeVanSelectionResult is CalmeVanSelectionResult.Ok) {
                    viewModel.onCalmeVanSelected()
                }
                return Unit
            }
            10 -> return ((receiver as RepositoryInteractor).repository as SubscriptionRepositoryImpl).subscribe(argument as Form)
            11 -> return ((receiver as SelectionHolder).repository as Box2BoxRepositoryImpl).confirmForm(argument as Form)
            12 -> {
                val archiveInput = receiver as ArchiveInput
                val formTransform = argument as FormTransform
                val hideCancelled = archiveInput.hideCancelled
                // The flag sent to the repository comes from the raw nullable value, so null gives
                // a form value of false with flag true, while true gives form value true with flag
                // false.
                val copy = archiveInput.form.copyWithValue("hideCancelledOrders", hideCancelled ?: false)
                // A missing choice is reported to the repository as its own flag
                return (formTransform.repository as Box2BoxRepositoryImpl).loadArchive(copy, hideCancelled == null)
            }

            13 -> {
                val formTransform = receiver as FormTransform
                val search = argument as SearchInput
                // The phrase is written into a copy of the form under "searchPhrase", and that
                // copy is what the repository searches with.
                return (formTransform.repository as Box2BoxRepositoryImpl).search(search.form.copyWithValue("searchPhrase", search.phrase))
            }
            14 -> {
                val toolbar = receiver as ActionModeToolbar
                val dismissSignal = toolbar.dismissSignal
                val view = toolbar.view
                val completion = ToolbarCompletion()
                val request = argument as SelectionResultHolder
                // The callback shares the completion object that the await below waits on, and its
                // two actions are the same toolbar and request with indexes 0 and 1.
                var callback = ToolbarCallback(completion, ToolbarAction(toolbar, request, 0), ToolbarAction(toolbar, request, 1), view)
                // A decorator may swap in its own callback; with no decorator, or a null result
                // from it, the plain callback is used.
                val decorated = toolbar.callbackDecorator?.invoke(callback)
                if (decorated != null) {
                    callback = decorated
                }
                // Compares this thread's looper with the view's; if the view has no handler, the
                // right side is null, so any thread that has a looper takes the posting path.
                if (Looper.myLooper() != view.handler?.looper) {
                    // Not on the view's thread: the action mode is started from there
                    // The show runnable is created for this call and kept on the toolbar, so the
                    // same instance can later be removed with removeCallbacks.
                    val showRunnable = DispatchRunnable(toolbar, callback, completion, 4)
                    // Storing the runnable lets the finally block remove it if it is still queued
                    // when the wait ends.
                    toolbar.showRunnable = showRunnable
                    view.post(showRunnable)
                } else {
                    // If the view refuses to start an action mode, the branch returns at once,
                    // before the try, so no wait happens and the finally cleanup never runs.
                    val actionMode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return Unit
                    toolbar.actionMode = actionMode
                }
                // The finally block runs whether the wait ends normally or through cancellation,
                // so the action mode is always torn down from here once it was started or posted.
                try {
                    // Suspends until the action mode is dismissed
                    completion.signal.await()
                } finally {
                    // Observers are told of the dismissal before the action mode itself is
                    // finished.
                    dismissSignal.notifyDismissed()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // The finish runnable is created once per toolbar and reused on later
                        // calls, then posted so the action mode is finished on the view's thread.
                        var finishRunnable = toolbar.finishRunnable
                        if (finishRunnable == null) {
                            finishRunnable = TaskRunnable(18, toolbar)
                            toolbar.finishRunnable = finishRunnable
                        }
                        view.post(finishRunnable)
                    } else {
                        toolbar.actionMode?.finish()
                    }
                    val showRunnable = toolbar.showRunnable
                    // A show runnable that has not run yet is dropped, so an action mode cannot be
                    // started after this cleanup.
                    if (showRunnable != null) {
                        view.removeCallbacks(showRunnable)
                    }
                    // Clearing the reference means the next call starts from an empty toolbar
                    // state.
                    toolbar.actionMode = null
                }
                return Unit
            }
            15 -> return ((receiver as FormHolder2).repository as BuybackRepositoryImpl).loadCategories(argument as Form)
            16 -> {
                val repository = (receiver as TaggedWrapper).repository as FlowRepository
                // With no action, or an action without a form, nothing is processed and Unit is
                // returned.
                val form = (argument as PlaceParamHolder).action?.form ?: return Unit
                (repository.formProcessor as FormProcessorImpl).process(form, SuspendFetchCall(2, 20, null))
                return Unit
            }
            17 -> return ((receiver as ActionModelHolder).repository as SubscriptionRepositoryImpl).unsubscribe(argument as Form)
            18 -> {
                // The value stays published in shared state only while its completion is pending.
                val value = argument as ResultValue
                val state = (receiver as ResultHolder).state
                try {
                    // Observers of the state see the value from this point until the completion
                    // finishes.
                    state.value = value
                    value.completion.await()
                } finally {
                    // Clearing in finally removes the value even if the wait is cancelled, so a
                    // stale value is never left in the state.
                    state.value = null
                }
                return Unit
            }
            19 -> return ((receiver as FormHolder2).repository as BuybackRepositoryImpl).loadConditions(argument as Form)
            20 -> {
                val authSource = receiver as AuthSource
                // Waits for the first authorization the session emits and checks it before any
                // offer is sent.
                val authorization = FlowOperators.awaitFirst((authSource.userRepository as UserSessionController).authorization) as Authorization<*>
                if (!authorization.isAuthorized()) {
                    // An unauthorized user stops the branch here, and the repository is never
                    // called.
                    throw LoginRequiredException(null)
                }
                return (authSource.buybackRepository as BuybackRepositoryImpl).sendOffer(argument as Form)
            }
            21 -> return ((receiver as FormHolder2).repository as BuybackRepositoryImpl).loadDetail(argument as Form)
            22 -> {
                val repository = (receiver as FormHolder2).repository as BuybackRepositoryImpl
                // Paging starts over before the products are loaded
                repository.pagination = ProductsPagination(ProductPageLoader(repository, null, 1))
                // Products load through the pagination object just installed, so any earlier
                // paging position is discarded.
                return repository.loadProducts(argument as Form)
            }
            23 -> return ((receiver as FormTransform).repository as Box2BoxRepositoryImpl).refreshForm(argument as Form)
            24 -> return ((receiver as ServiceHolder).service as Box2BoxRepositoryImpl).validateForm(argument as Form)
            25 -> {
                // The processing result is discarded and the branch returns Unit.
                FormProcessing.processForm((receiver as CartItemsRepositoryImpl).formProcessor, argument as Form)
                return Unit
            }
            26 -> {
                ((receiver as ServiceHolder).service as SubscriptionRepositoryImpl).updateSubscription(argument as Form)
                return Unit
            }
            27 -> return ((receiver as FormHolder7).repository as BuybackRepositoryImpl).loadSummary(argument as Form)
            28 -> return ((receiver as FormHolder2).repository as BuybackRepositoryImpl).searchProducts(argument as String)
            else -> {
                // The holder provides both the repository and the callback, so the branch loads
                // the initial state from one and returns what the other makes of it.
                val holder = argument as ServiceHolder
                val callback = holder.callback as ResultCallback
                val repository = holder.service as FlowRepository
                return callback.invoke(repository.loadInitialState())
            }
        }
    }
}
