/*
 * Lets an object expose the androidx NavigationEventDispatcher it owns.
 */
package app.backpress;

public interface NavigationEventDispatcherOwner {
    public androidx.navigationevent.NavigationEventDispatcher getNavigationEventDispatcher();
}
