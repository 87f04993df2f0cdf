/*
 * Serializable holder for a single string value, with a TAG constant on the companion.
 */
package cz.pridador.base.api.vision.api.model

import kotlinx.serialization.Serializable

@Serializable
class VisionScanResult(
    val value: String,
) {
    companion object {
        const val TAG = "VisionScanResult"
    }
}
