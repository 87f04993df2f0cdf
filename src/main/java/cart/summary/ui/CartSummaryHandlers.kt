/*
 * Handles cart summary UI events in two ways. Some methods dispatch intents straight to the view
 * model. Others are pure transforms that take a CartSummaryViewState and return a copy with new
 * content or a new navigation command. Content transforms change anything only when the content
 * holds loaded data, which they rebuild as a SuccessResult. Footer and new-user email updates are
 * handed to the view model's createReducer instead of being applied here.
 */
package cart.summary.ui

import app.flow.continuation2.CartFooterState
import cartstate.CartSummaryViewState
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.deliverypayment.navigation.command.DeliveryPaymentCommand
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.SuccessResult
import mvi.reduce
import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.fromString

class CartSummaryHandlers(
    private val viewModel: CartSummaryViewModel,
) {
    fun onConsentToggle(checked: Boolean, consent: Consent) {
        viewModel.dispatch(CartSummaryIntent.OnConsentToggle(checked, consent))
    }

    fun onRegulatoryConsentToggle(checked: Boolean, consent: Consent) {
        viewModel.dispatch(CartSummaryIntent.OnRegulatoryConsentToggle(checked, consent))
    }

    fun onFooterUpdate(state: CartSummaryLoadedState, footer: CartFooterState) =
        viewModel.createReducer { viewModel.updateFooter(state, footer) }

    /**
     * Any trigger value gives the same result: the navigation command is replaced by a
     * delivery/payment command created with true.
     */
    fun onDeliveryPaymentSelection(viewState: CartSummaryViewState, trigger: Any): CartSummaryViewState =
        viewState.copy(navigationCommand = DeliveryPaymentCommand(true))

    fun onUpdateClubCard(viewState: CartSummaryViewState, card: UserStudentCard): CartSummaryViewState {
        var content = viewState.content
        // A null result leaves the content untouched. A non-null value of any type other than
        // CartSummaryLoadedState makes this cast throw.
        val loaded = content.getData() as CartSummaryLoadedState?
        if (loaded != null) {
            // With no form present, isicForm stays null, but content is still rebuilt as a new
            // SuccessResult. Otherwise the form's first three fields, by position, become a
            // shown-optional checked checkbox state, the card number (empty string when it is
            // null) and the card hash.
            val isicForm = loaded.isicForm?.copy(
                viewModel.checkBoxStateFactory(true, CheckBoxState.ShownOptional(true)),
                card.cardNumber.orEmpty(),
                card.hash
            )
            content = SuccessResult(loaded.copy(isicForm = isicForm))
        }
        return viewState.copy(content = content)
    }

    fun onIsicFormSubmit(viewState: CartSummaryViewState, isChecked: Boolean): CartSummaryViewState {
        var content = viewState.content
        val loaded = content.getData() as CartSummaryLoadedState?
        if (loaded != null) {
            // Only the form's first field, the checkbox state, is replaced and carries isChecked.
            // Every other field keeps its value.
            val isicForm = loaded.isicForm
            content = SuccessResult(
                loaded.copy(
                    isicForm = isicForm?.copy(
                        viewModel.checkBoxStateFactory(true, CheckBoxState.ShownOptional(isChecked))
                    )
                )
            )
        }
        return viewState.copy(content = content)
    }

    /**
     * Both login handlers build the same redirect parameters from the login command source. This
     * one fixes the authorization-code login type, while onExternalSignIn passes on the given
     * social type.
     */
    fun onLogin(viewState: CartSummaryViewState, trigger: Any): CartSummaryViewState {
        val loginCommandSource = viewModel.loginCommandSource
        val loginNavigation = loginCommandSource.loginNavigation
        val redirectParams = RedirectParams.fromContentFactories(loginCommandSource.contentFactories)
        return viewState.copy(
            navigationCommand = loginNavigation.createLoginCommand(redirectParams, LoginType.AuthorizationCode)
        )
    }

    fun onExternalSignIn(viewState: CartSummaryViewState, type: LoginType.Social): CartSummaryViewState {
        val loginCommandSource = viewModel.loginCommandSource
        val loginNavigation = loginCommandSource.loginNavigation
        val redirectParams = RedirectParams.fromContentFactories(loginCommandSource.contentFactories)
        return viewState.copy(navigationCommand = loginNavigation.createLoginCommand(redirectParams, type))
    }

    fun onCostEstimateInfoClicked(
        viewState: CartSummaryViewState,
        costEstimateInfoTexts: CostEstimateInfoTexts
    ): CartSummaryViewState {
        val feeDescriptionTitle = costEstimateInfoTexts.feeDescriptionTitle
        val feeDescription = costEstimateInfoTexts.feeDescription
        // The popup is only shown when both texts are present; otherwise the current command stays.
        val infoPopupCommand: SideEffect? = if (feeDescriptionTitle != null && feeDescription != null) {
            // Both raw strings are wrapped as LocalizedText. The trailing true is passed
            // positionally to InfoPopupParams.Close.
            InfoPopupCommand(
                InfoPopupParams.Close(
                    LocalizedText.fromString(feeDescriptionTitle),
                    InfoPopupParams.MessageType.TypeStringResource(LocalizedText.fromString(feeDescription)),
                    InfoPopupParams.PopupStyle.Info,
                    true
                )
            )
        } else {
            null
        }
        // Example: a title with a null description gives a null popup command, so the elvis keeps
        // whatever navigation command the state already had.
        return viewState.copy(navigationCommand = infoPopupCommand ?: viewState.navigationCommand)
    }

    /**
     * The command comes entirely from the view model's web command factory for these parameters.
     */
    fun onOpenWeb(viewState: CartSummaryViewState, params: WebParams): CartSummaryViewState =
        viewState.copy(navigationCommand = viewModel.webCommandFactory.create(params))

    fun onNewUserEmailChange(email: String, state: HeaderState.NewUserEmail.State): Any? {
        // VALID, EXISTING and WRONG_DOMAIN count as accepted. Every other state falls into else
        // and is rejected.
        val isEmailAccepted = when (state) {
            HeaderState.NewUserEmail.State.VALID,
            HeaderState.NewUserEmail.State.EXISTING,
            HeaderState.NewUserEmail.State.WRONG_DOMAIN -> true

            else -> false
        }
        // The accepted flag, the raw email and the original state are all passed on, so the exact
        // state is kept even when the email counts as accepted.
        return viewModel.createReducer { viewModel.updateNewUserEmail(isEmailAccepted, email, state) }
    }
}
