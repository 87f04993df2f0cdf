/*
 * Maps a flow of actions to state changes by handing each action to a MelmeTecFlowBuilder and
 * passing the outcome to changesFromOutcome. flatMapLatest cancels processing of the previous
 * action once a new one arrives. The builder is created once per store, with identity lambdas for
 * its initial state and its three updaters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint3

import app.mvi.Transformer
import complaint.guide.order.OrderLockerSource
import complaint.guide.ui.MelmeTecCallback
import complaint.guide.ui.GuideIntentAction
import complaintcommon.ComplaintCommonRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class MelmeTecStore(
   melmeTecRepository: OrderLockerSource,
   val complaintCommonRepository: ComplaintCommonRepository,
   val attachmentsMapper: GuideIntentAction,
   val descriptionMapper: MelmeTecCallback,
   val defectTypeMapper: MelmeTecCallback,
   val actionMapper: MelmeTecCallback,
) : Transformer<Any, Any> {

    val store = MelmeTecFlowBuilder(
        melmeTecRepository = melmeTecRepository,
        initialState = { it },
        attachmentUpdater = { it },
        defectTypeUpdater = { it },
        returnReasonResultUpdater = { it },
    )

    override fun Flow<Any>.transform(): Flow<Any> = flatMapLatest { action ->
        val outcome = store.process(action)
        changesFromOutcome(outcome)
    }

}
