package appaction

import app.inappmessaging.CoreUtils
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Maps the served action to the app's [AppAction]; see [CoreUtils.toAppAction].
 */
fun cz.pridador.base.utils.action.model.response.AppAction.toAppAction(): AppAction =
    CoreUtils.toAppAction(this)

/** [toAppAction] for an action passed as an argument. */
@JvmName("toAppActionOf")
fun toAppAction(action: cz.pridador.base.utils.action.model.response.AppAction): AppAction =
    CoreUtils.toAppAction(action)
