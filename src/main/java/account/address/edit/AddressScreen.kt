/*
 * Builds the address lookup and address edit screens, the form fields and the save footers on top
 * of AddressEditViewModel. Each composable gets the view model through viewModel(), so callers
 * under the same ViewModelStoreOwner share one instance. The screens read slices of sharedState
 * through remembered mapState calls and collect them as Compose state. The form fields send user
 * edits back as AddressEditIntent values through dispatch, so changes go through the view model
 * before they reach the UI. Which fields appear depends on which properties of LoadedState are
 * non-null.
 */
package account.address.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import country.Country
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import stateflow.mapState
import form.AddressFormField
import form.PhoneFormField
import form.ZipCodeFormField
import hint.FieldRequiredText
import resources.stringResource
import mvi.UiState
import navigation.LocalOnBackPressed
import app.resource.LocalizedText
import screen.ScreenWithFooter
import sheet.ConfirmationContent
import sheet.bottomSheetScaffold
import app.address.text.AddressTexts
import app.address.text.LocalizedStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * The lookup step: the first-step content fills a scrolling body, and the single footer reads the
 * same dataHolder snapshot, so body and footer always show the same state within one composition.
 */
@Composable
fun AddressLookupScreen() {
    val viewModel: AddressEditViewModel = viewModel()
    // remember with no keys builds the mapped flow only once. Without it, each recomposition would
    // create a new flow and collectAsState would subscribe again.
    val dataHolder = remember { viewModel.sharedState.mapState { it.firstStepContent } }
        .collectAsState().value
    // The steps slice is passed to the content as frameState, separately from the first-step data.
    val frameState by remember { viewModel.sharedState.mapState { it.steps } }.collectAsState()
    // The content's button takes the back action, so pressing it leaves the screen instead of
    // sending an intent.
    val onBackPressed = LocalOnBackPressed.current
    // imePadding lifts the whole screen, footer included, above the soft keyboard. The body
    // scrolls on its own.
    ScreenWithFooter(
        modifier = Modifier.composed { imePadding() },
        contentModifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(16.dp),
        backgroundColor = Color.Transparent,
        footerElevation = 16.dp,
        showFooter = true,
        footers = listOf<@Composable () -> Unit>({
            AddressLookupFooter(dataHolder = dataHolder, viewModel = viewModel)
        }),
    ) {
        AddressLookupContent(
            dataHolder = dataHolder,
            viewModel = viewModel,
            onButtonClick = onBackPressed,
            frameState = frameState,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressEditScreen() {
    val viewModel: AddressEditViewModel = viewModel()
    // skipPartiallyExpanded = true means the sheet opens straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The content slice and the UI state slice are collected separately, so each one updates on
    // its own.
    val data by remember { viewModel.sharedState.mapState { it.content } }.collectAsState()

    val uiState = remember { viewModel.sharedState.mapState { it.state } }.collectAsState().value

    // Tapping outside the sheet calls clearState on the view model.
    bottomSheetScaffold(
        state = sheetState,
        onOutsideTap = viewModel::clearState,
        content =
        {
            Content(
                viewModel = viewModel,
                data = data,
                uiState = uiState,
            )
        },
    )
}

/**
 * Adapts ConfirmationContent to a localized title, shown as the alert dialog text. The callbacks
 * and UI state are passed through unchanged.
 */
@Composable
fun ConfirmationDialog(
    confirmationState: UiState,
    titleRes: LocalizedText,
    onErrorButtonClick: () -> Unit,
    onSuccessAnimationEnded: () -> Unit,
) {
    ConfirmationContent(
        uiState = confirmationState,
        onErrorButtonClick = onErrorButtonClick,
        onSuccessAnimationEnded = onSuccessAnimationEnded,
        alertDialogText = { Text(text = titleRes.text) },
    )
}

/**
 * A full-width primary button in a row with 8 dp vertical padding. The label may wrap to two
 * lines. The test tag lets UI tests find the button.
 */
@Composable
fun SaveChangesFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            style = ButtonStyle.PRIMARY,
            content = OnlyText(text = stringResource(AddressTexts.SAVE_CHANGES), maxLines = 2),
            testTag = "SaveChangesButton",
        )
    }
}

/**
 * The save button for a new address. Padding is set on the button itself, with no wrapping row.
 */
@Composable
fun SaveAddressFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        onClick = onClick,
        style = ButtonStyle.PRIMARY,
        content = OnlyText(text = stringResource(AddressTexts.SAVE)),
        testTag = "SaveAddressButton",
    )
}

// region Content
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddressFormFields(
    country: Country,
    state: LoadedState,
    modifier: Modifier = Modifier,
) {
    // This is the same view model instance the enclosing screen uses under that owner, so intents
    // dispatched here change the shared state.
    val viewModel: AddressEditViewModel = viewModel()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Copying each property into a local val lets the null check smart-cast it. Each field is
        // drawn only when LoadedState provides it.
        val name = state.name
        if (name != null) AddressFormField(
            title = stringResource(LocalizedStrings.LABEL),
            state = name,
            testTag = "AddressNameField",
            onValueChange = { viewModel.dispatch(AddressEditIntent.NameChanged(it)) },
        )

        val firm = state.firm
        if (firm != null) AddressFormField(
            title = stringResource(LocalizedStrings.COMPANY),
            state = firm,
            testTag = "AddressFirmField",
            onValueChange = { viewModel.dispatch(AddressEditIntent.FirmChanged(it)) },
        )
        val street = state.street
        if (street != null) AddressFormField(
            title = stringResource(AddressTexts.STREET),
            state = street,
            testTag = "AddressStreetField",
            onValueChange = { viewModel.dispatch(AddressEditIntent.StreetChanged(it)) },
        )
        val city = state.city
        if (city != null) AddressFormField(
            title = stringResource(AddressTexts.CITY),
            state = city,
            testTag = "AddressCityField",
            onValueChange = { viewModel.dispatch(AddressEditIntent.CityChanged(it)) },
        )
        val zipCode = state.zipCode
        // Unlike the text fields, the zip field also gets the country and has no test tag.
        if (zipCode != null) ZipCodeFormField(
            country = country,
            state = zipCode,
            title = stringResource(AddressTexts.ZIP_CODE),
            onValueChange = {
                viewModel.dispatch(
                    AddressEditIntent.ZipCodeChanged(
                        it
                    )
                )
            },
        )
        val note = state.note
        if (note != null) AddressFormField(
            title = stringResource(AddressTexts.NOTE_TITLE),
            state = note,
            testTag = "AddressNoteField",
            onValueChange = { viewModel.dispatch(AddressEditIntent.NoteChanged(it)) },
        )
        // The billing-type section has no null check, so it is always shown, even when every field
        // above is hidden.
        Column {
            Text(
                text = stringResource(AddressTexts.BILING_TYPE),
                style = LocalTextTypography.current.body2Regular,
                color = LocalColorTheme.current.text.secondary,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // FlowRow moves options that do not fit the width onto a new line, with 12 dp between
            // them.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The options get the view model directly, so they dispatch their own intents.
                BillingTypeOptions(state = state, viewModel = viewModel)
            }
        }
        val email = state.email
        // KeyboardType.Email opens the email keyboard layout for this field.
        if (email != null) AddressFormField(
            title = stringResource(AddressTexts.EMAIL_TITLE),
            state = email,
            testTag = "AddressEmailField",
            keyboardType = KeyboardType.Email,
            onValueChange = { viewModel.dispatch(AddressEditIntent.EmailChanged(it)) },
        )
        val phone = state.phone
        // The dialling prefix and the number are sent as separate intents, so either one can
        // change without the other.
        if (phone != null) PhoneFormField(
            title = stringResource(AddressTexts.PHONE_TITLE),
            state = phone,
            onPrefixChange = { viewModel.dispatch(AddressEditIntent.PhonePrefixChanged(it)) },
            onValueChange = { viewModel.dispatch(AddressEditIntent.PhoneChanged(it)) },
        )
        // The required-field hint closes the column after every field.
        FieldRequiredText(8.dp)
    }
}
// endregion
