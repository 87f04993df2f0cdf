/*
 * Builds and reads Google Pay JSON with kotlinx.serialization. baseCardPaymentMethod produces a
 * CARD payment method that allows PAN_ONLY and CRYPTOGRAM_3DS on five card networks, and
 * extractPaymentToken pulls the tokenization token out of a returned PaymentData.
 * throwMissingSavedState raises the error for a missing saved state entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("GooglePayRequests")

package app.ui2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import app.flow18.GatewayBririNo
import com.google.android.gms.wallet.PaymentData

fun baseCardPaymentMethod(parametersModifier: GatewayBririNo?): JsonObject {
    val builder = JsonObjectBuilder()
    builder.put("type", "CARD")
    val parameters = LinkedHashMap<String, JsonElement>()
    val authMethods = ArrayList<JsonElement>()
    authMethods.add(JsonPrimitive("PAN_ONLY"))
    authMethods.add(JsonPrimitive("CRYPTOGRAM_3DS"))
    parameters.put("allowedAuthMethods", JsonArray(authMethods))
    val cardNetworks = ArrayList<JsonElement>()
    cardNetworks.add(JsonPrimitive("AMEX"))
    cardNetworks.add(JsonPrimitive("DISCOVER"))
    cardNetworks.add(JsonPrimitive("JCB"))
    cardNetworks.add(JsonPrimitive("MASTERCARD"))
    cardNetworks.add(JsonPrimitive("VISA"))
    parameters.put("allowedCardNetworks", JsonArray(cardNetworks))
    builder.put("parameters", JsonObject(parameters))
    // The optional GatewayBririNo runs last on the builder, so it sees type and parameters already
    // set, and whatever it puts lands in the same object.
    if (parametersModifier != null) {
        parametersModifier.invoke(builder)
    }
    return builder.build()
}

fun extractPaymentToken(paymentData: PaymentData?): String? {
    // Any failure yields null: for example, a null paymentData becomes {}, which has no
    // paymentMethodData key, and a token that is not a primitive makes jsonPrimitive throw.
    return runCatching {
        val format = Json.Default
        val source = paymentData?.toJson() ?: "{}"
        val root = format.decodeFromString(JsonElementSerializer, source).jsonObject
        val tokenizationData = root.getValue("paymentMethodData").jsonObject.getValue("tokenizationData").jsonObject
        (tokenizationData.getValue("token") as JsonElement).jsonPrimitive.content
    }.getOrNull()
}

fun throwMissingSavedState(key: String) {
    // Always throws IllegalArgumentException naming the key, so a call to it never returns
    // normally.
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
