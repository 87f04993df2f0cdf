/*
 * Turns the feedback screen's request stream into updates of a FeedbackSectionState held by
 * BaseViewModel. The constructor hands the injected repositories and providers to a set of
 * use-case objects, and each object gets callbacks built on this view model plus an integer.
 * transform derives one input stream per use case from the shared actions through
 * FeedbackFlowMapper or IndexedFlow. It runs each stream through applyUseCase with its use case
 * and merges all the resulting update streams into one flow. When the view model is cleared,
 * onCleared reads a directory path from the current state and clears that directory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.feedback.viewmodel.section

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.Flow

import additionalservices.view.SwitchedMappingFlow
import additionalservices.view.SwitchedFilterFlow

import errorhandling.ErrorHandlerHolder

import app.box2box.actions.FlowOperator

import app.feedback4.SectionInputHandler
import app.feedback4.FeedbackFlowMapper
import app.feedback4.FeedbackSectionState
import app.feedback4.SectionIntentDispatcher
import app.feedback4.FeedbackSectionAction
import app.feedback4.FeedbackSectionLoader
import app.feedback4.FeedbackStateReducer

import app.feedback.ui.FeedbackInteractor
import app.feedback.ui.FeedbackFormInteractor
import app.feedback.ui.FeedbackMenuInteractor

import app.ui2.UrlFormUtils

import app.prilanor.IndexedFlow

import app.mvi.BaseViewModel
import app.mvi.applyUseCase

import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory

import app.coroutine.ViewModelLoaderFactory

import app.auth.form.DelayedActionTransformer
import app.auth.form.ActionDelegateTransformer

import app.sync2.ActionListLoader
import app.sync2.UserAgentProvider

import kotlinx.coroutines.Dispatchers

import app.input.ActionSource

import attachmentsender.FormHolder4

import feedbackcommand.Reader

import markers2.Marker
import feedback.FeedbackProvider

import app.device.DeviceInfoProvider

import app.router.auth.UserRepository

import tracking.TrackingRepository

import app.feedback.data.LoadMarker

import app.permission.AppProvider

import remoteconfig.RemoteConfig

import filecache.FileCacheHelper

import app.ui.message.EventMessagePresenter

import cz.pridador.base.android.order.ui.fragment.SwitchFunction

/**
 * Starts from a default FeedbackSectionState(). The constructor parameters are not kept as
 * properties; they are only passed into the use cases built below.
 */
class FeedbackViewModel(
    feedbackRepository: LoadMarker,
    feedbackProvider: FeedbackProvider,
    noticeSource: EventMessagePresenter,
    deviceProvider: DeviceInfoProvider,
    appProvider: AppProvider,
    userRepository: UserRepository,
    lifecycleLog: TrackingRepository,
    requestLogger: ActionListLoader,
    remoteConfig: RemoteConfig,
    fileUtilsProvider: FileCacheHelper,
    feedbackNavigationRouter: Reader,
    feedbackManager: Marker,
    userAgent: UserAgentProvider
) : BaseViewModel<FeedbackSectionState>(FeedbackSectionState()) {

    /**
     * SectionIntentDispatcher integers 0 to 13 are each used once across this class, and the same
     * holds for the FeedbackSectionLoader values 0 to 5 and the FeedbackSectionAction values 0 to
     * 2, so no two callbacks share a number.
     */
    internal val feedbackStore = FeedbackFormInteractor(
        feedbackRepository, feedbackProvider,
        SectionIntentDispatcher(this, 0),
        FeedbackSectionAction(this, 0),
        SectionIntentDispatcher(this, 5),
        FeedbackSectionLoader(noticeSource, this, 3)
    )
    /**
     * Built the same way as feedbackFooter: a FunctionCallback over one SectionIntentDispatcher,
     * with 2 as its second argument.
     */
    val feedbackTitle = FunctionCallback(
        SectionIntentDispatcher(this, 6), 2
    )
    /**
     * transform feeds this from FeedbackFlowMapper index 11.
     */
    val feedbackAttachments = ActionSource(
        feedbackProvider, SectionIntentDispatcher(this, 7)
    )
    /**
     * Takes the file cache helper along with the repository and reports through three dispatchers
     * and two loaders. transform feeds it a merge of a trigger stream and a filtered combination
     * of two mapped streams.
     */
    internal val feedbackFiles = FeedbackInteractor(
        feedbackRepository,
        fileUtilsProvider,
        SectionIntentDispatcher(this, 8),
        FeedbackSectionAction(this, 2),
        SectionIntentDispatcher(this, 9),
        SectionIntentDispatcher(this, 10),
        FeedbackSectionLoader(noticeSource, this, 2),
        FeedbackSectionLoader(noticeSource, this, 4)
    )
    /**
     * This is the only use case that receives the device, app, user, tracking, request-log,
     * remote-config, marker and user-agent sources. Its input in transform passes through
     * FlowOperator twice.
     */
    internal val feedbackSystemInfo = FeedbackMenuInteractor(
        deviceProvider,
        appProvider,
        userRepository,
        lifecycleLog,
        requestLogger,
        remoteConfig,
        feedbackManager,
        userAgent,
        SectionIntentDispatcher(this, 11),
        FeedbackSectionLoader(noticeSource, this, 5),
        SectionIntentDispatcher(this, 12),
        SectionIntentDispatcher(this, 13)
    )
    /**
     * Its stream, like those of feedbackLoader and orderHistorySection, goes to applyUseCase with
     * null where the others pass Dispatchers.Default.
     */
    val feedbackPlaceholder = ActionDelegateTransformer(SectionInputHandler(this, 0))

    val feedbackLoader = DelayedActionTransformer(SectionInputHandler(this, 1))
    /**
     * orderSection and orderHistorySection differ only in the SwitchFunction argument, 24 versus
     * 23. They are fed from IndexedFlow 29 and FeedbackFlowMapper 0 respectively.
     */
    val orderSection = ViewModelActionFactory(this, 4, SwitchFunction(24))
    val orderHistorySection = ViewModelActionFactory(this, 4, SwitchFunction(23))
    /**
     * Shares fileUtilsProvider with feedbackFiles and feedbackAttachmentSender.
     */
    val feedbackAttachmentPicker = ViewModelLoaderFactory(
        fileUtilsProvider,
        SectionIntentDispatcher(this, 1),
        SectionIntentDispatcher(this, 2),
        FeedbackSectionAction(this, 1),
        FeedbackSectionLoader(noticeSource, this, 0)
    )
    /**
     * Two separate streams in transform, mapper indices 2 and 3, are both applied to this one
     * instance.
     */
    val feedbackAttachmentSender = FormHolder4(
        fileUtilsProvider,
        SectionIntentDispatcher(this, 3),
        FeedbackSectionLoader(noticeSource, this, 1)
    )

    val feedbackFooter = FunctionCallback(
        SectionIntentDispatcher(this, 4), 2
    )
    /**
     * feedbackRouteAction and feedbackRouteLink share feedbackNavigationRouter and differ only in
     * the FeedbackStateReducer argument, 0 versus 1.
     */
    val feedbackRouteAction = ViewModelActionFactory(
        this, 4, FeedbackStateReducer(feedbackNavigationRouter, 0)
    )
    val feedbackRouteLink = ViewModelActionFactory(
        this, 4, FeedbackStateReducer(feedbackNavigationRouter, 1)
    )

    // Routes each kind of action to its use case and merges all resulting updates.
    override fun transform(actions: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every call to transform advances flowCounter nineteen times, interleaved with building
        // the streams.
        flowCounter.incrementAndGet()
        val loadTrigger = SwitchedMappingFlow(SwitchingFlow(FeedbackFlowMapper(actions, 7), 1), 14)
        flowCounter.incrementAndGet()
        val storeFirstInput = FeedbackFlowMapper(actions, 8)
        flowCounter.incrementAndGet()
        // The store's input has two sources: loadTrigger, and mapper streams 8 and 9 joined by
        // ErrorHandlerHolder.combine. merge collects both concurrently, so their items can
        // interleave in any order.
        val storeInput = merge(
            loadTrigger,
            ErrorHandlerHolder.combine(storeFirstInput, FeedbackFlowMapper(actions, 9), ErrorKind())
        )
        // One Dispatchers.Default reference is shared by every applyUseCase call below that is not
        // given null.
        val dispatcher = Dispatchers.Default
        val storeUpdates = applyUseCase(storeInput, feedbackStore, dispatcher)
        flowCounter.incrementAndGet()
        val titleUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 10), 10), feedbackTitle, dispatcher
        )
        flowCounter.incrementAndGet()
        val attachmentUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 11), 11), feedbackAttachments, dispatcher
        )
        flowCounter.incrementAndGet()
        val filesTrigger = FlowOperator(FeedbackFlowMapper(actions, 12), 6)
        flowCounter.incrementAndGet()
        val filesFirstInput = FeedbackFlowMapper(actions, 13)
        flowCounter.incrementAndGet()
        val filesCombined = ErrorHandlerHolder.combine(
            filesFirstInput, FeedbackFlowMapper(actions, 14), AnonymousOrderDetailContinuation()
        )
        // The trigger stream and the filtered combination reach feedbackFiles as one merged input.
        val filesUpdates = applyUseCase(
            merge(filesTrigger, SwitchedFilterFlow(filesCombined, 12)), feedbackFiles, dispatcher
        )
        flowCounter.incrementAndGet()
        val systemInfoUpdates = applyUseCase(
            FlowOperator(FlowOperator(FeedbackFlowMapper(actions, 15), 5), 12), feedbackSystemInfo, dispatcher
        )
        flowCounter.incrementAndGet()
        // Only the loader, placeholder and order streams read from IndexedFlow, with indices 27,
        // 28 and 29. Every other stream uses FeedbackFlowMapper.
        val loaderUpdates = applyUseCase(
            FlowOperator(IndexedFlow(actions, 27), 13), feedbackLoader, null
        )
        flowCounter.incrementAndGet()
        val placeholderUpdates = applyUseCase(
            FlowOperator(IndexedFlow(actions, 28), 14), feedbackPlaceholder, null
        )
        flowCounter.incrementAndGet()
        val orderUpdates = applyUseCase(
            FlowOperator(IndexedFlow(actions, 29), 7), orderSection, dispatcher
        )
        flowCounter.incrementAndGet()
        val orderHistoryUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 0), 8), orderHistorySection, null
        )
        flowCounter.incrementAndGet()
        val pickerUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 1), 15), feedbackAttachmentPicker, dispatcher
        )
        flowCounter.incrementAndGet()
        val senderUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 2), 16), feedbackAttachmentSender, dispatcher
        )
        flowCounter.incrementAndGet()
        // Same sender instance as the line above, fed from a separate mapper index and wrapped
        // with a different FlowOperator argument.
        val senderSecondUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 3), 17), feedbackAttachmentSender, dispatcher
        )
        flowCounter.incrementAndGet()
        val footerUpdates = applyUseCase(
            FlowOperator(FeedbackFlowMapper(actions, 4), 9), feedbackFooter, dispatcher
        )
        flowCounter.incrementAndGet()
        val routeActionUpdates = applyUseCase(FeedbackFlowMapper(actions, 5), feedbackRouteAction, dispatcher)
        flowCounter.incrementAndGet()
        // merge collects all fifteen update flows at once, so updates from different sources have
        // no fixed order. The result completes only when every source completes, and a failure in
        // any one cancels the rest.
        return merge(
            storeUpdates,
            titleUpdates,
            attachmentUpdates,
            filesUpdates,
            systemInfoUpdates,
            loaderUpdates,
            placeholderUpdates,
            orderUpdates,
            orderHistoryUpdates,
            pickerUpdates,
            senderUpdates,
            senderSecondUpdates,
            footerUpdates,
            routeActionUpdates,
            applyUseCase(FeedbackFlowMapper(actions, 6), feedbackRouteLink, dispatcher),
        )
    }

    override fun onCleared() {
        // Only the directoryPath in the state's latest feedbackParams is cleared; a path held in
        // an earlier state value is not touched here.
        UrlFormUtils.clearDirectory(this.sharedState.value.feedbackParams.directoryPath)
    }
}
