/*
 * Abstract serializable base for server responses; its fields are public to read but set only by
 * the class, and companion constants name JSON keys.
 */
package cz.pridador.base.api.serverconfig.api.model

import kotlinx.serialization.Serializable

/**
 * Represents base response data from server.
 */
@Serializable
abstract class BaseResponse {
    /**
     * A missing key leaves the initializer default, here 0, because kotlinx.serialization treats
     * properties with initializers as optional.
     */
    var err: Int = 0
        private set
    var msg: String? = null
        private set
    var user_id: Int = 0
        private set
    var countryPhonePrefix: String? = null
        private set
    var premiumDelivery: Int = 0
        private set
    var premiumValidTo: String? = null
        private set

    companion object {

        /**
         * Several constants, such as basket_total_cnt and vzt, name keys that have no property in
         * this class.
         */
        const val ERR_PROPERTY = "err"
        const val MSG_PROPERTY = "msg"
        const val USER_ID_PROPERTY = "user_id"
        const val BASKET_TOTAL_CNT_PROPERTY = "basket_total_cnt"
        const val VZT_PROPERTY = "vzt"
        const val COUNTRY_ID_PROPERTY = "countryID"
        const val COUNTRY_PHONE_PREFIX_PROPERTY = "countryPhonePrefix"
        const val PREMIUM_DELIVERY_PROPERTY = "premiumDelivery"
        const val PREMIUM_VALID_TO_PROPERTY = "premiumValidTo"
    }
}
