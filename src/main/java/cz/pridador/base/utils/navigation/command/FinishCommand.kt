/*
 * Finishes the executor's activity, optionally setting a result first and optionally running the
 * exit transition before finishing.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import execution.CommandExecutor

open class FinishCommand(
    val result: FinishCommandResult = FinishCommandResult.DEFAULT,
    private val afterTransition: Boolean = false,
    private val data: Data? = null,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        // A result is set only when it is not DEFAULT; without data the result intent is null,
        // otherwise it carries one string extra.
        if (result != FinishCommandResult.DEFAULT) {
            executor.activity.setResult(
                result.code,
                data?.let {
                    Intent().apply {
                        putExtra(it.key, it.value)
                    }
                },
            )
        }
        if (afterTransition) {
            executor.activity.finishAfterTransition()
        } else {
            executor.activity.finish()
        }
    }

    /**
     * One key/value string pair, put as an extra on the result intent.
     */
    class Data(val key: String, val value: String)
}
