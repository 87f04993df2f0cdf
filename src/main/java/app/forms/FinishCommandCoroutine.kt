/*
 * Emits whatever the dispatcher returns for a finish command. It is meant for use as an error
 * handler.
 */
package app.forms

import app.actions.ActionHolder
import app.lambda.MultiLambda
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Throwable is ignored, so every error ends the same way.
 */
internal fun finish_command(context: ActionHolder): suspend FlowCollector<Any?>.(Throwable) -> Unit = {
    emit((context.dispatcher as MultiLambda)(FinishCommand()))
}
