/*
 * Converts a catalog category response into an app-side model. Its self link becomes an AppAction,
 * and its two type fields are merged into one of three CategoryType cases.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.toAppAction

data class CategoryItem(
    val name: String,
    val imgUrl: String?,
    override val self: AppAction,
    val categoryType: CategoryType
) : EntityWithSelfAction {
    /**
     * Secondary constructor for the catalog response. categoryTypeOf classifies it from both the
     * numeric type string and the catType name.
     */
    constructor(response: cz.pridador.base.api.catalog.api.model.response.CategoryItem) : this(
        name = response.name,
        imgUrl = response.img,
        self = response.self.toAppAction(),
        categoryType = categoryTypeOf(response.type, response.catType)
    )

    sealed class CategoryType {
        object Normal : CategoryType()
        object Guide : CategoryType()
        object Boost : CategoryType()
    }

    companion object {
        const val CATEGORY_TYPE_GUIDE_ID = 1
        const val CATEGORY_TYPE_GUIDE = "WIZARD"

        const val CATEGORY_TYPE_BOOST_ID = 2
        const val CATEGORY_TYPE_BOOST = "BOOST"

        /**
         * Either signal is enough: a type of "1" or a catType of "WIZARD" gives Guide, and "2" or
         * "BOOST" gives Boost. Guide is checked first, so type "1" with catType "BOOST" yields
         * Guide. A null or non-numeric type leaves catType as the only signal. Anything else gives
         * Normal.
         */
        private fun categoryTypeOf(type: String?, catType: String?): CategoryType {
            val isGuide = type != null && type.toIntOrNull() == CATEGORY_TYPE_GUIDE_ID
            val isBoost = type != null && type.toIntOrNull() == CATEGORY_TYPE_BOOST_ID

            return when {
                isGuide || catType == CATEGORY_TYPE_GUIDE -> CategoryType.Guide
                isBoost || catType == CATEGORY_TYPE_BOOST -> CategoryType.Boost
                else -> CategoryType.Normal
            }
        }
    }
}
