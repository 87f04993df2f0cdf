/*
 * Holds the state of the buyback user info form and maps each user edit onto it. transform splits
 * the shared request flow by intent type. Most field edits run a small reducer that copies the new
 * value into view state with no dispatcher, while the form load, email, back and continue intents
 * run on Dispatchers.IO. Edits to company info, the identification numbers, VAT payer, name or
 * email also send a snapshot of the current state to a use case. Navigation clicks reach
 * onSagaNavigation through a delayed-action transformer, and continue clicks go to an action
 * resolver.
 */
package cz.pridador.base.lib.buyback.viewmodel.userinfo

import app.callbacks.ViewModelActionFactory
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import actionresolving.ActionResolvingProvider
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.auth.form.DelayedActionTransformer
import app.auth.form.ValidateFormFieldUseCase
import buyback.userinfo.BuybackUserInfoViewState
import app.buyback.phone.PhoneFieldValidator
import app.buyback.phone.PhonePrefixPipeline
import app.buyback.phone.UserInfoPipeline
import chat.ViewModelContract

class BuybackUserInfoViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    nameField: UserInfoPipeline,
    phoneField: PhonePrefixPipeline,
    validatePhoneFieldUseCase: ValidateFormFieldUseCase,
    toolbarField: PhoneFieldValidator
) : BaseViewModel<BuybackUserInfoViewState>(
    BuybackUserInfoViewState()
), ViewModelContract {

    val buyoutParams: ChatInitParams.Buyout = ChatInitParams.Buyout
    override fun getInitParams(): ChatInitParams = buyoutParams
    /**
     * Inside property initializers, constructor parameters shadow properties of the same name, so
     * this binds the injected UserInfoPipeline. The nameField used in transform is this property,
     * and its result replaces the whole form.
     */
    private val nameField = bindUseCase(nameField) { state: BuybackUserInfoViewState, form ->
        state.copy(form = form)
    }
    /**
     * Built from the constructor's phoneField, a PhonePrefixPipeline, yet it is fed OnEmailChanged
     * values and its result is stored as email.
     */
    private val emailField = bindUseCase(phoneField) { state: BuybackUserInfoViewState, email ->
        state.copy(email = email)
    }
    private val identificationNumberField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, value: String ->
        state.copy(identificationNumber = value)
    }
    private val navigationHandler = DelayedActionTransformer(::onSagaNavigation)
    /**
     * Runs the phone text from OnPhoneChanged through the injected validatePhoneFieldUseCase and
     * stores the result as phone.
     */
    private val phoneField = bindUseCase(validatePhoneFieldUseCase) { state: BuybackUserInfoViewState, phone ->
        state.copy(phone = phone)
    }
    /**
     * Receives whole state snapshots rather than single values. Results go to onCompanyInfoLoaded
     * and errors to onAppError, with EffectHandler.SEQUENTIAL passed as the handling mode.
     */
    private val companyInfoField = bindUseCaseWithResult(
        toolbarField,
        ::onCompanyInfoLoaded,
        ::onAppError,
        EffectHandler.SEQUENTIAL
    )
    private val taxIdentificationField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, value: String ->
        state.copy(taxIdentificationNumber = value)
    }
    private val vatPayerField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, value: String ->
        state.copy(vatPayer = value)
    }
    private val companyInfoToggleField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, isExpanded: Boolean ->
        state.copy(isCompanyInfoExpanded = isExpanded)
    }
    private val phonePrefixField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, phonePrefix: String ->
        state.copy(phonePrefix = phonePrefix)
    }
    private val userNameField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, name: String ->
        state.copy(name = name)
    }
    /**
     * Returns the unchanged state, so OnBackClicked, mapped to Unit, leaves view state as it was.
     */
    private val backField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, _: Unit ->
        state
    }
    /**
     * Fed every OnViewInitialized, not just the first, and stores that form's fields; the load
     * pipeline reacts only to the first one.
     */
    private val initialFormField = ViewModelActionFactory(this, 4) { state: BuybackUserInfoViewState, fields ->
        state.copy(fields = fields)
    }
    /**
     * Runs when continue is clicked, with Unit as input; its callbacks handle the resolved action,
     * a preview and navigation.
     */
    private val actionResolvingHandler = ActionResolver(
        actionResolvingProvider,
        ::onActionResolved,
        ::onPreview,
        ::onNavigation
    )

    /**
     * The six-event merge maps each event to currentState as read at that moment, so the company
     * info use case sees the whole state, not the event's value. The same events also reach their
     * own reducers in separate branches. Phone and phone prefix edits are not part of that merge.
     * As on the state screen, the first OnViewInitialized loads the form once, and each later
     * reload loads that same form again.
     */
    override fun SharedFlow<Request>.transform(): Flow<*> = merge(
        // The form is loaded once on init and again after every reload request
        merge(
            event<BuybackUserInfoIntent.OnViewInitialized>()
                .take(1)
                .map { it.form },
            combine(
                event<BuybackUserInfoIntent.OnViewInitialized>().take(1),
                event<BuybackUserInfoIntent.OnReloadClicked>()
            ) { initialized, _ -> initialized.form }
        ).applyUseCase(nameField, Dispatchers.IO),

        event<BuybackUserInfoIntent.OnIdentificationNumberChanged>()
            .map { it.value }
            .applyUseCase(identificationNumberField, null),

        event<BuybackUserInfoIntent.OnNavigationClicked>()
            .map { it.navigationReference }
            .applyUseCase(navigationHandler, null),

        event<BuybackUserInfoIntent.OnPhoneChanged>()
            .map { it.phone }
            .applyUseCase(phoneField, null),

        event<BuybackUserInfoIntent.OnTaxIdentificationNumberChanged>()
            .map { it.value }
            .applyUseCase(taxIdentificationField, null),

        event<BuybackUserInfoIntent.OnVatPayerChanged>()
            .map { it.value }
            .applyUseCase(vatPayerField, null),

        event<BuybackUserInfoIntent.OnCompanyInfoToggle>()
            .map { it.isExpanded }
            .applyUseCase(companyInfoToggleField, null),

        event<BuybackUserInfoIntent.OnPhonePrefixChanged>()
            .map { it.phonePrefix }
            .applyUseCase(phonePrefixField, null),

        event<BuybackUserInfoIntent.OnNameChanged>()
            .map { it.name }
            .applyUseCase(userNameField, null),

        merge(
            event<BuybackUserInfoIntent.OnCompanyInfoToggle>(),
            event<BuybackUserInfoIntent.OnIdentificationNumberChanged>(),
            event<BuybackUserInfoIntent.OnTaxIdentificationNumberChanged>(),
            event<BuybackUserInfoIntent.OnVatPayerChanged>(),
            event<BuybackUserInfoIntent.OnNameChanged>(),
            event<BuybackUserInfoIntent.OnEmailChanged>()
        ).map { currentState }
            .applyUseCase(companyInfoField, null),

        event<BuybackUserInfoIntent.OnEmailChanged>()
            .map { it.email }
            .applyUseCase(emailField, Dispatchers.IO),

        event<BuybackUserInfoIntent.OnBackClicked>()
            .map { }
            .applyUseCase(backField, Dispatchers.IO),

        event<BuybackUserInfoIntent.OnViewInitialized>()
            .map { it.form }
            .map { it.fields }
            .applyUseCase(initialFormField, Dispatchers.IO),

        event<BuybackUserInfoIntent.OnContinueClicked>()
            .map { }
            .applyUseCase(actionResolvingHandler, Dispatchers.IO)
    )
}
