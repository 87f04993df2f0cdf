/*
 * Dialog texts plus a flag for showing the do-not-ask-again option; only message is non-null.
 */
package cz.pridador.base.dialog.model.data

data class DoNotAskAgainParams(
    val title: String?,
    val message: String,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    val showDoNotAskAgain: Boolean
)
