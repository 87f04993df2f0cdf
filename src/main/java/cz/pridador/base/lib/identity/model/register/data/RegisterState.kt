/*
 * Registration outcomes, each carrying a nullable message.
 */
package cz.pridador.base.lib.identity.model.register.data

sealed interface RegisterState {
    data class OnNeedEmailCode(val message: String?) : RegisterState
    /**
     * Sealed, so a when over Binary needs only OnSuccess and OnWrongEmailCode.
     */
    sealed interface Binary : RegisterState {
        data class OnSuccess(val message: String?) : Binary
        data class OnWrongEmailCode(val message: String?) : Binary
    }
}
