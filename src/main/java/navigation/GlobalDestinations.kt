package navigation

import app.checkout.form2.OrderCheckoutConfirmForm
import org.koin.core.module.Module
import results.ResultUtils
import app.qualifier.QualifierFactory

object GlobalDestinations {
    val globalDestinations = Module().apply {
        // Registers OrderCheckoutConfirmForm under the "global_destinations" qualifier, bound to a
        // definition that builds a new OrderCheckoutConfirmForm.
        ResultUtils.register(this, QualifierFactory.create("global_destinations"), OrderCheckoutConfirmForm::class) { _, _ -> OrderCheckoutConfirmForm() }
    }
}
