/*
 * Marker interface with no members, implemented by image style value types such as
 * VectorImageStyle.
 */
package app.ui.compose2;

public interface ImageStyle {
}
