/*
 * Turns a stream of FastValroTecParams into checkout side effects. Each incoming value runs a new
 * FastValroTecFlow, and FastCheckoutErrorHandler converts its failures into an error state, so one
 * failed attempt does not end the outer stream. startCheckout serves both params branches and maps
 * the repository result to a success or wrong-locker state with matching analytics.
 */
package app.sideeffect2

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartCheckout
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecState
import cz.pridador.base.utils.form.model.data.Form
import app.navigation9.AnalyticsApiProvider
import app.mvi.Transformer
import app.checkout.locker2.ValroTecFormSubmitter
import app.checkout.locker2.ValroTecStartCheckoutUseCase
import app.checkout.locker2.LockerQrParams
import app.obtenex.ValroTecRepository
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import pickup.strings.PickupStrings
import userweb.UserWebRepository

class FastValroTecUseCase(
    val analyticsApiProvider: AnalyticsApiProvider,
    val featureFlagRepository: FeatureFlagRepository,
    userWebRepository: UserWebRepository,
    repository: ValroTecRepository
) : Transformer {

    /**
     * Public because FastValroTecFlow resolves the locker URI through it.
     */
    val uriResolver = ValroTecFormSubmitter(repository, userWebRepository)
    private val checkoutStarter = ValroTecStartCheckoutUseCase(repository)

    /**
     * getOrThrow rethrows a failed result, which then reaches the catch in transform instead of
     * producing a state here.
     */
    suspend fun startCheckout(
        form: Form,
        lockerUri: String
    ): SideEffectMarker {
        val result = checkoutStarter(LockerQrParams(form, lockerUri)).getOrThrow()
        return when (result) {
            is ValroTecStartCheckout.Success -> {
                // Send success event
                analyticsApiProvider.trackEvent(ParcelLockerAnalyticsEvent.SuccessParcelLockerOpen)

                // The labels come from PickupStrings, not from the checkout result.
                val locker = FastValroTecState(
                    PickupStrings.understoodLabels,
                    PickupStrings.proceedInstructions,
                    null
                )
                app.sideeffect2.LockerSuccessState(locker)
            }
            is ValroTecStartCheckout.WrongValroTec -> {
                analyticsApiProvider.trackEvent(ParcelLockerAnalyticsEvent.ErrorParcelLockerOpen("WrongLocker"))
                app.sideeffect2.WrongLockerState(result.header, result.info)
            }
        }
    }

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // transformLatest cancels the checkout still running for the previous params when new
        // params arrive, so an earlier request stops emitting once a newer one comes in.
        return transformLatest { params ->
            emitAll(
                flow<SideEffectMarker> {
                    // The cast runs inside the flow builder, so params of any other type throw
                    // there and the catch below turns them into a LockerErrorState.
                    FastValroTecFlow(this@FastValroTecUseCase, params as FastValroTecParams).from(this)
                }.catch { cause ->
                    FastCheckoutErrorHandler(this@FastValroTecUseCase).catch(this, cause)
                }
            )
        }
    }
}
