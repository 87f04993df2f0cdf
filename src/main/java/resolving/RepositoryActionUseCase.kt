package resolving

import app.announcement.AnnouncementsLoader
import app.common.util.ErrorHandler
import app.mvi.Transformer
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Use case that dismisses each incoming [AnnouncementMessage] in [repository] and then passes on
 * what [stateFactory] makes; a failure is turned into an error text and passed to [errorHandler].
 */
internal class RepositoryActionUseCase(
    val repository: AnnouncementsLoader,
    val stateFactory: () -> Any?,
    val errorHandler: (Any?) -> Any?,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = transform { message ->
        try {
            repository.dismiss(message as AnnouncementMessage)
            emit(stateFactory())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            emit(errorHandler(ErrorHandler.toErrorMessage(e)))
        }
    }
}
