package navigation

import app.checkout.form2.OrderCheckoutConfirmForm
import delivery.DeliveryVariantsStep
import app.mapping.MappingRegistry
import results.ResultUtils
import app.qualifier.QualifierFactory

object GlobalDestinations {
    val globalDestinations = MappingRegistry().apply {
        // Registers OrderCheckoutConfirmForm under the "global_destinations" qualifier, bound to a
        // DeliveryVariantsStep built with 14.
        ResultUtils.register(this, QualifierFactory.create("global_destinations"), OrderCheckoutConfirmForm::class, DeliveryVariantsStep(14))
    }
}
