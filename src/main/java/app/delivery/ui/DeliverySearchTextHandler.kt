/*
 * Sends each change of the suggest search text to the delivery time view model as an
 * OnSuggestSearchTextChanged intent, serving as a plain (String) -> Unit callback; the file-level
 * suppressions let it reach that view model's otherwise inaccessible types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel

/** Forwards suggest search text changes to the delivery time view model. */
class DeliverySearchTextHandler(
    val viewModel: DeliveryTimeViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onIntent(
            DeliveryTimeIntent.OnSuggestSearchTextChanged(value),
        )
    }
}
