/*
 * Applies a chosen return reason to one product of the guide items and emits the resulting state.
 * invoke builds new items in three steps. First it rewrites the matching product's reason form and
 * selection. Then it copies every product's form into the returnReasons array of the action form.
 * Last, it enables the button only when all products have a usable reason. The new items pass
 * through the state factory's mapper, and each completed call emits one value to the given
 * collector.
 */
package app.complaint3

import complaint.guide.ui.MelmeTecCallback
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import state.StateFactory

class ReturnReasonSelectionUpdater(
    private val params: ReturnReasonParams,
    private val stateFactory: StateFactory
) {

    suspend fun invoke(changes: FlowCollector<Any?>) {
        val invoke = { selectedProduct: ReturnReasonProductItems, selectedReason: Form, items: MelmeTecItems, setDescription: String? ->
            val products = items.returnReasonProducts
                // save modified data back to products
                .map { product ->
                    if (selectedProduct.product == product.product) {
                        val returnReasonForm = product.product.returnReasonForm

                        // A given description is written into the selected reason's
                        // defectDescription field, while a null description leaves the reason
                        // exactly as it was passed in.
                        val updatedSelectedReason = (
                                setDescription?.let { description ->
                                    selectedReason.copyWithValue(
                                        name = "defectDescription",
                                        value = description
                                    )
                                } ?: selectedReason
                                )
                        // The product keeps its documentItemPieceId by taking the first
                        // IntegerValue with that name from the old form and placing it ahead of
                        // the reason's values. If there is no such value, listOfNotNull drops it
                        // and only the reason's values remain.
                        val formArrayValue = listOfNotNull(
                            returnReasonForm.values
                                .filter { it.name.contentEquals("documentItemPieceId") }
                                .firstNotNullOfOrNull { it as? Value.IntegerValue }
                        ) + updatedSelectedReason.values
                        val newForm = updatedSelectedReason
                            .copy(values = formArrayValue)
                        val newProduct = product.product
                            .copy(returnReasonForm = newForm)
                        // Each entry in returnReasons that equals the passed selectedReason is
                        // replaced with the updated reason, because the match is by equality.
                        product.copy(
                            product = newProduct,
                            returnReasons = product.returnReasons
                                .map { form ->
                                    if (form == selectedReason) updatedSelectedReason else form
                                },
                            selectedReason = updatedSelectedReason
                        )
                    } else product.copy()
                }
            val onActionClick = items.onActionClick
            // save modified data back to onActionClick
            val actionForm =
                onActionClick?.form?.run {
                    values.map { value ->
                        if (value is Value.FormArrayValue && value.name == "returnReasons") {
                            value.copy(
                                value = products.map { product ->
                                    product.product.returnReasonForm
                                },
                            )
                        } else {
                            value
                        }
                    }
                }.orEmpty()
            val newActionClick = onActionClick?.run {
                // Example: two products where one has no selected reason gives false. A reason
                // whose required defectDescription is blank also gives false, while a reason
                // without that text field counts as complete. An empty product list gives true.
                val isEnabled = products.all {
                    // Reason is selected
                    it.selectedReason != null &&
                            // Reason has no textbox
                            it.selectedReason.values
                                .asSequence()
                                .filterIsInstance<Value.TextValue>()
                                .firstOrNull { textValue ->
                                    textValue.name.contentEquals("defectDescription")
                                }?.let { textValue ->
                                    // textbox is optional or filled in
                                    !textValue.isRequired || !textValue.value.isNullOrBlank()
                                } ?: true
                }
                copy(
                    isButtonEnabled = isEnabled,
                    form = form.copy(values = actionForm),
                )
            }

            // save modified data back to items
            val newItems = items.copy(
                returnReasonProducts = products,
                onActionClick = newActionClick
            )
            newItems
        }(
            params.selectedProduct,
            params.selectedReason,
            params.items,
            params.setDescription
        )

        // Casts the mapper to MelmeTecCallback. A mapper of any other type throws
        // ClassCastException here.
        changes.emit(
            (stateFactory.mapper as MelmeTecCallback).invoke(invoke)
        )
    }

}
