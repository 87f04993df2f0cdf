/*
 * Acts as a function of a Koin scope and parameters, returning a named Definition that wraps an
 * Http2ReaderTask built from them, the held repository and a 0 or 1 selector.
 */
package app.badge

import app.bridge.AppContextHolder
import app.holder.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.Function2

class AttachmentFactory(
    private val repository: AppContextHolder,
    private val kind:       Int
) : Function2<Scope, ParametersHolder, Any> {

    // kind 0 builds the document attachment definition, any other value the file one
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // The task selector equals kind only for 0 and 1; any larger or negative kind still passes
        // 1.
        0    -> Definition(Http2ReaderTask(scope, params, repository, 0), "documentAttachment")
        else -> Definition(Http2ReaderTask(scope, params, repository, 1), "fileAttachment")
    }
}
