package cz.pridador.base.lib.dialog.model.data

/**
 * Parameters for "Do not ask again" dialogs.
 *
 * @property title The dialog's title. Can be null.
 * @property message The dialog's message. Cannot be null.
 * @property positiveButtonText The text displayed on the OK button.
 * @property negativeButtonText The text displayed on the Cancel button.
 * @property showDoNotAskAgain Affects whether the dialog displays the "Do not ask again" checkbox.
 */
data class DoNotAskAgainParams(
    val title: String?,
    val message: String,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    val showDoNotAskAgain: Boolean,
)
