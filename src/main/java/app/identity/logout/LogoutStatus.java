/*
 * Exposes a logout reason and a silent flag.
 */
package app.identity.logout;

import cz.pridador.base.api.identity.navigation.model.LogoutReason;

public interface LogoutStatus {

    LogoutReason getLogoutReason();

    boolean isSilent();
}
