/*
 * Defines a serializable, closed set of four checkbox states, so an exhaustive when over
 * CheckBoxState must handle each one.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

@Serializable
public sealed class CheckBoxState {

    /**
     * Hidden still carries the required flag.
     */
    @Serializable
    public data class Hidden(
        val required: Boolean,
    ) : CheckBoxState()

    @Serializable
    public object ShownDisabled : CheckBoxState()

    @Serializable
    public data class ShownOptional(
        val expanded: Boolean,
    ) : CheckBoxState()

    @Serializable
    public object ShownRequired : CheckBoxState()
}
