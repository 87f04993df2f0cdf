package scanevent

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The continue action of the vision screen's params, emitted by OnCodeScannedEmitter after a scan
 * together with the scanned value.
 */
data class ContinueScanAction(
    val continueAction: AppAction,
    val scanResult: VisionScanResult,
)
