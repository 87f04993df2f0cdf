/*
 * Executes an HTTP statement and decodes its response as a page. Unknown-host failures are
 * reported as the repository's network-unavailable exception, and client errors are converted
 * through ErrorHandler.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException

class PaginationAppFormPageCompanionCreateInvokeSuspendInlinedSubmitFormClosure1x1<R> :
    suspend (HttpStatement) -> Any? {

    override suspend fun invoke(statement: HttpStatement): Any? {
        try {
            try {
                // The response is decoded inside execute's handler, so the body is read while the
                // response is still open. Lookup failures raised here reach the inner catch.
                return statement.execute(
                    PaginationAppFormPageCompanionCreateInvokeSuspendInlinedSubmitFormClosure1x1x1<R>()
                )
            } catch (e: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        } catch (e: ClientRequestException) {
            // Client errors are translated into the repository's own exception
            throw ErrorHandler.handle(e)
        }
    }
}
