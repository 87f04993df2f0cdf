@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.localtitle.flow

import account.userform.ApiFetchCoroutine
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.NewsPreviewSectionResponse
import kotlinx.coroutines.flow.FlowCollector

class NewsPreviewFormLoader(
    private val deps: LocalTitleItemsRepository,
    private val response: NewsPreviewSectionResponse
) {

    /**
     * Same as the category guide loader, fetching the form from this section's action, but with 16
     * in place of 12.
     */
    suspend fun load(collector: FlowCollector<Any?>) = collector.emit(
        value = deps.formService.fetchForm(
            reference = response.self.toAppAction().form,
            request = ApiFetchCoroutine(2, 16, null)
        )
    )

}
