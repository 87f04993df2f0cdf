package app.http.response

import io.ktor.util.AttributeKey as HeaderKey
import http.ToolbarArrowEmitCont
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * Reflective type info is optional: if typeOf fails at runtime, the key is still built with only
 * the class.
 */
public val responseAdapterKey: HeaderKey<ResponseAdapter> = HeaderKey(
    "ResponseAdapterAttributeKey",
    TypeInfo(
        ResponseAdapter::class,
        try {
            typeOf<ResponseAdapter>()
        } catch (e: Throwable) {
            null
        }
    )
)

/**
 * Applies [urlString] to the URL of this builder.
 */
public fun RequestBuilder.setUrl(urlString: String) {
    // Mutates the builder's existing URL in place; the builder keeps the same URL object.
    val target = this.url
    ToolbarArrowEmitCont.takeFrom(target, urlString)
}
