/*
 * Opens a chooser around the generic spayd intent, with every spaydIntents entry shown first as an
 * initial intent. It needs no saved file, so it has no error path of its own.
 */
package cz.pridador.base.lib.order.utils

import android.content.Intent
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect

class PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure8x1(
    private val genericSpaydIntent: () -> Intent,
    private val spaydIntents: () -> Collection<Intent>
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent.createChooser(genericSpaydIntent(), "")
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, spaydIntents().toTypedArray())
        return executor.activity.startActivity(intent)
    }
}
