@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("GooglePayRequests")

package app.ui2

import collections.MapLookup
import decoding.BundleDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import json.JsonElements
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import app.flow18.GatewayBririNo
import com.google.android.gms.wallet.PaymentData

/**
 * Builds a Google Pay CARD payment method that allows PAN_ONLY and CRYPTOGRAM_3DS authentication
 * on five card networks. The optional modifier runs last, so it can add to or overwrite what the
 * builder already holds.
 */
fun baseCardPaymentMethod(parametersModifier: GatewayBririNo?): JsonObject {
    val builder = JsonObjectBuilder()
    ResultExtensions.putStringValue(builder, "type", "CARD")
    val parameters = LinkedHashMap<String, JsonElement>()
    val authMethods = ArrayList<JsonElement>()
    authMethods.add(JsonElements.primitiveOf("PAN_ONLY"))
    authMethods.add(JsonElements.primitiveOf("CRYPTOGRAM_3DS"))
    parameters.put("allowedAuthMethods", JsonArray(authMethods))
    val cardNetworks = ArrayList<JsonElement>()
    cardNetworks.add(JsonElements.primitiveOf("AMEX"))
    cardNetworks.add(JsonElements.primitiveOf("DISCOVER"))
    cardNetworks.add(JsonElements.primitiveOf("JCB"))
    cardNetworks.add(JsonElements.primitiveOf("MASTERCARD"))
    cardNetworks.add(JsonElements.primitiveOf("VISA"))
    parameters.put("allowedCardNetworks", JsonArray(cardNetworks))
    builder.put("parameters", JsonObject(parameters))
    if (parametersModifier != null) {
        parametersModifier.invoke(builder)
    }
    return builder.build()
}

/**
 * Reads paymentMethodData.tokenizationData.token from the payment JSON. Any parse or lookup
 * failure yields null, and so does a null paymentData, which is parsed as "{}" and has no token.
 */
fun extractPaymentToken(paymentData: PaymentData?): String? {
    return runCatching {
        val format = Json.Default
        val source = paymentData?.toJson() ?: "{}"
        val root = JsonElements.asJsonObject(format.decodeFromString(JsonElementSerializer, source))
        val tokenizationData = BundleDecoder.child(BundleDecoder.child(root, "paymentMethodData"), "tokenizationData")
        JsonElements.asJsonPrimitive(MapLookup.getValue("token", tokenizationData) as JsonElement).content
    }.getOrNull()
}

fun throwMissingSavedState(key: String) {
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
