package auth.session;

import android.webkit.CookieManager;

import cz.pridador.base.api.user.common.api.model.Authorization;

import app.router.auth.Repository;
import app.router.auth.RouterState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CookieLogoutHandler implements Repository {

    @Override
    public final void onAuthorized(Authorization authorization) {
        // Nothing happens on authorization (the call left here, to a method no class declares, took only the
        // argument, as a null check does); only resolveState clears the cookies.
    }

    /**
     * Every call clears all WebView cookies. Removal runs asynchronously, and this returns Unit at
     * once without waiting for the callback.
     */
    @Override
    public final Object resolveState(RouterState state, Continuation continuation) {
        CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
        return Unit.INSTANCE;
    }
}
