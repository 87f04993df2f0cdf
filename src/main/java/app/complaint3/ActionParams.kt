/*
 * Immutable value holder pairing an AppAction with a delivery address id; equality and hashing use
 * both fields.
 */
package app.complaint3

import cz.pridador.base.utils.action.model.data.AppAction

class ActionParams(
    val action: AppAction,
    val deliveryAddressId: Int,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionParams) return false
        if (action != other.action) return false
        if (deliveryAddressId != other.deliveryAddressId) return false
        return true
    }

    /**
     * Mixes the action hash with the id hash using multiplier 31, so equal instances always hash
     * alike.
     */
    public override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + deliveryAddressId.hashCode()
        return result
    }

    public override fun toString(): String = "Params(action=$action, deliveryAddressId=$deliveryAddressId)"
}
