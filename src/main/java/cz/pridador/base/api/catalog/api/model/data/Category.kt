/*
 * Describes a category by id and optional name; its type fields default to type id 0 and type
 * "CATEGORY".
 */
package cz.pridador.base.api.catalog.api.model.data

data class Category(
  val id: Int,
  val catTypeId: Int = CATEGORY_CAT_TYPE_ID,
  val catType: String = CATEGORY_CAT_TYPE,
  val name: String?,
) {
  companion object {
    const val CATEGORY_CAT_TYPE_ID = 0
    const val CATEGORY_CAT_TYPE = "CATEGORY"
    /**
     * Keys used for the type id and type in URLs.
     */
    const val CAT_TYPE_ID_URL_PARAM = "p"
    const val CAT_TYPE_URL_PARAM = "t"
  }
}
