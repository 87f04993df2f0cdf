/*
 * Pairs a locker URI with an optional form and gives equality and hashing over both fields, the
 * way a data class would.
 */
package app.checkout.locker2

import cz.pridador.base.utils.form.model.data.Form

public class LockerFormParams(public val lockerUri: String, public val form: Form?) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockerFormParams) return false

        if (lockerUri != other.lockerUri) return false
        if (form != other.form) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = lockerUri.hashCode()
        // A null form hashes as 0, so with no form the result is 31 * lockerUri.hashCode().
        result = 31 * result + (form?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "Params(lockerUri=$lockerUri, form=$form)"
}
