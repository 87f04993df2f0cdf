/*
 * Two long getters; BadgeStyle and AttachmentSelectedContinuation return fixed color values.
 */
package app.theme.color;

public interface ColorPairSet {
    long getFirst();

    long getSecond();
}
