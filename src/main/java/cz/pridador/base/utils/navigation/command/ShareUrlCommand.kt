/*
 * Shares a URL through the system chooser. The URL goes into the same hint template as the text
 * share, and an optional subject is resolved against the executor's activity.
 */
package cz.pridador.base.utils.navigation.command

import app.resource.LocalizedText

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.model.data.share.AlzaShare
import cz.pridador.base.utils.navigation.model.data.share.ShareIntentCreator

import extensions.invoke

import strings.Strings

class ShareUrlCommand(private val params: Params) : SideEffect() {

    constructor(url: String, subject: LocalizedText? = null) : this(Params(url, subject))

    /**
     * When the subject is null, AlzaShare leaves the subject extra out of the intent.
     */
    class Params(val url: String, val subject: LocalizedText? = null)

    override fun consumeExecute(executor: CommandExecutor) {
        ShareIntentCreator(executor.activity).share(
            AlzaShare(
                text = Strings.own_MoreDialog_hintShareProduct.invoke(executor.activity).format(params.url),
                subject = params.subject?.invoke(executor.activity),
            ),
        )
    }
}
