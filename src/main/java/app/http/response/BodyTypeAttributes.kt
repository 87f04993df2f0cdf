/*
 * Declares one ktor attribute key typed to TypeInfo.
 */
package app.http.response

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

public val bodyTypeKey: AttributeKey<TypeInfo> = AttributeKey(
    "BodyTypeAttributeKey",
    TypeInfo(
        TypeInfo::class,
        try {
            typeOf<TypeInfo>()
        } catch (e: Throwable) {
            // If typeOf fails, only the class is recorded.
            null
        }
    )
)
