/*
 * Describes a click behavior: its handler, a selection state that defaults to DEFAULT, and an
 * optional interaction emitter.
 */
package app.ui.components

import app.interaction.FlowEmitter
import app.ui.behavior.ComponentBehavior

data class Clickable(
    val onClick: () -> Unit,
    val state: ConfirmItemsState = ConfirmItemsState.DEFAULT,
    val interactionSource: FlowEmitter? = null
) : ComponentBehavior() {
    /**
     * Maps selected to SELECTED and unselected to DEFAULT, and leaves interactionSource null.
     */
    constructor(onClick: () -> Unit, selected: Boolean) : this(
        onClick = onClick,
        state = if (selected) {
            ConfirmItemsState.SELECTED
        } else {
            ConfirmItemsState.DEFAULT
        }
    )
}
