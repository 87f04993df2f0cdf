package cz.pridador.base.lib.web.navigation.command

import android.content.Context
import execution.CommandExecutor

/** The context commands start activities from: the executor's hosting activity. */
internal fun CommandExecutor.provideContext(): Context = context
