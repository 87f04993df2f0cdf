/*
 * Reads the current authorization from the shared AuthStateHolder on every call and derives one
 * value chosen by type: an audience label, the visitor id, or the user id as text.
 */
package app.user.session;

import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.api.user.common.api.model.AuthorizationKt;
import cz.pridador.base.api.user.web.api.model.BaseUserWeb;
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb;

import kotlin.NoWhenBranchMatchedException;

import app.functions.Producer;

public final class AuthStateProvider implements Producer {
    /**
     * 0 picks the label and 1 the visitor id; every other value takes the user-id branch.
     */
    public final int type;
    public final AuthStateHolder authState;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Returns "users" when AuthorizationKt.isAuthorized accepts the current value,
                // otherwise "visitors".
                return AuthorizationKt.isAuthorized((Authorization)this.authState.state.getValue()) ? "users" : "visitors";
            case 1: {
                Authorization authorization = (Authorization)this.authState.state.getValue();
                Object data;
                // Both Authorized and Unauthorized carry user data read here for its visitor id;
                // any other subtype throws NoWhenBranchMatchedException.
                if (authorization instanceof Authorization.Authorized) {
                    data = ((Authorization.Authorized)authorization).getData();
                } else {
                    if (!(authorization instanceof Authorization.Unauthorized)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    data = ((Authorization.Unauthorized)authorization).getData();
                }
                return ((BaseUserWeb)data).getVisitorId();
            }
            default: {
                Authorization authorization = (Authorization)this.authState.state.getValue();
                String userId;
                if (authorization instanceof Authorization.Authorized) {
                    Authorization.Authorized authorized = (Authorization.Authorized)authorization;
                    Object parentUserId = ((BasicAuthUserWeb)authorized.getData()).getParentUserId();
                    // A parent user id takes precedence; without one the numeric user id is boxed
                    // and printed, e.g. parent null and userId 42 give "42".
                    userId = (parentUserId == null ? Integer.valueOf(((BasicAuthUserWeb)authorized.getData()).getUserId()) : parentUserId).toString();
                } else {
                    if (!(authorization instanceof Authorization.Unauthorized)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Unauthorized sessions yield no user id, so this branch returns null.
                    userId = null;
                }
                return userId;
            }
        }
    }

    public AuthStateProvider(AuthStateHolder authState, int i) {
        this.type = i;
        this.authState = authState;
    }
}
