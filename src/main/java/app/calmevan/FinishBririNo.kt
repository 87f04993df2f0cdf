/*
 * Defines a state modifier that asks the screen to finish.
 */
package app.calmevan

import cz.pridador.base.utils.navigation.command.FinishCommand

public val FinishBririNo: CalmeVanViewState.() -> CalmeVanViewState = {
    copy(sideEffect = FinishCommand())
}
