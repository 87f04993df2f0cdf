/*
 * Loads the category tiles of a local title page named by a rel, through the FormService it also
 * exposes to LocalTitleItemFlowMapper. The response items pass through LocalTitleItemsTransformer,
 * and the tiles of every CategoryTiles entry are flattened into one immutable list.
 */
package app.localtitle.flow

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.transform.LocalTitleItemsTransformer
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.repository.GeneralErrorException
import app.form.FormService
import app.form.fetch
import kotlinx.collections.immutable.toImmutableList

internal class LocalTitleItemsRepository(
    private val cartItemsRepository: CartItemsRepository,
    val formService: FormService,
    private val localTitleItemsTransformer: LocalTitleItemsTransformer,
    private val analyticsApiProvider: AnalyticsApiProvider
) : LocalTitleDataSource {
    /**
     * A null response value throws GeneralErrorException; CategoryTiles entries with null items
     * add nothing, so a response without tiles returns an empty list.
     */
    override suspend fun loadCategoryTiles(rel: String) =
        formService.fetch<ItemContainerResponse<LocalTitleResponse>>(Form(Meta(rel)))
            .value?.let { response ->
                (localTitleItemsTransformer(response.toMutableList()) as List<*>)
                    .filterIsInstance<LocalTitleDataItems.CategoryTiles>()
                    .flatMap { it.items.orEmpty() }
                    .toImmutableList()
            } ?: throw GeneralErrorException()
}
