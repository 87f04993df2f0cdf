/*
 * UiEvent that carries MelmeTecParams and is built by StateTransform kind 1; equality and hash
 * follow the params alone, and toString labels it "StepParams".
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams

class StepParamsState(
    val params: MelmeTecParams,
) : UiEvent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepParamsState) return false
        if (params != other.params) return false
        return true
    }

    public override fun hashCode(): Int = params.hashCode()

    public override fun toString(): String = "StepParams(params=$params)"
}
