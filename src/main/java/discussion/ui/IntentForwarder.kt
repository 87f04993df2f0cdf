/*
 * Adapts a single untyped argument into what a target callback expects, using a case index fixed
 * at construction. invoke casts the argument to the type its case requires, and may wrap it in an
 * intent object or extract one field before passing the result to the callback. Every case returns
 * Unit except case 3, which returns a copied view state. A cast that does not match the case's
 * type throws ClassCastException, so each instance must receive only arguments of the type its
 * case casts to.
 */
package discussion.ui

import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.ProductIdentifier
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.homepage.model.data.ArticleLink
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.installmentcalculator.data.MonthCountOption
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import app.mvi.SuccessResult
import navigation.reference.NavigationReference
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import watchdog.viewstate.WatchdogViewState

// caseIndex selects how the argument is adapted before it is passed to the callback
class IntentForwarder(private val callback: Function1<Any?, Any?>?, private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Most cases discard the callback's return value and fall through to return Unit. Case 0 alone
     * uses a safe call, so a null callback is skipped there; every other case uses !! and throws
     * NullPointerException when the callback is null. ContentLambda passes its email callback with
     * case 0.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val v = argument as String
                callback?.invoke(v)
            }
            1 -> {
                val v = argument as UserDeliveryAddress
                callback!!.invoke(v)
            }
            2 -> {
                val data = argument as UserDeliveryAddress
                callback!!.invoke(data)
            }
            // Case 3 treats the callback as a transform on WatchdogState. If the content state
            // holds data, the callback's result must itself be a WatchdogState, and it replaces
            // contentState as a SuccessResult. Without data, the state is copied with its
            // contentState unchanged.
            3 -> {
                val state = argument as WatchdogViewState
                var contentState = state.contentState
                val watchdogState = contentState.data as WatchdogState?
                if (watchdogState != null) {
                    val invoked = callback!!.invoke(watchdogState)
                    contentState = SuccessResult(invoked as WatchdogState)
                }
                // Returning here skips the Unit return below, so this is the only case that hands
                // back a value.
                return state.copy(contentState = contentState)
            }
            4 -> {
                val checked = argument as Boolean
                callback!!.invoke(checked)
            }
            5 -> callback!!.invoke(ThemeSettingsIntent.OnModeSelected(argument as ThemeMode))
            // Cases 6 and 7 forward parts of a ProductWithAction, and case 7 calls the callback
            // only when onBuyClick is non-null.
            6 -> callback!!.invoke((argument as ProductWithAction).self)
            7 -> {
                val onBuyClick = (argument as ProductWithAction).onBuyClick
                if (onBuyClick != null) {
                    callback!!.invoke(onBuyClick)
                }
            }
            // A null String argument is dropped without calling the callback.
            8 -> {
                val text = argument as String?
                if (text != null) {
                    callback!!.invoke(text)
                }
            }
            // Cases 9 to 20 wrap the argument in a LocalTitleIntent, and several indexes build the
            // same intent type; for example, 9 and 17 both build OnBuyProductClicked.
            9 -> callback!!.invoke(LocalTitleIntent.OnBuyProductClicked(argument as ProductWithAction))
            10 -> callback!!.invoke(LocalTitleIntent.OnIncreaseProductAmountClicked(argument as ProductWithAction))
            11 -> callback!!.invoke(LocalTitleIntent.OnDecreaseProductAmountClicked(argument as ProductWithAction))
            12 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(argument as AppAction))
            13 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(argument as AppAction))
            14 -> callback!!.invoke(LocalTitleIntent.OnArticleLinkClicked(argument as ArticleLink))
            15 -> callback!!.invoke(LocalTitleIntent.OnBreadcrumbClicked(argument as Breadcrumb))
            16 -> {
                val action = argument as ProductWithAction
                val product = action.product
                val self = action.self
                // Builds a ProductIdentifier from a Descriptor with a null first argument and the
                // product's self. It then pairs that identifier with the product as context data,
                // sent alongside the clicked item.
                val data = ProductIdentifier(Descriptor(null, self))?.let { ProductSourceActionContextData(it, product) }
                callback!!.invoke(LocalTitleIntent.OnProductClicked(action, data))
            }
            17 -> callback!!.invoke(LocalTitleIntent.OnBuyProductClicked(argument as ProductWithAction))
            18 -> callback!!.invoke(LocalTitleIntent.OnIncreaseProductAmountClicked(argument as ProductWithAction))
            19 -> callback!!.invoke(LocalTitleIntent.OnDecreaseProductAmountClicked(argument as ProductWithAction))
            20 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(argument as AppAction))
            21 -> callback!!.invoke(argument as String)
            // Cases 22 to 25 send installment calculator intents, and 26 to 28 send quick order
            // intents.
            22 -> callback!!.invoke(InstallmentsCalculatorIntent.OnMonthCountOptionSelected(argument as MonthCountOption))
            23 -> callback!!.invoke(InstallmentsCalculatorIntent.OnNavigation(argument as NavigationReference))
            24 -> callback!!.invoke(InstallmentsCalculatorIntent.OnInstallmentOptionSelected(argument as InstallmentOption))
            25 -> callback!!.invoke(InstallmentsCalculatorIntent.OnDownPaymentChanged(argument as String))
            26 -> callback!!.invoke(QuickOrderIntent.OnSearchTextChanged(argument as String))
            27 -> callback!!.invoke(QuickOrderIntent.OnVoucherRemoved(argument as String))
            28 -> callback!!.invoke(QuickOrderIntent.OnNavigationReferenceClicked(argument as NavigationReference))
            else -> {
                // Any index outside 0 to 28, such as 29, lands here: the argument must be a
                // ProductQuantityDiscount, and only its amount is passed on.
                val discount = argument as ProductQuantityDiscount
                val amount = discount.amount
                callback!!.invoke(amount)
            }
        }
        return Unit
    }
}
