/*
 * Describes, as a serializable value, which parameter list to show for a product listing: the
 * product parameters plus a sealed ListType choosing the page.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import kotlinx.serialization.Serializable
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

/**
 * Omitting listType yields FirstPage.
 */
@Serializable
data class ParamListParams(
    val productParams: ProductListParams,
    val listType: ListType = ListType.FirstPage,
) {

    @Serializable
    sealed class ListType {

        @Serializable
        object FirstPage : ListType()

        /**
         * FilterGroup and HierarchicFilter carry the same Group type, so only the subclass tells
         * them apart, in equality and in serialized form.
         */
        @Serializable
        data class FilterGroup(
            val group: ParamGroupList.Group,
        ) : ListType()

        @Serializable
        data class HierarchicFilter(
            val group: ParamGroupList.Group,
        ) : ListType()

        @Serializable
        data class FilterParam(
            val param: ParamGroupList.FilterParam,
        ) : ListType()

        @Serializable
        object Branches : ListType()

        @Serializable
        object Producers : ListType()

        @Serializable
        object Search : ListType()
    }
}
