/*
 * Route key whose getName always returns the fixed string userWebAccount, held in a final field.
 */
package app.account.key;

import app.navigation.screen.NamedRoute;

public final class UserWebAccountKey extends NamedRoute {
    public final String name = "userWebAccount";


    @Override
    public String getName() {
        return this.name;
    }
}
