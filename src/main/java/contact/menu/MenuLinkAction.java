/*
 * Zero-argument contact menu action that uses one phone-number string in one of two ways, fixed by
 * the case index: index 0 hands it to the interactor's router as a URL, and any other index
 * returns a new DialPhoneCommand for it.
 */
package contact.menu;

import kotlin.jvm.functions.Function0;
import app.web.navigation2.BaseWebNavigator;
import cz.pridador.base.utils.navigation.command.DialPhoneCommand;

public final class MenuLinkAction implements Function0 {
    public final int caseIndex;
    public final ContactMenuInteractor host;
    public final String phoneNumber;

    public MenuLinkAction(ContactMenuInteractor contactMenuInteractor, String phoneNumber, int i) {
        this.caseIndex = i;
        this.host = contactMenuInteractor;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // A router that is not a BaseWebNavigator makes this cast throw
                // ClassCastException.
                return ((BaseWebNavigator) this.host.contactMenuNavigationRouter).navigateToUrl(this.phoneNumber);
            default:
                BaseWebNavigator baseWebNavigator = (BaseWebNavigator) this.host.contactMenuNavigationRouter;
                baseWebNavigator.getClass();
                return new DialPhoneCommand(this.phoneNumber);
        }
    }
}
