package location

import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder

/**
 * One Callback over one of three persisted settings blobs, selected once by settingsType. All
 * three are stored under the same "alza" group, each with its own key.
 */
class SettingsAdapter(
    settingsDelegate: SettingsFactoryHolder,
    private val settingsType: Int
) : Callback {

    // 1 = complaint settings, 2 = box2box settings, anything else = location settings
    private val settingsStore = when (settingsType) {
        1 -> SettingsDelegate(
            "complaintSettings", settingsDelegate.settings, "alza",
            { ComplaintSettings.serializer() }, { ComplaintSettings() }
        )
        2 -> SettingsDelegate(
            "box2boxSettings", settingsDelegate.settings, "alza",
            { Box2BoxSettings.serializer() }, { Box2BoxSettings() }
        )
        else -> SettingsDelegate(
            "locationSettings", settingsDelegate.settings, "alza",
            { LocationSettings.serializer() }, { LocationSettings() }
        )
    }


    /**
     * The cast throws ClassCastException if the stored value is not the type named for this
     * settingsType.
     */
    override fun getValue() = when(settingsType) {
        0 -> settingsStore.value as LocationSettings
        1 -> settingsStore.value as ComplaintSettings
        else -> settingsStore.value as Box2BoxSettings
    }

    /**
     * A value of the wrong type fails the cast here, before anything is written.
     */
    override fun setValue(value: Any?) {
        when (settingsType) {
            0 -> settingsStore.value = value as LocationSettings
            1 -> settingsStore.value = value as ComplaintSettings
            else -> settingsStore.value = value as Box2BoxSettings
        }
    }
}
