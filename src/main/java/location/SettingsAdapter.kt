/*
 * Fits one of three persisted settings objects to the untyped Callback interface, choosing the
 * store once at construction from settingsType. Each branch builds a SettingsDelegate with its own
 * key, the factory from the holder, a shared name, and a reader and writer cast to typed
 * functions. getValue and setValue then branch the same way and cast to the matching type.
 */
package location

import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import app.settings4.Callback
import app.settings4.SettingsDelegate
import app.settings4.SettingsFactoryHolder
import app.settings4.PreferencesWrapper
import app.catalog.localtitle.DeliveryVariantsStep
import app.complaint.IndexedStateMapper
import app.delivery.ui.DeliveryLambda
import app.delivery.ui.MultiLambda
import app.emit4.ReducerFunction
import app.obroren.DispatchingLambda

@Suppress("UNCHECKED_CAST")
class SettingsAdapter(
    settingsDelegate: SettingsFactoryHolder,
    private val settingsType: Int
) : Callback {

    // 1 = complaint settings, 2 = box2box settings, anything else = location settings
    private val settingsStore = when (settingsType) {
        // The reader and writer objects are cast to function types here, with the class-level
        // @Suppress silencing the unchecked-cast warnings.
        1 -> SettingsDelegate(
            "complaintSettings", settingsDelegate.settingsFactory, "alza",
            IndexedStateMapper(1) as (PreferencesWrapper) -> ComplaintSettings, DispatchingLambda(19) as (PreferencesWrapper, ComplaintSettings?) -> Unit
        )
        2 -> SettingsDelegate(
            "box2boxSettings", settingsDelegate.settingsFactory, "alza",
            DeliveryVariantsStep(25) as (PreferencesWrapper) -> Box2BoxSettings, ReducerFunction(kind = 1) as (PreferencesWrapper, Box2BoxSettings?) -> Unit
        )
        else -> SettingsDelegate(
            "locationSettings", settingsDelegate.settingsFactory, "alza",
            DeliveryLambda(22) as (PreferencesWrapper) -> LocationSettings, MultiLambda(19) as (PreferencesWrapper, LocationSettings?) -> Unit
        )
    }


    /**
     * Branches on the same settingsType as the constructor, so the cast target always matches the
     * store that was built.
     */
    override fun getValue() = when(settingsType) {
        2 -> settingsStore.value as Box2BoxSettings
        1 -> settingsStore.value as ComplaintSettings
        else -> settingsStore.value as LocationSettings
    }

    /**
     * The argument is cast to this adapter's type before it is stored. Passing another settings
     * type, or null, fails the cast because every target type is non-null.
     */
    override fun setValue(value: Any?) {
        when (settingsType) {
            2 -> settingsStore.value = value as Box2BoxSettings
            1 -> settingsStore.value = value as ComplaintSettings
            else -> settingsStore.value = value as LocationSettings
        }
    }
}
