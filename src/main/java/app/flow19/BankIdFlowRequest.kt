package app.flow19

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The BankID flow to start: its action, and whether it only verifies the user.
 */
data class BankIdFlowRequest(
    val flowAction: AppAction,
    val isVerifyOnly: Boolean,
)
