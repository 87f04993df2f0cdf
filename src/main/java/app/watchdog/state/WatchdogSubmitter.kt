/*
 * Checks a watchdog request and submits it, emitting each outcome into the calling flow. A request
 * that watches neither price nor stock, or whose email fails validation, ends with an error
 * WatchdogMessage. Otherwise a present form goes through setWithToken with fields overwritten from
 * the request, or a request built from the commodity id goes through set, and their emissions are
 * passed on.
 */
package app.watchdog.state

import com.google.android.gms.internal.measurement.k4_2
import cz.pridador.base.lib.detail.watchdog.model.data.SetWatchdog
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

@Suppress("NestedBlockDepth", "ReturnCount")
internal suspend fun FlowCollector<Any>.submitWatchdog(
    watchdog: SetWatchdog,
    deps: k4_2,
) {
    val tricksRepo = deps.b as TricksRepo
    if (watchdog.price == null && !watchdog.watchInStock) {
        emit(WatchdogMessage(WatchdogResult.SETTING_ERROR, false))
        return
    }

    val validationUseCase = deps.c as ValidationUseCase
    // Only the first emitted state is used; an empty flow gives null, which fails the Valid check
    // below and reports INVALID_EMAIL.
    val emailValidationState = validationUseCase(EmailValidationInput(watchdog.email.orEmpty(), true), null)
        .firstOrNull()

    if (emailValidationState != ValidationState.Valid) {
        emit(WatchdogMessage(WatchdogResult.INVALID_EMAIL, false))
    } else if (watchdog.form != null) {
        val modifiedForm = watchdog.form.copy(
            values = watchdog.form.values.map { value ->
                when {
                    // A value is replaced only when both its type and its name match; for example,
                    // a DecimalValue named price becomes the request price as a Double, or null
                    // when none is set.
                    value is Value.TextValue && value.name == "email" -> {
                        value.copy(value = watchdog.email)
                    }

                    value is Value.BooleanValue && value.name == "isTrackingStock" -> {
                        value.copy(value = watchdog.watchInStock)
                    }

                    value is Value.DecimalValue && value.name == "price" -> {
                        value.copy(value = watchdog.price?.toDouble())
                    }

                    else -> value
                }
            },
        )
        tricksRepo.setWithToken(modifiedForm).collect { emit(it) }
    } else {
        // Without a form and without a commodity id, the function returns without emitting
        // anything.
        watchdog.commodityId?.let { commodityId ->
            val setWatchdog = cz.pridador.base.lib.detail.watchdog.model.request.SetWatchdog(
                commodityId = commodityId,
                email = watchdog.email,
                watchInStock = watchdog.watchInStock,
                price = watchdog.price?.toDouble(),
            )
            tricksRepo.set(setWatchdog).collect { emit(it) }
        }
    }
}
