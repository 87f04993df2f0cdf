/*
 * A singleton router state with no data, so all callers share INSTANCE.
 */
package app.router.auth;

public final class UserAuthorized2 extends RouterState {
    public static final UserAuthorized2 INSTANCE = new UserAuthorized2();
}
