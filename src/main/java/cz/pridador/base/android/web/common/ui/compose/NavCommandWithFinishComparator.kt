/*
 * Equality test for NavCommandWithFinish values: two count as the same when their navCommand
 * properties are equal under equals, whatever their other fields hold.
 */
package cz.pridador.base.android.web.common.ui.compose

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish

object NavCommandWithFinishComparator : (NavCommandWithFinish, NavCommandWithFinish) -> Boolean {
    private fun NavCommandWithFinish.isSameNavCommand(to: NavCommandWithFinish) = navCommand == to.navCommand

    override fun invoke(from: NavCommandWithFinish, to: NavCommandWithFinish) = from.isSameNavCommand(to)
}
