/*
 * Builds the initial watchdog screen state from navigation parameters and emits it as a Success.
 * For Availability parameters it loads a stored watchdog through the param holder and reads the
 * email, price and back-in-stock fields from its form values by name. For PriceAndAvailability it
 * uses the product from the parameters and takes the email from the current authorization. Titles
 * fall back to LanviNorStrings texts when the form carries no label.
 */
package app.watchdog.state

import app.lanvinor.LanviNorStrings
import app.resource.LocalizedText
import app.text.normalize
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.detail.watchdog.model.data.PriceSelectorData
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import usecase.ActionSource
import app.router.auth.UserRepository

class WatchdogStateLoader(
    private val params: WatchdogParams,
    private val dependencies: ActionSource,
) {
    /**
     * For Availability this suspends until the first stored watchdog arrives, then it emits
     * exactly one Success.
     */
    suspend operator fun invoke(collector: FlowCollector<PricingMode>) {
        val isAvailability = params is WatchdogParams.Availability
        // Only the Availability branch yields a watchdog; for PriceAndAvailability every
        // form-derived value below is null.
        val watchdog =
            when (params) {
                is WatchdogParams.Availability ->
                    dependencies.paramHolder.args(params.form).first()
                is WatchdogParams.PriceAndAvailability -> null
            }

        val emailValue =
            watchdog?.form?.values?.filterIsInstance<Value.TextValue>()?.firstOrNull { it.name == "email" }
        // For a signed-in user the normalized email wins, with the login as fallback; the chosen
        // value is normalized again, and an unauthorized user yields null.
        val email =
            when (params) {
                // Existing watchdogs keep the e-mail stored in their form
                is WatchdogParams.Availability -> emailValue?.value
                is WatchdogParams.PriceAndAvailability ->
                    when (val authorization = (dependencies.userDataRepository as UserRepository).userUpdateFlow.snapshot().first()) {
                        is Authorization.Authorized ->
                            authorization.data.userInfo.email.normalize() ?: authorization.data.userInfo.login

                        is Authorization.Unauthorized -> null
                    }.normalize()
            }
        val priceValue =
            watchdog?.form?.values?.filterIsInstance<Value.DecimalValue>()?.firstOrNull { it.name == "price" }
        val remindBackInStock =
            watchdog?.form?.values?.filterIsInstance<Value.BooleanValue>()?.firstOrNull { it.name == "isTrackingStock" }
        // Stored prices are DecimalValue fields converted to Float, while new watchdogs take the
        // product's price.
        val price =
            if (isAvailability) {
                priceValue?.value?.toFloat()
            } else {
                (params as? WatchdogParams.PriceAndAvailability ?: throw NoWhenBranchMatchedException()).watchdogProduct.price
            }
        // The price selector needs a positive price, so a price of 0f or null disables it even
        // when price tracking is requested; for PriceAndAvailability the email-only type also
        // disables it.
        val usePrice =
            if (isAvailability) {
                watchdog?.isTrackingPriceReduction == true && price != null && price > 0f
            } else {
                (params as? WatchdogParams.PriceAndAvailability ?: throw NoWhenBranchMatchedException()).type != WatchdogParams.Type.WATCH_DOG_TYPE_EMAIL_ONLY && price != null && price > 0f
            }

        // remindBackInStock defaults to true when neither the stored form nor the parameters
        // provide a value.
        val watchdogState =
            WatchdogState(
                watchdogProduct =
                    if (isAvailability) {
                        null
                    } else {
                        (params as? WatchdogParams.PriceAndAvailability ?: throw NoWhenBranchMatchedException()).watchdogProduct
                    },
                remindBackInStock =
                    (if (isAvailability) remindBackInStock?.value else (params as? WatchdogParams.PriceAndAvailability ?: throw NoWhenBranchMatchedException()).enableWatchInStock)
                        ?: true,
                remindBackInStockTitle =
                    remindBackInStock?.label?.let { LocalizedText.fromString(it) } ?: LanviNorStrings.backInStockTitle,
                priceSelectorData =
                    if (usePrice) {
                        // The range runs from 0f up to the current price, for example 0f..120f for
                        // a price of 120f.
                        PriceSelectorData(
                            price = price ?: 0f,
                            minPrice = 0f,
                            maxPrice = price ?: 0f,
                        )
                    } else {
                        null
                    },
                notificationEmail =
                    email?.let {
                        // A known email is marked Valid up front; otherwise the field starts empty
                        // with its default validation state.
                        FormFieldState(value = email, validationState = ValidationState.Valid, enabled = true)
                    } ?: FormFieldState(
                        value = "",
                        enabled = true,
                    ),
                watchdogTitle = watchdog?.title?.let { LocalizedText.fromString(it) } ?: LanviNorStrings.watchdogTitle,
                watchdogMessage = watchdog?.label?.let { LocalizedText.fromString(it) } ?: LanviNorStrings.watchDescription,
                watchdogPriceTitle =
                    priceValue?.label?.let { LocalizedText.fromString(it) }
                        ?: LanviNorStrings.priceDropTitle,
                entityForm = watchdog?.form,
            )
        collector.emit(Success(watchDogState = watchdogState))
    }
}
