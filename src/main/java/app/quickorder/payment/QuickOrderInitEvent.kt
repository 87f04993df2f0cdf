package app.quickorder.payment

import cz.pridador.base.api.payment.navigation.model.QuickOrderParams

/**
 * Init event; equality and hash depend only on params, so repeated inits with equal params are
 * indistinguishable.
 */
class QuickOrderInitEvent(
    val params : QuickOrderParams,
) : QuickOrderEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickOrderInitEvent) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "Init(params=$params)"
    }
}
