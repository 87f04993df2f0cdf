package usecase

/**
 * One geocoding query: the [address] text typed by the user and the [limit] of results asked for
 * (the address search asks for 5).
 */
data class AddressActionContext(
    val address: String,
    val limit: Int,
)
