/*
 * Handles a NotFound repository exception by emitting a ConfirmIntent with a null argument. The
 * exception's details are not read.
 */
package app.cart.summary

import app.mvi.ConfirmIntent
import cz.pridador.base.utils.repository.ApiRepositoryException
import kotlinx.coroutines.flow.FlowCollector

class NotFoundFlowCollector() : suspend (FlowCollector<ConfirmIntent>, ApiRepositoryException.NotFound) -> Unit {

    override suspend operator fun invoke(
        flowCollector: FlowCollector<ConfirmIntent>,
        exception: ApiRepositoryException.NotFound
    ) {
        flowCollector.emit(ConfirmIntent(null))
    }

}
