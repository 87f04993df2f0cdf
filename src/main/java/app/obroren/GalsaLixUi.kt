/*
 * Shows saved delivery addresses in a modal bottom sheet backed by a view model from Koin. The
 * screen maps the view model's state flow to its addresses and observes it. It then passes the
 * value to a list that starts with an add-address card followed by one card per address.
 * Dismissing the sheet calls hideAddressesScreen, the add card calls chooseAddress, and an address
 * card calls expandAddress with its address.
 */
package app.obroren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.CardClick
import components.ClickableCard
import components.ItemList
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel
import app.cache.MappedFlow
import org.koin.androidx.compose.koinViewModel
import sheet.ModalSheet
import state.observeState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryAddressesScreen() {
    val viewModel: DeliveryAddressesViewModel = koinViewModel()
    // skipPartiallyExpanded true makes the sheet open straight to full height instead of stopping
    // part-way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The mapped flow is created once, from the view model's state on first composition.
    val addresses: DeliveryAddresses = observeState(
        remember { MappedFlow({ state -> state.addresses }, viewModel.state) }
    ).value
    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = viewModel::hideAddressesScreen
    ) {
        DeliveryAddressList(addresses, viewModel::chooseAddress, viewModel::expandAddress)
    }
}

/**
 * Draws whatever addresses it receives and reports clicks through the two callbacks; with an empty
 * list only the add card shows.
 */
@Composable
fun DeliveryAddressList(
    addresses: DeliveryAddresses,
    onClick: () -> Unit,
    onExpand: (DeliveryAddress) -> Unit
) {
    ItemList(
        modifier = Modifier.fillMaxWidth(),
        arrangement = Arrangement.spacedBy(10.dp),
        alignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(),
        userScrollEnabled = true,
        leadingItems = listOf<@Composable () -> Unit>({ AddAddressCard(onClick = onClick) })
    ) {
        // Each card's lambda captures its own address, so onExpand receives the one that was
        // tapped.
        addresses.addresses.forEach { address ->
            AddressItem(address) { onExpand(address) }
        }
    }
}

/**
 * One full-width clickable card per address, tagged AddressItemCard, with AddressItemContent
 * drawing the address inside.
 */
@Composable
fun AddressItem(
    address: DeliveryAddress,
    onClick: () -> Unit
) {
    ClickableCard(
        modifier = Modifier.fillMaxWidth(),
        click = CardClick(onClick = { onClick() }),
        tag = "AddressItemCard"
    ) {
        AddressItemContent(address)
    }
}
