/*
 * Transformer that replaces each upstream item with the flow returned by the repository's
 * dalvaVioDetails call.
 */
package verification

import app.b2b.attachments.B2BRepository
import app.b2b.sideeffect.PersonDetailsStore
import app.b2b.sideeffect.DalvaVioIntentAction
import kotlinx.coroutines.flow.Flow
import app.flow3.flatMapConcat
import app.mvi.Transformer

class DalvaVioUseCase(
    val b2bRepository: B2BRepository,
    val personDetailsForm: DalvaVioIntentAction,
    val identityCardForm: DalvaVioIntentAction,
    val personDetailsStore: PersonDetailsStore,
) : Transformer {

    /**
     * The upstream value itself is never passed to the repository.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flatMapConcat { b2bRepository.dalvaVioDetails() }
}
