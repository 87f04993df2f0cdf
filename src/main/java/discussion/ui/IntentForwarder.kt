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
     * Each case casts the argument to the type its caller feeds. A mismatched caseIndex throws
     * ClassCastException at the cast, before the callback is reached.
     */
    override fun invoke(argument: Any?): Any? {
        val value = argument

        when (caseIndex) {
            // Case 0 is the only case that uses a safe call, so a null callback does nothing here.
            // Every other case throws on a null callback.
            0 -> {
                val v = value as String
                callback?.invoke(v)
            }
            1 -> {
                val v = value as UserDeliveryAddress
                callback!!.invoke(v)
            }
            2 -> {
                val data = value as UserDeliveryAddress
                callback!!.invoke(data)
            }
            // This case maps a WatchdogViewState. A null WatchdogState leaves contentState
            // unchanged. Otherwise the callback result is wrapped in SuccessResult. It is the only
            // case whose return value is not Unit.
            3 -> {
                val state = value as WatchdogViewState
                var contentState = state.contentState
                val watchdogState = contentState.data as WatchdogState?
                if (watchdogState != null) {
                    val invoked = callback!!.invoke(watchdogState)
                    contentState = SuccessResult(invoked as WatchdogState)
                }
                return state.copy(contentState = contentState)
            }
            4 -> {
                val checked = value as Boolean
                callback!!.invoke(checked)
            }
            5 -> callback!!.invoke(ThemeSettingsIntent.OnModeSelected(value as ThemeMode))
            6 -> callback!!.invoke((value as ProductWithAction).self)
            // Products without a buy action are skipped silently, so the callback is not invoked.
            7 -> {
                val onBuyClick = (value as ProductWithAction).onBuyClick
                if (onBuyClick != null) {
                    callback!!.invoke(onBuyClick)
                }
            }
            // A null text is ignored rather than forwarded.
            8 -> {
                val text = value as String?
                if (text != null) {
                    callback!!.invoke(text)
                }
            }
            9 -> callback!!.invoke(LocalTitleIntent.OnBuyProductClicked(value as ProductWithAction))
            10 -> callback!!.invoke(LocalTitleIntent.OnIncreaseProductAmountClicked(value as ProductWithAction))
            11 -> callback!!.invoke(LocalTitleIntent.OnDecreaseProductAmountClicked(value as ProductWithAction))
            12 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(value as AppAction))
            13 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(value as AppAction))
            14 -> callback!!.invoke(LocalTitleIntent.OnArticleLinkClicked(value as ArticleLink))
            15 -> callback!!.invoke(LocalTitleIntent.OnBreadcrumbClicked(value as Breadcrumb))
            // A product identifier is built from self and passed along with the product, so the
            // click intent carries a source-action context.
            16 -> {
                val action = value as ProductWithAction
                val product = action.product
                val self = action.self
                val data = ProductIdentifier(Descriptor(null, self))?.let { ProductSourceActionContextData(it, product) }
                callback!!.invoke(LocalTitleIntent.OnProductClicked(action, data))
            }
            17 -> callback!!.invoke(LocalTitleIntent.OnBuyProductClicked(value as ProductWithAction))
            18 -> callback!!.invoke(LocalTitleIntent.OnIncreaseProductAmountClicked(value as ProductWithAction))
            19 -> callback!!.invoke(LocalTitleIntent.OnDecreaseProductAmountClicked(value as ProductWithAction))
            20 -> callback!!.invoke(LocalTitleIntent.OnActionClicked(value as AppAction))
            21 -> callback!!.invoke(value as String)
            22 -> callback!!.invoke(InstallmentsCalculatorIntent.OnMonthCountOptionSelected(value as MonthCountOption))
            23 -> callback!!.invoke(InstallmentsCalculatorIntent.OnNavigation(value as NavigationReference))
            24 -> callback!!.invoke(InstallmentsCalculatorIntent.OnInstallmentOptionSelected(value as InstallmentOption))
            25 -> callback!!.invoke(InstallmentsCalculatorIntent.OnDownPaymentChanged(value as String))
            26 -> callback!!.invoke(QuickOrderIntent.OnSearchTextChanged(value as String))
            27 -> callback!!.invoke(QuickOrderIntent.OnVoucherRemoved(value as String))
            28 -> callback!!.invoke(QuickOrderIntent.OnNavigationReferenceClicked(value as NavigationReference))
            else -> {
                val discount = value as ProductQuantityDiscount
                val amount = discount.amount
                callback!!.invoke(amount)
            }
        }
        // Only the result from case 3 is returned. Results from every other case are discarded.
        return Unit
    }
}
