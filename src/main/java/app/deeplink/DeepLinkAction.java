/*
 * Marker interface with no members, used to type deep-link actions.
 */
package app.deeplink;

public interface DeepLinkAction {
}
