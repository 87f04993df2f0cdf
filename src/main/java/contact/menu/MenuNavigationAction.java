/*
 * Zero-argument contact menu action fixed by its case index: index 0 opens a fixed web page
 * through the interactor's router, and any other index returns a new EmailCommand for a fixed
 * address.
 */
package contact.menu;

import kotlin.jvm.functions.Function0;
import app.web.navigation2.BaseWebNavigator;
import cz.pridador.base.utils.navigation.command.EmailCommand;

public final class MenuNavigationAction implements Function0 {
    public final int caseIndex;
    public final ContactMenuInteractor host;

    public MenuNavigationAction(ContactMenuInteractor contactMenuInteractor, int i) {
        this.caseIndex = i;
        this.host = contactMenuInteractor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Returns whatever navigateToUrl returns; the router must be a BaseWebNavigator or
                // the cast throws.
                return ((BaseWebNavigator) this.host.contactMenuNavigationRouter).navigateToUrl("https://m.shop.example/altalanos-szerzodesi-feltetelek-art10097.htm");
            default:
                BaseWebNavigator baseWebNavigator = (BaseWebNavigator) this.host.contactMenuNavigationRouter;
                baseWebNavigator.getClass();
                return new EmailCommand("info@shop.example");
        }
    }
}
