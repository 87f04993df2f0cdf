/*
 * A marker type with no members; UrlImage2 implements it.
 */
package app.ui.compose2;

public interface ImageSize {}
