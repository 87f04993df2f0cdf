/*
 * Adds no members of its own to TitleModel.
 */
package app.ui.compose2;

public interface ContentScope extends TitleModel {
}
