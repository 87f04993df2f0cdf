package app.subscription2

/**
 * Stored state of the potential-savings promo: when it was last shown and how much data the
 * user had available then. SavingsSettingsRepository keeps both in the app's preferences.
 */
interface SubscriptionSavingsRepository {
    fun getShownDateMs(): Long

    fun setShownDateMs(shownDateMs: Long)

    fun getDataAvailableForUser(): Int

    fun setDataAvailableForUser(dataAvailableForUser: Int)
}
