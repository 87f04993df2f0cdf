/*
 * Shares a localized text through the system chooser. The text is resolved against the executor's
 * activity and inserted into a shared hint template, then sent as plain text.
 */
package cz.pridador.base.utils.navigation.command

import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.fromString

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.model.data.share.AlzaShare
import cz.pridador.base.utils.navigation.model.data.share.ShareIntentCreator

import extensions.invoke

import strings.Strings

class ShareTextCommand(private val value: LocalizedText) : SideEffect() {

    /**
     * Wraps a raw string so that both constructors resolve and format the text the same way.
     */
    constructor(value: String) : this(LocalizedText.fromString(value))

    override fun consumeExecute(executor: CommandExecutor) {
        ShareIntentCreator(executor.activity)
            .share(
                AlzaShare(
                    text = Strings.own_MoreDialog_hintShareProduct.invoke(executor.activity)
                        .format(value.invoke(executor.activity)),
                ),
            )
    }
}
