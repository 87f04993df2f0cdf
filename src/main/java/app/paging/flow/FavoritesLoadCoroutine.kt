/*
 * Loads the favorites into the repository's state flow. It sets Loading, waits for the first
 * authorized navigation, and runs the favorites form through formService. The result becomes
 * Success with the previews, or Error.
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

suspend fun favoritesLoad(instance: ShoppingListRepository) {
    val state = instance.favoritesState
    // Only Success stops the load, so Idle, Loading and Error states all fetch again.
    if (state.value is ResourceState.Success) return
    state.update { ResourceState.Loading }

    // Loads again if the state changed while loading
    state.update {
        runCatching {
            val authorization = instance.authorizationHolder.get().observeNavigation().authorizedOrThrow()
            val navigation: AuthorizedUserNavigation = authorization.first()
            val response: ShoppingLists<cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview> = instance.formService
                .executeForm(navigation.favorites.form, ApiFetchSuspendLambda(2, 7, null))
            // Null previews are dropped and each remaining preview is wrapped as a ShoppingList.
            ResourceState.Success(response.data.filterNotNull().map { ShoppingList(it) })
        }.getOrElse {
            // Cancellation is rethrown so the coroutine still stops. Other failures go to the
            // global handler, if one is set, and end as Error.
            if (it is CancellationException) throw it
            ErrorHandlerHolder.handler?.invoke(it)
            ResourceState.Error(it)
        }
    }
}
