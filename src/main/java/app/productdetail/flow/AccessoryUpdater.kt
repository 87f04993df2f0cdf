/*
 * Sets the checked flag of one accessory in the old product's services, either on a content state
 * (kind 0) or, for any other kind, on a view state by passing a kind-0 instance to
 * updateSuccessData and hiding the progress dialog.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory

internal class AccessoryUpdater(private val accessory : ProductDetailAccessory, private val selected : Boolean, private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value : Any?): Any? {
     return when(kind) {
        0 ->    with(value as ProductDetailContentState){
                 copy(oldProduct = oldProduct.copy(
                    services = oldProduct.services.map {
                        // Every service whose accessoryId matches is set, duplicates included.
                        if (accessory.accessoryId == it.accessoryId) it.copy(checked = selected) else it
                    }
                )
            )
        }
        else -> with(value as ProductDetailViewState){
             copy(
                contentState = contentState.updateSuccessData(
                    modifier = AccessoryUpdater(accessory, selected, 0) as ProductDetailContentState.() -> ProductDetailContentState
                ), progressDialogVisible = false
            )

        }
    }

    }
}
