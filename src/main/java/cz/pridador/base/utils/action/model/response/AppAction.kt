package cz.pridador.base.utils.action.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Serialized data class: appLink has no default, so decoding fails when it is absent, while every
 * other field defaults to null and may be omitted from the payload.
 */
@Serializable
public data class AppAction(
    /**
     * Link to action.
     */
    internal val appLink: String,
    /**
     * Form of the action.
     */
    internal val form: Form? = null,
    /**
     * Link to action.
     */
    internal val href: String? = null,
    /**
     * Name of the action.
     */
    internal val name: String? = null,
    /**
     * Additional label.
     */
    internal val secondaryLabel: String? = null,
    /**
     * Is action enabled/disabled.
     */
    internal val enabled: Boolean? = null,
    /**
     * Analytics tracking info about the action.
     */
    internal val analytics: AppActionAnalytics? = null,
)
