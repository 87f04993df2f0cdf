package cart

/**
 * A request to add one product to the cart, by its code. flows.FlowMapper builds it from the
 * AddProduct and AddProductAndVoucher additional actions of the cart screen.
 */
data class AddProductRequest(val productCode: String)
