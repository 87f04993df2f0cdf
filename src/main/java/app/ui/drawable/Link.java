package app.ui.drawable;

/**
 * Marks a drawable that links to another drawable it wraps; DrawableHolder implements it.
 */
public interface Link {
}
