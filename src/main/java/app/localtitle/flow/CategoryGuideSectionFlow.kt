package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CategoryGuideSectionResponse
import kotlinx.coroutines.flow.FlowCollector

class CategoryGuideSectionFlow(
    private val response: CategoryGuideSectionResponse
) {

    // On failure the section is emitted as no longer loading and without content
    suspend fun invoke(
        collector: FlowCollector<CategoryGuideSectionResponse>,
        cause: Throwable
    ) = collector.emit(
        value = response.copy(showLoading = false, categoryGuide = null)
    )

}
