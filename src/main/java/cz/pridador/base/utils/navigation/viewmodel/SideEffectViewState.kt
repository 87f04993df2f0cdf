/*
 * A view state carrying a single non-null SideEffect in its sideEffect property.
 */
package cz.pridador.base.utils.navigation.viewmodel

import cz.pridador.base.utils.navigation.command.SideEffect

interface SideEffectViewState {
    val sideEffect: SideEffect
}
