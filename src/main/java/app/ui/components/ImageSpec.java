package app.ui.components;

/**
 * Marker for image sources such as [UrlImageSpec].
 */
public interface ImageSpec {
}
