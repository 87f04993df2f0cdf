/*
 * Empty final class with no members or behaviour of its own.
 */
package app.deeplink;

public final class DeepLinkRouter {
}
