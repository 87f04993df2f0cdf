/*
 * Side effect that plays a product video by its YouTube hash: it tries an app deep link first,
 * then a web watch URL, and shows a localized long toast if neither has a handler.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import android.content.Intent
import android.widget.Toast
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import app.resource.asString
import androidx.core.net.toUri
import app.intents.IntentUtils
import locale.strings.LocalizedStrings

class YoutubeVideoCommand(private val video: ProductDetailVideo) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val youtubeUri = "vnd.youtube://${video.youtubeHash}".toUri()
        var youtubeAppIntent = Intent(Intent.ACTION_VIEW, youtubeUri)
        // Falls back to the web player when no YouTube app handles the link
        if (!IntentUtils.canHandle(executor.context, youtubeAppIntent)) {
            val youtubeUrl = "https://www.youtube.com/watch?v=${video.youtubeHash}".toUri()
            youtubeAppIntent = Intent(Intent.ACTION_VIEW, youtubeUrl)
        }
        // Checked again because the web fallback may also lack a handler; when the app intent
        // passed above, this check passes for it too.
        if (IntentUtils.canHandle(executor.context, youtubeAppIntent)) {
            // The assignment replaces any existing flags with NEW_TASK and applies only to the
            // intent that is actually launched.
            youtubeAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            executor.context.startActivity(youtubeAppIntent)
        } else {
            Toast.makeText(
                executor.context,
                LocalizedStrings.appNotFoundError.asString(executor.context),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
