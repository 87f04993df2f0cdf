/*
 * Passes cost estimate states through unchanged and, for each Error state, tells the dialog router
 * to navigate with the mapped throwable.
 */
package paymentcard.costestimate

import app.catalog.placeholder.CatalogPlaceholder
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.mvi.Transformer

class DialogRouterOperator(
    val dialogRouter: CatalogPlaceholder,
    val errorMapper: ((throwable: Throwable) -> Throwable?)?
) : Transformer<ResourceState<CardInfoHolder>, ResourceState<CardInfoHolder>> {
    override fun Flow<ResourceState<CardInfoHolder>>.transform(): Flow<ResourceState<CardInfoHolder>> =
        onEach { state ->
            if (state is ResourceState.Error) {
                // If errorMapper is null or returns null, navigate receives null.
                dialogRouter.navigate(errorMapper?.invoke(state.throwable))
            }
        }
}
