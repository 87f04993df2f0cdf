package app.verification

import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows

/** The user verification flows finished loading with [flows] (app.navigation16.IntentFlowMapper 21). */
data class UserVerificationFlowsLoaded(val flows: UserVerificationFlows)
