package app.announcement

import app.api.fetch.ApiFetchSuspendLambda
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.event.notice.announcement.model.data.InfoMessageClientType
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessages
import app.form.FormService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import preferences.PreferenceStore
import settings.SettingsHolder
import user.Preferences

internal class AnnouncementsLoader(
    private val userRepository: Preferences,
    private val formService: FormService,
    private val dismissedAnnouncementsPrefs: SettingsHolder,
) {

    private val messagesFlow: MutableStateFlow<List<AnnouncementMessage>> = MutableStateFlow(emptyList())

    suspend fun loadAnnouncements() {
        // Any failure, including a failed form submit or a wrong response type, is swallowed and
        // leaves the previous messages in place.
        runCatching {
            // Only the current authorization value is read, so later changes do not reload the
            // messages.
            val navigation = flow { emitAll(userRepository.observeAuthorization()) }.first()
            // With no info message form, no request is sent and the list becomes empty.
            val defaultMessages = navigation.infoMessages?.form
                ?.let { form ->
                    formService.submitForm(form, ApiFetchSuspendLambda(20)) as AnnouncementMessages
                }

            // Messages without a client type are shown everywhere
            messagesFlow.value = defaultMessages
                ?.let { cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessages(it).announcementMessages }
                ?.filter { it.clientType?.contains(InfoMessageClientType.App) ?: true }
                .orEmpty()
        }
    }

    /**
     * Remembers [message] as dismissed and removes every message with its id, duplicates
     * included.
     */
    fun dismiss(message: AnnouncementMessage) {
        val id = message.id
        (dismissedAnnouncementsPrefs.settings as PreferenceStore).putBoolean(id, true)
        messagesFlow.value = messagesFlow.value.filter { it.id != id }
    }
}
