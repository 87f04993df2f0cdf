package cz.pridador.base.api.catalog.navigation.model

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import kotlinx.serialization.Serializable

/**
 * Route parameters for param lists.
 *
 * @property listType What data from the product list we're interested in, for example the first page or a specific filter group.
 */
@Serializable
data class ParamListParams(
    val productParams: ProductListParams,
    val listType: ListType = ListType.FirstPage
) {
    /** Type of the list */
    @Serializable
    sealed class ListType {
        /** First page of product list, containing filters of the list */
        @Serializable
        object FirstPage : ListType()

        /** Specific group of the filters */
        @Serializable
        data class FilterGroup(val group: ParamGroupList.Group) : ListType()

        /**
         * Hierarchic list could have a filter group which should be displayed as a tile. This class represents such list
         *
         * @property group The group of the parameters
         */
        @Serializable
        data class HierarchicFilter(val group: ParamGroupList.Group) : ListType()

        /** Specific parameter of the filters */
        @Serializable
        data class FilterParam(val param: ParamGroupList.FilterParam) : ListType()

        /** Search query */
        @Serializable
        object Search : ListType()

        /** List of branches */
        @Serializable
        object Branches : ListType()

        /** List of producers */
        @Serializable
        object Producers : ListType()
    }
}
