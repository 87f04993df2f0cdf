/*
 * Builds the Compose screens for viewing and editing a user's personal data: a loading
 * placeholder, a screen entry that connects a PersonalDataViewModel to a dialog, and a long
 * scrolling form. UserDataViewModelScreen gets the view model, collects its viewState and passes
 * that state and a dispatch function to UserDataScreenContent inside DialogContent.
 * UserDataContent draws a UserDataContentState top to bottom and reports each change through its
 * own callback rather than storing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.address.text.AddressTexts
import app.address.ui.UserInfoSmallCard
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import app.cache.MappedFlow
import app.compose.state.collectAsState
import app.factory3.LocalOnBack
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import resources.stringResource
import app.ui.compose2.DialogContent
import app.ui.input.InputField
import app.ui.modifier.skeleton
import app.ui.skeleton.UserIconSkeleton
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel

/**
 * Loading placeholder: an avatar skeleton and two skeleton bars (180 dp and 148 dp wide, 16 dp
 * tall), 8 dp apart inside 16 dp padding.
 */
@Composable
fun PersonalDataSection() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        UserIconSkeleton(8.dp)
        Box(Modifier.width(180.dp).height(16.dp).skeleton())
        Box(Modifier.width(148.dp).height(16.dp).skeleton())
    }
}

@Composable
public fun UserDataViewModelScreen() {

    val viewModel: PersonalDataViewModel = viewModel()
    // Keyed on viewModel, so children get the same function reference across recompositions, and a
    // new one only when a different view model instance arrives.
    val dispatch = remember(viewModel) { viewModel::acceptIntent }
    // Remembered without a key, so this MappedFlow stays bound to the view model from the first
    // composition; the identity transform passes the state through unchanged.
    val viewState = remember {
        MappedFlow(transform = { it }, source = viewModel.viewState)
    }.collectAsState().value

    // Read here and passed down to the content rather than called in this function.
    val onBack = LocalOnBack.current

    // The skeleton section goes in content and the full screen in content2; action sends
    // UserDataIntent.Back to the view model instead of calling onBack directly.
    DialogContent(
        content = { PersonalDataSection() },
        action = { dispatch(UserDataIntent.Back) },
        content2 = {
            UserDataScreenContent(
                viewState = viewState,
                dispatch = dispatch,
                onBack = onBack,
            )
        },
    )
}

@Composable
fun PersonalDataButton(modifier: Modifier = Modifier, data: LocalizedText, onBack: () -> Unit) {
    // A full-width secondary button whose click runs the given callback; UserDataContent uses it
    // for both the address action and the save action.
    Button(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        onClick = onBack,
        style = ButtonStyle.SECONDARY,
        content = OnlyText(data.stringResource()),
        testTag = "PersonalDataButton",
    )
}

@Composable
fun VerticalSpacer(modifier: Modifier = Modifier) {
    Spacer(Modifier.height(8.dp))
}

/**
 * A null card number is shown as an empty string, and typed input is discarded because
 * onValueChange does nothing.
 */
@Composable
fun StudentCardSection(
    modifier: Modifier = Modifier,
    value: String?,
    onARViewButton: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The field only displays the card number; edits go through the button.
        InputField(
            modifier = Modifier.weight(1f, fill = false),
            value = value ?: "",
            onValueChange = {},
            testTag = "StudentCardField",
        )
        // Labelled with the shared "change" address text; a click calls onARViewButton.
        Button(
            onClick = onARViewButton,
            style = ButtonStyle.TERTIARY,
            content = OnlyText(AddressTexts.change.stringResource()),
            testTag = "ChangeBillingInfoButton",
        )
    }
}

/**
 * Lays out the whole form in a fixed order: optional headers, basic info, address button, firm and
 * bank section, student card, then save. Each callback is only forwarded to the child that owns
 * that field.
 */
@Composable
fun UserDataContent(
    modifier: Modifier = Modifier,
    state: UserDataContentState,
    onHeaderClick: (NavigationReference) -> Unit,
    onDeleteDataClick: () -> Unit,
    onDeleteAddressClick: () -> Unit,
    onStudentCardClick: () -> Unit,
    onUpdateFirmNumberTextState: (TextState) -> Unit,
    onUpdateEmailTextState: (TextState) -> Unit,
    onUpdatePhoneNumberTextState: (TextState) -> Unit,
    onUpdateFirstNameTextState: (TextState) -> Unit,
    onUpdateLastNameTextState: (TextState) -> Unit,
    onUpdateCompanyNameTextState: (TextState) -> Unit,
    onUpdateCompanyNumberTextState: (TextState) -> Unit,
    onUpdatePickedItem: (PickedItem) -> Unit,
    onUpdateIsB2BUser: (IsB2BItemState) -> Unit,
    onUpdateSearchByIco: (SearchByIcoState) -> Unit,
    onUpdateAccountNumberTextField: (AccountNumberTextFieldState) -> Unit,
    onUpdateBankState: (BankState) -> Unit,
    onUpdateAccountNumberState: (AccountNumberState) -> Unit,
    onSaveUserDataClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The column scrolls with a remembered scroll state, so the scroll position survives
        // recomposition.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // The large header appears only when userDataHeader is set; its warning click handler
            // exists only when the small header has an avatar navigation reference, otherwise null
            // is passed.
            state.userDataHeader?.let {
                UserDataPersonaHeader(
                    modifier = Modifier.padding(16.dp),
                    data = it,
                    onWarningIconClick = it.smallHeader.avatarNavigationReference?.let { reference ->
                        { onHeaderClick(reference) }
                    },
                    onDeleteAccountClick = onDeleteDataClick,
                )
            }
            // Shown independently of the large header, so both can appear together; the avatar
            // warning click follows the same null rule, and warningIcon is always null here.
            state.userDataSmallHeader?.let {
                UserInfoSmallCard(
                    name = it.name,
                    email = it.email,
                    badges = it.badges,
                    b2bLabel = it.b2bLabel,
                    avatarImageUrl = it.avatarImageUrl,
                    showAvatarWarning = it.showAvatarWarning,
                    logoutText = AddressTexts.logIn,
                    onAvatarWarningIconClick = it.avatarNavigationReference?.let { reference ->
                        { onHeaderClick(reference) }
                    },
                    warningIcon = null,
                )
            }
            // Gets the full state plus the seven text-field callbacks.
            BasicInfoForm(
                state = state,
                onUpdateFirmNumberTextState = onUpdateFirmNumberTextState,
                onUpdateEmailTextState = onUpdateEmailTextState,
                onUpdatePhoneNumberTextState = onUpdatePhoneNumberTextState,
                onUpdateFirstNameTextState = onUpdateFirstNameTextState,
                onUpdateLastNameTextState = onUpdateLastNameTextState,
                onUpdateCompanyNameTextState = onUpdateCompanyNameTextState,
                onUpdateCompanyNumberTextState = onUpdateCompanyNumberTextState,
            )

            VerticalSpacer()

            // A click calls onDeleteAddressClick, even though the button's parameter is named
            // onBack.
            PersonalDataButton(
                data = state.addressButtonText,
                onBack = onDeleteAddressClick,
            )

            VerticalSpacer()

            // Gets the full state plus the callbacks for the picked item, B2B flag, company-number
            // search, bank and account-number fields.
            FirmAndBankForm(
                state = state,
                onUpdatePickedItem = onUpdatePickedItem,
                onUpdateIsB2BUser = onUpdateIsB2BUser,
                onUpdateSearchByIco = onUpdateSearchByIco,
                onUpdateAccountNumberTextField = onUpdateAccountNumberTextField,
                onUpdateBankState = onUpdateBankState,
                onUpdateAccountNumberState = onUpdateAccountNumberState,
            )

            SectionTitle(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = state.studentInfoTitle,
            )

            // A click on the row's button calls onStudentCardClick.
            StudentCardSection(
                value = state.studentCard,
                onARViewButton = onStudentCardClick,
            )

            // A click calls onSaveUserDataClick; this button is the last item in the scrolling
            // column.
            PersonalDataButton(
                data = state.saveButtonText,
                onBack = onSaveUserDataClick,
            )

        }
    }
}
