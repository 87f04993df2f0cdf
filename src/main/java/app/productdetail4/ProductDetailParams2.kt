/*
 * Inputs for ProductDetailLoader. A null name placeholder falls back to the known product name,
 * and a null image URL means no placeholder gallery.
 */
package app.productdetail4

import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.utils.form.model.data.Form

data class ProductDetailParams2(
    val form: Form,
    val oldProductDetail: OldProductDetail,
    val productNamePlaceholder: String?,
    val imagePlaceholderUrl: String?,
) {

    override fun toString(): String =
        "Params(form=$form, oldProductDetail=$oldProductDetail, productNamePlaceholder=$productNamePlaceholder, imagePlaceholderUrl=$imagePlaceholderUrl)"
}
