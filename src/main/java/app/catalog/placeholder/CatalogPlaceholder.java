/*
 * Declares an empty final class with no fields or methods.
 */
package app.catalog.placeholder;

public final class CatalogPlaceholder {
}
