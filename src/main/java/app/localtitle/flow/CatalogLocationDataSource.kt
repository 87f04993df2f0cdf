package app.localtitle.flow

import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams
import cz.pridador.base.lib.catalog.model.param.data.HierarchicalParamList

/**
 * Source of the hierarchical (location) filter levels of the catalog, implemented by
 * [CatalogLocationRepository]: one level of [depth] below the node given by [code] or [id],
 * starting at [offset], narrowed by [filterParams].
 */
internal interface CatalogLocationDataSource {
    suspend fun fetchHierarchicalParams(
        depth: Int,
        code: String?,
        id: Int?,
        offset: Int,
        filterParams: List<HierarchicalFilterParams.Param>
    ): HierarchicalParamList
}
