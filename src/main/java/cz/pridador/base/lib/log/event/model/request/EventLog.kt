/*
 * Wraps one log event's fields in a nested body model, so that kotlinx serialization writes them
 * under a single logRequestBodyModel key. The secondary constructor takes the flat field list and
 * forwards it, in order, into LogRequestBodyModel, so callers need not build the nested object
 * themselves.
 */
package cz.pridador.base.lib.log.event.model.request

import kotlinx.serialization.Serializable

/**
 * Only the primary constructor's property is serialized, so the secondary constructor does not
 * change the encoded form.
 */
@Serializable
data class EventLog(
    val logRequestBodyModel: LogRequestBodyModel
) {
    /**
     * Arguments are forwarded by position, so reordering parameters here or in LogRequestBodyModel
     * would silently swap same-typed values such as tag and clientMessage.
     */
    @Suppress("LongParameterList")
    constructor(
        errorType: Int?,
        cartItems: List<String>?,
        startPageParameters: List<String>?,
        previousPages: List<String>?,
        tag: String?,
        severity: Int,
        clientMessage: String?,
        serverMessage: String?,
        stackTrace: String?,
        state: String?,
        statusCode: Int?,
        userId: Int?,
        visitor: String?,
        osVersion: String?,
        logKeys: Map<String, String?>?,
        apiCalls: List<ApiCall>?,
        platform: Int,
        application: Int,
        manufacturer: String?,
        model: String?,
        deviceName: String?,
        appVersionName: String?,
        appVersionCode: String?,
    ) : this(
        LogRequestBodyModel(
            errorType,
            cartItems,
            startPageParameters,
            previousPages,
            tag,
            severity,
            clientMessage,
            serverMessage,
            stackTrace,
            state,
            statusCode,
            userId,
            visitor,
            osVersion,
            logKeys,
            apiCalls,
            platform,
            application,
            manufacturer,
            model,
            deviceName,
            appVersionName,
            appVersionCode,
        )
    )

    /**
     * Only severity, platform and application are non-null, and no property has a default, so with
     * default Json settings decoding needs every key and null fields are written as null.
     */
    @Serializable
    data class LogRequestBodyModel(
        val errorType: Int?,
        val cartItems: List<String>?,
        val startPageParameters: List<String>?,
        val previousPages: List<String>?,
        val tag: String?,
        val severity: Int,
        val clientMessage: String?,
        val serverMessage: String?,
        val stackTrace: String?,
        val state: String?,
        val statusCode: Int?,
        val userId: Int?,
        val visitor: String?,
        val osVersion: String?,
        val logKeys: Map<String, String?>?,
        val apiCalls: List<ApiCall>?,
        val platform: Int,
        val application: Int,
        val manufacturer: String?,
        val model: String?,
        val deviceName: String?,
        val appVersionName: String?,
        val appVersionCode: String?,
    )
}
