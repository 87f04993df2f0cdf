/*
 * Drives the price explanation screen state. transform splits the shared request flow into six
 * filtered substreams. Three of them feed the same FormController, one stores a product list, and
 * two go to the action and navigation resolvers. All of them run on Dispatchers.Default and are
 * merged into the returned flow, and each path ends in setState on ExplanationPriceViewState.
 */
package cz.pridador.base.lib.catalog.viewmodel.explanation

import actionresolving.ActionResolvingProvider
import app.callbacks.FunctionCallback
import kotlinx.coroutines.Dispatchers
import explanationflow.ExplanationFilterFlow
import explanationflow.ExplanationMappedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import flow.WrappedFlow
import flowmerge.Flows
import formcontrol.FormController
import formflow.FormRequestFlow
import app.form.FormService
import app.mvi.BaseViewModel
import app.mvi.OneShotEvent
import app.mvi.applyUseCase
import navigation.NavigationResolvingTransformer
import app.chat.flow.ExplanationPriceViewState
import requestflow.MergedRequestFlow
import app.auth.form.ActionResolvingTransformer
import routing.ExplanationPriceListRouter
import kotlinx.coroutines.flow.merge

class ExplanationPriceViewModel(
    formService: FormService,
    actionResolvingProvider: ActionResolvingProvider,
    productListRouter: ExplanationPriceListRouter
) : BaseViewModel<ExplanationPriceViewState>(ExplanationPriceViewState()) {

    /**
     * Reads the action from the state it is given; a loaded form clears any earlier error, while
     * an error leaves the last form in place.
     */
    private val formController = FormController(
        formService = formService,
        formDataSupplier = { state -> state.action },
        viewFormSuccess = { form -> setState { it.copy(form = form, error = null) } },
        viewFormError = { error -> setState { it.copy(error = error) } }
    )

    /**
     * Stores the delivered products in state as they are.
     */
    private val productListBinder = FunctionCallback({ products ->
        setState { it.copy(products = products) }
    }, 2)

    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        { setState { it.copy(progressDialogVisible = true) } },
        { effect -> setState { it.copy(progressDialogVisible = false, sideEffect = effect) } },
        { message -> setState { it.copy(progressDialogVisible = false, message = OneShotEvent(message)) } }
    )

    /**
     * Has the same callback shape as actionResolver: the progress dialog turns on first, then off
     * again when an effect or a message arrives.
     */
    private val navigationResolver = NavigationResolvingTransformer(
        actionResolvingProvider,
        { setState { it.copy(progressDialogVisible = true) } },
        { effect -> setState { it.copy(progressDialogVisible = false, sideEffect = effect) } },
        { message -> setState { it.copy(progressDialogVisible = false, message = OneShotEvent(message)) } }
    )

    override fun transform(request: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every stream built here is counted by the base view model
        val counter = launchCount
        // There are six increments in all, one before each filtered request flow, so a single call
        // raises the count by six.
        counter.incrementAndGet()
        val initialFormRequests = FormRequestFlow(WrappedFlow(ExplanationFilterFlow(request, 6), 1), 21)
        val dispatcher = Dispatchers.Default
        val initialFormStream = applyUseCase(initialFormRequests, formController, dispatcher)
        counter.incrementAndGet()
        val firstFormRequests = ExplanationFilterFlow(request, 7)
        counter.incrementAndGet()
        val mergedFormRequests = Flows.merge(firstFormRequests, ExplanationFilterFlow(request, 8))
        // These two merged filters reach the same formController as the initial requests, so
        // either path can overwrite form and error.
        val repeatedFormStream = applyUseCase(MergedRequestFlow(mergedFormRequests, 10), formController, dispatcher)
        counter.incrementAndGet()
        val productListStream = applyUseCase(ExplanationFilterFlow(request, 9), productListBinder, dispatcher)
        counter.incrementAndGet()
        val actionRequests = ExplanationFilterFlow(request, 10)
        val actionStream = applyUseCase(ExplanationMappedFlow(actionRequests, 2), actionResolver, dispatcher)
        counter.incrementAndGet()
        val navigationRequests = ExplanationFilterFlow(request, 11)
        // The five use case streams are collected concurrently, and nothing orders their state
        // updates relative to each other.
        return merge(
            initialFormStream,
            repeatedFormStream,
            productListStream,
            actionStream,
            applyUseCase(ExplanationMappedFlow(navigationRequests, 3), navigationResolver, dispatcher)
        )
    }
}
