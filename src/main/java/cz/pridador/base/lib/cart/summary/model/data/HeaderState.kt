/*
 * Serializable sealed hierarchy with three header cases: the singleton objects NoHeader and
 * LoginRequired, and NewUserEmail, which carries an email string and a nested State, so two
 * NewUserEmail values are equal only when both fields match.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class HeaderState {

    @Serializable
    object NoHeader : HeaderState()

    @Serializable
    object LoginRequired : HeaderState()

    @Serializable
    data class NewUserEmail(
        val email: String,
        val state: State,
    ) : HeaderState() {
        /**
         * Every NewUserEmail holds exactly one of these seven values.
         */
        enum class State {
            IDLE,
            VALIDATING,
            VALID,
            INVALID,
            EXISTING,
            EXISTING_REQUIRED,
            WRONG_DOMAIN,
        }
    }
}
