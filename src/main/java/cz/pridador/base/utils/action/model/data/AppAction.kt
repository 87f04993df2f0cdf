/*
 * Describes a serializable action: an app link plus a form whose meta holds the target href and
 * method, with a factory for blank instances.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable

@Serializable
data class AppAction @JvmOverloads constructor(
    val appLink: String,
    val form: Form,
    val name: String? = null,
    val secondaryLabel: String? = null,
    val enabled: Boolean,
    val analytics: AppActionAnalytics? = null
) {
    /**
     * Read from the form's meta on each access and has no backing field, so it is not serialized
     * on its own.
     */
    val href: String get() =
        this.form.meta.href

    companion object {
        const val TAG = "AppAction"

        /**
         * Builds an enabled action with an empty href and no rel entries.
         */
        fun dummy(appLink: String = "", method: String = ""): AppAction = AppAction(
            appLink = appLink,
            form = Form(
                meta = Meta(
                    href = "",
                    method = method,
                    rel = emptyList()
                )
            ),
            name = null,
            secondaryLabel = null,
            enabled = true,
        )
    }
}
