package app.delivery.payment

import ud1.j_2

data class WaitForOptionsResult(
    val options: j_2
): MapSource() {
    /**
     * Prints as "WaitForDeliveryOption", not the class name.
     */
    override fun toString(): String = "WaitForDeliveryOption(options=$options)"
}
