/*
 * Chooses a cart navigation command from two nullable strings. Both set, only the first or only
 * the second gives an addition command wrapping the matching variant. If both are null, a plain
 * CartCommand is returned.
 */
package app.nav3;

import cz.pridador.base.cart.content.navigation.command.CartCommand;
import cz.pridador.base.cart.content.navigation.command.CartWithAdditionCommand;
import cz.pridador.base.utils.navigation.command.NavCommand;

public final class CartNavigation {
    public static NavCommand commandFor(String str, String str2) {
        if (str != null && str2 != null) {
            return new CartWithAdditionCommand(new CartAdditionBoth(str, str2));
        }
        if (str != null) {
            return new CartWithAdditionCommand(new CartAdditionFirst(str));
        }
        if (str2 != null) {
            return new CartWithAdditionCommand(new CartAdditionSecond(str2));
        }
        return new CartCommand();
    }
}
