package app.messaging.internal

import actionresolving.ActionResolvingProvider
import app.auth.form.collectActionResult
import app.common.util.ErrorHandler
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import navigation.reference.NavigationReference

/**
 * Use case that resolves each incoming [NavigationReference]: a side-effect reference gives its
 * effect, an action reference is resolved through [actionResolvingProvider]. What comes out is
 * passed to [resultHandler]; a failure is turned into an error text and passed to [errorHandler].
 */
class ActionResolver(
    val actionResolvingProvider: ActionResolvingProvider,
    val defaultValue: Function<Any?>,
    val resultHandler: (Any?) -> Any?,
    val errorHandler: (Any?) -> Any?,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = transform { reference ->
        try {
            collectActionResult(this@ActionResolver, reference as NavigationReference)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            emit(errorHandler(ErrorHandler.toErrorMessage(e)))
        }
    }
}
