package app.delivery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel

/** List item holding the confirm-address action bound to [viewModel]. */
fun ConfirmAddressItemContent(
    viewModel: ConfirmDeliveryAddressViewModel,
): @Composable LazyItemScope.() -> Unit = {
    val onConfirm = remember(viewModel) { ConfirmAddressClick(viewModel) }
    ConfirmAddressItem(null, onConfirm)
}
