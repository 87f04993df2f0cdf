/*
 * Marker type with no members; BitmapImage and VectorImage implement it.
 */
package app.alza.button;

public interface ImageSource {
}
