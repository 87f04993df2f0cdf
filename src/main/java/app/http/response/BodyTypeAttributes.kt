package app.http.response

import attributes.HeaderKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * Same fallback as the adapter key: a failed typeOf leaves only the class in the type info.
 */
public val bodyTypeKey: HeaderKey<TypeInfo> = HeaderKey(
    "BodyTypeAttributeKey",
    TypeInfo(
        TypeInfo::class,
        try {
            typeOf<TypeInfo>()
        } catch (e: Throwable) {
            null
        }
    )
)
