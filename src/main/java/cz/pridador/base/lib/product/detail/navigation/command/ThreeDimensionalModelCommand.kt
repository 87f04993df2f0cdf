/*
 * Side effect that launches an external 3D model viewer: it builds a viewer URL from the file,
 * title and optional share link, sends a view intent pinned to the ARCore package, and shows a
 * localized long toast when nothing can handle it.
 */
package cz.pridador.base.lib.product.detail.navigation.command

import android.content.Intent
import android.widget.Toast
import cz.pridador.base.api.product.detail.navigation.model.data.ThreeDimensionalModelMode
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import app.resource.asString
import io.ktor.http.ParametersBuilder
import io.ktor.http.parameters
import app.intents.IntentUtils
import locale.strings.LocalizedStrings
import androidx.core.net.toUri
import io.ktor.http.URLBuilder

class ThreeDimensionalModelCommand(
    private val file: String,
    private val title: String,
    private val shareUrl: String?
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val holder = URLBuilder("https://arvr.google.com/scene-viewer/1.0")
        // Query parameters come from the addParameters extension below and are appended to the
        // base URL in one step.
        holder.parameters.appendAll(parameters { addParameters() })
        val authUri = holder.build()
        // Opens the model in Google's Scene Viewer, which is provided by ARCore
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = authUri.toString().toUri()
        // Pinning the package means the check below depends on that one app, not on any browser.
        intent.setPackage(GOOGLE_AR_PACKAGE_NAME)
        if (IntentUtils.canHandle(executor.context, intent)) {
            executor.context.startActivity(intent)
        } else {
            Toast.makeText(
                executor.context,
                LocalizedStrings.appNotFoundError.asString(executor.context),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun ParametersBuilder.addParameters() {
        append("file", this@ThreeDimensionalModelCommand.file)
        append("mode", ThreeDimensionalModelMode.MODE_3D_PREFFERED.value)
        append("title", this@ThreeDimensionalModelCommand.title)
        // The link parameter is added only when a share URL exists; a null shareUrl leaves it out
        // entirely.
        this@ThreeDimensionalModelCommand.shareUrl?.let { append("link", it) }
        append("resizable", "true")
    }

    companion object {
        private const val GOOGLE_AR_PACKAGE_NAME = "com.google.ar.core"
    }
}
