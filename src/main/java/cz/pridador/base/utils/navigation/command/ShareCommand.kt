/*
 * Shares a URL or localized text through the system chooser. consumeExecute picks a branch by the
 * Params subtype and resolves localized strings against the executor's activity. It then hands the
 * final text and optional subject to the companion share helper, which builds a plain-text
 * ACTION_SEND intent.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent
import resources.resolveString
import execution.CommandExecutor
import app.resource.LocalizedText
import locale.strings.LocalizedStrings

class ShareCommand(private val params: Params) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        when (val parameters = params) {
            is Params.Url -> {
                // The localized sent-from-app string is the format pattern, and the raw URL fills
                // its placeholder.
                val text = String.format(
                    resolveString(LocalizedStrings.sentFromAppText, executor.activity),
                    parameters.value
                )
                val subject = parameters.subject?.let { resolveString(it, executor.activity) }
                share(text, subject, LocalizedStrings.shareLabel, executor.activity)
            }

            is Params.Text -> {
                val text = String.format(
                    resolveString(LocalizedStrings.sentFromAppText, executor.activity),
                    resolveString(parameters.value, executor.activity)
                )
                // Text shares never carry a subject.
                share(text, null, LocalizedStrings.shareLabel, executor.activity)
            }

            is Params.PreformattedText -> {
                // Unlike the other cases, the resolved text is shared as is, without the
                // sent-from-app wrapper.
                val subject = parameters.subject?.let { resolveString(it, executor.activity) }
                share(
                    resolveString(parameters.value, executor.activity),
                    subject,
                    LocalizedStrings.shareLabel,
                    executor.activity
                )
            }
        }
    }

    sealed class Params {

        data class Url(
            val value: String,
            val subject: LocalizedText? = null,
        ) : Params()

        data class Text(
            val value: LocalizedText,
        ) : Params()

        data class PreformattedText(
            val value: LocalizedText,
            val subject: LocalizedText? = null,
        ) : Params()
    }

    companion object {

        fun share(text: String?, subject: String?, dialogTitle: LocalizedText, context: Context) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.setType("text/plain")

            // Null or empty text and subject are left out of the intent rather than sent as empty
            // extras.
            if (!text.isNullOrEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, text)
            }
            if (!subject.isNullOrEmpty()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // Wrapping the intent in a chooser shows the app picker each time, titled with the
            // resolved dialogTitle.
            context.startActivity(Intent.createChooser(intent, resolveString(dialogTitle, context)))
        }
    }
}
