package cz.pridador.base.api.user.common.api.model

/**
 * Data kept for a visitor who has not signed in; only the shared country and locale.
 */
interface Unauthorized : AuthShared
