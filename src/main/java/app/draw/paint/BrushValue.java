package app.draw.paint;

/**
 * The brush type that app.draw.DrawScope.drawImage takes; the interface only passes it on to the
 * implementation and reads nothing from it.
 */
public interface BrushValue {
}
