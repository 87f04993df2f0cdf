/*
 * Declares no members, so implementing it adds a type but no behavior.
 */
package app.ui.compose2;

public interface TitleModel {
}
