/*
 * Turns the place screen's intents into ComplaintGuidePlaceViewState updates. Each intent kind is
 * filtered out of the shared stream and handed to a use case whose member-reference callbacks
 * reduce the outcome into state. Page loading and searching share one SearchUseCase, so both
 * update the same list state. A place click feeds two handlers at once, placeSelector and
 * searchHandler, and every resulting flow is merged into the single flow that transform returns.
 */
package cz.pridador.base.lib.order.complaint.guide.viewmodel.place

import app.flow.collect5.ByteAdapter
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import flowext.asSearchInput
import flowext.mergeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.flow26.SearchUseCase
import placestate.ComplaintGuidePlaceViewState
import complaint.guide.order.OrderLockerSource
import app.support.MultiTaskHandler
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The initial state carries the given searchTerm, so the screen can open with a term already set.
 */
class MelmeTecPlaceViewModel(
	searchTerm: String,
	repository: OrderLockerSource,
) :
	BaseViewModel<ComplaintGuidePlaceViewState>(ComplaintGuidePlaceViewState(searchTerm = searchTerm)), ViewModelContract {

	private val newClaimParams = ChatInitParams.NewClaim

	override fun getInitParams(): ChatInitParams = this.newClaimParams

	/**
	 * Used by both page loads and search loads. The four member references are the reducers it
	 * calls for a result, a failure, a next page and the limit-page loading check.
	 */
	private val placeLoader = SearchUseCase(
		networkClient = repository,
		applyNetworkResult = ::toStateFromNetworkResult,
		applyExceptionResult = ::toStateFromExceptionResult,
		applyLoadingNextPage = ::toStateFromNextPages,
		showLoadingOnLimitPage = ::showLoadingOnLimitPage,
	)

	private val searchHandler = MultiTaskHandler(
		networkClient = repository,
		applyNetworkResult = ::toStateFromAddPlace,
		applyExceptionResult = ::toStateFromAddPlaceException,
	)

	private val searchFocusState = FunctionCallback(::toStateFromSearchFocusChanged)

	private val searchTermState = FunctionCallback(::toStateFromSearchChanged)

	private val placeSelector = ByteAdapter(
		dataSource = repository,
		dataBinder = ::toStateFromPlaceSelect,
	)

	override fun transform(intents: SharedFlow<Request>): Flow<*> {
		this.actionsReceived.incrementAndGet()
		// actionsReceived rises once before each stream is built, nine times per transform call.
		val viewInitialized = k0_2(intents.filterIsInstance<MelmeTecPlaceIntent.OnViewInitialized>(), 1)
		this.actionsReceived.incrementAndGet()
		val reloadClicked = intents.filterIsInstance<MelmeTecPlaceIntent.OnReloadClicked>()
		this.actionsReceived.incrementAndGet()
		val reloadOrBottomReached = reloadClicked.mergeWith(intents.filterIsInstance<MelmeTecPlaceIntent.OnBottomReached>())
		// Both trigger kinds are mapped to Unit so that view initialization, reload and reaching
		// the bottom all call placeLoader the same way.
		val loadTriggers = merge(viewInitialized, reloadOrBottomReached.map { Unit }).map { Unit }
		val dispatcher = Dispatchers.Default
		val pageLoads = loadTriggers.applyUseCase(this.placeLoader, dispatcher)

		this.actionsReceived.incrementAndGet()
		val searchInput = intents.filterIsInstance<MelmeTecPlaceIntent.OnSearchChanged>().asSearchInput()
		// distinctUntilChanged drops a term equal to the one just before it, so the terms "ab",
		// "ab", "abc" start two loads, not three.
		val searchLoads = (searchInput.map { it.searchTerm }).distinctUntilChanged().applyUseCase(this.placeLoader, dispatcher)

		this.actionsReceived.incrementAndGet()
		// Unlike searchLoads, this reads the raw OnSearchChanged intents, so the state's term
		// follows every change even when a repeated term starts no load.
		val searchTermChanges = intents.filterIsInstance<MelmeTecPlaceIntent.OnSearchChanged>()
			.map { it.searchTerm }
			.applyUseCase(this.searchTermState, dispatcher)

		this.actionsReceived.incrementAndGet()
		val searchFocusChanges = intents.filterIsInstance<MelmeTecPlaceIntent.OnSearchFocusChanged>()
			.map { it.isFocused }
			.applyUseCase(this.searchFocusState, dispatcher)

		this.actionsReceived.incrementAndGet()
		val placeClicked = intents.filterIsInstance<MelmeTecPlaceIntent.OnPlaceClicked>().map { it.place }
		this.actionsReceived.incrementAndGet()
		// A click passes the place and closing the sheet passes null, so placeSelector receives
		// both selecting and clearing.
		val placeSelections = merge(
			placeClicked,
			intents.filterIsInstance<MelmeTecPlaceIntent.OnSheetClosed>().map { null },
		).applyUseCase(this.placeSelector, dispatcher)

		this.actionsReceived.incrementAndGet()
		val placeSubmissions = intents.filterIsInstance<MelmeTecPlaceIntent.OnPlaceClicked>().map { it.place }
		return merge(
			pageLoads,
			searchLoads,
			searchTermChanges,
			searchFocusChanges,
			placeSelections,
			placeSubmissions.applyUseCase(this.searchHandler, dispatcher),
		)
	}
}
