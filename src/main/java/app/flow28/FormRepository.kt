/*
 * Adds form handling to flows by running a FlowStepLambda step, bound to this repository, for each
 * upstream value.
 */
package app.flow28

import app.flow27.FlowStepLambda
import formflow.FormFlowRepository
import app.form.FormService
import kotlinx.coroutines.flow.Flow
import manuals.ManualsFormMapper
import app.manuals2.ManualsIntentMapper
import kotlinx.coroutines.flow.transformLatest

internal class FormRepository(
    val formService: FormService,
    val formMapper: ManualsFormMapper,
    val manualsMapper: ManualsIntentMapper,
    val responseMapper: ManualsIntentMapper,
) : FormFlowRepository {

    override fun <T> Flow<T>.withFormHandling(): Flow<T> {
        // With transformLatest, a new upstream value cancels the step still running for the
        // previous value.
        return this.transformLatest(FlowStepLambda(null, this@FormRepository, 11))
    }
}
