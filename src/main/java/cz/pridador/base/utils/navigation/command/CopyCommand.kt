/*
 * Puts the given text on the system clipboard as a plain-text clip with an empty label, replacing
 * the current primary clip.
 */
package cz.pridador.base.utils.navigation.command

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import execution.CommandExecutor

class CopyCommand(private val text: String) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val clipboard = executor.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }
}
