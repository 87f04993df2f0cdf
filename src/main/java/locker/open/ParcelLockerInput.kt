/*
 * Holds a form and a vision scan result together as one value.
 */
package locker.open

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.utils.form.model.data.Form

internal data class Input(
    val form: Form,
    val scanResult: VisionScanResult,
)
