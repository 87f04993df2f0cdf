package cz.pridador.base.utils.navigation.model.data.share

import app.resource.LocalizedText

import strings.Strings

import android.content.Intent

/**
 * Share item creating a plain text share intent.
 *
 * @param text a main text put inside intent.
 * @param subject a subject text put inside intent.
 * @param dialogTitle a dialog title used for a chooser dialog.
 */
class AlzaShare(
    private val text: String? = null,
    private val subject: String? = null,
    override val dialogTitle: LocalizedText = Strings.no_strings_addMoreAppDialog_subtitle,
) : ShareItem {
    /**
     * Builds a fresh intent on every read, so callers never share mutable state.
     */
    override val intent: Intent
        get() = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // Null or empty text is left out rather than sent as a blank extra.
            if (!text.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // Same rule for the subject: an empty string is treated like null.
            if (!subject.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        }
}
