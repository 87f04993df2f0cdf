/*
 * Collects integer error codes and one string error value as compile-time constants, with INSTANCE
 * as the only object because the constructor is private.
 */
package cz.pridador.base.api.identity.api.model.data;

public final class RefreshTokenInterceptorConsts {
    public static final RefreshTokenInterceptorConsts INSTANCE = new RefreshTokenInterceptorConsts();

    /**
     * Each int code here is distinct, so callers can tell them apart with == or a switch.
     */
    public static final int IDENTITY_NETWORK_ERROR = 3;
    public static final int IDENTITY_SERVER_ERROR = 4;
    public static final int IDENTITY_INVALID_CLIENT = 2001;
    public static final int IDENTITY_INVALID_GRANT = 2002;
    public static final int IDENTITY_UNAUTHORIZED_CLIENT = 2003;
    /**
     * Unlike the int codes around it, this String value must be compared with equals.
     */
    public static final String IDENTITY_ERROR_DISABLED_USER = "disabled_user";
    public static final int IDENTITY_SERVER_ERROR_REDIRECT = 1005;
    public static final int IDENTITY_SERVER_TEMPORARILY_UNAVAILABLE = 1006;
    public static final int IDENTITY_OTHER = 2007;

    private RefreshTokenInterceptorConsts() {}
}
