/*
 * Builds the avatar screen's view model by splitting one request stream into four pipelines. Each
 * pipeline runs through its own handler on the default dispatcher, and the results are merged back
 * into a single output flow. The two processors share the injected avatar repository, and the save
 * processor also takes the account info repository. All handlers are created once with the view
 * model and are reused by every call to transform.
 */
package cz.pridador.base.lib.account.viewmodel.avatar

import accountinfo.AccountInfoRepository
import avatardata.AvatarRepository
import avatarform.AvatarFormProcessor
import avatarui.AvatarIntentFlow
import app.account.avatar.ChangeAvatarViewState
import app.callbacks.FunctionCallback
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import flowutil.mergeWith
import app.quickorder.SwitchedFlowCollector
import app.complaint.mapping.MappedFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import saveavatar.SaveAvatarProcessor
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import streams.switchMap
import app.account.avatar.SwitchedSourceCollector
import usecase.ActionUseCase
import app.account.avatar.AvatarIntentHandler

class ChangeAvatarViewModel(
    avatarRepository: AvatarRepository,
    accountInfoRepository: AccountInfoRepository,
) : BaseViewModel<ChangeAvatarViewState>(ChangeAvatarViewState()), ViewModelContract {
    /**
     * getInitParams hands back this same value, so the two always agree.
     */
    val analyticsDescriptor = ChatInitParams.BackOfficeOther
    override fun getInitParams(): ChatInitParams = analyticsDescriptor

    private val avatarProcessor = AvatarFormProcessor(
        avatarRepository, FunctionCallback(this, 3), AvatarIntentHandler(this, 0), AvatarIntentHandler(this, 1)
    )

    private val avatarSaveProcessor = SaveAvatarProcessor(
        avatarRepository, accountInfoRepository, FunctionCallback(this, 4), AvatarIntentHandler(this, 2),
        AvatarIntentHandler(this, 3)
    )

    private val reloadHandler = ActionUseCase(AvatarIntentHandler(this, 4), 2)
    private val sheetCloseHandler = ActionUseCase(AvatarIntentHandler(this, 5), 2)

    override fun transform(eventFlow: SharedFlow<app.mvi.Request>): Flow<*> {
        // every intent subscription is counted on the base view model
        val counter = launchCount
        counter.incrementAndGet()
        // The counter is bumped six times in all, once just before each of the six collectors over
        // eventFlow (numbered 10 to 15) is built.
        val initialIntents = SwitchedFlowCollector(eventFlow, 10)
        val transformedInitialIntents = SwitchedSourceCollector(initialIntents, 1)
        val mappedInitialIntents = MappedFlow(transformedInitialIntents, 28)
        counter.incrementAndGet()
        val firstIntents = SwitchedFlowCollector(eventFlow, 11)
        counter.incrementAndGet()
        val mergedIntents = mergeWith(firstIntents, SwitchedFlowCollector(eventFlow, 12))
        // The mapped start stream and the merged stream of collectors 11 and 12 are combined by
        // switchMap, and the result becomes the only input of the avatar processor.
        val avatarIntents = switchMap(mappedInitialIntents, SwitchedSourceCollector(mergedIntents, 12))
        // One dispatcher serves all four pipelines.
        val dispatcher = Dispatchers.Default
        val avatarResponses = applyUseCase(avatarIntents, avatarProcessor, dispatcher)
        counter.incrementAndGet()
        val reloadResponses = applyUseCase(SwitchedFlowCollector(eventFlow, 13), reloadHandler, dispatcher)
        counter.incrementAndGet()
        val sheetIntents = SwitchedFlowCollector(eventFlow, 14)
        val sheetResponses = applyUseCase(AvatarIntentFlow(sheetIntents, 0), sheetCloseHandler, dispatcher)
        counter.incrementAndGet()
        val saveIntents = SwitchedFlowCollector(eventFlow, 15)
        // merge collects the four pipelines at once, so results from different pipelines
        // interleave with no fixed order between them.
        return merge(
            avatarResponses,
            reloadResponses,
            sheetResponses,
            applyUseCase(AvatarIntentFlow(saveIntents, 1), avatarSaveProcessor, dispatcher)
        )
    }
}
