package identity

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization

/** A freshly created user identity, stored as the authorization it stands for. */
interface UserIdentity {

    fun toAuthorization(): Authorization<AuthShared>
}
