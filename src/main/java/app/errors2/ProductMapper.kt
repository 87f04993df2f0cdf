package app.errors2

import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint

/**
 * Resolves raw complaint products through the repository; other products are kept as they are.
 */
internal class ProductMapper(
    private val complaint: Complaint,
    private val deps: ComplaintDetailDeps,
) {
    /**
     * Keeps the order and size of complaint.products; each Raw product is replaced in place, one
     * repository call at a time.
     */
    suspend fun map(): List<ComplaintProduct> {
        return complaint.products.map { product ->
            when (product) {
                is ComplaintProduct.Raw -> {
                    deps.complaintRepository.loadInstructions(product)
                }
                else -> product
            }
        }
    }
}
