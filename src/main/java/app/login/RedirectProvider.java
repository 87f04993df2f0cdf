package app.login;

import cz.pridador.base.utils.navigation.model.data.RedirectParams;

/**
 * Poskytovatel redirect parametrů
 */
public abstract class RedirectProvider {

    /**
     * Vrátí redirect parametry
     */
    public abstract RedirectParams getRedirectParams();
}
