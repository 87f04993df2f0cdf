/*
 * Loads the announcement messages for the app and keeps the ones still to be shown in a state
 * flow. loadAnnouncements takes the first authorization value from the user session, submits its
 * info-message form through the form service and keeps messages meant for the app that were not
 * dismissed before. dismiss records a message id in the settings and removes that id from the
 * current list. Dismissals therefore carry over into later loads, which skip every stored id.
 */
package app.announcement

import app.form.submit
import formmapper.toForm
import cz.pridador.base.api.user.common.api.model.UserNavigation
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.event.notice.announcement.model.data.InfoMessageClientType
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessages
import app.form.FormService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import settings.SettingsHolder
import session.UserSession

internal class AnnouncementsLoader(
    private val userRepository: UserSession,
    private val formService: FormService,
    private val dismissedAnnouncementsPrefs: SettingsHolder,
) {

    /**
     * Holds the messages to show and starts empty. Both loadAnnouncements and dismiss replace the
     * whole list.
     */
    private val messagesFlow: MutableStateFlow<List<AnnouncementMessage>> = MutableStateFlow(emptyList())

    suspend fun loadAnnouncements() {
        // The result of runCatching is dropped, so a failed cast, submit or settings read leaves
        // the previous list in place.
        runCatching {
            // Suspends until observeAuthorization emits once, then uses only that first value.
            val navigation = flow { emitAll(userRepository.observeAuthorization()) }.first()
            // If infoMessages or its form is null, the chain yields null and the list below
            // becomes empty through orEmpty.
            val defaultMessages = (navigation.data as UserNavigation).infoMessages?.form?.toForm()
                ?.let { form ->
                    formService.submit<AnnouncementMessages>(form)
                }

            // Messages without a client type are shown everywhere
            messagesFlow.value = defaultMessages
                ?.let { cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessages(it).announcementMessages }
                ?.filter { it.clientType?.contains(InfoMessageClientType.App) ?: true }
                ?.filter { dismissedAnnouncementsPrefs.settings.getBoolean(it.id) != true }
                .orEmpty()
        }
    }

    /**
     * Remembers [message] as dismissed and removes every message with its id, duplicates
     * included.
     */
    fun dismiss(message: AnnouncementMessage) {
        val id = message.id
        // The id is stored before the list is filtered, so a later loadAnnouncements drops it
        // through the getBoolean check.
        dismissedAnnouncementsPrefs.settings.putBoolean(id, true)
        // Filters by id rather than by identity, so every copy with that id goes.
        messagesFlow.value = messagesFlow.value.filter { it.id != id }
    }
}
