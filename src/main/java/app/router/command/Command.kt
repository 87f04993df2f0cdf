/*
 * Wraps a navigation side effect so it can be emitted as a router effect.
 */
package app.router.command

import cz.pridador.base.utils.navigation.command.SideEffect

data class Command(val command: SideEffect) : RouterEffect()
