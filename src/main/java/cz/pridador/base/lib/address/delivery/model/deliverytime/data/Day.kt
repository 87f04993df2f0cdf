/*
 * Holds one delivery day with its labelled date, its time slots and whether it is selected.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

data class Day(
    val label : String,
    val deliveryDate : String,
    val times : List<Time>,
    val isSelected : Boolean = false
) {
    /**
     * Builds a day from the API response by wrapping each response time in Time, and leaves
     * isSelected false.
     */
    constructor(response: cz.pridador.base.lib.address.delivery.model.deliverytime.response.Day) : this(
        response.label,
        response.deliveryDate,
        response.times.map { Time(it) }
    )
}
