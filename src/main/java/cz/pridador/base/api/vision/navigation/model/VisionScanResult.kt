/*
 * Serializable NavigationResult carrying one string value, with a companion TAG constant naming
 * the type.
 */
package cz.pridador.base.api.vision.navigation.model

import kotlinx.serialization.Serializable
import navigation.NavigationResult

@Serializable
class VisionScanResult(
    val value: String,
) : NavigationResult {
    companion object {
        const val TAG = "VisionScanResult"
    }
}
