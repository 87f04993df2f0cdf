/*
 * A marker type with no members; VectorImage implements it.
 */
package app.ui.compose2;

public interface ImageSource {}
