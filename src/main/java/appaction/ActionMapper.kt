package appaction

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Maps served actions to the app's [AppAction]; the object form of [toAppAction] for callers
 * that name a mapper.
 */
object ActionMapper {
    fun map(action: cz.pridador.base.utils.action.model.response.AppAction): AppAction =
        action.toAppAction()

    fun toAppAction(action: cz.pridador.base.utils.action.model.response.AppAction): AppAction =
        action.toAppAction()
}
