package app.draw;

/**
 * A DrawEffect that outlines a shape instead of filling it; the kind DrawScope.drawArc takes.
 * Declares no members of its own.
 */
public abstract class CartFlowState extends DrawEffect {
}
