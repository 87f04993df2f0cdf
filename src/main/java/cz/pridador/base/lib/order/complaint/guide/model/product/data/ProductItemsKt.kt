/*
 * Maps Products to ProductItems, deriving each item's amount controls from the integer value named
 * count in its pieces form, and enabling the action only when some product is selected.
 */
@file:JvmName("ProductItemsKt")

package cz.pridador.base.lib.order.complaint.guide.model.product.data

import cz.pridador.base.utils.form.model.data.Value

fun Products.toProductItems(): ProductItems {
    val productItems = products.map { product ->
        val values = product.piecesForm.values.filterIsInstance<Value.IntegerValue>()
        val countField = values.firstOrNull { it.name == "count" }
        // A missing count gives 1 and 1, which hides the stepper and disables both buttons; a
        // value of 2 with max 5 on an enabled item enables both minus and plus.
        val currentAmount = countField?.value ?: 1
        val maxAmount = countField?.max ?: 1

        ProductItem(
            id = product.id,
            name = product.name,
            serialNumber = product.serialNumber,
            imageUrl = product.imageUrl,
            isEnabled = product.isEnabled,
            isSelected = product.isSelected,
            description = product.description,
            piecesForm = product.piecesForm,
            changeAmountVisible = maxAmount > 1 && enableMultipleChoice,
            maxAmount = maxAmount,
            currentAmount = currentAmount,
            minusEnabled = currentAmount > 1 && product.isEnabled,
            plusEnabled = currentAmount < maxAmount && product.isEnabled,
        )
    }
    // An empty product list disables the action.
    val enabledActionButton = products.any { it.isSelected }
    val updatedAction = onActionClick.copy(enabled = enabledActionButton)
    return ProductItems(productItems, updatedAction, enableMultipleChoice, title, hasNext)
}
