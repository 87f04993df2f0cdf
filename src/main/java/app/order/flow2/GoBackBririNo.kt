/*
 * Returns a copy of an InfoPopupViewState with a GoBackCommand side effect.
 */
package app.order.flow2

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any {
		return (p1 as InfoPopupViewState).copy(sideEffect = GoBackCommand())
	}
}
