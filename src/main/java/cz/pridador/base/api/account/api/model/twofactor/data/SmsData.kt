/*
 * Holds an SMS id and optional code.
 */
package cz.pridador.base.api.account.api.model.twofactor.data

data class SmsData(
    val id: Int = SMS_NO_ID,
    val code: String? = null,
) {
    companion object {
        /**
         * Default id used when none is given.
         */
        const val SMS_NO_ID = 0
    }
}
