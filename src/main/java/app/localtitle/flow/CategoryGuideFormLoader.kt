/*
 * Fetches one section's category guide through the form service, using the form from the section's
 * own action, and emits the decoded body as a single untyped value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.localtitle.flow

import io.ktor.client.call.body
import appaction.toAppAction
import cz.pridador.base.lib.catalog.model.response.CategoryGuideResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CategoryGuideSectionResponse
import kotlinx.coroutines.flow.FlowCollector

class CategoryGuideFormLoader(
    private val deps: LocalTitleItemsRepository,
    private val response: CategoryGuideSectionResponse
) {

    /**
     * Emits once, and any failure from fetching or decoding propagates to the caller.
     */
    suspend fun load(collector: FlowCollector<Any?>) = collector.emit(
        value = deps.formService.fetchForm(
            form = response.self.toAppAction().form,
            block = { it.body<CategoryGuideResponse>() }
        )
    )

}
