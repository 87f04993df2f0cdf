/*
 * A final Listener implementation that declares no members of its own.
 */
package app.checkout.navigation;

import listeners.Listener;

public final class EmptyListener implements Listener {}
