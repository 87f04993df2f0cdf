/*
 * Replaces the employee price inside the additional-buy section, either on a content state (kind
 * 0) or, for any other kind, on a view state, where a kind-0 instance is passed to
 * updateSuccessData and the progress dialog is hidden.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailEmployeePrice

internal class EmployeePriceUpdater(
    private val employeePrice: ProductDetailEmployeePrice,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                with(value as ProductDetailContentState) {
                    return  copy(
                        productAdditionalBuy = productAdditionalBuy?.copy(
                            employeePrice = employeePrice,
                        ),
                    )
                }
            }

            else -> {
                with(value as ProductDetailViewState) {
                    return copy(
                        contentState = contentState.updateSuccessData(
                            modifier = EmployeePriceUpdater(
                                employeePrice = employeePrice,
                                kind = 0
                            ) as ProductDetailContentState.() -> ProductDetailContentState
                        ),
                        progressDialogVisible = false
                    )
                }
            }
        }
    }
}
