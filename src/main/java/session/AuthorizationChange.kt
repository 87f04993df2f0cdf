package session

import cz.pridador.base.api.user.common.api.model.Authorized

/**
 * A change of the signed-in state, raised only when the authorized flag flips: staying signed in
 * or staying a visitor raises none.
 */
sealed class AuthorizationChange

/** The user signed out: the stored authorization went from authorized to unauthorized. */
class LoggedOut : AuthorizationChange()

/** The user signed in; [authorized] is the data of the new authorization. */
class LoggedIn(val authorized: Authorized) : AuthorizationChange()
