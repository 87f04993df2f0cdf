/*
 * Holds the composables of the delivery address screens: an address card, skeleton placeholders, a
 * street field with optional auto-focus, secondary info text and the address selection screen. The
 * selection screen gets its view model through a factory fed with the step serialized under
 * "args", starts its events and start effect, reports list scrolling upward and renders a header
 * and list from a mapped state flow that recomposes on each emission.
 */
package app.delivery.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.ObserveScroll
import app.components.TextInput
import app.compose.skeletonLine
import app.delivery.shared.ScrollCallback
import app.delivery.shared.SelectAddressStartEffect
import app.delivery.state.StateSelector
import app.design.CardClick
import app.design.ClickableCard
import app.design.ListScreen
import app.cache.MappedFlow
import app.focus.FocusHandler
import app.input.InputCallback
import bundleformat.BundleFormat
import bundlecodec.encodeToBundle
import app.serialization.modules.defaultSerializersModule
import app.skeleton.skeletonBox
import app.strings.AddressTexts
import app.resource.LocalizedText
import resources.localizedString
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

/** Clickable full-width card showing the delivery address. */
@Composable
fun addressCard(
    street: String,
    city: String,
    zip: String,
    country: String,
    onClick: () -> Unit,
) {
    // The whole card is the click target, and the "DeliveryAddressCard" tag lets UI tests find it.
    ClickableCard(
        modifier = Modifier.fillMaxWidth(),
        click = CardClick(onClick),
        testTag = "DeliveryAddressCard",
    ) {
        // The parts are shown as given, one per line, in the order street, city, zip, country; an
        // empty part still takes a Text.
        Column {
            Text(text = street)
            Text(text = city)
            Text(text = zip)
            Text(text = country)
        }
    }
}

/** Skeleton placeholder: a header bar, a short line and three rows. */
@Composable
fun variantsSkeleton() {
    Column {
        Box(modifier = skeletonBox(20.dp, 30.dp, Modifier.fillMaxWidth().height(40.dp), null, true))
        // The same 12.dp serves as the gap between blocks and as the height of the 100.dp-wide
        // line below.
        val spacing = 12.dp
        Spacer(modifier = Modifier.height(spacing))
        Box(modifier = skeletonLine(Modifier.size(100.dp, spacing), true, null, 30))
        Spacer(modifier = Modifier.height(spacing))
        // Three rows of 54.dp, each followed by an 8.dp spacer, make this part 3 × 62 = 186.dp
        // tall.
        repeat(3) {
            Box(modifier = skeletonBox(spacing, 30.dp, Modifier.fillMaxWidth().height(54.dp), null, true))
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/** Street text field; requests focus once laid out when [enabled] is set. */
@Composable
fun streetInputField(
    street: String,
    enabled: Boolean,
    viewModel: DeliveryStreetHandler,
) {
    // Remembered without keys, so the same focus requester survives recompositions and stays
    // attached to the field.
    val focusHandler = remember { FocusHandler() }
    val label = localizedString(AddressTexts.changeAddressStreet)
    // Keyed on enabled, so toggling it replaces the positioning callback; focusHandler never
    // changes, so it never forces a rebuild by itself.
    val onPositioned = remember(focusHandler, enabled) { FocusWhenEnabled(enabled, focusHandler, 0) }
    val modifier = Modifier.onGloballyPositioned(onPositioned)
    val onValueChange = remember { InputCallback(3) }

    TextInput(
        value = street,
        modifier = modifier,
        label = label,
        keyboardHandler = viewModel,
        onValueChange = onValueChange,
        focusRequester = focusHandler.focusRequester,
    )
}

/** Skeleton placeholder of five rows. */
@Composable
fun hoursSkeleton() {
    Column {
        // Five rows of 54.dp plus 8.dp spacers give 5 × 62 = 310.dp.
        repeat(5) {
            Box(modifier = skeletonBox(12.dp, 30.dp, Modifier.fillMaxWidth().height(54.dp), null, true))
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/** Body text in the secondary text color. */
@Composable
fun infoText(text: LocalizedText) {
    // Color and style come from the composition locals, so the text follows whichever theme
    // encloses it.
    Text(
        text = localizedString(text),
        color = LocalColorTheme.current.text.secondary,
        style = LocalTextTypography.current.body1Medium,
    )
}

/** Address selection screen backed by its own view model created from [address]. */
@Composable
fun selectAddressScreen(
    address: AddressDeliveryStep.SelectAddress,
    onContentScrolled: (Float) -> Unit,
) {
    val itemSpacing = 8.dp
    val contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 0.dp)
    val modifier = Modifier.navigationBarsPadding()

    // The view model factory receives the step serialized under "args".
    val factoryProvider = LocalViewModelFactoryProvider.current
    // With no provider the factory stays null and viewModel() uses the owner's default factory
    // instead.
    val factory = if (factoryProvider != null) {
        // The step is nested under "args" inside an outer bundle, the same layout
        // DeliveryRouteContent decodes from a back stack entry.
        val bundle = Bundle()
        bundle.putBundle(
            "args",
            encodeToBundle(
                BundleFormat(defaultSerializersModule),
                address,
                AddressDeliveryStep.SelectAddress::class,
            ),
        )
        factoryProvider.create(bundle)
    } else {
        null
    }
    // The view model is kept by the current owner, so the factory and the bundle built for it
    // matter only the first time; later compositions get the existing instance.
    val viewModel = viewModel<SelectDeliveryAddressViewModel>(factory = factory)

    SelectAddressEvents(viewModel)
    // Keyed on Unit, so the start effect runs once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit, SelectAddressStartEffect(viewModel, address, 6))

    val listState = rememberLazyListState()
    ObserveScroll(listState, ScrollCallback(onContentScrolled, 1))

    // Each emission of viewModel.state passes through StateSelector(15) and updates state,
    // recomposing the header and the list with the same value.
    val state = MappedFlow(StateSelector(15), viewModel.state).collectAsState().value

    // The test tag sits between the navigation-bar and IME paddings, and imePadding keeps the list
    // above the keyboard.
    ListScreen(
        modifier = modifier.testTag("DeliveryVariantsContent").imePadding(),
        contentPadding = contentPadding,
        header = { SelectAddressHeader(viewModel, state) },
    ) {
        SelectAddressList(listState, itemSpacing, viewModel, state)
    }
}
