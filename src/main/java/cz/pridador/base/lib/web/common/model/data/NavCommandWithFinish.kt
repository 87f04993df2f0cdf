/*
 * Pairs a navigation SideEffect with a canFinish flag carried alongside it.
 */
package cz.pridador.base.lib.web.common.model.data

import cz.pridador.base.utils.navigation.command.SideEffect

data class NavCommandWithFinish(val navCommand: SideEffect, val canFinish: Boolean)
