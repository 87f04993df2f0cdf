@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package results

/**
 * The check that compiled coroutine bodies make on resuming: the value they are resumed with is
 * either the result or a failed Result, whose exception is rethrown here.
 */
object ResultUtils {

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
