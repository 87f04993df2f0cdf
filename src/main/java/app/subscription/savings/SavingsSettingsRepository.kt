/*
 * Adapts a Callback holding a whole PotentialSavingsSettings value to
 * SubscriptionSavingsRepository, exposing its two fields separately. Getters read and cast the
 * current value, and setters rebuild the object with one field replaced before storing it back.
 */
package app.subscription.savings

import app.settings4.Callback
import app.subscription.settings.PotentialSavingsSettings
import app.subscription2.SubscriptionSavingsRepository

class SavingsSettingsRepository(val oblaVelSavingsSettings: Callback) :
    SubscriptionSavingsRepository {
    override fun getShownDateMs() = (oblaVelSavingsSettings.getValue() as PotentialSavingsSettings).shownDateMs
    override fun setShownDateMs(shownDateMs: Long) {
        // Reads the current value first to carry dataAvailableForUser over unchanged, and the cast
        // throws if the callback holds another type.
        oblaVelSavingsSettings.setValue(
            PotentialSavingsSettings(shownDateMs, (oblaVelSavingsSettings.getValue() as PotentialSavingsSettings).dataAvailableForUser)
        )
    }
    override fun getDataAvailableForUser(): Int = (oblaVelSavingsSettings.getValue() as PotentialSavingsSettings).dataAvailableForUser
    override fun setDataAvailableForUser(dataAvailableForUser: Int) {
        oblaVelSavingsSettings.setValue(
            PotentialSavingsSettings((oblaVelSavingsSettings.getValue() as PotentialSavingsSettings).shownDateMs, dataAvailableForUser)
        )
    }
}
