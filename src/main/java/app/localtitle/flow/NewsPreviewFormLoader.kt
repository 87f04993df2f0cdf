@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.localtitle.flow

import io.ktor.client.call.body
import appaction.toAppAction
import cz.pridador.base.lib.catalog.model.response.NewsPreviewResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.NewsPreviewSectionResponse
import kotlinx.coroutines.flow.FlowCollector

class NewsPreviewFormLoader(
    private val deps: LocalTitleItemsRepository,
    private val response: NewsPreviewSectionResponse
) {

    /**
     * Same as the category guide loader, fetching the form from this section's action, but the
     * body is read as this section's news preview.
     */
    suspend fun load(collector: FlowCollector<Any?>) = collector.emit(
        value = deps.formService.fetchForm(
            form = response.self.toAppAction().form,
            block = { it.body<NewsPreviewResponse>() }
        )
    )

}
