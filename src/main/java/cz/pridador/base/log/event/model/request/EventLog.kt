/*
 * Holds one log event as a serializable request body nested inside a one-field wrapper. The
 * secondary constructor takes every field as a flat argument and builds the nested body itself, so
 * callers never create the body directly. Both classes carry @Serializable, and ApiCall must also
 * have a serializer for this file to compile.
 */
package cz.pridador.base.log.event.model.request

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the wrapper encodes as an object with the single key
 * logRequestBodyModel, and the event fields sit one level below it.
 */
@Serializable
data class EventLog(
    val logRequestBodyModel: LogRequestBodyModel
) {
    /**
     * Passes each argument to the body by name, so any field added to LogRequestBodyModel must
     * also be added here as a parameter.
     */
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
        visitorId: Long?,
        osVersion: String?,
        logKeys: Map<String, String?>?,
        apiCalls: List<ApiCall>?,
        platform: Int,
        application: Int,
        manufacturer: String?,
        model: String?,
        deviceName: String?,
        appVersionName: String?,
        appVersionCode: Int?
    ) : this(
        LogRequestBodyModel(
            errorType = errorType,
            cartItems = cartItems,
            startPageParameters = startPageParameters,
            previousPages = previousPages,
            tag = tag,
            severity = severity,
            clientMessage = clientMessage,
            serverMessage = serverMessage,
            stackTrace = stackTrace,
            state = state,
            statusCode = statusCode,
            userId = userId,
            visitorId = visitorId,
            osVersion = osVersion,
            logKeys = logKeys,
            apiCalls = apiCalls,
            platform = platform,
            application = application,
            manufacturer = manufacturer,
            model = model,
            deviceName = deviceName,
            appVersionName = appVersionName,
            appVersionCode = appVersionCode,
        )
    )

    /**
     * Only severity, platform and application are non-nullable, so these three must always be
     * supplied.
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
        val visitorId: Long?,
        val osVersion: String?,
        val logKeys: Map<String, String?>?,
        val apiCalls: List<ApiCall>?,
        val platform: Int,
        val application: Int,
        val manufacturer: String?,
        val model: String?,
        val deviceName: String?,
        val appVersionName: String?,
        val appVersionCode: Int?
    )
}
