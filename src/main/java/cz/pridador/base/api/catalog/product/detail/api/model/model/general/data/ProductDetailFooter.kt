/*
 * Plain holder for product detail footer texts, each of which may be null, plus a non-null list of
 * links.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

data class ProductDetailFooter(
    val code: String?,
    val warranty: String?,
    val extendedWarranty: String?,
    val commodityLife: String?,
    val catalogNumber: String?,
    val links: List<ProductDetailLink>
)
