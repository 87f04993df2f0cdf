/*
 * Resolves localized text to a string, using the executor's activity as context.
 */
package cz.pridador.base.utils.navigation.command

import results.ResultUtils
import execution.CommandExecutor
import app.resource.LocalizedText

fun LocalizedText.resolve(executor: CommandExecutor): String = ResultUtils.resolveText(this, executor.activity)
