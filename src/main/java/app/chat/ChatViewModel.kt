package app.chat

import app.navigation9.AnalyticsApiProvider
import app.chat.api.ChatApi
import chatdatabase.ChatDatabase
import chathub.ChatHub
import chatrepository.ChatRepository
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.api.chat.api.model.data.ArchivedConversation
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.chat.api.model.data.ChatInitialization
import cz.pridador.base.api.chat.api.model.data.ChoiceWrapper
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.chat.api.model.data.EventValue
import cz.pridador.base.api.chat.api.model.data.InputState
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.data.Message.Companion.SendStatus
import cz.pridador.base.api.chat.api.model.data.Metadata
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.chat.api.model.request.Rating
import cz.pridador.base.api.chat.api.model.response.Conversations
import cz.pridador.base.api.chat.api.model.response.MetadataWrapper
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.lib.chat.model.data.ChatNavigation
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.coroutines.Dispatchers.Default
import errorhandling.ErrorHandlerHolder.errorHandler
import java.util.UUID.randomUUID
import app.eventlog.EventLogHelper
import app.form.FormService
import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.di.services.AppServiceProvider
import unread.UnreadCountProvider
import app.auth.storage.UserSessionController
import cz.pridador.base.api.chat.api.model.request.Message as MessageRequest
import cz.pridador.base.api.chat.api.model.response.ArchivedConversation as ArchivedConversationResponse
import cz.pridador.base.lib.chat.model.response.ChatNavigation as ChatNavigationResponse

@Suppress("LongParameterList")
class ChatViewModel(
    private val chatHub: ChatHub,
    private val userWebDataRepository: UserSessionController,
    private val formServiceKtor: FormService,
    private val apiProvider: AppServiceProvider,
    private val database: ChatDatabase,
    private val eventLogHelper: EventLogHelper,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : ChatRepository, UnreadCountProvider {

    var requestToken: String? = null

    private val uniqueConversationKey = Mutex()
    val conversationsState = MutableStateFlow<List<Conversation>?>(null)
    val messagesState = MutableStateFlow<List<ConversationItem>>(emptyList())
    private val lastReadVersion = MutableStateFlow(0)
    val initializationState = MutableStateFlow<ChatInitParams>(ChatInitParams.Other)
    val inputStateMachine = MutableStateFlow(InputState.NORMAL)
    val configurationState = MutableStateFlow<ResourceState<ChatInitConfiguration>>(ResourceState.Idle)

    // Number of unread messages
    override val activeState: StateFlow<Int>

    init {
        val scope = CoroutineScope(Default)
        // activeState counts unread items and starts at 0; Eagerly keeps it collected for the life
        // of the object.
        activeState = initChat()
            .map { it.size }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, 0)
        // At construction the configuration is still Idle with no data, so this call returns at
        // once.
        scope.launch { startNewConversation() }
    }

    suspend fun initialize(params: ChatInitParams) {
        // Holding the lock makes overlapping initialize calls run one after another, and
        // resumeSession and startNewConversation read the configuration only after a pending one
        // finishes.
        uniqueConversationKey.withLock {
            initializationState.update { params }
            loadChat(
                url = loadNavigation().initialize.href,
                sessionType = params,
                message = null,
                startNewSession = null,
            )
        }
    }

    private suspend fun loadChat(
        url: String,
        sessionType: ChatInitParams,
        message: MessageRequest?,
        startNewSession: Boolean?,
    ): Boolean {
        val resourceState: ResourceState<ChatInitConfiguration> = runCatching {
            val api = apiProvider.get() as ChatApi
            val request = sessionType.toRequest(
                message = message,
                sessionId = requestToken,
                startNewSession = startNewSession,
            )
            ResourceState.Success(ChatInitialization(api.initChat(url, request)).configuration)
        }.getOrElse { cause ->
            errorHandler?.invoke(cause)
            ResourceState.Error(cause)
        }
        // The token is cleared after every attempt, success or failure, so it is sent with at most
        // one init request.
        requestToken = null
        configurationState.update { resourceState }
        val data = resourceState.getData()
        // A preview with no messages resets the input to NORMAL; any other result leaves the input
        // state as it was.
        if (data is ChatInitConfiguration.Preview && data.messages.isEmpty()) {
            inputStateMachine.update { InputState.NORMAL }
        }
        // Only calls without an outgoing message replace the list; when a message starts the
        // session, the optimistic entry added by sendText or sendChoice stays in place.
        if (message == null) {
            resourceState.getData()?.let { configuration ->
                messagesState.update {
                    // History wins over messages when both are present.
                    var baseMessages = configuration.history ?: configuration.messages
                    // Messages at or before the stored last-read time of this session are shown as
                    // Read, so the state survives a reload. With no stored time nothing is
                    // changed.
                    if (configuration is ChatInitConfiguration.InSession) {
                        database.lastReadQueries.selectTimestamp(configuration.sessionId)
                            .executeAsOneOrNull()
                            ?.let { Instant.fromEpochMilliseconds(it) }
                            ?.let { lastRead ->
                                baseMessages = baseMessages.map {
                                    if (it is Message) {
                                        // The comparison includes equality: a message stamped
                                        // exactly at lastRead counts as read.
                                        if (it.timestamp <= lastRead) {
                                            it.copy(position = it.position, sendStatus = SendStatus.Read)
                                        } else {
                                            it
                                        }
                                    } else {
                                        it
                                    }
                                }
                            }
                    }
                    baseMessages
                }
            }
        }
        return resourceState is ResourceState.Success
    }

    suspend fun loadArchivedConversation(conversation: Conversation) =
        ArchivedConversation(
            formServiceKtor.load(form = conversation.detailAction.form) {
                it.body<ArchivedConversationResponse>()
            }
        )

    suspend fun loadConversations() {
        val conversations = formServiceKtor.load(form = loadNavigation().conversations.form) {
            it.body<Conversations>()
        }
        conversationsState.update { conversations.conversations.map { Conversation(it) } }
    }

    fun markMessagesRead(lastRead: Instant) {
        messagesState.update { items ->
            items.map {
                // Only messages from others become Read; the user's own messages keep their send
                // status.
                if (it.timestamp <= lastRead && it is Message) {
                    if (it.senderType != SenderType.User) {
                        it.copy(position = it.position, sendStatus = SendStatus.Read)
                    } else {
                        it
                    }
                } else {
                    it
                }
            }
        }
        (configurationState.value.getData() as? ChatInitConfiguration.InSession)?.let {
            database.lastReadQueries.insert(it.sessionId, lastRead.toEpochMilliseconds())
            lastReadVersion.update { version -> version + 1 }
        }
        (configurationState.value.getData() as? ChatInitConfiguration.InSession)?.sessionId?.let {
            database.failedQueries.acknowledge(it)
        }
    }

    suspend fun loadMetadata() =
        Metadata(
            formServiceKtor.load(form = loadNavigation().metadata.form) {
                it.body<MetadataWrapper>()
            }.metadata
        )

    private suspend fun loadNavigation() =
        ChatNavigation(
            formServiceKtor.load(
                form = (userWebDataRepository.observeAuthorization()
                    .authorizedOrThrow()
                    .first() as UserNavigation)
                    .chatNavigation
                    .form,
            ) {
                it.body<ChatNavigationResponse>()
            }
        )

    // Unread messages from others, newer than the last read timestamp of the current session
    @OptIn(ExperimentalCoroutinesApi::class)
    fun initChat(): Flow<List<ConversationItem>> {
        // transformLatest drops the pending lookup when the configuration changes, so a stale
        // session's timestamp is never emitted.
        val lastRead = combine(configurationState, lastReadVersion) { state, _ -> state }
            .transformLatest { state ->
                emit((state.getData() as? ChatInitConfiguration.InSession)?.sessionId)
            }
            .transformLatest { sessionId ->
                emit(sessionId?.let { database.lastReadQueries.selectTimestamp(it).executeAsOneOrNull() })
            }
        return combine(messagesState, lastRead) { messages, lastReadMillis ->
            messages.filter {
                // Unlike the Read marking, the unread count uses a strict comparison; a message at
                // exactly lastReadMillis is not counted. A null timestamp counts every message
                // from others.
                it is Message && it.senderType != SenderType.User &&
                    (lastReadMillis == null || it.timestamp.toEpochMilliseconds() > lastReadMillis)
            }
        }
    }

    private suspend fun <T : Message> sendMessage(message: T, toRequest: (T) -> MessageRequest) {
        // Without a loaded configuration the message stays in the list as Sending.
        val configuration = configurationState.value.getData() ?: return
        val request = toRequest(message)
        // In a session the message goes through the hub; otherwise it is sent with the init
        // request, which starts the session.
        if (configuration is ChatInitConfiguration.InSession) {
            val sent = chatHub.sendMessage(request)
            if (sent) {
                messagesState.update { items ->
                    val index = items.indexOfLast { it is Message && it.id == message.id }.takeIf { it != -1 }
                    if (index != null) {
                        items.toMutableList().apply {
                            set(index, (get(index) as Message).copy(position = (get(index) as Message).position, sendStatus = SendStatus.Sent))
                        }
                    } else {
                        items
                    }
                }
                return
            }
            // On a failed hub send the message is stored as failed under a fresh id and dropped
            // from the list, so the Error status carries the key that retryMessage later deletes.
            val id = randomUUID().toString()
            database.failedQueries.insert(
                id,
                configuration.sessionId,
                message.copy(position = message.position, sendStatus = SendStatus.Error(id)),
            )
            messagesState.update { items -> items.filterNot { it is Message && it.id == message.id } }
            return
        }
        // The return value is ignored, so the analytics event and startConversation run even if
        // initialization failed.
        loadChat(
            url = loadNavigation().initialize.href,
            sessionType = initializationState.value,
            message = request,
            startNewSession = null,
        )
        analyticsApiProvider.trackEvent(
            ChatAnalyticsEvent.StartChatConversation(
                configuration.pageType.name,
                ChatAnalyticsEvent.ChatSource.CHAT_WINDOW,
                ChatAnalyticsEvent.ChatInitiator.MESSAGE,
            )
        )
        chatHub.startConversation(Unit)
    }

    suspend fun reinitializeChat(params: ChatInitParams) {
        // Every field is reset before the request, so observers never see the old session mixed
        // with the new one.
        conversationsState.update { null }
        messagesState.update { emptyList() }
        initializationState.update { ChatInitParams.Other }
        inputStateMachine.update { InputState.NORMAL }
        requestToken = null
        configurationState.update { ResourceState.Idle }
        loadChat(
            url = loadNavigation().reinitialize.href,
            sessionType = params,
            message = null,
            startNewSession = null,
        )
    }

    suspend fun resumeSession() {
        // The lock is held only while reading; the reload below runs outside it and can overlap
        // another initialize.
        val configuration = uniqueConversationKey.withLock { configurationState.value.getData() }
        if (configuration !is ChatInitConfiguration.InSession) {
            return
        }
        loadChat(
            url = loadNavigation().initialize.href,
            sessionType = initializationState.value,
            message = null,
            startNewSession = false,
        )
    }

    suspend fun retryMessage(message: Message) {
        // Only failed messages can be retried. Their stored copy is deleted first, and then a new
        // Sending entry is appended at the end of the list.
        val sendStatus = message.sendStatus as? SendStatus.Error ?: return
        database.failedQueries.delete(sendStatus.id)
        messagesState.update { it + message.copy(position = message.position, sendStatus = SendStatus.Sending) }
        when (message) {
            is Message.Text -> sendMessage(message) { MessageRequest.Text(it.value.text) }
            is Message.Choice -> sendMessage(message) { MessageRequest.Choice(it.value) }
            else -> Unit
        }
    }

    suspend fun sendChoice(wrapper: ChoiceWrapper) {
        // The null is the icon; sendMessage matches the list entry by the id built from value,
        // sender and timestamp.
        val choice = Message.Choice(wrapper, SenderType.User, Clock.System.now(), null, SendStatus.Sending)
        messagesState.update { it + choice }
        sendMessage(choice) { MessageRequest.Choice(it.value) }
    }

    suspend fun sendText(text: String) {
        val message = Message.Text(
            TextToBeFormatted(text, emptyMap()),
            SenderType.User,
            Clock.System.now(),
            null,
            SendStatus.Sending,
        )
        messagesState.update { it + message }
        sendMessage(message) { MessageRequest.Text(it.value.text) }
    }

    /**
     * The server call goes first, so if it throws, the local rating event is left unchanged.
     */
    suspend fun setRating(rating: Int) {
        (apiProvider.get() as ChatApi).rateChat(
            loadNavigation().setRating.href,
            Rating(rating),
        )
        messagesState.update { items ->
            val index = items.indexOfLast { it is ConversationItem.Event && it.value is EventValue.Rating }
                .takeIf { it != -1 }
            if (index != null) {
                items.toMutableList().apply {
                    set(index, (get(index) as ConversationItem.Event).copy(EventValue.Rating(rating)))
                }
            } else {
                items
            }
        }
    }

    suspend fun startNewConversation() {
        val configuration = uniqueConversationKey.withLock { configurationState.value.getData() }
        // A new conversation is started only from a loaded, non-session configuration that does
        // not open sessions on demand.
        if (configuration == null ||
            configuration is ChatInitConfiguration.InSession ||
            configuration.sessionOnDemand
        ) {
            return
        }
        loadChat(
            url = loadNavigation().initialize.href,
            sessionType = initializationState.value,
            message = null,
            startNewSession = true,
        )
        analyticsApiProvider.trackEvent(
            ChatAnalyticsEvent.ClickStartNewConversation(
                configuration.pageType.name,
                ChatAnalyticsEvent.ChatSource.CHAT_WINDOW,
            )
        )
        chatHub.startConversation(Unit)
    }
}
