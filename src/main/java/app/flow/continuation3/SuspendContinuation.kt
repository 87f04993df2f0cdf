/*
 * Runs one of several suspending flow bodies, chosen by the integer tag, against a FlowCollector
 * and an input value: the branch casts the captured object and the input to the types it expects,
 * builds a flow, and forwards it with emitAll or emits values directly. Several branches wrap
 * their flow in FlowOperators.catchErrors and pass a new SuspendContinuation with a paired handler
 * tag as the handler (2 to 3, 8 to 9, 10 to 11, 12 to 13, 14 to 15, 17 to 18, 21 to 22, 23 to 24),
 * giving it the same captured object so it can reach that object's error mapper. Other branches
 * use separate catch lambdas or no catchErrors at all. An instance keeps no state beyond its
 * constructor arguments, so the same tag and captured object always select the same body.
 */
package app.flow.continuation3

import app.flow3.BlockOperatorFlow
import app.flow3.BuilderFlow
import app.flow3.CollectorChecks
import kotlinx.coroutines.flow.SharedFlow
import app.actions.ActionRepository
import app.appinfo.AppInfoDependencies
import app.appinfo.AppInfoModel
import app.permission.AppProvider
import app.appinfo.VersionInfoFlow
import app.auth.storage.AuthorizationStateHolder
import app.builders.CountryModel
import app.builders.FlowBlockLambda
import app.catalog.CatalogSource
import app.catalog.CatalogSourceImpl
import app.complaint.ActionModel
import app.complaint.AddressChangeModel
import app.complaint.AddressChangeRequest
import app.complaint.MelmeTecLambda
import app.complaint.MelmeTecModel
import app.complaint.ComplaintItemsModel
import app.complaint.ComplaintItemsRequest
import app.complaint.ComplaintStepLambda
import app.complaint.ComplaintStepRequest
import app.complaint.DescriptionLambda
import app.complaint.DescriptionRequest
import app.complaint.TransformedFlow
import melmetec.MelmeTecParamsMapper
import app.countries.CountryChange
import app.countries.CountryError
import app.countries.CountryRestored
import app.discussion.DiscussionErrorMapper
import app.discussion.DiscussionModel
import app.discussion.PostDetailModel
import app.discussion.PostRequest
import app.discussion.PostsCombineLambda
import app.discussion.data.DiscussionRepositoryImpl
import app.dispatch.WorkContext
import app.errors.ErrorMapper
import app.errors.SilentErrorMapper
import app.errorstate.ErrorStateMapper
import app.errortext.ErrorTexts
import app.errorui.ErrorUiMapper
import app.flows.FlowOperators
import app.formerrors.FormErrorMapper
import app.forms.FormSendModel
import app.formsend.FormSendCatchLambda
import app.formsend.FormSendInput
import app.formsend.FormSendLambda
import app.formsend.FormSendRequest
import app.formsend.FormSendViewModel
import app.handlers.ErrorCatchLambda
import app.handlers.FlowTransformLambda
import app.handlers.ResultTransformLambda
import app.holders.DependencyHolder
import app.itemflows.ErrorLambda
import app.itemflows.ItemsFlow
import app.loaders.LoadLambda
import app.mapped.MappedParamsFlow
import app.mappers.MapperLambda
import app.menu.MenuFlow
import app.menu.MenuRepository
import app.remindererrors.ReminderErrorMapper
import app.reminders.ReminderInput
import app.reminders.ReminderLambda
import app.reminders.ReminderLoadLambda
import app.reminders.ReminderModel
import app.reminders.ReminderRequest
import app.requests.RequestLambda
import app.resource.LocalizedText
import app.richtext.ConcatFormattedTextResource
import app.richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import app.richtext.SizeRelativeFormat
import app.richtext.TextFormat
import app.screen.ScreenModel
import app.send.SendLambda
import app.auth.storage.UserSessionController
import app.settings.SettingsModel
import app.state.LoadingState
import app.state.StateFlows
import app.statemapping.StateMapperLambda
import app.toggles.ToggleTransformLambda
import cz.pridador.base.api.account.api.model.data.AppMenuInfo
import cz.pridador.base.api.settings.api.model.Country
import cz.pridador.base.api.user.common.api.model.AuthorizationKt
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow bodies sharing one class: the [tag] selects which body runs, [captured] is the object it works on.
 * Tags 3, 9, 11, 13, 15, 18, 22 and 24 are error handlers that receive the thrown [Throwable] as input.
 */
class SuspendContinuation(private val tag: Int, private val captured: Any?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Every branch casts captured and input with an unchecked as before emitting anything, so a
     * tag paired with the wrong object type, or a null input, throws at the cast and nothing
     * reaches the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (tag) {
            0 -> {
                val model = captured as FormFlowModel
                val form = input as Form
                // transformLatest cancels the FlowTransformLambda run still in progress whenever
                // the authorization flow emits again; flowOn(WorkContext) is applied before
                // catchErrors wraps the flow, so the CatchLambda handler sits downstream of that
                // context shift.
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapState(
                        (
                            AuthorizationKt.distinctByAuthorization((model.authorizationHolder as AuthorizationStateHolder).state)).transformLatest(
                            FlowTransformLambda(null, model, form, 3)
                        ),
                        LoadingState,
                        ErrorMapper
                    ).flowOn(WorkContext),
                    handler = CatchLambda(3, null)
                )
                collector.emitAll(flow)
            }
            1 -> {
                val model = captured as ToggleFlowModel
                val enabled = input as Boolean
                // Same shape as tag 0, but the Boolean input goes to ToggleTransformLambda and
                // errors go to ErrorCatchLambda instead of CatchLambda.
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapState(
                        (
                            AuthorizationKt.distinctByAuthorization((model.authorizationHolder as AuthorizationStateHolder).state)).transformLatest(
                            ToggleTransformLambda(2, model, null, enabled)
                        ),
                        LoadingState,
                        ErrorMapper
                    ).flowOn(WorkContext),
                    handler = ErrorCatchLambda(3, 7, null)
                )
                collector.emitAll(flow)
            }
            2 -> {
                val controller = captured as UserSessionController
                val block = FlowBlockLambda(controller, null, 7)
                // The handler is built with this same controller, because tag 3 reads its
                // errorMapper.
                val flow = FlowOperators.catchErrors(BuilderFlow(block), handler = SuspendContinuation(3, controller))
                collector.emitAll(flow)
            }
            3 -> {
                val error = input as Throwable
                // Turns the error into texts with ErrorTexts.fromThrowable and emits one state
                // from the controller's mapper; the cast fails if errorMapper is not an
                // ErrorStateMapper.
                val state = ((captured as UserSessionController).errorMapper as ErrorStateMapper).invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            4 -> {
                val model = captured as DiscussionModel
                val post = input as ProductIdWithParentPost
                val repository = model.repository
                val posts = (repository as DiscussionRepositoryImpl).posts
                val replies = repository.replies
                val events = repository.events
                val mapper = MapperLambda(2, 7, null)
                // combine waits until posts, replies and the mapped events have each emitted once,
                // then calls PostsCombineLambda with the latest value of all three on every later
                // change, so a source that never emits keeps this flow silent.
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapStateWith(
                        combine(posts, replies, BlockOperatorFlow(events, mapper), PostsCombineLambda(model, post, null)),
                        ErrorMapper,
                        DiscussionErrorMapper
                    ),
                    handler = ErrorCatchLambda(3, 8, null)
                )
                collector.emitAll(flow)
            }
            5 -> {
                val request = input as PostRequest
                val model = captured as PostDetailModel
                val loaded = FlowOperators.resultFlow(LoadLambda(request, model, null, 22))
                val mapper = MapperLambda(2, 8, null)
                // Loading and mapping both sit inside catchErrors here, unlike tag 25 where
                // catchErrors is nested inside mapState.
                val flow = FlowOperators.catchErrors(BlockOperatorFlow(loaded, mapper), handler = ErrorCatchLambda(3, 10, null))
                collector.emitAll(flow)
            }
            6 -> {
                val model = captured as ComplaintItemsModel
                val request = input as ComplaintItemsRequest
                // Progress is tracked through model.progress around the raw request flow before
                // ItemsFlow sees it, and the failure handler receives the same model and request
                // that produced the flow.
                val items = StateFlows.withProgress(FlowOperators.resultFlow(RequestLambda(request, null, 6)), model.progress, null)
                val flow = FlowOperators.catchErrors(
                    ItemsFlow(items, model, request, 23),
                    handler = FlowTransformLambda(model, request, null, 5)
                )
                collector.emitAll(flow)
            }
            7 -> {
                val request = input as ComplaintStepRequest
                val holder = captured as DependencyHolder
                val step = ComplaintStepLambda(request, holder, null)
                // No catchErrors wrapper is added; the builder flow is forwarded as it is.
                collector.emitAll(BuilderFlow(step))
            }
            8 -> {
                val model = captured as MelmeTecModel
                val params = input as MelmeTecParams
                val guide = MelmeTecLambda(params, model, null)
                // The initial state is computed once, when this branch runs; flowOn comes after
                // catchErrors, so the tag 9 handler is also upstream of the WorkContext shift.
                val state = FlowOperators.mapState(BuilderFlow(guide), model.initialState.invoke(), ErrorMapper)
                val transform = ResultTransformLambda(model, params, null, 11)
                val flow = FlowOperators.catchErrors(BlockOperatorFlow(state, transform), handler = SuspendContinuation(9, model))
                    .flowOn(WorkContext)
                collector.emitAll(flow)
            }
            9 -> {
                val error = input as Throwable
                // Here captured is the MelmeTecModel that tag 8 handed to the handler.
                val state = (captured as MelmeTecModel).errorState.invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            10 -> {
                val model = captured as AddressChangeModel
                val request = input as AddressChangeRequest
                val values: Iterable<Value> = request.action.form.values
                // Puts the chosen address id into the form's "addressId" value
                val list = values.map { value ->
                    if (value is Value.IntegerValue && value.name == "addressId") {
                        // Every IntegerValue with that name is replaced, not only the first, and
                        // the other values keep their order. Example: an addressId value of 5
                        // followed by another value, with request.addressId 9, gives an addressId
                        // value of 9 followed by the same other value; with no match the list
                        // stays as it was.
                        value.copy(value = request.addressId)
                    } else {
                        value
                    }
                }
                val action = request.action
                // The action and its form are rebuilt through copy with the updated list, and the
                // result is mapped to MelmeTecParams for the guide flow.
                val params = MelmeTecParamsMapper.map(action.copy(form = action.form.copy(values = list)))
                val guide = StateFlows.withProgress(BuilderFlow(1, params), model.progress, null)
                // MappedParamsFlow consumes the progress-wrapped guide flow together with the same
                // model, and any failure goes to tag 11 with that model.
                val flow = FlowOperators.catchErrors(MappedParamsFlow(guide, model, 13), handler = SuspendContinuation(11, model))
                collector.emitAll(flow)
            }
            11 -> {
                val error = input as Throwable
                val state = (captured as AddressChangeModel).errorState.invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            12 -> {
                val model = captured as ActionModel
                val action = input as AppAction
                // transformLatest restarts FlowTransformLambda for this action each time the
                // repository's actions flow emits, cancelling a run that has not finished.
                val flow = FlowOperators.catchErrors(
                    ((model.repository as ActionRepository).actions).transformLatest(FlowTransformLambda(null, action, model, 6)),
                    handler = SuspendContinuation(13, model)
                )
                collector.emitAll(flow)
            }
            13 -> {
                val error = input as Throwable
                val state = (captured as ActionModel).errorState.invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            14 -> {
                val model = captured as ScreenModel
                val action = input as AppAction
                val send = SendLambda(model, action, null, 8)
                val sent = BuilderFlow(send)
                val stateMapper = StateMapperLambda(11, model)
                // Send results are mapped with SilentErrorMapper and StateMapperLambda; exceptions
                // that still escape reach tag 15 together with the same screen model.
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapStateWith(sent, SilentErrorMapper, stateMapper),
                    handler = SuspendContinuation(15, model)
                )
                collector.emitAll(flow)
            }
            15 -> {
                val error = input as Throwable
                // The cast fails if the screen model's errorState is not an ErrorUiMapper.
                val state = ((captured as ScreenModel).errorState as ErrorUiMapper).invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            16 -> {
                val request = input as DescriptionRequest
                val holder = captured as DependencyHolder
                val description = DescriptionLambda(request, holder, null)
                // Forwarded without catchErrors, like tag 7.
                collector.emitAll(BuilderFlow(description))
            }
            17 -> {
                val model = captured as FormSendModel
                val request = input as FormSendRequest
                val target = request.target
                val form = request.form
                // The request is split into target and form, and FormSendLambda takes them in the
                // order form, then target.
                val send = FormSendLambda(model, form, target, null)
                val flow = FlowOperators.catchErrors(BuilderFlow(send), handler = SuspendContinuation(18, model))
                collector.emitAll(flow)
            }
            18 -> {
                val error = input as Throwable
                // Here captured is the FormSendModel from tag 17, and its errorState must be a
                // FormErrorMapper.
                val state = ((captured as FormSendModel).errorState as FormErrorMapper).invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            19 -> {
                val viewModel = captured as FormSendViewModel
                val formInput = input as FormSendInput
                val send = SendLambda(viewModel, formInput, null, 9)
                // Errors go to a FormSendCatchLambda built from the view model, not to a paired
                // tag.
                val flow = FlowOperators.catchErrors(BuilderFlow(send), handler = FormSendCatchLambda(viewModel, null))
                collector.emitAll(flow)
            }
            20 -> {
                val request = input as ReminderRequest
                val settings = captured as SettingsModel
                val reminder = ReminderLambda(settings, request, null)
                // Forwarded without catchErrors, like tags 7 and 16.
                collector.emitAll(BuilderFlow(reminder))
            }
            21 -> {
                val model = captured as ReminderModel
                val reminderInput = input as ReminderInput
                val load = ReminderLoadLambda(model, reminderInput, null)
                // The handler gets the ReminderModel, whose errorState tag 22 casts to
                // ReminderErrorMapper.
                val flow = FlowOperators.catchErrors(BuilderFlow(load), handler = SuspendContinuation(22, model))
                collector.emitAll(flow)
            }
            22 -> {
                val error = input as Throwable
                val state = ((captured as ReminderModel).errorState as ReminderErrorMapper).invoke(ErrorTexts.fromThrowable(error))
                collector.emit(state)
            }
            23 -> {
                val change = input as CountryChange
                val previous = change.previous
                val selected = change.selected
                val model = captured as CountryModel
                // Only the newly selected country is sent and passed on to the follow-up block;
                // the previous country is kept for the handler.
                val send = SendLambda(model, selected, null, 10)
                val sent = BuilderFlow(send)
                val block = FlowBlockLambda(selected, null, 12)
                // The handler is given change.previous rather than the model, so tag 24 can emit
                // that country back; flowOn after catchErrors places the handler's emissions
                // upstream of the WorkContext shift as well.
                val flow = FlowOperators.catchErrors(BlockOperatorFlow(sent, block), handler = SuspendContinuation(24, previous))
                    .flowOn(WorkContext)
                collector.emitAll(flow)
            }
            24 -> {
                // Restores the previous country before reporting the error
                val error = input as Throwable
                // Unlike the other handler tags, captured here is a Country value, not a model.
                val country = captured as Country
                collector.emit(CountryRestored(country))
                collector.emit(CountryError(ErrorTexts.fromThrowable(error)))
            }
            25 -> {
                val menu = ((captured as DependencyHolder).dependency as MenuRepository).observe()
                // catchErrors is nested inside mapState here, the reverse of the nesting in tags
                // 27 and 28.
                val flow = FlowOperators.mapState(
                    FlowOperators.catchErrors(TransformedFlow(menu, 2), handler = ErrorCatchLambda(3, 11, null)),
                    LoadingState,
                    ErrorMapper
                )
                collector.emitAll(flow)
            }
            26 -> {
                val app = ((captured as AppInfoModel).dependencies.appProvider as AppProvider).getApp()
                // Example: a name label Shop and a version label 1.2 give Shop, then a line break,
                // then (1.2).
                val label = app.nameLabel + "\n(" + app.versionLabel + ")"
                val nameFormats = arrayOf<TextFormat>()
                val nameText = LocalizedText.of(label)
                val text: FormattedTextResource =
                    ConcatFormattedTextResource(listOf(SingleFormattedTextResource(nameText, nameFormats.toList(), 4)))
                // The name segment has no formats; the two segments appended after it each get
                // their own list holding a SizeRelativeFormat with factor 0.8F.
                val dateFormats = arrayOf<TextFormat>(SizeRelativeFormat(0.8F, 0, 6))
                val dateText = LocalizedText.of("\n" + "14.01.2026")
                // plus appends segments in order, so the text reads as the name line, then the
                // fixed literal that starts on a new line, then the last segment.
                val withDate = text.plus(SingleFormattedTextResource(dateText, dateFormats.toList(), false))
                val emptyFormats = arrayOf<TextFormat>(SizeRelativeFormat(0.8F, 0, 6))
                val emptyText = LocalizedText.of("")
                val menuText = withDate.plus(SingleFormattedTextResource(emptyText, emptyFormats.toList(), false))
                val info = AppMenuInfo(menuText, emptyList(), null)
                // This branch adds no catchErrors, so an exception from getApp or from building
                // the text is thrown out of invoke to the caller that is collecting.
                CollectorChecks.ensureActive(collector)
                collector.emit(info)
            }
            27 -> {
                // The version source is observed through VersionInfoFlow and mapState, with
                // catchErrors outermost.
                val version = ((captured as AppInfoModel).dependencies as AppInfoDependencies).versionSource.observe()
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapState(VersionInfoFlow(version, 0), LoadingState, ErrorMapper),
                    handler = ErrorCatchLambda(3, 12, null)
                )
                collector.emitAll(flow)
            }
            28 -> {
                // The cast to CatalogSourceImpl fails for any other CatalogSource implementation,
                // and the observed value is treated only as a Flow of unknown element type.
                val catalog = (((captured as DependencyHolder).dependency as CatalogSource) as CatalogSourceImpl).observe() as kotlinx.coroutines.flow.Flow<*>
                val flow = FlowOperators.catchErrors(
                    FlowOperators.mapState(MenuFlow(catalog, 6), LoadingState, ErrorMapper),
                    handler = ErrorCatchLambda(3, 13, null)
                )
                collector.emitAll(flow)
            }
            else -> {
                // Any tag outside 0 to 28, negative ones included, runs this branch.
                val holder = captured as DependencyHolder
                val block = FlowBlockLambda(holder, null, 13)
                val loaded = BuilderFlow(block)
                val mapper = MapperLambda(2, 15, null)
                val caught = FlowOperators.catchErrors(BlockOperatorFlow(loaded, mapper), handler = ErrorLambda(holder, null, 21))
                // flowOn follows catchErrors, so the whole caught flow, load, mapping and
                // ErrorLambda handler included, is upstream of the shift to Dispatchers.IO; this
                // is the only branch that uses Dispatchers.IO instead of WorkContext.
                val flow = caught.flowOn(Dispatchers.IO)
                collector.emitAll(flow)
            }
        }
    }
}
