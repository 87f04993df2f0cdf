/*
 * Marker interface with no members; AllSelection and NoneSelection implement it.
 */
package app.catalog.filter;

public abstract interface FilterChange {
}
