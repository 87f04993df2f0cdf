/*
 * Abstract NamedRoute subclass that declares no members of its own.
 */
package destinations2;

import app.navigation.screen.NamedRoute;

public abstract class BaseDestination extends NamedRoute {
}
