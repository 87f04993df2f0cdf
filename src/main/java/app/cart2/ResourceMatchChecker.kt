/*
 * Matches when previousState equals expected, or when its resource state is a Success holding
 * successData. A null previousState matches only a null expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart2

import cz.pridador.base.utils.repository.model.data.ResourceState

class ResourceMatchChecker(
    private val previousState: Pair<ResourceState<*>, *>?,
    private val expected: Pair<ResourceState<*>, *>?,
    private val successData: CachedContent,
) {
    fun matches(): Boolean {
        return previousState == expected || previousState?.first == ResourceState.Success(successData)
    }
}
