/*
 * Contract for view states that carry a NavCommand for the screen to act on.
 */
package cz.pridador.base.utils.navigation.viewmodel;

import cz.pridador.base.utils.navigation.command.NavCommand;

public interface NavigationViewState {
    NavCommand getNavCommand();
}
