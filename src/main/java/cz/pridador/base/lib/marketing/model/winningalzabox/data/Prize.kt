/*
 * Prize with display texts, a code and a validity as plain strings, typed as discount or product.
 */
package cz.pridador.base.lib.marketing.model.winningalzabox.data

data class Prize(
    val title: String,
    val subtitle: String,
    val code: String,
    val validUntil: String,
    val type: Type,
) {

    enum class Type {
        DISCOUNT,
        PRODUCT
    }

}
