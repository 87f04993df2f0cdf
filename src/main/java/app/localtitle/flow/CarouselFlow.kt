package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CarouselResponse
import kotlinx.coroutines.flow.FlowCollector

class CarouselFlow(
    private val response: CarouselResponse
) {

    // On failure the carousel is emitted without its loaded content
    suspend fun invoke(
        collector: FlowCollector<CarouselResponse>,
        cause: Throwable
    ) {
        // Only the loaded value is cleared; every other field of the carousel keeps what the
        // original response held.
        collector.emit(response.copy(carousel = null))
    }

}
