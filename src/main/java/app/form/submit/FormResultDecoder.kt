/*
 * Turns the HTTP reply to a form submit into a DynamicFormResult. An empty body maps to Empty, and
 * any other text is parsed with the repository's Json, so a malformed body throws from
 * decodeFromString.
 */
package app.form.submit

import cz.pridador.base.lib.dynamicform.model.response.DynamicFormResult
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

internal class FormResultDecoder(
    private val repository: DynamicFormRepository,
) : suspend (HttpResponse) -> DynamicFormResult {
    override suspend fun invoke(response: HttpResponse): DynamicFormResult {
        val bodyString = response.call.response.bodyAsText()

        if (bodyString.isEmpty()) {
            return DynamicFormResult.Empty
        }

        return repository.json.decodeFromString(DynamicFormResult.serializer(), bodyString)
    }
}
