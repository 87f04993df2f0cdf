/*
 * Runs the QR scan step for a parcel locker. It opens the vision scanner through the store's
 * command handler and suspends until a result arrives, then either submits the scanned code or
 * finishes. Each command's return value is emitted to the collector, so the flow always emits
 * exactly two values: the open value, then either the submit value or the finish value.
 */
package app.checkout.locker2

import app.marker3.CollectorScope
import app.marker3.Tagged
import app.visionrouter.VisionNavigationRouterImpl
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.navigation.command.VisionCommand
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector
import pickup.strings.PickupStrings

internal class LockerScanFlow(
    private val store: ValroTecStore,
    private val params: ValroTecParams
) : suspend (FlowCollector<Any?>) -> Unit {

    public override suspend fun invoke(collector: FlowCollector<Any?>) {

        val handler: (Any?) -> Any? = this.store.commandHandler
        // The same scope is passed into the scanner params and awaited later, which ties the
        // opened scanner to the result read below.
        val scope: CollectorScope          = CollectorScope()
        val navRouter: VisionNavigationRouterImpl = this.store.navigationRouter as VisionNavigationRouterImpl
        val params1: VisionParams          = VisionParams.OnlyResult(PickupStrings.scanQrInstructions, scope, true)
        val flags                          = navRouter.featureFlagRepository
        val cmd: VisionCommand             = VisionCommand(
            params1,
            flags
        )
        // The scanner is opened before scan() is awaited, so the collector receives the open value
        // first.
        val openIntent: Any?               = handler.invoke(cmd)
        collector.emit(openIntent)

        // Suspends until the scanner delivers its result
        val scanResult: Tagged = scope.scan()
        // Any Tagged result other than Scanned goes to the finish branch instead of a submission.
        if (scanResult is Tagged.Scanned) {
            val data: Any?     = scanResult.data
            val result: VisionScanResult = data as VisionScanResult
            val qrValue: String = result.value

            // The event is tracked before submission, so the scan is recorded even if submitting
            // fails.
            store.analyticsProvider.trackEvent(OrderAnalyticsEvent.ScanValroTec(qrValue))
            // The locker params and the raw QR string are handed to the submitter, and its return
            // value is emitted as is.
            val submitted: Any? = this.store.lockerSubmitter
                .invoke(this.params, qrValue)
            collector.emit(submitted)

        } else {
            val finishCmd: FinishCommand = FinishCommand()
            val finishIntent: Any?  = handler.invoke(finishCmd)
            collector.emit(finishIntent)
        }
    }
}
