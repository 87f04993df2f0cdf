package cz.pridador.base.api.dialog.api.model.data

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope
import app.resource.LocalizedText

/**
 *  Parameters used for displaying dialog from inside the app.
 *
 *  @param resultReceiver - Receiver to get feedback from dialog when it's completed
 *  @param title - Title of the dialog
 *  @param message - Main text in the body of the dialog
 *  @param positiveButtonText - Text of the positive button
 *  @param negativeButtonText - Text of the negative button
 *  @param showDoNotAskAgain - Switches the use of doNotAskAgain attribute from the result
 */
@Serializable
data class DoNotAskAgainParams(
    val resultReceiver: CollectorScope<DoNotAskAgainResult>,
    val title: LocalizedText?,
    val message: LocalizedText,
    val positiveButtonText: LocalizedText?,
    val negativeButtonText: LocalizedText?,
    val showDoNotAskAgain: Boolean
)
