/*
 * Turns one set of combined listing states into a mapped content result, first asking the user
 * about disclaimers. For each disclaimer type not yet accepted, it emits a
 * DisclaimerForResultCommand on the shared flow and waits for that command's result. A non-success
 * result emits a home-routing command and yields null. Otherwise all states are folded into a
 * MergedContentResult and passed through the owner's ContentMapper.
 */
package app.action.flow

import consent.DisclaimerStore
import cz.pridador.base.lib.catalog.model.product.data.ProductList
import cz.pridador.base.lib.detail.misc.navigation.command.DisclaimerForResultCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import app.common.util.ErrorHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import mapping.ContentMapper
import app.mvi.ConfirmIntent
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import mvi.ResultUtils
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.marker3.CollectorScope
import scope.ScopeSuccess
import setup.HomeRouter
import setup.HomeRouting
import states.StateUtils

/**
 * Combines the listing states, asks for every disclaimer whose type is not accepted yet
 * and maps everything into a [MergedContentResult].
 */
class DisclaimerFlowCollector(
    val owner: DetailStateHolder,
    val flowCollector: MutableSharedFlow<Any>,
) {
    /**
     * Returns null when validation is required and the listing states are not all loaded.
     */
    suspend fun collect(
        skipValidation: Boolean,
        productState: UiMarker<*>,
        categoryState: UiMarker<*>,
        listingStates: UiMarker<*>,
        extraState: UiMarker<*>,
        resourceState: ResourceState<*>,
    ): Any? {
        // When validation applies, every nested listing state must be a ConfirmIntent. An empty
        // nested list passes the all check, so no nested states means validation succeeds.
        if (!skipValidation && !(StateUtils.nestedStates(listingStates) as Iterable<*>).all { it is ConfirmIntent }) {
            return null
        }
        val productContent = ResultUtils.toUiState(productState)
        val productList = ResultUtils.toUiState(productState).data as ProductList?
        val disclaimers = productList?.disclaimers ?: emptyList()
        val loadedState = ResultUtils.toUiState(categoryState).data as LoadedState2?
        val categoryDisclaimers = loadedState?.disclaimers ?: emptyList()
        // Category disclaimers come first, so distinctBy keeps the category entry when both lists
        // share a type. For example, category type A with product types A and B gives the category
        // A and then the product B.
        val pendingActions = (categoryDisclaimers + disclaimers).distinctBy { it.type }
        for (action in pendingActions) {
            // acceptedTypes is queried anew for each pending disclaimer rather than once before
            // the loop.
            if (action.type !in (owner.firstInt as DisclaimerStore).acceptedTypes()) {
                val channel = CollectorScope<Unit>()
                val command = DisclaimerForResultCommand(action.disclaimer.form, channel)
                flowCollector.emit(command)
                // The command carries this channel, so the result of the emitted command is what
                // decides whether the loop continues.
                val result = channel.await()
                // Any result other than success sends the user home.
                if (result !is ScopeSuccess) {
                    // Collection stops after the home routing, so no remaining disclaimers are
                    // emitted and nothing is mapped.
                    flowCollector.emit(HomeRouting.quadeZo(owner.secondInt as HomeRouter))
                    return null
                }
            }
        }

        val mapper = owner.fourthInt as ContentMapper
        // Both values below branch on the category state alone. Loading gives PrilaNorEmpty, and
        // an error wraps the same throwable in both. A confirmed state gives its categoryListItems
        // wrapped in SuccessResult here, but its listState unwrapped in listState.
        val categoryContent = when (categoryState) {
            is LoadingStateMarker -> PrilaNorEmpty
            is ConfirmIntent -> SuccessResult((categoryState.data as LoadedState2).categoryListItems)
            is ErrorState2 -> ErrorResult(ErrorHandler.wrap(categoryState.throwable))
        }
        val listState = when (categoryState) {
            is LoadingStateMarker -> PrilaNorEmpty
            is ConfirmIntent -> (categoryState.data as LoadedState2).listState
            is ErrorState2 -> ErrorResult(ErrorHandler.wrap(categoryState.throwable))
        }
        // Missing resource data becomes an empty list, so the merged result never holds null for
        // it.
        val resourceData = resourceState.data as List<*>?
        return mapper.invoke(
            MergedContentResult(
                productContent,
                categoryContent,
                listState,
                ResultUtils.toUiState(listingStates),
                ResultUtils.toUiState(extraState),
                resourceData ?: emptyList<Any?>(),
            )
        )
    }
}
