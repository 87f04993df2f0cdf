/*
 * Declares the requests the vision view model accepts as one sealed hierarchy, so every intent
 * kind is its own subtype of Request. Intents that carry data are data classes, and those with no
 * data are single objects.
 */
package cz.pridador.base.lib.vision.viewmodel

import cz.pridador.base.api.app.api.model.PermissionState
import cz.pridador.base.lib.vision.model.data.Barcode
import cz.pridador.base.lib.vision.model.data.BarcodeOverlay
import cz.pridador.base.lib.vision.model.data.VisionParams
import app.mvi.Request

/** Intents handled by [VisionViewModel]. */
internal sealed class VisionIntent : Request {
    internal data class OnViewInitialized(val params: VisionParams) : VisionIntent()

    internal data class OnCodeDetected(val barcodeOverlay: BarcodeOverlay) : VisionIntent()

    internal data class OnCodeScanned(val barcode: Barcode) : VisionIntent()

    internal data class ContinueAfterScan(val scannedValue: String) : VisionIntent()

    object OnScanHintClicked : VisionIntent()

    object OnScanHintDismissed : VisionIntent()

    /**
     * isResult defaults to false, so a caller reporting the current permission state does not have
     * to pass it.
     */
    internal data class OnCameraPermission(val state: PermissionState, val isResult: Boolean = false) : VisionIntent()

    object OnScanCompleted : VisionIntent()

    object OnScanFailed : VisionIntent()

    object OnSettingsClicked : VisionIntent()

    object OnCameraInitializationError : VisionIntent()
}
