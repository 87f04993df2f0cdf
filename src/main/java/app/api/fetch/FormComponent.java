/*
 * Marker interface with no members; FormModule implements it.
 */
package app.api.fetch;

public interface FormComponent {
}
