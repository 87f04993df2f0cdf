/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package app.ui5;

public interface ContentMarker {
}
