package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState

class QuickOrderAmountParams(
    val product: QuickOrderProductState,
    val amount: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickOrderAmountParams) return false

        if (product != other.product) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields as 31 times the product hash plus amount: a product hash of 10 with
        // amount 3 gives 313.
        var result = product.hashCode()
        result = 31 * result + amount
        return result
    }

    override fun toString(): String {
        return "Params(product=$product, amount=$amount)"
    }
}
