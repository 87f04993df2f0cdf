/*
 * Empty marker interface; the shown code declares no members for it.
 */
package app.api.fetch;

public interface FormStep {
}
