package app.subscription.savings

import app.settings4.Callback
import app.subscription.settings.PotentialSavingsSettings
import app.subscription2.SubscriptionSavingsRepository

class SavingsSettingsRepository(val oblaVelSavingsSettings: Callback<PotentialSavingsSettings>) :
    SubscriptionSavingsRepository {
    override fun getShownDateMs() = oblaVelSavingsSettings.getValue().shownDateMs
    override fun setShownDateMs(shownDateMs: Long) {
        // Read-copy-write: each setter reloads the full settings and replaces one field, so
        // changes made between the read and the write may be lost.
        oblaVelSavingsSettings.setValue(
            oblaVelSavingsSettings.getValue()
                .copy(shownDateMs = shownDateMs)
        )
    }
    override fun getDataAvailableForUser(): Int = oblaVelSavingsSettings.getValue().dataAvailableForUser
    /**
     * Same read-copy-write pattern as setShownDateMs, keeping shownDateMs as last stored.
     */
    override fun setDataAvailableForUser(dataAvailableForUser: Int) {
        oblaVelSavingsSettings.setValue(
            oblaVelSavingsSettings.getValue()
                .copy(dataAvailableForUser = dataAvailableForUser)
        )
    }
}
