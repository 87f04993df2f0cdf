/*
 * Describes a category by id and nullable name, with a cat type and type id that default to the
 * CATEGORY constants.
 */
package cz.pridador.base.api.product.api.model.data

data class Category(
    val id: Int,
    val catTypeId: Int = CATEGORY_CAT_TYPE_ID,
    val catType: String = CATEGORY_CAT_TYPE,
    val name: String?
) {
    companion object {
        const val CATEGORY_CAT_TYPE = "CATEGORY"
        const val CATEGORY_CAT_TYPE_ID = 0
        const val CAT_TYPE_URL_PARAM = "t"
        const val CAT_TYPE_ID_URL_PARAM = "p"
    }
}
