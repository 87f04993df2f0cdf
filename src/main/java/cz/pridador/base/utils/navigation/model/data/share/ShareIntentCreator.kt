/*
 * Wraps a share intent in a chooser and starts the chooser from the given context.
 */
package cz.pridador.base.utils.navigation.model.data.share

import android.content.Context
import android.content.Intent

import app.resource.asString

class ShareIntentCreator(private val context: Context) {

    /**
     * Resolves the item's localized dialog title against this same context before delegating.
     */
    fun share(item: ShareItem) {
        share(item.intent, item.dialogTitle.asString(context))
    }

    fun share(intent: Intent, title: String?) {
        Intent
            .createChooser(intent, title)
            .apply {
                context.startActivity(this)
            }
    }
}
