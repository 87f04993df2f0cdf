/*
 * Runs the router startup sequence, emitting router effects to one collector in a fixed order. The
 * order is: startup check, shutdown check, setup flows, onboarding completion, privacy consent,
 * handling for the specific input, hiding progress, and finally an app rating offer after two
 * seconds. Each getOrThrow rethrows a failed Result, which ends the sequence before later phases
 * run. An unconfirmed startup check emits a finish command and returns early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.router.command

import app.collect.DecimalValueChangedContinuation
import app.flow3.FlowStateCollector
import kotlinx.coroutines.flow.ensureActive
import app.mvi.awaitResult
import app.mvi.useCaseFlow
import app.navigation9.ReferrerLink
import app.rating.appRatingCommand
import app.util.isConfirmed
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RouterProxyHandler(
    private val glideContext: RouterProxyDependencies,
    private val inputs: RouterProxyInputs,
) : suspend (FlowCollector<RouterEffect>) -> Unit {
    /**
     * Proxy pattern: delegates navigation decisions based on the router inputs.
     */
    override suspend fun invoke(collector: FlowCollector<RouterEffect>) {
        val h = glideContext

        // Phase 1: blocking checks — finish when the startup check is not confirmed
        awaitResult(h.startupRunner).getOrThrow()?.let { (effect, callback) ->
            collector.emit(Command(effect))
            // Returning here skips every later phase, including HideProgressEffect and the rating
            // offer.
            if (!isConfirmed(callback.await())) {
                collector.emit(Command(FinishCommand()))
                return
            }
        }

        awaitResult(h.shutdownRunner).getOrThrow()?.let { (effect, callback) ->
            collector.emit(Command(effect))
            // The shutdown callback only gates progress. Its answer is ignored and the sequence
            // continues either way.
            callback.await()
        }

        // Phase 2: collect the setup flows until one of them sets the stop flag
        val stopped = AtomicReference<Boolean?>(false)
        h.setupSteps.forEach { step ->
            if (stopped.get() != true) {
                val stepFlow = step.useCaseFlow(Unit, null)
                // Throws if the collector's coroutine was cancelled, so a cancelled caller starts
                // no further collection.
                collector.ensureActive()
                stepFlow.collect(FlowStateCollector(collector, 13, stopped))
            }
        }

        // This is emitted even when the setup steps stopped early.
        collector.emit(CompleteOnboardingEffect)

        // Handle the router inputs
        val privacyFlow = h.privacyConsent.useCaseFlow(Unit, null)
        collector.ensureActive()
        privacyFlow.collect(DecimalValueChangedContinuation(collector, 3))

        when (val p = inputs) {
            is RouterProxyInputs.NoArgs -> {
                h.permissionSteps.forEach { permissionUseCase ->
                    val permissionFlow = permissionUseCase.useCaseFlow(Unit, null)
                    collector.ensureActive()
                    permissionFlow.collect(DecimalValueChangedContinuation(collector, 4))
                }
            }
            is RouterProxyInputs.Redirect -> {
                // The redirect result is cast to SideEffect before wrapping.
                h.redirectStep(p.params).getOrThrow()?.let { collector.emit(Command(it as SideEffect)) }
            }
            is RouterProxyInputs.AppOpenData -> {
                h.intentResolver(p.platformData).getOrThrow()?.let { collector.emit(Command(it)) }
                // The open-app handler's value is discarded. Only a failure has an effect, by
                // being rethrown.
                p.platformData.openAppData?.let { openAppData ->
                    h.openAppHandler.invoke(ReferrerLink(openAppData.openUrl, openAppData.referrer)).getOrThrow()
                }
            }
            is RouterProxyInputs.Notification -> {
                h.notificationStep(p.notificationData).getOrThrow()?.let { collector.emit(Command(it)) }
            }
        }

        collector.emit(HideProgressEffect)

        // Offer app rating after a short delay
        delay(2000L)
        // A cancellation during the delay throws and skips the rating offer. A null rating command
        // emits nothing.
        appRatingCommand(h.ratingSource)?.let { collector.emit(Command(it)) }
    }
}
