/*
 * Compose UI for a bottom sheet where the user searches for and picks a delivery place.
 * galsaLixScreen gets a GalsaLixViewModel, shows it in a ModalSheet and sends dismissal to the
 * view model. galsaLixContent is stateless: it lays out a SheetLayout with a close action and
 * hands the items, the content state and the remaining callbacks to GalsaLixItemsContent. The
 * other functions are building blocks for it: address and place buttons, an accordion, a search
 * field, option chips, a dropdown form field, a banner and loading skeletons made of placeholder
 * blocks. Only the search text, the dropdown's expansion and its text value are held locally;
 * everything else comes in as parameters and goes back out through callbacks.
 */
package app.obroren

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.DrawableResources
import app.theme.style.LocalColorTheme
import app.alza.button.Button
import app.alza.button.StartImage
import app.alza.button.ButtonStyle
import app.alza.button.VectorImage
import app.ui.common.ArrowDown
import app.ui.common.ArrowUp
import app.ui.common.HorizontalSpacer
import app.ui.common.ScrollableRow
import app.ui.components.ActionButton
import app.ui.components.Clickable
import app.ui.components.NotClickable
import app.ui.components.SheetLayout
import spacing.VerticalSpacer
import app.ui.controls.ModalSheet
import app.ui.controls.SearchField
import modifiers.placeholder
import app.ui.state.ContentState
import app.ui.strings.UiStrings
import resources.localizedString
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DropShipmentBanner
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData

/**
 * Wraps DeliveryAddressContent in a full-width ActionButton inset by 16dp on each side. Unlike
 * addressButton, it passes no behavior, so the button keeps whatever interaction ActionButton uses
 * by default.
 */
@Composable
fun deliveryAddressSection(address: String, deliveryPlaces: String, contactPlaces: String) {
    ActionButton(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        contentDescription = "GalsaLixAddress",
    ) {
        DeliveryAddressContent(address, deliveryPlaces, contactPlaces)
    }
}

@Composable
fun galsaLixScreen() {
    // viewModel() is scoped to the nearest ViewModelStoreOwner, so recomposition keeps returning
    // the same instance and its state survives.
    val viewModel: GalsaLixViewModel = viewModel()
    // Dismissing the sheet goes to viewModel.onDismiss, and the content receives the same view
    // model instance.
    ModalSheet(
        {},
        onDismissRequest = { viewModel.onDismiss() },
        content = { GalsaLixScreenContent(viewModel) },
    )
}

@Composable
fun addressButton(address: String?, deliveryPlaces: String, contactPlaces: String, onClick: () -> Unit) {
    // The same onClick drives both the button's Clickable behavior and AddressButtonContent, so
    // both react to one handler.
    val availabilityAddress = address
    val invoke = onClick
    // The address line above the button is drawn only when an address is known; with null, only
    // the button appears.
    if (availabilityAddress != null) {
        Text(text = availabilityAddress, modifier = Modifier.padding(horizontal = 16.dp))
    }
    ActionButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        behavior = Clickable(invoke),
        contentDescription = "GalsaLixAddressButton",
    ) {
        AddressButtonContent(invoke, contactPlaces, deliveryPlaces)
    }
}

@Composable
fun Placeholders() {
    // Loading skeleton for the address area. spacedBy(16.dp) adds 16dp between every child, so the
    // VerticalSpacer gaps add to it. For example, the 180dp title block and the address button end
    // up 16 + 4 + 16 = 36dp apart.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp).width(180.dp).placeholder(true))
        VerticalSpacer(4.dp)
        ActionButton(behavior = NotClickable, contentDescription = "GalsaLixAddressButtonLoading") {
            AddressButtonLoadingContent()
        }
        ActionButton(modifier = Modifier.fillMaxWidth(), contentDescription = "GalsaLixLoading") {
            DeliveryLoadingContent()
        }
        VerticalSpacer(2.dp)
        Spacer(modifier = Modifier.height(32.dp).fillMaxWidth().placeholder(true))
        Spacer(modifier = Modifier.height(44.dp).fillMaxWidth().placeholder(true))
    }
}

@Composable
fun galsaLixContent(
    contentState: ContentState,
    items: GalsaLixItems,
    onClose: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onAddressClick: () -> Unit,
    onRetry: () -> Unit,
    onPlaceClick: (DeliveryPlace) -> Unit,
    onNextPlacesClick: () -> Unit,
    onPartnersClick: () -> Unit,
    onFilterChange: (String) -> Unit,
    onMapClick: () -> Unit,
    onOptionSelect: (Value.SetValue.Option) -> Unit,
    onFieldChange: (String) -> Unit,
    onBannerClick: () -> Unit,
) {
    // contentPadding is empty, so each child applies its own 16dp horizontal inset. fillMaxHeight
    // = false lets the sheet size itself to its content.
    SheetLayout(
        contentPadding = PaddingValues(),
        scrollable = true,
        fillMaxHeight = false,
        actions = listOf<@Composable () -> Unit>({ CloseAction(onClick = onClose) }),
        content = {
            GalsaLixItemsContent(
                items,
                contentState,
                onFieldChange,
                onRetry,
                onQueryChange,
                onSearch,
                onAddressClick,
                onPlaceClick,
                onFilterChange,
                onBannerClick,
                onNextPlacesClick,
                onOptionSelect,
                onPartnersClick,
                onMapClick,
            )
        },
    )
}

@Composable
fun addressAccordion(
    countryValue: String,
    deliveryPlaces: List<String>,
    collapsed: Boolean,
    onToggleCountry: () -> Unit,
) {
    // Modifier order matters here. The outer horizontal padding sits outside the clickable area,
    // while the vertical padding added after clickable lies inside it, so the tap target is the
    // content height plus 24dp.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickable(onClick = { onToggleCountry() })
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ArrowUp is shown while collapsed and ArrowDown while expanded. The collapsed flag itself
        // is owned by the caller and changes only through onToggleCountry.
        Image(
            imageVector = if (collapsed) ArrowUp else ArrowDown,
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalColorTheme.current.text.primary),
        )
        HorizontalSpacer(10.dp)
        Text(
            text = countryValue,
            color = LocalColorTheme.current.text.primary,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
            textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
        )
        // The place list is only shown while the section is not collapsed.
        if (!collapsed) {
            HorizontalSpacer(16.dp)
            ScrollableRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(deliveryPlaces) { place ->
                    Text(text = place)
                }
            }
        }
    }
}

@Composable
fun placePartnerList(storeOrderExceptions: List<String>) {
    // A non-interactive card (NotClickable) that only displays the given partner entries.
    ActionButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        behavior = NotClickable,
        contentDescription = "GalsaLixPlacePartner",
    ) {
        PlacePartnerListContent(storeOrderExceptions)
    }
}

@Composable
fun placeItem(place: DeliveryPlace, onClick: () -> Unit) {
    val invoke = onClick
    // As in addressButton, the one onClick serves both as the button behavior and as the content's
    // handler. The extra 4dp bottom padding separates consecutive place cards.
    ActionButton(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp),
        behavior = Clickable(invoke),
        contentDescription = "GalsaLixPlace",
    ) {
        PlaceItemContent(place, invoke)
    }
}

@Composable
fun PlaceTextField(addressInput: String, onAddressInputChange: (String) -> Unit, onApplyFilters: (String) -> Unit) {
    // Only the initial input seeds the field; later typing is kept locally.
    var value by remember { mutableStateOf(addressInput) }
    // The local value is updated before onAddressInputChange runs, so the field shows typed text
    // even if the parent never feeds it back. onApplyFilters receives the submitted text.
    SearchField(
        value = value,
        modifier = Modifier.padding(horizontal = 16.dp),
        hint = localizedString(UiStrings.searchByName),
        onValueChange = {
            value = it
            onAddressInputChange(it)
        },
        onInvoke = onApplyFilters,
    )
}

@Composable
fun placesLoading() {
    // Skeleton for the place list: a 14×80dp and a 12×180dp header block, then three
    // non-interactive place cards built from PlaceLoadingContent.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        VerticalSpacer(2.dp)
        Spacer(modifier = Modifier.height(14.dp).width(80.dp).placeholder(true))
        VerticalSpacer(4.dp)
        Spacer(modifier = Modifier.height(12.dp).width(180.dp).placeholder(true))
        VerticalSpacer(18.dp)
        repeat(3) {
            ActionButton(behavior = NotClickable, contentDescription = "GalsaLixPlaceLoading") {
                PlaceLoadingContent()
            }
        }
    }
}

@Composable
fun Dropdown(value: Value.SetValue, onPartnerToggle: (Value.SetValue.Option) -> Unit) {
    // Renders one chip per option in a horizontally scrolling row and passes the current
    // value.value to each, so at most the chips matching that value show as selected.
    ScrollableRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items(value.options) { option ->
            optionItem(option, value.value, onPartnerToggle)
        }
    }
}

@Composable
fun dropShipmentBanner(banner: DropShipmentBanner) {
    // The first padding insets the yellow box by 16dp on each side. Background and border are
    // drawn on that box, and the inner 12dp padding keeps the icon and text clear of the rounded
    // border.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(LocalColorTheme.current.yellow100, RoundedCornerShape(12.dp))
            .border(1.dp, LocalColorTheme.current.yellow400, RoundedCornerShape(12.dp))
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(DrawableResources.icInfoFlat.resId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.orange500),
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            BannerTitle(title = banner.title)
            Text(text = banner.description, fontSize = 12.sp)
        }
    }
}

@Composable
fun nextPlacesButton(isLoading: Boolean, onNextClick: () -> Unit) {
    val invoke = onNextClick
    // placeholder(isLoading) marks the button as a placeholder while the next page loads. The
    // click handler stays attached either way.
    Button(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).placeholder(isLoading),
        onClick = invoke,
        style = ButtonStyle.SECONDARY,
        content = StartImage(VectorImage(ArrowDown), localizedString(UiStrings.nextPlaces)),
        testTag = "GalsaLixNextPlacesButton",
    )
}

@Composable
fun optionItem(option: Value.SetValue.Option, value: String?, onSelect: (Value.SetValue.Option) -> Unit) {
    // An option counts as selected when its value equals the given value. Since option.value is a
    // non-null String, a null value leaves every chip unselected.
    val borderColor = if (option.value == value) {
        LocalColorTheme.current.brand.primary
    } else {
        LocalColorTheme.current.brand.secondary
    }
    val border = BorderStroke(1.dp, borderColor)
    // A selected chip gets a primary-filled container with inverse label text. Otherwise the
    // container uses the surface color and the border uses the secondary color.
    val chipColors = if (option.value == value) {
        AssistChipDefaults.assistChipColors(
            containerColor = LocalColorTheme.current.brand.primary,
            labelColor = LocalColorTheme.current.text.inverse,
        )
    } else {
        AssistChipDefaults.assistChipColors(containerColor = LocalColorTheme.current.brand.surface)
    }
    AssistChip(
        onClick = { onSelect(option) },
        label = { Text(text = option.value) },
        colors = chipColors,
        border = border,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun formField(
    data: FormFieldData,
    options: List<Value.SetValue.Option>,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onOptionSelect: (Value.SetValue.Option) -> Unit,
) {
    // The expanded state is recreated whenever the offered options change.
    val expanded = remember(options.joinToString { it.value }) { mutableStateOf(options.isNotEmpty()) }
    // Without a key, this text state is seeded once from data.state.value; later changes to data
    // do not replace what is shown.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(data.state.value)) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            if (options.isNotEmpty()) {
                expanded.value = it
            }
        },
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        // Both MutableState holders are passed down, so FormFieldContent can change the expansion
        // and the text directly.
        FormFieldContent(data, enabled, onValueChange, expanded, textFieldValue, options, onOptionSelect)
    }
}
