package formflow

import kotlinx.coroutines.flow.Flow

/**
 * A repository whose form work a flow's steps run through; app.flow28.FormRepository is an
 * implementation.
 */
interface FormFlowRepository {
    fun <T> Flow<T>.withFormHandling(): Flow<T>
}
