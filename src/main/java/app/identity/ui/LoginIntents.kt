/*
 * Builds the Intents that open LoginActivity. createIntent packs its four options into extras and
 * stores the login type as a JSON string, so it travels as plain text. createDefaultIntent fills
 * in fixed defaults, and createIntentWithContent starts from those defaults and layers more extras
 * on top.
 */
package app.identity.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.content.ContentFactories
import cz.pridador.base.android.identity.ui.activity.LoginActivity
import cz.pridador.base.api.identity.navigation.model.LoginType
import kotlinx.serialization.json.Json

object LoginIntents {

    /**
     * loginUri may be null, and bundleOf then stores a null value under "loginUri" rather than
     * leaving the key out.
     */
    fun createIntent(
        context: Context,
        loginUri: String?,
        loginType: LoginType,
        loginCancelable: Boolean,
        switchAccount: Boolean,
    ): Intent =
        Intent(context, LoginActivity::class.java)
            .putExtras(
                bundleOf(
                    "loginUri" to loginUri,
                    "loginType" to Json.encodeToString(LoginType.serializer(), loginType),
                    "loginCancelable" to loginCancelable,
                    "switchAccount" to switchAccount,
                )
            )

    /**
     * The defaults are no login URI, authorization-code login, not cancelable and no account
     * switch.
     */
    fun createDefaultIntent(activity: FragmentActivity) = createIntent(
        context = activity,
        loginUri = null,
        loginType = LoginType.AuthorizationCode,
        loginCancelable = false,
        switchAccount = false,
    )

    fun createIntentWithContent(
        activity: FragmentActivity,
        loginType: LoginType,
        contentFactories: ContentFactories
    ) = createDefaultIntent(activity).apply {
        // A later putExtras overwrites equal keys, so this "loginType" replaces the
        // AuthorizationCode value from createDefaultIntent. "ContentFactories" is the extra that
        // LoginLazyProvider kind 1 reads back.
        putExtras(bundleOf("loginType" to Json.encodeToString(LoginType.serializer(), loginType), "ContentFactories" to contentFactories))
        // addFlags adds to the intent's existing flags instead of replacing them.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
