/*
 * Builds the delivery-variants screen. DeliveryVariantsContent gets a DeliveryVariantsViewModel
 * from a factory fed with the serialized variants, initializes it, and shows a list whose header
 * and footer read the view model's services. DeliveryVariantCard turns one variant into a
 * clickable card. PlaceholderList and PlaceholderItem draw placeholder and shimmer blocks for a
 * loading layout.
 */
package app.delivery.ui

import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bundleencoding.BundleEncoder
import bundles.encodeToBundle
import app.ui.components.ActionButton
import components.ClickAction
import components.ItemsList
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel
import app.cache.MappedFlow
import app.navigation.compose.LocalViewModelFactoryProvider
import modifiers.placeholder
import serialization.SerializationModules
import sheets.ObserveScrolledToTop
import shimmer.shimmerBlock

/**
 * Wraps DeliveryVariantOptions in an ActionButton. Tapping the card calls onAction with this
 * variant and listener, and the same onAction is also handed to the options.
 */
@Composable
internal fun DeliveryVariantCard(
    modifier: Modifier,
    variant: DeliveryVariant,
    onOptionSelected: DeliveryVariantOptionListener,
    onAction: (DeliveryVariant, DeliveryVariantOptionListener) -> Unit,
) {
    // The same remembered interaction source goes to the ClickAction and to
    // DeliveryVariantOptions, so both observe one stream of interactions across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onAction, variant and onOptionSelected, so a new listener rebuilds the lambda.
    val onClick: () -> Unit = remember(onAction, variant, onOptionSelected) {
        {
            onAction(variant, onOptionSelected)
        }
    }
    ActionButton(
        modifier = modifier.fillMaxWidth(),
        clickAction = ClickAction(onClick = onClick, interactionSource = interactionSource),
        testTagValue = "DeliveryVariantOptionsCard",
        content = {
            DeliveryVariantOptions(onOptionSelected, variant, interactionSource, onAction)
        },
    )
}

@Composable
internal fun DeliveryVariantsContent(
    variants: AddressDeliveryStep.Variants,
    onContentScrolled: (index: Int) -> Unit,
    onGoToAddress: () -> Unit
) {
    // Padding is vertical only: the content starts 16dp below and ends 16dp above the list bounds.
    val contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)

    // The view model receives the variants serialized under the "args" key
    val viewModelFactoryProvider = LocalViewModelFactoryProvider.current
    // Without a provider in the composition the factory stays null, and viewModel() falls back to
    // the owner's default factory.
    val viewModelFactory = if (viewModelFactoryProvider != null) {
        val bundle = Bundle()
        bundle.putBundle(
            "args",
            encodeToBundle(
                BundleEncoder(SerializationModules.default),
                variants,
                AddressDeliveryStep.Variants::class,
            ),
        )
        viewModelFactoryProvider.create(bundle)
    } else {
        null
    }
    // viewModel() returns the existing instance for the same owner, so the factory and its bundle
    // matter only for the first creation.
    val deliveryVariantsViewModel: DeliveryVariantsViewModel = viewModel(factory = viewModelFactory)

    DeliveryVariantsEffects(deliveryVariantsViewModel)

    // Keyed on Unit, so init runs once per entry into composition; a later variants value passed
    // to this function does not reach init.
    LaunchedEffect(Unit) {
        deliveryVariantsViewModel.init(variants)
    }

    val listState = rememberLazyListState()

    listState.ObserveScrolledToTop {
        onContentScrolled(it)
    }

    // MappedFlow projects the view model state onto its services field, and the header and footer
    // then share the single services value read in each recomposition.
    val services = MappedFlow({ state -> state.services }, deliveryVariantsViewModel.state)
        .collectAsState().value

    // The list is bound to the same listState that ObserveScrolledToTop watches, so scroll reports
    // follow this list.
    ItemsList(
        modifier = Modifier.testTag("DeliveryVariantsContent").navigationBarsPadding(),
        state = listState,
        contentPadding = contentPadding,
        header = {
            DeliveryVariantHeader(
                viewModel = deliveryVariantsViewModel,
                services = services,
            )
        },
        footer = {
            listState.GoToAddressButton(
                spacing = 8.dp,
                viewModel = deliveryVariantsViewModel,
                services = services,
                onGoToAddress = onGoToAddress,
            )
        },
    )
}

@Composable
internal fun PlaceholderList() {
    // Number of PlaceholderItem rows drawn. With 2, the column holds five children spaced 16dp
    // apart.
    val sizePlaceholderItem = 2

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DeliveryVariantsTitlePlaceholder()
        HorizontalDivider(modifier = Modifier.padding(bottom = 16.dp))
        // Size is applied before padding, so the 16dp horizontal padding sits inside the 200dp
        // width and leaves a 168dp-wide placeholder area.
        Spacer(
            modifier = Modifier
                .size(200.dp, 20.dp)
                .padding(horizontal = 16.dp)
                .placeholder(visible = true)
        )
        (0 until sizePlaceholderItem).forEach { _ ->
            PlaceholderItem()
        }
    }
}

@Composable
internal fun PlaceholderItem() {
    // Height, full width and side padding are set on the Modifier passed into shimmerBlock, which
    // returns the modifier used by this Spacer.
    Spacer(
        modifier = shimmerBlock(
            12.dp,
            30.dp,
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 16.dp),
            null,
            true,
        )
    )
}
