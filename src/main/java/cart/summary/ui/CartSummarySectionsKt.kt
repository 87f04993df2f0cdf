/*
 * Builds the cart summary screen in Jetpack Compose. CartSummaryScreen gets the
 * CartSummaryViewModel, forwards host lifecycle events to it, and collects slices of its state to
 * choose what to draw: a spinner overlay, the scaffolded body and a dialog. The section
 * composables take the view model plus one piece of loaded state and send user input back through
 * callbacks such as phoneChanged, billingToggle, deliveryToggle and isicToggle, keeping no state
 * of their own. The read-only billing and delivery cards lay out their details with the shared
 * InfoTitle and InfoLine styles and show change buttons only when the data allows it.
 */
package cart.summary.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import app.address.ui.AddressFormComponents
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import app.flow.operators.Country2
import app.cache.MappedFlow
import app.localization.LocalizedStrings
import resources.stringResource
import app.resources2.DrawableResources
import app.theme.style.LocalColorTheme
import app.theme.LocalAppTypography
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ToolbarScaffold
import spacing.VerticalSpacer
import app.ui.scroll.ObserveScrolledToTop
import app.ui2.createImagePainter
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.cart.summary.model.data.IsicForm
import cz.pridador.base.lib.cart.summary.model.data.ShortInfoWithPhone
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel

/**
 * Shared section inset: PhoneSection uses it as start and end padding, and SummaryContent uses it
 * as the list's bottom content padding.
 */
val SectionPadding = 16.dp

@Composable
fun CartSummaryScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model instead of creating a new one.
    val viewModel: CartSummaryViewModel = viewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Forwards lifecycle events of the hosting owner to the view model
    DisposableEffect(Unit) {
        // Because the effect is keyed on Unit, the observer is added once when the screen enters
        // composition. onDispose removes it, so the view model gets no events once the screen has
        // left composition.
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Each MappedFlow below picks one field out of this state, so each collected value changes
    // only when its own field changes.
    val state = viewModel.state
    // Each MappedFlow is wrapped in remember so the same derived flow survives recomposition;
    // without it a new flow and a new collection would be created on every recomposition.
    val pendingNewAddress = collectFlowAsState(remember { MappedFlow({ it.pendingNewAddress }, state) })
    // Reading .value here gives the payload for this composition; a new payload triggers
    // recomposition and reaches CartSummaryBody.
    val statePayload = collectFlowAsState(remember { MappedFlow({ it.payload }, state) }).value

    // The spinner is emitted in addition to the scaffold, not in place of it, so the body stays
    // composed while a new address is pending.
    if (pendingNewAddress.value) {
        ConfirmationScreens.Spinner(null, 0)
    }

    ToolbarScaffold(
        toolbar = { CartSummaryToolbar() },
        onBackClick = { viewModel.onBackClick() },
    ) {
        CartSummaryBody(viewModel, statePayload)
    }

    // The dialog is composed only while tickerActive is true. Dismiss goes to onDialogDismiss and
    // confirm goes to onDialogConfirm, so clearing the flag is up to the view model.
    if (collectFlowAsState(remember { MappedFlow({ it.tickerActive }, state) }).value) {
        ActionBar({ viewModel.onDialogDismiss() }, { viewModel.onDialogConfirm() })
    }
}

/** Dialog shown over the summary; the first callback also dismisses it. */
@Composable
fun ActionBar(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    ConfirmationScreens.Dialog(onPrimaryClick, true) {
        // The same onPrimaryClick is given to both the dialog and its content, so dismissing the
        // dialog and pressing the primary action run the same callback.
        ActionDialogContent(onPrimaryClick, onSecondaryClick)
    }
}

/** Loading spinner centered in the available space. */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalColorTheme.current.brandPrimary)
    }
}

/** Phone number field, shown only when the phone info is visible. */
@Composable
fun PhoneSection(
    phone: ShortInfoWithPhone?,
    viewModel: CartSummaryViewModel,
) {
    // The early return emits nothing, so a null or invisible phone takes no space and gets no
    // padding.
    if (phone == null || !phone.visible) return

    Box(
        modifier = Modifier.fillMaxSize().padding(start = SectionPadding, top = 16.dp, end = SectionPadding),
    ) {
        val label = stringResource(LocalizedStrings.phone)
        // The field shows phone.phone from the view-model state, and edits go back through
        // phoneChanged; phoneAction receives the field's other callback.
        AddressFormComponents.addressPhoneField(label, phone.phone, { viewModel.phoneAction(it) }, { viewModel.phoneChanged(it) })
    }
}

/** Main loaded-state content layout. */
@Composable
fun SummaryContent(
    state: CartSummaryLoadedState,
    viewModel: CartSummaryViewModel,
) {
    // remember keeps one Handler across recompositions, and it is handed to the item builder each
    // time the list content runs.
    val lazyListState = remember { ObserveScrolledToTop.Handler() }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = SectionPadding),
    ) {
        // cartSummaryItems is called with the LazyColumn scope as receiver and adds the summary
        // rows for this loaded state.
        cartSummaryItems(state, viewModel, lazyListState)
    }
}

/** Checkbox section for the billing form. */
@Composable
fun BillingFormSection(
    country: Country2,
    billingForm: UserBillingForm,
    viewModel: CartSummaryViewModel,
) {
    val label = stringResource(LocalizedStrings.wantsCompanyBilling)
    // The label, the form's displayState and the toggle callback go to checkBoxContent; the
    // trailing lambda supplies the billing form body.
    CheckBoxItem.checkBoxContent(label, billingForm.displayState, { viewModel.billingToggle(it) }) {
        BillingFormContent(billingForm, viewModel, country)
    }
}

/** Read-only billing info card. */
@Composable
fun BillingInfoCard(
    billingInfo: BillingInfo,
    modifier: Modifier,
    onChangeClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CheckBoxItem.sectionTitle(Modifier.fillMaxWidth(), stringResource(LocalizedStrings.billingInfo))

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Both the icon and its 8dp spacer are skipped when icon is null, so no gap is left
            // above the description.
            billingInfo.icon?.let { icon ->
                Image(
                    painter = createImagePainter(icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.gray9),
                )
                VerticalSpacer(8.dp)
            }

            // The 12dp spacer belongs to the description and appears only with it.
            billingInfo.description?.let { description ->
                val style = LocalAppTypography.current.body1Regular
                Text(
                    text = description,
                    color = LocalColorTheme.current.text.primary,
                    style = style,
                )
                VerticalSpacer(12.dp)
            }

            InfoTitle(billingInfo.name)
            InfoLine(billingInfo.street)
            // Zip and city are joined by one space; for example, zip "12345" and city "Town" give
            // "12345 Town".
            InfoLine("${billingInfo.zip} ${billingInfo.city}")
            VerticalSpacer(8.dp)
            // Unlike the delivery card, the billing phone line is always drawn, with an 8dp gap
            // before it.
            InfoLine(billingInfo.phone)

            billingInfo.email?.let { email ->
                InfoLine(email)
            }

            // Each block of parameters adds a 4dp spacer only when it has entries. A null VAT
            // value is replaced by the localized "unfilled" string, so a parameter named "VAT"
            // with no value shows as "VAT: " followed by that text.
            if (billingInfo.vatParameters.isNotEmpty()) {
                VerticalSpacer(4.dp)
                for (param in billingInfo.vatParameters) {
                    val value = param.value ?: stringResource(LocalizedStrings.unfilled)
                    InfoLine("${param.name}: $value")
                }
            }

            if (billingInfo.personalParameters.isNotEmpty()) {
                VerticalSpacer(4.dp)
                for (param in billingInfo.personalParameters) {
                    // Personal parameters get no "unfilled" fallback; their value is interpolated
                    // as it is.
                    InfoLine("${param.name}: ${param.value}")
                }
            }

            // The change button, tagged "ChangeAddressButton", is shown only when
            // canChangeBillingInfo is true and calls onChangeClick.
            if (billingInfo.canChangeBillingInfo) {
                VerticalSpacer(8.dp)
                Button(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = onChangeClick,
                    style = ButtonStyle.TERTIARY,
                    content = OnlyText(stringResource(LocalizedStrings.changeDetails)),
                    size = ButtonSize.SMALL,
                    tag = "ChangeAddressButton",
                )
            }
        }
    }
}

/** Checkbox section for the delivery address form. */
@Composable
fun DeliveryFormSection(
    country: Country2,
    deliveryForm: DeliveryForm?,
    viewModel: CartSummaryViewModel,
) {
    val label = stringResource(LocalizedStrings.differentDeliveryAddress)
    // When deliveryForm is null, CheckBoxState.Hidden(false) is used so checkBoxContent always
    // gets a state; the null form itself is still passed on to DeliveryFormContent.
    val displayState = deliveryForm?.displayState ?: CheckBoxState.Hidden(false)
    CheckBoxItem.checkBoxContent(label, displayState, { viewModel.deliveryToggle(it) }) {
        DeliveryFormContent(deliveryForm, viewModel, country)
    }
}

/** Read-only delivery address card. */
@Composable
fun DeliveryInfoCard(
    deliveryInfo: DeliveryInfo,
    modifier: Modifier,
    onSelectAddressClick: () -> Unit,
    onEditAddressClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CheckBoxItem.sectionTitle(Modifier.fillMaxWidth(), stringResource(LocalizedStrings.deliveryAddressLabel))

        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            val deliveryIconUrl = deliveryInfo.deliveryIconUrl
            // With no icon URL, the bundled delivery drawable tinted blue500 is used; otherwise
            // the image is painted from the URL. requiredSize holds both at 20dp whatever the
            // parent constraints are.
            if (deliveryIconUrl == null) {
                Icon(
                    painter = painterResource(DrawableResources.delivery.resId),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(20.dp),
                    tint = LocalColorTheme.current.blue500,
                )
            } else {
                Icon(
                    painter = createImagePainter(deliveryIconUrl),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(20.dp),
                    tint = Color.h,
                )
            }

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                InfoTitle(deliveryInfo.name)
                // Street, phone and the zip-and-city line are each optional, so the card shrinks
                // to just the name when all of them are null.
                deliveryInfo.street?.let {
                    InfoLine(it)
                }
                val zip = deliveryInfo.zip
                val city = deliveryInfo.city
                // This line needs both parts; if either zip or city is null, neither is shown.
                if (zip != null && city != null) {
                    InfoLine("$zip $city")
                }
                // The 4dp and 8dp spacers around the phone are added only when a phone is present.
                deliveryInfo.phone?.let {
                    VerticalSpacer(4.dp)
                    InfoLine(it)
                    VerticalSpacer(8.dp)
                }

                // The two buttons are shown only when canChangeDeliveryAddress is true. Select
                // uses the TERTIARY style and edit uses FLAT_TERTIARY, and each forwards its own
                // callback.
                if (deliveryInfo.canChangeDeliveryAddress) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Button(
                            modifier = Modifier.wrapContentWidth(),
                            onClick = onSelectAddressClick,
                            style = ButtonStyle.TERTIARY,
                            content = OnlyText(stringResource(LocalizedStrings.selectOtherAddress)),
                            size = ButtonSize.SMALL,
                            tag = "SelectAddressButton",
                        )
                        Button(
                            modifier = Modifier.wrapContentWidth(),
                            onClick = onEditAddressClick,
                            style = ButtonStyle.FLAT_TERTIARY,
                            content = OnlyText(stringResource(LocalizedStrings.editDetails)),
                            size = ButtonSize.SMALL,
                            tag = "EditAddressButton",
                        )
                    }
                }
            }
        }
    }
}

/** ISIC student card section. */
@Composable
fun IsicFormSection(
    isicForm: IsicForm?,
    viewModel: CartSummaryViewModel,
) {
    val label = stringResource(LocalizedStrings.studentIsicCard)
    // This uses the same Hidden(false) fallback as the delivery section, so a missing ISIC form
    // still renders the checkbox.
    val displayState = isicForm?.displayState ?: CheckBoxState.Hidden(false)
    CheckBoxItem.checkBoxContent(label, displayState, { viewModel.isicToggle(it) }) {
        IsicFormContent(isicForm, viewModel)
    }
}

/**
 * Primary-coloured body1Regular text. The explicit fontWeight argument takes precedence over the
 * weight in the style.
 */
@Composable
fun InfoTitle(text: String, modifier: Modifier = Modifier) {
    val style = LocalAppTypography.current.body1Regular
    val color = LocalColorTheme.current.text.primary
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = FontWeight.i,
        style = style,
    )
}

/**
 * Secondary-coloured single line with an ellipsis, so long values such as streets or emails are
 * cut off instead of wrapping.
 */
@Composable
fun InfoLine(text: String, modifier: Modifier = Modifier) {
    val color = LocalColorTheme.current.text.secondary
    val style = LocalAppTypography.current.body1Regular
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
