/*
 * Decodes an HTTP response body as Pagination.AppPage<R>; the submit closure passes it to
 * HttpStatement.execute, so the body is read before the response is released.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.action.model.response.Pagination
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class PaginationAppFormPageCompanionCreateInvokeSuspendInlinedSubmitFormClosure1x1x1<R> :
    suspend (HttpResponse) -> Pagination.AppPage<R> {

    override suspend fun invoke(response: HttpResponse): Pagination.AppPage<R> =
        response.body<Pagination.AppPage<R>>()
}
