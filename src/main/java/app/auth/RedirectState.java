/*
 * Abstract contract giving redirect parameters and two flags: whether a redirect is enabled and
 * whether it is required.
 */
package app.auth;

import cz.pridador.base.utils.navigation.model.data.RedirectParams;

public abstract class RedirectState {
    public abstract RedirectParams getRedirectParams();

    public abstract boolean isRedirectEnabled();

    public abstract boolean isRedirectRequired();
}
