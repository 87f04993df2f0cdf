/*
 * Memberless marker type shared by the button image variants such as OnlyImage.
 */
package app.alza.button;

public interface ImageVariant {
}
