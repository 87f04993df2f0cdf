/*
 * Serializable sealed hierarchy of validation outcomes: three stateless singletons, plus Invalid,
 * which is the only one carrying a localized message.
 */
package cz.pridador.base.utils.mvi.misc.model.data

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
sealed class ValidationState {

    @Serializable
    object Idle : ValidationState()

    @Serializable
    object Valid : ValidationState()

    @Serializable
    object Disabled : ValidationState()

    @Serializable
    data class Invalid(val message: LocalizedText) : ValidationState()
}
