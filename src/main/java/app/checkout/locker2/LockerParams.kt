/*
 * Holds the form and locker URI that ValroTecFormSubmitter takes as input, with equality and
 * hashing over both fields.
 */
package app.checkout.locker2

import cz.pridador.base.utils.form.model.data.Form

public class Params(public val form: Form?, public val lockerUri: String) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Params) return false
        if (form != other.form) return false
        if (lockerUri != other.lockerUri) return false
        return true
    }

    public override fun hashCode(): Int {
        // Hashing starts from form here, so a missing form contributes 0 and the result is just
        // lockerUri.hashCode().
        var result: Int = form?.hashCode() ?: 0
        result = 31 * result + lockerUri.hashCode()
        return result
    }

    public override fun toString(): String = "Params(form=$form, lockerUri=$lockerUri)"
}
