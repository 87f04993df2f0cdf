/*
 * Pairs a voucher code with a product request as one value. Equality and hash use both fields, so
 * two instances match only when code and product are both equal.
 */
package app.flow27

import cart.AddProductRequest

class VoucherParams(
    val voucherCode: String,
    val product: AddProductRequest,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherParams) return false
        return voucherCode == other.voucherCode && product == other.product
    }

    override fun hashCode(): Int {
        var result = voucherCode.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(voucherCode=$voucherCode, product=$product)"
    }
}
