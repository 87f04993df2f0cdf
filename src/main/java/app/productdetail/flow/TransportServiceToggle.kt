/*
 * Works on two levels of product detail state. Kind 0 takes a ProductDetailViewState, passes a
 * kind 1 instance of this class to updateSuccessData as the content transform, and clears
 * progressDialogVisible. Kind 1 rebuilds oldProduct with a new transportServices list.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.TransportService

// Toggles the checked flag of the given transport service; kind 0 works on the view state, other kinds on its content.
class TransportServiceToggle(private val service: TransportService, private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as ProductDetailViewState
                return state.copy(
                    contentState = state.contentState.updateSuccessData(TransportServiceToggle(service, 1) as ProductDetailContentState.() -> ProductDetailContentState),
                    progressDialogVisible = false
                )
            }
            else -> {
                val a = p1 as ProductDetailContentState
                val oldProduct: OldProductDetail = a.oldProduct
                // Each service whose id equals service.id is flipped, so duplicate ids all toggle
                // together; if none match, an equal list is built and the state is copied
                // unchanged.
                val list: List<TransportService> = oldProduct.transportServices.map { e ->
                    if (e.id == service.id) {
                        e.copy(checked = !e.checked)
                    } else {
                        e
                    }
                }
                return a.copy(oldProduct = oldProduct.copy(transportServices = list))
            }
        }
    }
}
