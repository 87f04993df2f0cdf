package scanevent

import cz.pridador.base.lib.vision.model.data.Barcode

/**
 * A barcode read by the vision screen, emitted by OnCodeScannedEmitter together with the
 * onlyDeepLink flag of the screen's params.
 */
data class BarcodeScanResult(
    val value: Barcode,
    val onlyDeepLink: Boolean,
)
