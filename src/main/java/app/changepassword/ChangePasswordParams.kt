/*
 * Holds the three optional password inputs of a change-password request and gives them value
 * equality.
 */
package app.changepassword

class ChangePasswordParams(
    @JvmField
    public val currentPassword: String?,

    @JvmField
    public val newPassword: String?,

    @JvmField
    public val newPasswordConfirm: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ChangePasswordParams) {
            // Uses == on each field, so two nulls count as equal.
            return this.currentPassword == other.currentPassword && this.newPassword == other.newPassword && this.newPasswordConfirm == other.newPasswordConfirm
        }
        return false
    }

    override fun hashCode(): Int {
        // Each hash is combined with multiplier 31, with null counting as 0, and the result is
        // multiplied by 961; the factor is constant, so equal objects still get equal hashes.
        return (((this.currentPassword?.hashCode() ?: 0) * 31 + (this.newPassword?.hashCode() ?: 0)) * 31 + (this.newPasswordConfirm?.hashCode() ?: 0)) * 961
    }

    override fun toString(): String {
        // smsCode and smsId are printed as the fixed values null and 0; the class has no such
        // fields.
        return StringBuilder("Params(currentPassword=")
            .append(this.currentPassword)
            .append(", newPassword=")
            .append(this.newPassword)
            .append(", newPasswordConfirm=")
            .append(this.newPasswordConfirm)
            .append(", smsCode=")
            .append(null as String?)
            .append(", smsId=")
            .append(0)
            .append(')')
            .toString()
    }
}
