/*
 * Empty final class with no fields or methods, so it holds no state or behavior.
 */
package core.util;

public final class CatalogHomepageNavigationRouter {
}
