/*
 * Holds grant type strings as compile-time constants, four of which match OAuth 2.0 grant_type
 * values; the private constructor leaves INSTANCE as the only object.
 */
package cz.pridador.base.api.identity.api.model.data;

public final class GrantTypes {
    public static final GrantTypes INSTANCE = new GrantTypes();

    public static final String AUTHORIZATION_CODE = "authorization_code";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String PASSWORD = "password";
    public static final String CLIENT_CREDENTIALS = "client_credentials";
    public static final String FEDERATED = "federated";

    private GrantTypes() {}
}
