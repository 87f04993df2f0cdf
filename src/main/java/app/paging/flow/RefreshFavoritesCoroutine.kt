/*
 * Refreshes the favorites in the repository's state flow. It sets Loading, fetches the favorites
 * form through formService for the first authorized navigation, and stores Success with the
 * previews or Error. The force flag decides whether a load that was already attempted is repeated.
 */
package app.paging.flow

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.shoppinglist.model.response.ShoppingLists
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.review3.ApiFetchSuspendLambda
import errorhandling.ErrorHandlerHolder

suspend fun refreshFavorites(instance: ShoppingListRepository, force: Boolean) {
    val state = instance.favoritesState
    // Without force only Idle proceeds. For example, force=false with Error or Success returns at
    // once, while force=true reloads from any state.
    if (!force && state.value !is ResourceState.Idle) return
    state.update { ResourceState.Loading }

    // Loads again if the state changed while loading
    state.update {
        runCatching {
            val authorization = instance.authorizationHolder.get().observeNavigation().authorizedOrThrow()
            val navigation: AuthorizedUserNavigation = authorization.first()
            val response: ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview> = instance.formService
                .executeForm(navigation.favorites.form, ApiFetchSuspendLambda(2, 9, null))
            // Null previews are dropped before wrapping, so Success holds only non-null lists.
            ResourceState.Success(response.data.filterNotNull().map { ShoppingList(it) })
        }.getOrElse {
            // Rethrowing cancellation keeps the coroutine cancellable. Other errors are reported
            // to the handler, if present, and stored as Error.
            if (it is CancellationException) throw it
            ErrorHandlerHolder.handler?.invoke(it)
            ResourceState.Error(it)
        }
    }
}
