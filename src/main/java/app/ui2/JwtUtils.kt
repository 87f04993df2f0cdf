/*
 * Splits a JWT into its three segments and decodes the header into a typed JwtHeader and the body
 * into a raw JSON object. The signature is kept but never checked. A float linear interpolation
 * wrapper is included as well.
 */
package app.ui2

import jwt.Jwt
import jwt.JwtHeader
import jwtparsing.jwtJson
import kotlinx.serialization.json.jsonObject
import mathutils.lerp
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
internal fun parseJwt(jwtToken: String): Jwt {
    // Destructuring needs at least three dot-separated parts. Fewer parts throw, and any extra
    // parts are ignored.
    val (headers, body, signature) = jwtToken.split(".")

    // Because padding is optional, both padded and unpadded base64url segments decode.
    val headerBytes = Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL).decode(headers)
    val bodyBytes = Base64.UrlSafe.withPadding(Base64.PaddingOption.PRESENT_OPTIONAL).decode(body)

    val json = jwtJson
    val header = json.decodeFromString(JwtHeader.serializer(), headerBytes.decodeToString())
    val bodyJson = json.parseToJsonElement(bodyBytes.decodeToString()).jsonObject

    // The signed content is rebuilt from the encoded segments, and the signature stays encoded.
    val jwt = Jwt(
        header = header,
        body = bodyJson,
        signatureData = signature,
        signedContent = "$headers.$body"
    )

    return jwt
}

internal fun lerpFloat(a: Float, b: Float, t: Float): Float = lerp(a, b, t)
