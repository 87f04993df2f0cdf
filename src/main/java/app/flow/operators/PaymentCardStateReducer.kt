/*
 * A two-argument function whose fixed kind picks one of thirty behaviours. Most branches reduce a
 * view state and an input into a new state built with copy, so the incoming state object is never
 * mutated. The Compose branches instead take a Composer and a changed-flags int, render content
 * and return Unit. Some of those branches consult the flags to decide whether to skip, while
 * others ignore the int and pass updateChangedFlags(1). Every argument is cast unchecked, so
 * callers must pair each kind with the matching types, and any kind above 28 falls to the
 * comparison branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.operators

import app.cart.collect.runInComposer
import obroren.ObroRenViewState
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import app.intent.flow.BuybackIntroViewState
import cart.CartFactory
import checkout.CheckoutConfirmScreen
import app.ui2.GalleryIntents
import common.modify
import app.comparison.flow.ComparisonViewState
import app.ui.components.PhoneInputFields
import cz.pridador.base.api.account.navigation.model.UserStudentCard
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UserData
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import app.mapper.intents.DeliveryItemsProvider
import app.resources2.DrawableResources
import dynamicform.ui.DynamicFormContent
import app.mvi.SuccessResult
import app.personaldata.PersonalDataViewState
import app.cart.collect.FoundationCalls
import screens.LazyUtils
import app.theme.style.AccountTheme
import summary.AproveContent
import cart.summary.ui.CartSummarySections
import summary.ConfiguratorMainRenderer
import summary.SignupScreen
import app.theme.color.ColorTheme
import app.address.confirm.StateUpdater

class PaymentCardStateReducer(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the kind selects the behaviour.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The first argument is a state or a Composer, and the second is an intent, an input value or
     * changed flags, depending on the kind.
     */
    public override operator fun invoke(state: Any?, intent: Any?): Any? {
        when (kind) {
            0 -> {
                val initialState = state as PaymentCardsViewState
                val value = intent as HtmlToBeFormatted
                // When no card is being edited the result keeps editedCard null, so a name change
                // without an open edit is dropped.
                var initialState2: PaymentCard? = null
                val card = initialState.editedCard
                if (card != null) {
                    initialState2 = card.copy(name = value)
                }
                return initialState.copy(editedCard = initialState2)
            }
            1 -> {
                return (state as PaymentCardsViewState).copy(editedCard = null)
            }
            2 -> {
                // A null intent fails the non-null cast, so kind 3 is the only way to clear the
                // selection.
                return (state as PaymentCardsViewState).copy(selectedCard = intent as PaymentCard)
            }
            3 -> {
                return (state as PaymentCardsViewState).copy(selectedCard = null)
            }
            4 -> {
                return (state as PaymentCardsViewState).copy(command = GoBackCommand())
            }
            5 -> {
                val composer = state as Composer
                val changed = intent as Int
                // Skip the content when nothing it depends on has changed
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    GalleryIntents.GalleryScreenPreview(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = state as Composer
                val changed = intent as Int
                // The low two bits of changed gate execution. With changed = 2, the first argument
                // is false and the second is 0, so the composer may skip. With changed = 0 or 1,
                // the first argument is true and the content runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The Android Context is read from the LocalContext composition local of the
                    // current composition.
                    LazyUtils.Content(composer.consume(LocalContext) as Context, CartFactory.defaultFactory, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                return (state as BuybackIntroViewState).copy(command = PopNavCommand())
            }
            8 -> {
                return (state as ObroRenViewState).copy(contentState = SuccessResult(intent as ObroRenParams))
            }
            9 -> {
                state as DynamicFormValue.Text
                intent as String
                return Unit
            }
            10 -> {
                state as DynamicFormValue.Text
                intent as String
                return Unit
            }
            11 -> {
                state as DynamicFormValue.Text
                intent as String
                return Unit
            }
            12 -> {
                val composer = state as Composer
                intent as Int
                // The incoming int is ignored, and a fixed flag is passed through
                // updateChangedFlags instead.
                DynamicFormContent.PreviewDynamicFormContent(composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val composer = state as Composer
                val changed = intent as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    runInComposer(composer) { CheckoutConfirmScreen() }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = state as Composer
                intent as Int
                AproveContent(composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val composer = state as Composer
                intent as Int
                CartSummarySections.BillingInfoCard(composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val composer = state as Composer
                intent as Int
                CartSummarySections.DeliveryInfoCard(composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val composer = state as Composer
                val changed = intent as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The painter and the tint are resolved only when the group executes. A
                    // skipped group reads neither the resource nor the theme.
                    val painter = FoundationCalls.painterResource(DrawableResources.statusIcon.resId, composer, 0)
                    // The tint is the green500 entry of the ColorTheme provided through
                    // AccountTheme.LocalColorTheme.
                    val green500 = (composer.consume(AccountTheme.LocalColorTheme) as ColorTheme).green500
                    PhoneInputFields.TintedIcon(painter, green500, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = state as Composer
                intent as Int
                SignupScreen.SignupContent(composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val composer = state as Composer
                intent as Int
                ConfiguratorMainRenderer.FullscreenArticleContainer(composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val viewState = state as PersonalDataViewState
                val user = intent as AuthUserWeb
                var contentState = viewState.contentState
                // Form fields are refreshed only when content has loaded. In every other content
                // state the content is kept as is, but the user is still replaced at the return.
                if (contentState is SuccessResult) {
                    val content = contentState.data as UserDataContentState
                    // A field absent from the content stays null. A present field whose user value
                    // is null gets an empty string.
                    val bic = content.bic?.let {
                        it.copy(state = it.state.copy(value = user.userData.bic ?: ""))
                    }
                    val iban = content.iban?.let {
                        it.copy(state = it.state.copy(value = user.userData.iban ?: ""))
                    }
                    val bankAccountOwnerName = content.bankAccountOwnerName?.let {
                        it.copy(state = it.state.copy(value = user.userData.bankAccountOwnerName ?: ""))
                    }
                    val internalOrderNumber = content.internalOrderNumber?.let {
                        it.copy(state = it.state.copy(value = user.userData.internalOrderNumber ?: ""))
                    }
                    val bankAccount = content.bankAccount?.let {
                        val bankCode = user.userData.bankCode
                        // The account number and the bank code are passed positionally, so they
                        // fill the first two properties of the bank account's copy.
                        it.copy(user.userData.bankAccountNumber, bankCode)
                    }
                    val firmItems = content.firmItems.map { item ->
                        // Each firm field takes the value of the VAT parameter with the same key
                        val vatParam = user.userData.vatParameters.firstOrNull { it.name == item.state.key }
                        item.copy(state = item.state.copy(value = vatParam?.value ?: ""))
                    }
                    contentState = contentState.copy(
                        content.copy(
                            firmItems = firmItems,
                            bankAccount = bankAccount,
                            bic = bic,
                            iban = iban,
                            bankAccountOwnerName = bankAccountOwnerName,
                            internalOrderNumber = internalOrderNumber
                        )
                    )
                }
                return viewState.copy(contentState = contentState, user = user)
            }
            21 -> {
                return (state as PersonalDataViewState).copy(command = GoBackCommand())
            }
            22 -> {
                // A null user stays null. Otherwise the result of the modifier must be a UserData
                // or the cast throws.
                val existing = state as AuthUserWeb?
                @Suppress("UNCHECKED_CAST")
                val dataModifier = intent as (UserData) -> Any?
                return if (existing != null) existing.copy(userData = dataModifier(existing.userData) as UserData) else null
            }
            23 -> {
                // This mirrors kind 22 but applies the modifier to userInfo, so its result must be
                // a UserInfo.
                val existing = state as AuthUserWeb?
                @Suppress("UNCHECKED_CAST")
                val dataModifier = intent as (UserInfo) -> Any?
                return if (existing != null) existing.copy(userInfo = dataModifier(existing.userInfo) as UserInfo) else null
            }
            24 -> {
                return (state as PersonalDataViewState).copy(command = FinishCommand())
            }
            25 -> {
                val viewState = state as PersonalDataViewState
                val studentCard = intent as UserStudentCard
                var contentState = viewState.contentState
                // Without available content the content state is left untouched, and only the user
                // is updated below.
                val content = contentState.getOrNull() as UserDataContentState?
                if (content != null) {
                    // The content state is rebuilt as a fresh SuccessResult holding the card
                    // number.
                    contentState = SuccessResult(content.copy(studentCardNumber = studentCard.cardNumber))
                }
                // When the view state has no user the result stays null, so user remains null.
                var result: AuthUserWeb? = null
                val user = viewState.user
                if (user != null) {
                    // Storing the card also sets hasStudentCard to true, keeping both fields in
                    // step with the same card number.
                    result = user.copy(
                        userData = user.userData.copy(hasStudentCard = true, studentCardNumber = studentCard.cardNumber)
                    )
                }
                return viewState.copy(contentState = contentState, user = result)
            }
            26 -> {
                val viewState = state as DeliveryItemsProvider
                val suggest = intent as DeliverySuggest
                val contentState = viewState.items
                // When items hold no data, the original content state is returned unchanged, so
                // the suggestion is not recorded.
                val items = contentState.dataOrNull()
                return viewState.copy(
                    items = if (items != null) {
                        // Choosing a suggestion wraps it in the Selected state, replacing any
                        // earlier selection or suggestion list.
                        SuccessResult((items as DeliveryTimeItems).copy(deliverySuggestState = DeliverySuggestState.Selected(suggest)))
                    } else {
                        contentState
                    }
                )
            }
            27 -> {
                val viewState = state as DeliveryItemsProvider
                val contentState = viewState.items
                val items = contentState.dataOrNull()
                return viewState.copy(
                    items = if (items != null) {
                        // The state resets to a fresh Suggestions with default arguments,
                        // discarding any selected suggestion.
                        SuccessResult((items as DeliveryTimeItems).copy(deliverySuggestState = DeliverySuggestState.Suggestions()))
                    } else {
                        contentState
                    }
                )
            }
            28 -> {
                val viewState = state as DeliveryItemsProvider
                // The string intent is passed to StateUpdater, and modify applies the update to
                // the current items.
                return viewState.copy(items = viewState.items.modify(StateUpdater(intent as String, 6)))
            }
            else -> {
                // Every kind not matched above lands here, so the state must be a
                // ComparisonViewState and the intent a Boolean.
                return (state as ComparisonViewState).copy(isLoading = intent as Boolean)
            }
        }
    }
}
