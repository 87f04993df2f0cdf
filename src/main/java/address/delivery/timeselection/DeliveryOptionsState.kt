package address.delivery.timeselection

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryAddress
import cz.pridador.base.utils.form.model.data.Form

/**
 * A request to load the delivery times of the delivery time screen: the delivery options [form]
 * plus whatever changed it - the zip suggestion the user picked ([deliverySuggestResult], from
 * OnZipChanged), the delivery address the user clicked ([deliveryAddress], whose select action
 * gives the form), the cash on delivery choice ([cashOnDelivery], the toggled value when the user
 * switches it), and the city and zip the screen was opened with. Parameter order as the compiled
 * callers pass it (DeliveryTimeSelectionStateBuilder).
 */
data class DeliveryOptionsState(
    val form: Form,
    val deliverySuggestResult: DeliverySuggest? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val cashOnDelivery: Boolean = false,
    val deliveryCity: String? = null,
    val deliveryZip: String? = null,
)
