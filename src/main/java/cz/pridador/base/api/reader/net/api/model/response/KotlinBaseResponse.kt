package cz.pridador.base.api.reader.net.api.model.response

import kotlinx.serialization.Serializable

/**
 * Class used by Kotlin Serialization to represent incoming responses from services. Provides direct `result` object mapping.
 *
 * @param T The `result` object type.
 */
@Serializable
class KotlinBaseResponse<T>(
    val error: ImmutableError?,
    val result: T?
) {
    /**
     * These allow destructuring, as in val (error, result) = response; either part may be null.
     */
    operator fun component1(): ImmutableError? = error

    operator fun component2(): T? = result
}
