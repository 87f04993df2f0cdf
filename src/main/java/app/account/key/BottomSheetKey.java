/*
 * Route key whose getName always returns the fixed string userWebAccountBottomSheet.
 */
package app.account.key;

import app.navigation.screen.NamedRoute;

public final class BottomSheetKey extends NamedRoute {
    public final String name = "userWebAccountBottomSheet";


    @Override
    public String getName() {
        return this.name;
    }
}
