/*
 * Turns pairs from the vision view model's flow into scan events for `downstream`, and `kind`
 * picks the mapping. Kind 0 reads an `OnCodeScanned` intent and emits a `BarcodeScanResult` only
 * when the current params give an `onlyDeepLink`. Every other kind reads a `ContinueAfterScan`
 * intent and emits a `ContinueScanAction` only when the params are `WithContinue` with a non-null
 * `continueAction`. If neither condition holds, the value is dropped. Params are read from
 * `viewModel` on each emit, so a change between emits affects the next one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.emit3

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.viewmodel.VisionIntent
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import kotlinx.coroutines.flow.FlowCollector
import scanevent.BarcodeScanResult
import scanevent.ContinueScanAction

class OnCodeScannedEmitter(
    private val downstream: FlowCollector<Any>,
    private val viewModel: VisionViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Throws `ClassCastException` unless `value` is a `Pair` whose first element is an
                // `OnCodeScanned` intent. The second element is never read.
                val intent = (value as kotlin.Pair<Any?, Any?>).first as VisionIntent.OnCodeScanned
                // Checks `OnlyResult` first and falls back to `WithContinue` when that gives null.
                // For example, `WithContinue` params make the first `when` null, so the second
                // supplies the link. Params of any other type, or null params, give null.
                val onlyDeepLink =
                    when (val visionParams = viewModel.params) {
                        is VisionParams.OnlyResult -> visionParams as? VisionParams.OnlyResult
                        null -> null
                        else ->
                            null
                    }?.onlyDeepLink ?: when (val visionParams = viewModel.params) {
                        is VisionParams.WithContinue -> visionParams as? VisionParams.WithContinue
                        null -> null
                        else ->
                            null
                    }?.onlyDeepLink
                // A null link ends the branch without emitting, so the scanned barcode is
                // discarded.
                onlyDeepLink?.let { onlyDeepLink ->
                    val barcodeScanResult2 =
                        BarcodeScanResult(
                            value = intent.barcode,
                            onlyDeepLink = onlyDeepLink,
                        )
                    downstream.emit(barcodeScanResult2)
                }
            }
            else -> {
                // The pair's second element is not used in this branch either.
                val event = value as kotlin.Pair<Any?, Any?>
                // Null params, or params of any type other than `WithContinue`, leave this null,
                // and nothing is emitted.
                val continueAction = (viewModel.params as? VisionParams.WithContinue)?.continueAction
                if (continueAction != null) {
                    val continueScanAction =
                        ContinueScanAction(
                            continueAction,
                            VisionScanResult((event.first as VisionIntent.ContinueAfterScan).scannedValue),
                        )
                    downstream.emit(continueScanAction)
                }
            }
        }
    }
}
