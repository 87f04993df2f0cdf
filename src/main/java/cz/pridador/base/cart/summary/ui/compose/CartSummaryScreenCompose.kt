/*
 * Renders the cart summary screen from a single view-state flow and turns every user action into
 * an event sent to a CartSummaryEventSink. CartSummaryScreen reads separate slices of that state
 * (loading flag, content, footer, city/zip dialog flag), and each slice is collected on its own.
 * When the content is loaded, Success lays out a lazy list whose order depends on the header state
 * and on which billing and delivery data are present. The form composables own no state: each
 * field shows the value it was given and reports every edit back to the sink, so the state only
 * changes through the events they send.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import cartsummary.AccountOwnerChanged
import cartsummary.AddIsicClicked
import cartsummary.BackClicked
import cartsummary.BankAccountNumberChanged
import cartsummary.BankCodeChanged
import cartsummary.BicChanged
import cartsummary.BillingCityChanged
import cartsummary.BillingEmailChanged
import cartsummary.BillingFormCheckedChanged
import cartsummary.BillingNameChanged
import cartsummary.BillingPhoneCodeChanged
import cartsummary.BillingPhoneNumberChanged
import cartsummary.BillingStreetChanged
import cartsummary.BillingZipChanged
import cartsummary.CartSummaryEventSink
import cartsummary.CartSummaryViewState
import cartsummary.ChangeBillingInfoClicked
import cartsummary.ChangeCityZipConfirmed
import cartsummary.ChangeCityZipDialogDismissed
import cartsummary.DeliveryCityChanged
import cartsummary.DeliveryCitySelected
import cartsummary.DeliveryFirmChanged
import cartsummary.DeliveryFormCheckedChanged
import cartsummary.DeliveryNameChanged
import cartsummary.DeliveryNoteChanged
import cartsummary.DeliveryPhoneCodeChanged
import cartsummary.DeliveryPhoneNumberChanged
import cartsummary.DeliveryStreetChanged
import cartsummary.DeliveryZipChanged
import cartsummary.DeliveryZipSelected
import cartsummary.EditDeliveryAddressClicked
import cartsummary.IbanChanged
import cartsummary.InternalNumberChanged
import cartsummary.IsicFormToggled
import cartsummary.NewsToggled
import cartsummary.PhoneCodeChanged
import cartsummary.PhoneNumberChanged
import cartsummary.RetryClicked
import cartsummary.ScreenResumed
import cartsummary.SelectDeliveryAddressClicked
import cartsummary.VatParameterChanged
import commonstrings.CommonCartStrings
import components.AlzaCheckbox
import components.BottomSheetContent
import country.Country
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.model.data.IsicForm
import cz.pridador.base.lib.cart.summary.model.data.LoadedState
import cz.pridador.base.lib.cart.summary.model.data.NewsForm
import cz.pridador.base.lib.cart.summary.model.data.ShortInfoWithPhone
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import forms.CityZipFormField
import forms.FormTextField
import forms.PhoneFormField
import icons.R
import image.rememberUrlPainter
import kotlinx.coroutines.delay
import loadable.Loadable
import loadable.dataOrNull
import scaffold.AlzaModalBottomSheetDialog
import scaffold.AlzaScaffold
import scaffold.AlzaTopAppBar
import scaffold.ErrorView
import scaffold.LoadingOverlay
import scaffold.TopBarType
import app.cache.MappedFlow
import spacing.VerticalSpacer
import strings.CartSummaryStrings
import resources.localizedString
import textfield.AlzaTextField
import app.theme.style.LocalColorTheme

/**
 * Horizontal inset for the form sections, also added to the list's top and bottom padding in
 * Success.
 */
private val screenPadding = 16.dp

/**
 * Entry composable for the screen. It keeps no local form state: what it shows comes from
 * viewModel.state, and each click or edit goes back through viewModel.send.
 */
@Composable
fun CartSummaryScreen() {
    // Typed as the event sink, so this screen only needs send and state from whatever viewModel()
    // returns for this owner.
    val viewModel: CartSummaryEventSink = viewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is added once when the screen enters composition and removed
    // in onDispose when it leaves. The ON_RESUME check sends ScreenResumed on every resume,
    // including the first one after the observer attaches.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.send(ScreenResumed)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // remember keeps the same MappedFlow across recompositions, so collection is not restarted
    // each time. collectAsStateWithLifecycle only collects while the lifecycle is at least
    // STARTED.
    val isLoading by remember {
        MappedFlow({ state: CartSummaryViewState -> state.isLoading }, viewModel.state)
    }.collectAsStateWithLifecycle()
    if (isLoading) {
        LoadingOverlay()
    }
    // The second scaffold slot is passed an empty lambda. The footer is drawn inside the content
    // column instead, so it stays under the list.
    AlzaScaffold(
        {
            AlzaTopAppBar(
                TopBarType.Navigation.Back(
                    localizedString(CartSummaryStrings.title),
                    { viewModel.send(BackClicked) },
                )
            )
        },
        {},
    ) { padding ->
        Column {
            // weight(1f) gives the content all height the footer does not use, so a visible footer
            // stays at the bottom at its own size.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                val content = remember {
                    MappedFlow({ state: CartSummaryViewState -> state.content }, viewModel.state)
                }.collectAsStateWithLifecycle().value
                // Empty draws nothing, Loading shows a centred spinner, Success builds the list
                // and Error shows a retry view. The else branch draws nothing for any other
                // Loadable case.
                when (content) {
                    is Loadable.Empty -> {}

                    is Loadable.Loading -> Loading()

                    is Loadable.Success -> Success(padding, content.data, viewModel)

                    is Loadable.Error -> {
                        // fillMaxSize centres the error view. verticalScroll lets it still scroll
                        // when it is taller than the space left above the footer.
                        Box(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            contentAlignment = Alignment.Center,
                        ) {
                            ErrorView(onRetry = { viewModel.send(RetryClicked) })
                        }
                    }

                    else -> {}
                }
            }
            // The footer slice is collected on its own. A footer with isVisible false leaves no
            // surface or elevation at all, so the content box takes the full height.
            val footer by remember {
                MappedFlow({ state: CartSummaryViewState -> state.footer }, viewModel.state)
            }.collectAsStateWithLifecycle()
            if (footer.isVisible) {
                Surface(Modifier.fillMaxWidth(), elevation = 4.dp) {
                    CartSummaryFooter(footer, viewModel)
                }
            }
        }
    }
    // The dialog is composed after the scaffold and exists only while the flag is true. Dismiss
    // and continue only send events, so whether it closes depends on the next state the sink
    // emits.
    val isChangeCityZipDialogVisible by remember {
        MappedFlow({ state: CartSummaryViewState -> state.isChangeCityZipDialogVisible }, viewModel.state)
    }.collectAsStateWithLifecycle()
    if (isChangeCityZipDialogVisible) {
        ChangeCityZipDialog(
            onDismiss = { viewModel.send(ChangeCityZipDialogDismissed) },
            onContinue = { viewModel.send(ChangeCityZipConfirmed) },
        )
    }
}

/**
 * Hosts ChangeCityZipDialogContent as the single item of a bottom sheet with an empty buttons
 * slot, so the two actions come only from the callbacks given to the content.
 */
@Composable
private fun ChangeCityZipDialog(onDismiss: () -> Unit, onContinue: () -> Unit) {
    AlzaModalBottomSheetDialog(onDismiss, skipHalfExpanded = false) {
        BottomSheetContent(
            Modifier.wrapContentHeight(),
            Modifier.wrapContentHeight().verticalScroll(rememberScrollState()).padding(bottom = 16.dp),
            Arrangement.spacedBy(0.dp),
            contentPadding = PaddingValues(16.dp),
            containerColor = Color.Transparent,
            spacing = 16.dp,
            isScrollable = true,
            isLoading = false,
            items = listOf<@Composable () -> Unit>({
                ChangeCityZipDialogContent(onDismiss = onDismiss, onContinue = onContinue)
            }),
            buttons = {},
        )
    }
}

/**
 * Centred spinner in the brand colour. It is used for the whole content while it loads, and again
 * as a list item while the cart items load.
 */
@Composable
private fun Loading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = LocalColorTheme.current.brandPrimary)
    }
}

/**
 * Shows the phone field only when the info is non-null and flagged visible. Code and number edits
 * go out as separate events.
 */
@Composable
private fun PhoneBasicForm(phone: ShortInfoWithPhone?, viewModel: CartSummaryEventSink) {
    val visiblePhone = phone?.takeIf { it.visible }
    if (visiblePhone != null) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(start = screenPadding, top = 16.dp, end = screenPadding)
        ) {
            PhoneFormField(
                localizedString(CartSummaryStrings.phone),
                visiblePhone.phone,
                { viewModel.send(PhoneCodeChanged(it)) },
                { viewModel.send(PhoneNumberChanged(it)) },
            )
        }
    }
}

/**
 * Builds the loaded screen as one LazyColumn. The header, address and cart parts are added
 * conditionally, so the item count and order change with the state.
 */
@Composable
fun Success(
    padding: PaddingValues,
    state: LoadedState,
    viewModel: CartSummaryEventSink,
) {
    val focusRequester = remember { FocusRequester() }
    // Requests focus shortly after the first composition.
    LaunchedEffect(Unit) {
        // The short delay gives the lazy list a chance to compose and place the header item that
        // holds focusRequester before focus is asked for.
        delay(100)
        // requestFocus throws when the requester is not attached to any node, for example when
        // headerState is null and HeaderItem is never composed. runCatching swallows that case so
        // the effect just does nothing.
        runCatching { focusRequester.requestFocus() }
    }
    // The scaffold's top and bottom padding are added to the 16 dp screen inset. With a 56 dp top
    // bar the first item starts 72 dp down, and it can still scroll under the bar.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = padding.calculateTopPadding() + screenPadding,
            bottom = padding.calculateBottomPadding() + screenPadding,
        ),
    ) {
        item {
            SuccessAddInfoItem(content = state, viewModel = viewModel)
        }

        // Copied to a local val so the smart cast to non-null holds inside the item lambda.
        val headerState = state.headerState
        if (headerState != null) {
            item {
                HeaderItem(
                    headerState = headerState,
                    focusRequester = focusRequester,
                    onAction = viewModel::send,
                )
            }
        }

        // For the NewUserEmail header the list shows short info, the delivery form and the phone
        // field instead of the billing and delivery sections below.
        if (state.headerState is HeaderState.NewUserEmail) {
            item {
                ShortInfoItem(content = state, onAction = viewModel::send)
            }
            item {
                DeliveryFormItem(content = state, viewModel = viewModel)
            }
            item {
                Spacer(Modifier.height(screenPadding))
            }
            item {
                PhoneBasicForm(state.shortInfoWithPhone, viewModel)
            }
        } else {
            val deliveryForm = state.deliveryForm
            val billingInfo = state.billingInfo
            // Each lambda adds items to the enclosing LazyListScope when called. Defining them
            // first lets the same blocks be added in either order below without repeating them.
            val deliveryItems = {
                val deliveryInfo = state.deliveryInfo
                if (deliveryInfo != null) {
                    item {
                        UserDeliveryInfo(
                            info = deliveryInfo,
                            modifier = Modifier.padding(horizontal = screenPadding),
                            onSelectAddress = { viewModel.send(SelectDeliveryAddressClicked) },
                            onEditAddress = { viewModel.send(EditDeliveryAddressClicked) },
                        )
                    }
                } else {
                    // Added even when deliveryForm is null. UserDeliveryForm then uses a hidden,
                    // unchecked state and shows no fields.
                    item {
                        UserDeliveryForm(state.country, deliveryForm, viewModel)
                    }
                }
            }
            val billingItems = {
                if (billingInfo != null) {
                    item {
                        UserBillingInfo(
                            info = billingInfo,
                            modifier = Modifier.padding(horizontal = screenPadding),
                            onChange = { viewModel.send(ChangeBillingInfoClicked) },
                        )
                    }
                } else {
                    // With neither billingInfo nor userBillingForm this adds no item, but the
                    // separator around it is still added.
                    state.userBillingForm?.let { form ->
                        item {
                            UserBasicForm(state.country, form, viewModel)
                        }
                    }
                }
            }
            val separatorItems = {
                item {
                    Spacer(Modifier.height(screenPadding))
                }
            }
            // Without delivery info the delivery form goes first only when it is required.
            if (state.deliveryInfo == null) {
                // A null form also counts as not required. With no delivery info: a form in
                // ShownRequired gives delivery, spacer, billing; any other state, or null, gives
                // billing, spacer, delivery.
                if (state.deliveryForm?.displayState != CheckBoxState.ShownRequired) {
                    billingItems()
                    separatorItems()
                    deliveryItems()
                } else {
                    deliveryItems()
                    separatorItems()
                    billingItems()
                }
            } else {
                // With a saved delivery address, its summary always comes before billing.
                deliveryItems()
                separatorItems()
                billingItems()
            }
        }
        item {
            UserIsicForm(state.isicForm, viewModel)
        }
        item {
            UserNewsForm(state.newsForm, viewModel)
        }
        item {
            PaymentSummaryItem(content = state, viewModel = viewModel)
        }
        if (state.cartItems.visible) {
            val cartItems = state.cartItems.items
            // dataOrNull yields the groups only for a loaded list. With two groups showGroupTitles
            // is true and titles are built for indexes 0 and 1. With one group, or while loading,
            // no titles are shown.
            val groups = cartItems.dataOrNull()
            // Group titles are shown only when the cart is split into several groups.
            val showGroupTitles = (groups?.size ?: 0) > 1
            // An Error or Empty cart list adds no items, so the list goes straight to the order
            // summary.
            if (cartItems is Loadable.Loading) {
                item {
                    Loading()
                }
            } else if (cartItems is Loadable.Success) {
                item {
                    Spacer(Modifier.height(screenPadding))
                }
                item {
                    CartItemsTitle()
                }
                // Every group gets a spacer, its item rows, its delivery info and a footer. The
                // spacer and title added before them appear only when there are several groups.
                cartItems.data.forEachIndexed { index, group ->
                    if (showGroupTitles) {
                        item {
                            Spacer(Modifier.height(8.dp))
                        }
                        item {
                            DeliveryGroupTitle(index)
                        }
                    }
                    item {
                        Spacer(Modifier.height(8.dp))
                    }
                    items(group.items) { cartItem ->
                        CartItemRow(cartItem, viewModel)
                    }
                    item {
                        DeliveryGroupInfo(group)
                    }
                    // The footer gets the whole loaded state, not the group, so each group's
                    // footer is built from the same data.
                    item {
                        DeliveryGroupFooter(state)
                    }
                }
            }
        }
        // Added whatever the cart item state is, so the order summary is always the last item.
        item {
            OrderSummaryItem(content = state, viewModel = viewModel)
        }
    }
}

/**
 * Editable billing section inside a CheckableSection. The checkbox state comes from
 * form.displayState, and toggling it sends BillingFormCheckedChanged with the new value. Optional
 * fields appear only when the form has a non-null state for them.
 */
@Composable
private fun UserBasicForm(country: Country, form: UserBillingForm, viewModel: CartSummaryEventSink) {
    CheckableSection(
        localizedString(CartSummaryStrings.billingInfo),
        form.displayState,
        { checked -> viewModel.send(BillingFormCheckedChanged(checked)) },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = screenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The billing address title appears only when the section is required, not for the
            // other display states.
            if (form.displayState == CheckBoxState.ShownRequired) {
                SectionTitle(localizedString(CommonCartStrings.billingAddress))
            }
            FormTextField(
                label = localizedString(CartSummaryStrings.billingName),
                state = form.name,
                testTag = "UserFirmField",
                onValueChange = { viewModel.send(BillingNameChanged(it)) },
            )
            FormTextField(
                label = localizedString(CartSummaryStrings.street),
                state = form.street,
                testTag = "UserStreetField",
                onValueChange = { viewModel.send(BillingStreetChanged(it)) },
            )
            CityZipFormField(
                country,
                form.city,
                form.zip,
                localizedString(CartSummaryStrings.city),
                localizedString(CartSummaryStrings.zip),
                onCityChange = { viewModel.send(BillingCityChanged(it)) },
                onZipChange = { viewModel.send(BillingZipChanged(it)) },
            )
            // Phone and email fields are optional. A null state means the field is not shown at
            // all.
            form.phone?.let { phone ->
                PhoneFormField(
                    localizedString(CartSummaryStrings.phone),
                    phone,
                    { viewModel.send(BillingPhoneCodeChanged(it)) },
                    { viewModel.send(BillingPhoneNumberChanged(it)) },
                )
            }
            form.email?.let { email ->
                FormTextField(
                    label = localizedString(CartSummaryStrings.contactEmail),
                    state = email,
                    testTag = "UserContactEmailField",
                    keyboardType = KeyboardType.Email,
                    onValueChange = { viewModel.send(BillingEmailChanged(it)) },
                )
            }
            // One field per VAT parameter, with a null value shown as an empty field. Each edit
            // sends the parameter object together with the new text, so the sink can tell which
            // entry changed. All of them share one test tag.
            for (parameter in form.vatParameters) {
                AlzaTextField(
                    value = parameter.value ?: "",
                    readOnly = false,
                    label = parameter.name,
                    isError = false,
                    testTag = "VatParametersField",
                    onValueChange = { viewModel.send(VatParameterChanged(parameter, it)) },
                )
            }
            val accountNumber = form.accountNumber
            val bankCode = form.bankCode
            // The account row appears only when both account number and bank code are present. The
            // number takes the remaining width, then a slash, then a fixed 124 dp numeric
            // bank-code field.
            if (accountNumber != null && bankCode != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    FormTextField(
                        modifier = Modifier.weight(1f),
                        label = localizedString(CartSummaryStrings.accountNumber),
                        state = accountNumber,
                        testTag = "UserBankNumberField",
                        onValueChange = { viewModel.send(BankAccountNumberChanged(it)) },
                    )
                    Text("/", Modifier.padding(8.dp), fontSize = 24.sp)
                    FormTextField(
                        modifier = Modifier.width(124.dp),
                        label = null,
                        state = bankCode,
                        testTag = "UserBankCodeField",
                        keyboardType = KeyboardType.Number,
                        onValueChange = { viewModel.send(BankCodeChanged(it)) },
                    )
                }
            }
            form.bic?.let { bic ->
                FormTextField(
                    label = localizedString(CartSummaryStrings.bic),
                    state = bic,
                    testTag = "UserBicField",
                    onValueChange = { viewModel.send(BicChanged(it)) },
                )
            }
            form.iban?.let { iban ->
                FormTextField(
                    label = localizedString(CartSummaryStrings.iban),
                    state = iban,
                    testTag = "UserIbanField",
                    onValueChange = { viewModel.send(IbanChanged(it)) },
                )
            }
            form.ownerName?.let { ownerName ->
                FormTextField(
                    label = localizedString(CartSummaryStrings.accountOwner),
                    state = ownerName,
                    testTag = "UserOwnerField",
                    onValueChange = { viewModel.send(AccountOwnerChanged(it)) },
                )
            }
            // The internal number field is always shown. A 16 dp spacer follows it as the
            // section's bottom gap.
            FormTextField(
                label = localizedString(CartSummaryStrings.internalNumber),
                state = form.internalNumber,
                testTag = "UserInternalNumberField",
                onValueChange = { viewModel.send(InternalNumberChanged(it)) },
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Read-only billing summary shown when billing info exists. onChange is reachable only through the
 * change button, which appears when canChangeBillingInfo is true.
 */
@Composable
private fun UserBillingInfo(info: BillingInfo, modifier: Modifier = Modifier, onChange: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SectionTitle(localizedString(CommonCartStrings.billingAddress), Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            Icon(
                painterResource(R.drawable.ic_billing),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalColorTheme.current.blue500,
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                UserName(info.name)
                UserValue(info.street)
                // Zip and city are joined with a space, so zip 11000 and city Praha show as "11000
                // Praha".
                UserValue("${info.zip} ${info.city}")
                VerticalSpacer(8.dp)
                UserValue(info.phone)
                UserValue(info.email)
                // The VAT block appears only if at least one parameter has a non-empty value. It
                // then lists every parameter, not just the filled ones.
                if (info.vatParameters.any { !it.value.isNullOrEmpty() }) {
                    VerticalSpacer(4.dp)
                    for (parameter in info.vatParameters) {
                        // A null value is replaced by the not-filled string, so parameters A =
                        // "123" and B = null show as "A: 123" and "B: " followed by that string.
                        val value = parameter.value ?: localizedString(CommonCartStrings.notFilled)
                        UserValue("${parameter.name}: $value")
                    }
                }
                if (info.canChangeBillingInfo) {
                    VerticalSpacer(8.dp)
                    Button(
                        Modifier.wrapContentWidth(),
                        onChange,
                        ButtonStyle.TERTIARY,
                        OnlyText(localizedString(CommonCartStrings.changeAddress)),
                        ButtonSize.SMALL,
                        testTag = "ChangeAddressButton",
                    )
                }
            }
        }
    }
}

/**
 * Delivery address section with its own checkbox, which sends DeliveryFormCheckedChanged with the
 * new value. Unlike billing, the city and zip fields here also report picks from suggestions as
 * separate select events.
 */
@Composable
fun UserDeliveryForm(country: Country, form: DeliveryForm?, viewModel: CartSummaryEventSink) {
    val title = localizedString(CartSummaryStrings.differentDeliveryAddress)
    // With no form the section still renders, as hidden and unchecked, and its column stays empty
    // because every field needs the form.
    val displayState = form?.displayState ?: CheckBoxState.Hidden(false)
    CheckableSection(
        title,
        displayState,
        { checked -> viewModel.send(DeliveryFormCheckedChanged(checked)) },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = screenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Title and description are optional localized resources. The description is drawn in
            // gray just under the title.
            if (form != null) {
                form.deliveryTitle?.let { deliveryTitle ->
                    SectionTitle(localizedString(deliveryTitle))
                }
                form.deliveryDescription?.let { deliveryDescription ->
                    Spacer(Modifier.height(2.dp))
                    Text(
                        localizedString(deliveryDescription),
                        color = LocalColorTheme.current.gray5,
                    )
                }
                FormTextField(
                    label = localizedString(CartSummaryStrings.deliveryName),
                    state = form.name,
                    testTag = "UserDeliveryNameField",
                    onValueChange = { viewModel.send(DeliveryNameChanged(it)) },
                )
                form.firm?.let { firm ->
                    FormTextField(
                        label = localizedString(CartSummaryStrings.deliveryFirm),
                        state = firm,
                        testTag = "UserDeliveryFirmField",
                        onValueChange = { viewModel.send(DeliveryFirmChanged(it)) },
                    )
                }
                form.street?.let { street ->
                    FormTextField(
                        label = localizedString(CartSummaryStrings.street),
                        state = street,
                        testTag = "UserDeliveryStreetField",
                        onValueChange = { viewModel.send(DeliveryStreetChanged(it)) },
                    )
                }
                val city = form.city
                val zip = form.zip
                // City and zip are shown together or not at all. Both must be non-null for the
                // field to appear.
                if (city != null && zip != null) {
                    CityZipFormField(
                        country,
                        city,
                        zip,
                        localizedString(CartSummaryStrings.city),
                        localizedString(CartSummaryStrings.zip),
                        description = localizedString(CartSummaryStrings.zipHint),
                        onCityChange = { viewModel.send(DeliveryCityChanged(it)) },
                        onZipChange = { viewModel.send(DeliveryZipChanged(it)) },
                        onCitySelect = { viewModel.send(DeliveryCitySelected(it)) },
                        onZipSelect = { viewModel.send(DeliveryZipSelected(it)) },
                    )
                }
                form.note?.let { note ->
                    FormTextField(
                        label = localizedString(CartSummaryStrings.note),
                        state = note,
                        testTag = "UserDeliveryNoteField",
                        onValueChange = { viewModel.send(DeliveryNoteChanged(it)) },
                    )
                }
                // Unlike the optional fields above, the phone is always present once a form
                // exists.
                PhoneFormField(
                    localizedString(CartSummaryStrings.phone),
                    form.phone,
                    { viewModel.send(DeliveryPhoneCodeChanged(it)) },
                    { viewModel.send(DeliveryPhoneNumberChanged(it)) },
                )
            }
        }
    }
}

/**
 * Read-only summary of the chosen delivery address. Select and edit are two separate actions, both
 * shown only when the address may be changed.
 */
@Composable
private fun UserDeliveryInfo(
    info: DeliveryInfo,
    modifier: Modifier = Modifier,
    onSelectAddress: () -> Unit,
    onEditAddress: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SectionTitle(localizedString(CommonCartStrings.deliveryAddress), Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // A bundled icon is tinted blue. An icon loaded from a URL uses Color.Unspecified, so
            // the remote image keeps its own colours.
            val deliveryIconUrl = info.deliveryIconUrl
            if (deliveryIconUrl == null) {
                Icon(
                    painterResource(R.drawable.ic_delivery),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocalColorTheme.current.blue500,
                )
            } else {
                Icon(
                    rememberUrlPainter(deliveryIconUrl),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                UserName(info.name)
                info.street?.let { UserValue(it) }
                val zip = info.zip
                val city = info.city
                // The zip and city line appears only when both are present. Street and phone are
                // shown on their own when non-null.
                if (zip != null && city != null) {
                    UserValue("$zip $city")
                }
                // The phone line carries its own spacing above and below, so there is no extra gap
                // when the phone is missing.
                info.phone?.let {
                    VerticalSpacer(4.dp)
                    UserValue(it)
                    VerticalSpacer(8.dp)
                }
                // The tertiary select button comes before the flat tertiary edit button in one
                // row.
                if (info.canChangeDeliveryAddress) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Button(
                            Modifier.wrapContentWidth(),
                            onSelectAddress,
                            ButtonStyle.TERTIARY,
                            OnlyText(localizedString(CommonCartStrings.selectAddress)),
                            ButtonSize.SMALL,
                            testTag = "SelectAddressButton",
                        )
                        Button(
                            Modifier.wrapContentWidth(),
                            onEditAddress,
                            ButtonStyle.FLAT_TERTIARY,
                            OnlyText(localizedString(CommonCartStrings.editAddress)),
                            ButtonSize.SMALL,
                            testTag = "EditAddressButton",
                        )
                    }
                }
            }
        }
    }
}

/**
 * ISIC section whose checkbox sends IsicFormToggled without the new value, so the sink decides the
 * next checked state. With no form it falls back to hidden and unchecked.
 */
@Composable
private fun UserIsicForm(form: IsicForm?, viewModel: CartSummaryEventSink) {
    val title = localizedString(CartSummaryStrings.isic)
    val displayState = form?.displayState ?: CheckBoxState.Hidden(false)
    CheckableSection(
        title,
        displayState,
        { viewModel.send(IsicFormToggled) },
    ) {
        Row(modifier = Modifier.padding(horizontal = screenPadding)) {
            // The number field is disabled and ignores edits. It only shows the current number, or
            // nothing, and a number is added through AddIsicClicked.
            AlzaTextField(
                value = form?.isicNumber ?: "",
                label = null,
                isError = false,
                enabled = false,
                testTag = "IsicField",
                onValueChange = {},
            )
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = { viewModel.send(AddIsicClicked) },
                style = ButtonStyle.TERTIARY,
                content = OnlyText(localizedString(CommonCartStrings.addIsic)),
                testTag = "AddIsicButton",
            )
        }
    }
}

/**
 * Bold primary-colour line used for the person's name in both the billing and delivery summaries.
 */
@Composable
private fun UserName(name: String, modifier: Modifier = Modifier) {
    Text(
        text = name,
        modifier = modifier,
        color = LocalColorTheme.current.text.primary,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )
}

/**
 * Draws nothing unless news.show is true. The toggle sends NewsToggled and ignores the new checked
 * value, so the shown state follows news.checked from the next state.
 */
@Composable
fun UserNewsForm(news: NewsForm, viewModel: CartSummaryEventSink) {
    if (news.show) {
        AlzaCheckbox(
            text = localizedString(CartSummaryStrings.newsletter),
            checked = news.checked,
            contentPadding = PaddingValues(horizontal = 4.dp),
            onCheckedChange = { viewModel.send(NewsToggled) },
        )
    }
}

/**
 * Secondary-colour summary line cut to one line with an ellipsis, so a long street or email never
 * wraps.
 */
@Composable
private fun UserValue(value: String, modifier: Modifier = Modifier) {
    Text(
        text = value,
        modifier = modifier,
        color = LocalColorTheme.current.text.secondary,
        lineHeight = 24.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
