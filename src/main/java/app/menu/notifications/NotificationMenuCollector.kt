/*
 * Turns each upstream value into a KeyedItemList of menu rows and emits it to owner. Kind 0 treats
 * the value as a nullable user id. It builds sound and vibration switches from the notification
 * publisher's persisted settings, plus a notice label that either names the user or reports that
 * nobody is logged in. Any other kind treats the value as an existing KeyedItemList and puts a
 * category title, one switch per extra channel, a spacer and an "other" title ahead of its items.
 * All data comes from ref, and nothing is kept between emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.menu.notifications

import app.cache.KeyedItem
import app.cache.KeyedItemList
import app.comparison.ActionInvoker
import app.settings.countries.AuthStateFlowProvider
import app.settings.countries.IdentityMapper
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import ui.i18n.LocalizedStrings
import kotlinx.coroutines.flow.FlowCollector
import app.network.protocol.ProtocolSupport
import pushnotification.NotificationPublisher
import mg1.QualifierFactory
import resource.FormattedLabel
import app.resource.LabelFactory
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import navigation.reference.SideEffectNavReference

class NotificationMenuCollector(
    val owner: FlowCollector<KeyedItemList<*>>,
    val ref: AuthStateFlowProvider,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val menuItems: KeyedItemList<*>
        when (kind) {
            0 -> {
                val userId = value as String?
                val soundTitle = LocalizedStrings.notificationSoundTitle
                val soundTitleText = ProtocolSupport.buildTextFromAnnotated(soundTitle)
                val notificationProvider = ref.notificationProvider as NotificationPublisher
                // Settings are read fresh on each emit, so the switch shows the currently
                // persisted state.
                val soundSetting = notificationProvider.settingsPersistence.getSettings() as NotificationSettings
                val soundEnabled = soundSetting.soundEnabled
                val menuSound = MenuItem.Switch(
                    soundTitleText,
                    null,
                    soundEnabled,
                    null,
                    "notificationsSound",
                    false,
                    "MenuSound"
                )

                val vibrateTitle = LocalizedStrings.notificationVibrationTitle
                val vibrateTitleText = ProtocolSupport.buildTextFromAnnotated(vibrateTitle)
                val notificationProvider2 = ref.notificationProvider as NotificationPublisher
                // Settings are read a second time here, so each switch reflects its own read.
                val vibrateSetting = notificationProvider2.settingsPersistence.getSettings() as NotificationSettings
                val vibrateEnabled = vibrateSetting.vibrateEnabled
                val menuVibrate = MenuItem.Switch(
                    vibrateTitleText,
                    null,
                    vibrateEnabled,
                    null,
                    "notificationsVibrate",
                    false,
                    "MenuVibrate"
                )

                // A non-null id becomes the single format argument of the login notice; null
                // selects the separate not-logged-in text.
                val notifText = if (userId != null) {
                    val contentText = LocalizedStrings.notificationsLoginNotice
                    val id = userId
                    val singletonList = listOf(LabelFactory.fromString(id))
                    ProtocolSupport.buildTextFromAnnotated(
                        FormattedLabel(contentText, singletonList)
                    )
                } else {
                    val noticeRes = LocalizedStrings.notLoggedInNotice
                    ProtocolSupport.buildTextFromAnnotated(noticeRes)
                }
                val menuLabel = MenuItem.Label(notifText, 12.0f)

                // Fixed order: sound switch, vibration switch, then the notice label.
                menuItems = QualifierFactory.keyedListOf(menuSound, menuVibrate, menuLabel)
            }
            else -> {
                val cacheEntry = value as KeyedItemList<*>
                val categoryTitle = LocalizedStrings.categoryTitle
                val menuTitle = MenuItem.Title(categoryTitle)
                val titleList = listOf(menuTitle)

                val channels = ref.extraProviders
                // This is only a capacity hint: the collection size when it is known, otherwise
                // 10. It does not limit the number of channels.
                val channelSwitches = if (channels is Collection<*>) channels.size else 10
                val channelResultList = ArrayList<MenuItem>(channelSwitches)
                for (channel in channels) {
                    val channelName = channel.name
                    val emptyFormats = arrayOf<RangeFormat>()
                    val formatList = emptyFormats.asList()
                    val channelNameText = SingleFormattedTextResource(channelName, formatList, 4)

                    val channelNotifProvider = ref.notificationProvider as NotificationPublisher
                    // Each channel's enabled state is queried at build time, so it is only
                    // refreshed on the next emit.
                    val isEnabled = channelNotifProvider.isChannelEnabled(channel)

                    // Each switch gets its own invoker that captures ref and this channel, wrapped
                    // as the switch's side effect. Unlike the sound and vibration switches, it
                    // passes a null key.
                    val invoker = ActionInvoker(ref, 28, channel)
                    val sideEffect = SideEffectNavReference(invoker)

                    val item = MenuItem.Switch(
                        channelNameText,
                        null,
                        isEnabled,
                        sideEffect,
                        null,
                        false,
                        "MenuNotificationChannel"
                    )
                    channelResultList.add(item)
                }

                val spaceItem = MenuItem.Space()
                val spaceList = listOf(spaceItem)

                val otherTitleRes = LocalizedStrings.otherTitle
                val otherMenuTitle = MenuItem.Title(otherTitleRes)
                val otherTitleList = listOf(otherMenuTitle)

                val items = cacheEntry.items
                val itemsMapped = if (items is Collection<*>) items.size else 10
                val itemResultList = ArrayList<MenuItem>(itemsMapped)
                for (cacheItem in items) {
                    // Every element must be a KeyedItem wrapping a MenuItem, or the casts throw.
                    // Only the wrapped item is kept, because the list is rebuilt below.
                    val keyedItem = cacheItem as KeyedItem
                    val menuItem = keyedItem.item as MenuItem
                    itemResultList.add(menuItem)
                }

                // With 2 channels and 3 existing items, the result is 1 + 2 + 1 + 1 + 3 = 8 rows,
                // in this order.
                val flatItems = listOf(
                    titleList,
                    channelResultList,
                    spaceList,
                    otherTitleList,
                    itemResultList
                ).flatten()

                val mapper = IdentityMapper
                menuItems = KeyedItemList(flatItems, null, mapper)
            }
        }

        // Exactly one list is emitted per upstream value, whichever branch built it.
        owner.emit(menuItems)
    }
}
