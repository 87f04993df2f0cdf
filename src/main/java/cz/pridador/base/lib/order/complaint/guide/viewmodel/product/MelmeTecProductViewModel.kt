/*
 * Turns the product screen's intents into MelmeTecProductViewState updates. Each intent kind is
 * filtered from the shared stream and passed, on Dispatchers.Default, to a use case or callback
 * whose member references reduce the outcome into state. Page loading is driven by view
 * initialization, reload and reaching the bottom. Quantity changes go through two callbacks, one
 * given a product with a signed delta and one given only the product, while confirm and the
 * toolbar arrow both resolve through GuideStateTransformer. The six resulting flows are merged
 * into the one flow transform returns.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.product

import actionresolving.ActionResolvingProvider
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import flowext.mergeWith
import app.flow.sink.GuideStateTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.coroutines3.NetworkClient
import app.flow.emit11.MelmeTecProductViewState
import complaint.guide.order.OrderLockerSource
import app.support.MultiTaskHandler

class MelmeTecProductViewModel(
	repository: OrderLockerSource,
	actionResolvingProvider: ActionResolvingProvider,
) :
	BaseViewModel<MelmeTecProductViewState>(initialState = MelmeTecProductViewState()), ViewModelContract {

	private val newClaimParams = ChatInitParams.NewClaim

	override fun getInitParams(): ChatInitParams = this.newClaimParams

	private val productLoader = NetworkClient(
		networkClient = repository,
		applyNetworkResult = ::toStateFromNetworkResult,
		applyExceptionResult = ::toStateFromExceptionResult,
		applyLoadingNextPage = ::toStateFromNextPages,
	)

	private val productSearchHandler = MultiTaskHandler(
		networkClient = repository,
		applyNetworkResult = ::toStateFromAddProduct,
		applyExceptionResult = ::toStateFromAddProductException,
	)

	private val quantityState = FunctionCallback(::toStateFromQuantityChanged)

	/**
	 * Gets three reducers: one for the action result, one for an action failure and one for
	 * loading.
	 */
	private val actionResolver = GuideStateTransformer(
		actionResolvingProvider,
		::toStateFromActionResult,
		::toStateFromActionException,
		::toStateFromActionLoading,
	)

	private val decrementHandler = FunctionCallback(::toStateFromDecrementProduct)

	private val incrementHandler = FunctionCallback(::toStateFromIncrementProduct)

	override fun transform(intents: SharedFlow<Request>): Flow<*> {
		this.actionsReceived.incrementAndGet()
		// actionsReceived rises twelve times per transform call, once before each stream is built.
		val viewInitialized = k0_2(intents.filterIsInstance<MelmeTecProductIntent.OnViewInitialized>(), 1)
		this.actionsReceived.incrementAndGet()
		val reloadClicked = intents.filterIsInstance<MelmeTecProductIntent.OnReloadClicked>()
		this.actionsReceived.incrementAndGet()
		val reloadOrBottomReached = reloadClicked.mergeWith(intents.filterIsInstance<MelmeTecProductIntent.OnBottomReached>())
		// Mapping to Unit lets view initialization, reload and reaching the bottom all call
		// productLoader the same way.
		val loadTriggers = merge(viewInitialized, reloadOrBottomReached.map { Unit }).map { Unit }
		val dispatcher = Dispatchers.Default
		val pageLoads = loadTriggers.applyUseCase(this.productLoader, dispatcher)

		this.actionsReceived.incrementAndGet()
		// quantityState receives the whole OnProductClicked intent, not just its product.
		val productClicks = intents.filterIsInstance<MelmeTecProductIntent.OnProductClicked>()
			.applyUseCase(this.quantityState, dispatcher)

		this.actionsReceived.incrementAndGet()
		val confirmClicked = intents.filterIsInstance<MelmeTecProductIntent.OnConfirmClicked>()
			.map { Unit }
			.map { true }
		this.actionsReceived.incrementAndGet()
		// Confirm arrives as true and the toolbar arrow as false, which is how the resolver tells
		// the two apart.
		val resolvedActions = merge(
			confirmClicked,
			intents.filterIsInstance<MelmeTecProductIntent.OnToolbarArrowClicked>().map { false },
		).applyUseCase(this.actionResolver, dispatcher)

		this.actionsReceived.incrementAndGet()
		val decreased = intents.filterIsInstance<MelmeTecProductIntent.OnDecAmount>()
			.map { it.product }
			.map { it to -1 }
		this.actionsReceived.incrementAndGet()
		val increased = intents.filterIsInstance<MelmeTecProductIntent.OnIncAmount>()
			.map { it.product }
			.map { it to 1 }
		this.actionsReceived.incrementAndGet()
		val clicked = intents.filterIsInstance<MelmeTecProductIntent.OnProductClicked>()
			.map { it.product }
			.map { it to 0 }
		// Each pair is a product and a delta: decrease gives -1, increase gives +1 and a plain
		// click gives 0, so a click also reaches decrementHandler, with a delta of 0.
		val decrementChanges = merge(decreased, increased, clicked).applyUseCase(this.decrementHandler, dispatcher)

		this.actionsReceived.incrementAndGet()
		val incAmount = intents.filterIsInstance<MelmeTecProductIntent.OnIncAmount>().map { it.product }
		this.actionsReceived.incrementAndGet()
		// Here increase and decrease both pass only the product, so incrementHandler receives the
		// same kind of value for either intent.
		val incrementChanges = merge(
			incAmount,
			intents.filterIsInstance<MelmeTecProductIntent.OnDecAmount>().map { it.product },
		).applyUseCase(this.incrementHandler, dispatcher)

		this.actionsReceived.incrementAndGet()
		// Confirm clicks also reach productSearchHandler, in addition to the true sent to
		// actionResolver.
		val confirmations = intents.filterIsInstance<MelmeTecProductIntent.OnConfirmClicked>().map { Unit }
		return merge(
			pageLoads,
			productClicks,
			resolvedActions,
			decrementChanges,
			incrementChanges,
			confirmations.applyUseCase(this.productSearchHandler, dispatcher),
		)
	}
}
