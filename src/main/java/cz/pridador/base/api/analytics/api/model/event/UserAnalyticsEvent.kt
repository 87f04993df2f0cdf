/*
 * Defines a closed set of user analytics events, each passing a fixed event name from the private
 * constants to AnalyticsEvent. They keep its default log type of ANALYTICS and no flags or tag.
 * The singleton objects carry no params, so each fires as a bare name. Only ClickCookieConsent
 * adds data: one param, param_1, taken from the chosen preference.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
sealed class UserAnalyticsEvent(
    name: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    paramLists: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = setOf(),
    tag: String? = null
) : AnalyticsEvent(name, logTypes, params, paramLists, flags, tag) {
    /**
     * Being objects, every use of one of these sends the same name and nothing else.
     */
    object ViewFirstStart : UserAnalyticsEvent(VIEW_FIRST_START)
    object QrLogin : UserAnalyticsEvent(QR_CODE_LOGIN)
    object SwitchAccount : UserAnalyticsEvent(ACCOUNT_SWITCH)
    object Login : UserAnalyticsEvent(LOGIN)
    object FirstStartRegisterClick : UserAnalyticsEvent(FIRST_START_REGISTER_CLICK)
    object FirstStartLoginClick : UserAnalyticsEvent(FIRST_START_LOGIN_CLICK)
    object FirstStartLoginSkipClick : UserAnalyticsEvent(FIRST_START_LOGIN_SKIP_CLICK)
    object ViewCookieConsent : UserAnalyticsEvent(VIEW_COOKIE_CONSENT)
    object LogoutWarningShown : UserAnalyticsEvent(LOGOUT_WARNING)

    /**
     * For example, ClickCookieConsent(REJECT) sends the name click_cookie_consent_preference with
     * param_1 = "reject". As a data class, two clicks with the same action are equal.
     */
    data class ClickCookieConsent(
        val preferenceAction: PreferenceAction
    ) : UserAnalyticsEvent(
        name = CLICK_COOKIE_CONSENT_PREFERENCE,
        params = mapOf(
            "param_1" to preferenceAction.action
        )
    ) {
        /**
         * The lowercase action string, not the enum name, is what goes into param_1.
         */
        enum class PreferenceAction(val action: String) {
            ACCEPT("accept"),
            REJECT("reject"),
            SETTINGS("settings");
        }
    }

    /**
     * Private, so these names are reachable only inside this sealed class, through the subclasses
     * that pass them to the constructor.
     */
    private companion object {
        @Deprecated("Use UserMethod instead")
        const val VIEW_FIRST_START = "view_first_start"

        @Deprecated("Use UserMethod instead")
        const val QR_CODE_LOGIN = "qr_code_login"

        @Deprecated("Use UserMethod instead")
        const val ACCOUNT_SWITCH = "account_switch"

        @Deprecated("Use UserMethod instead")
        const val LOGIN = "login"

        @Deprecated("Use UserMethod instead")
        const val FIRST_START_REGISTER_CLICK = "click_first_start_register"

        @Deprecated("Use UserMethod instead")
        const val FIRST_START_LOGIN_CLICK = "click_first_start_login"

        @Deprecated("Use UserMethod instead")
        const val FIRST_START_LOGIN_SKIP_CLICK = "click_first_start_login_skip"

        @Deprecated("Use UserMethod instead")
        const val VIEW_COOKIE_CONSENT = "view_cookie_consent"

        @Deprecated("Use UserMethod instead")
        const val CLICK_COOKIE_CONSENT_PREFERENCE = "click_cookie_consent_preference"

        @Deprecated("Use UserMethod instead")
        const val LOGOUT_WARNING = "logout_warning"
    }
}
