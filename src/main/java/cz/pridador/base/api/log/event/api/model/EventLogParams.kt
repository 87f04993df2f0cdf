/*
 * A serializable, mutable data class that holds one event log entry: a required severity, an
 * optional error type, lists, messages, a status code and a map of string log keys. Each fluent
 * setter assigns a value and returns the same instance, so calls chain on one object. The per-key
 * helpers (commodityId, orderId, errorCode, msgType, productCode, lifecycleState) have no field of
 * their own. They all go through logKeys(key, value), which creates the map on first use and
 * stores the value under the LogKey's display text.
 */
package cz.pridador.base.api.log.event.api.model

import b9.stackTraceString
import kotlinx.serialization.Serializable

/**
 * Parameters of a single event log entry. The fluent methods below let callers
 * fill in only the values they need.
 */
@Serializable
data class EventLogParams(
    var severity: Severity,
    var errorType: ErrorType? = null,
    var cartItems: ArrayList<String>? = null,
    var startIntents: ArrayList<String>? = null,
    var tag: String? = null,
    var clientMessage: String? = null,
    var serverMessage: String? = null,
    var stackTrace: String? = null,
    var state: String? = null,
    var statusCode: Int? = null,
    var logKeys: HashMap<String, String?>? = null,
    var checkAllErrors: Boolean = false,
    var sendDespiteDebug: Boolean = false
) {

    /**
     * Each value rises by one in declaration order, from TRACE = 0 to NONE = 6, so value and
     * ordinal agree.
     */
    enum class Severity(val value: Int) {
        TRACE(0),
        DEBUG(1),
        INFORMATION(2),
        WARNING(3),
        ERROR(4),
        FATAL(5),
        NONE(6)
    }

    enum class IntentType(val value: String) {
        WEB_INTENT("Web intent"),
        DETAIL_INTENT("Detail intent")
    }

    /**
     * The value string, not the constant name, becomes the map key, so ORDER_ID is stored as
     * "Order id" and LIFECYCLE_STATE as "Lifecycle state".
     */
    enum class LogKey(val value: String) {
        COMMODITY_ID("Commodity id"),
        ORDER_ID("Order id"),
        PRODUCT_CODE("Product code"),
        LIFECYCLE_STATE("Lifecycle state"),
        MSG_TYPE("Msg type"),
        ERROR_CODE("Error code"),
        CART_STEP("Cart step"),
        PAYMENT_TERMINAL_INFO("Payment terminal info"),
        PAYMENT_TERMINAL_RESPONSE("Payment terminal response"),
        DONT_KEEP_ACTIVITIES("DontKeepActivities"),
        ANIMATIONS_ENABLED("IsAnimationsEnabled"),
        DEFAULT_BROWSER("DefaultBrowser"),
    }

    /**
     * Numeric codes do not follow declaration order; READER_DOWNLOADING_BOOK = 102 comes after
     * 1902. Comparing by ordinal therefore differs from comparing by value. Every value in the
     * list is distinct.
     */
    enum class ErrorType(val value: Int) {
        //General
        GENERAL_UNCAUGHT_EXCEPTION(1000),
        GENERAL_CAUGHT_EXCEPTION(1100),
        GENERAL_ERROR_MESSAGE_SHOWN(1101),
        GENERAL_REFRESH_ACCESS_TOKEN_FAIL_IDENTITY(1110),
        GENERAL_WORKER(1111),
        GENERAL_API_CAUGHT_EXCEPTION(1300),
        GENERAL_LOGIN_FAIL_IDENTITY(1310),
        GENERAL_QUEUED_LOGS_SUMMARY(1900),
        GENERAL_EVENT_LOG_LIMIT_EXCEEDED(1901),
        GENERAL_EVENT_LOG_HELPER_FAILURE(1902),

        //Reader
        READER_DOWNLOADING_BOOK(102),

        //Audiobook
        AUDIOBOOK_ALZA_API(400),
        AUDIOBOOK_LOCAL_PLAYBACK(402),

        //Express
        EXPRESS_PAYMENT_TERMINAL(8002),
        EXPRESS_SEND_DELIVERY(8003),
        EXPRESS_CASH_DEPOSIT(8004),
        EXPRESS_LOGIN(8005),
        GENERAL_EXPRESS_GPS(8006),

        RMA_SETTINGS_CHANGE(9001),

        //Eshop cart
        ESHOP_CART(10004),
        ESHOP_CART_DELIVERY_PAYMENT(10005),
        ESHOP_WEB(10016),
        ESHOP_CART_ITEMS(10023),
        ESHOP_PERSONAL_DELIVERY(10026),
        ESHOP_ORDER_DUPLICITIES(10031),
        ESHOP_ORDER_PRODUCT_DUPLICITIES(10032),

        // Eshop chat
        ESHOP_CHAT(10033),


        //Warehouse Reader
        WAREHOUSE_READER_LOGIN(20027),
        WAREHOUSE_READER_REGISTER_DEVICE(20028),
        WAREHOUSE_READER_UPDATE_BRANCH(20029),

        // Warehouse foreground service
        WAREHOUSE_START_FOREGROUND_SERVICE(20030),
        WAREHOUSE_FOREGROUND_SERVICE(20031),

        GENERAL_CREATE_USER(60004),
        GENERAL_PING(60005),
        GENERAL_DELIVERY_COUNTRY(60006),
        GENERAL_SIGNALR_CONNECTION(60007),
        GENERAL_NO_EXTERNAL_BROWSER(60010),
        GENERAL_KOTLIN_NULL(60016),
        GENERAL_WORKER_FACTORY(60018),
        GENERAL_START_ACTIVITY(60020),
        GENERAL_FEEDBACK_WORKER_FAILED(60022),
        GENERAL_LOGIN_IDENTITY(60023),
        GENERAL_SEND_PAYMENT_CARD_REQUEST(60027),
        GENERAL_LOAD_AFTER_ORDER_PAYMENT(60031),
        GENERAL_CREATE_AFTER_ORDER_PAYMENT(60032),
        GENERAL_FCM(60035),
        GENERAL_PRODUCT_PREVIEW_MEDIA_PLAYER_ERROR(60042),
        GENERAL_PAYMENT_GATEWAY_ERROR(60044),
        GENERAL_UNKNOWN_NOTIFICATION(60045),
        GENERAL_ADYEN(60046),
        GENERAL_BLOCKING_TIMEOUT_ERROR(60047),
        GENERAL_BLOCKING_TIMEOUT_WARNING(60048),
        GENERAL_NOTIFICATION_CHANNEL_USAGE(60051),
        GENERAL_SIGNALR_WRITE_TO_FILE(60053),
        GENERAL_SIGNALR_NOT_FREE_SPACE(60055),
        GENERAL_SIGNALR_OTHER_ERROR(60056),
        GENERAL_VIEWMODEL_REQUIRE_DATA(60058),
        GENERAL_NOTIFICATION_ANALYTICS_FAILURE(60059),
        GENERAL_REMOTE_CONFIG(60061),
        GENERAL_COMPOSE_NAVIGATION_FAILURE(60063),
        GENERAL_ACTION_ROUTER_LOCALHOST_IN_URI(60064),
        GENERAL_EMPTY_PUSH_NOTIFICATION_CONTENT(60065),
        GENERAL_USER_INTERACTION(60066),
        GENERAL_CAMERA_FLASHLIGHT_ERROR(60068),
        GENERAL_WEB_VIEW_INVALID_URL(60070),
        GENERAL_SIGNALR_ERROR(60075),
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up in this entry.
     */
    fun cartItems(cartItems: ArrayList<String>?): EventLogParams {
        this.cartItems = cartItems
        return this
    }

    fun checkAllErrors(checkAllErrors: Boolean): EventLogParams {
        this.checkAllErrors = checkAllErrors
        return this
    }

    fun clientMessage(clientMessage: String?): EventLogParams {
        this.clientMessage = clientMessage
        return this
    }

    fun commodityId(commodityId: String?): EventLogParams {
        this.logKeys(LogKey.COMMODITY_ID, commodityId)
        return this
    }

    /**
     * A null Int turns into the text "null" through toString(), so this overload stores "null"
     * where the String? overload would store a real null.
     */
    fun commodityId(commodityId: Int?): EventLogParams {
        this.commodityId(commodityId.toString())
        return this
    }

    /**
     * Stores the error code among the log keys.
     */
    fun errorCode(errorCode: Int): EventLogParams {
        // The code is written as decimal text, e.g. 404 becomes "404". Any earlier error code in
        // the map is replaced.
        this.logKeys(LogKey.ERROR_CODE, errorCode.toString())
        return this
    }

    fun errorType(errorType: ErrorType?): EventLogParams {
        this.errorType = errorType
        return this
    }

    fun lifecycleState(lifecycleState: String): EventLogParams {
        this.logKeys(LogKey.LIFECYCLE_STATE, lifecycleState)
        return this
    }

    /**
     * Replaces the whole map, so keys added earlier by the per-key setters are dropped. The
     * caller's map is kept by reference, so later per-key calls write into it. Passing null clears
     * the map, and the next per-key call starts a fresh one.
     */
    fun logKeys(logKeys: HashMap<String, String?>?): EventLogParams {
        this.logKeys = logKeys
        return this
    }

    fun logKeys(key: LogKey, value: String?): EventLogParams {
        // Creates the map lazily, so an entry that never receives a key keeps logKeys null.
        this.logKeys = this.logKeys ?: HashMap()
        // The safe call is needed because a var property cannot be smart-cast after the assignment
        // above. Calling this twice with the same key keeps only the last value.
        this.logKeys?.put(key.value, value)
        return this
    }

    fun msgType(msgType: Int): EventLogParams {
        this.logKeys(LogKey.MSG_TYPE, msgType.toString())
        return this
    }

    fun orderId(orderId: String?): EventLogParams {
        this.logKeys(LogKey.ORDER_ID, orderId)
        return this
    }

    /**
     * As with commodityId(Int?), a null order id is stored as the text "null".
     */
    fun orderId(orderId: Int?): EventLogParams {
        this.orderId(orderId.toString())
        return this
    }

    fun productCode(productCode: String?): EventLogParams {
        this.logKeys(LogKey.PRODUCT_CODE, productCode)
        return this
    }

    /**
     * Takes no argument, so it can only switch the flag on; clearing it needs a direct assignment
     * to the field.
     */
    fun sendDespiteDebug(): EventLogParams {
        this.sendDespiteDebug = true
        return this
    }

    fun serverMessage(serverMessage: String?): EventLogParams {
        this.serverMessage = serverMessage
        return this
    }

    /**
     * Severity is the one required constructor value; this setter only overwrites it.
     */
    fun severity(severity: Severity): EventLogParams {
        this.severity = severity
        return this
    }

    /**
     * Overwrites any trace set earlier, including one produced by the Throwable overload.
     */
    fun stackTrace(stackTrace: String?): EventLogParams {
        this.stackTrace = stackTrace
        return this
    }

    fun stackTrace(exception: Throwable?): EventLogParams {
        // A null exception sets stackTrace to null through the safe call, which erases any trace
        // stored earlier.
        this.stackTrace = exception?.stackTraceString()
        return this
    }

    fun state(state: String?): EventLogParams {
        this.state = state
        return this
    }

    fun statusCode(statusCode: Int?): EventLogParams {
        this.statusCode = statusCode
        return this
    }

    fun tag(tag: String?): EventLogParams {
        this.tag = tag
        return this
    }

    companion object {
        /**
         * Public constant holding the class name as text.
         */
        const val TAG = "EventLogParams"

        private const val URL = "url"
        private const val ACTION = "action"
        private const val COMPONENT = "component"
        private const val SENDER = "sender"
    }
}
