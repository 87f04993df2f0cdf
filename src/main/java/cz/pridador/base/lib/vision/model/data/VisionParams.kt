package cz.pridador.base.lib.vision.model.data

import app.marker3.CollectorScope
import app.resource.LocalizedText
import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * Arguments of the vision (scanner) screen. Full opens the whole scanner feature; OnlyResult
 * hands the scanned result back through its receiver; WithContinue runs a continue action after
 * the scan. Both titled variants replace the feature title shown by the screen.
 */
@Serializable
sealed class VisionParams {

    @Serializable
    object Full : VisionParams()

    @Serializable
    data class OnlyResult(
        val title: LocalizedText,
        val resultReceiver: CollectorScope<VisionScanResult>,
        val onlyDeepLink: Boolean,
    ) : VisionParams()

    @Serializable
    data class WithContinue(
        val title: LocalizedText,
        val onlyDeepLink: Boolean,
        val continueAction: AppAction?,
    ) : VisionParams()
}
