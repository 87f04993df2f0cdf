/*
 * Holds the app action to continue with, together with the vision scan result it accompanies.
 */
package app.vision4

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.utils.action.model.data.AppAction

data class ContinueScanResult(
    val continueAction: AppAction,
    val visionResult: VisionScanResult
) {
    override fun toString(): String =
        "Input(continueAction=$continueAction, visionResult=$visionResult)"
}
