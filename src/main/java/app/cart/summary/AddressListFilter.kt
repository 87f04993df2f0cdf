package app.cart.summary

/**
 * Filter for the delivery address list of the cart summary: the postal code and city name the
 * delivery info asks the list to be narrowed to; null fields do not filter.
 */
data class AddressListFilter(
    val postalCode: String?,
    val cityName: String?,
)
