/*
 * Declares an attribute key for a ResponseAdapter and an extension that sets a request builder's
 * URL from a string.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.http.response

import io.ktor.util.AttributeKey
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.ResponseAdapter
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

public val responseAdapterKey: AttributeKey<ResponseAdapter> = AttributeKey(
    "ResponseAdapterAttributeKey",
    TypeInfo(
        ResponseAdapter::class,
        try {
            typeOf<ResponseAdapter>()
        } catch (e: Throwable) {
            // If reflection fails, the key keeps only the KClass and a null type.
            null
        }
    )
)

/**
 * Applies [urlString] to the URL of this builder.
 */
public fun HttpRequestBuilder.setUrl(urlString: String) {
    val target = this.url
    target.takeFrom(urlString)
}
