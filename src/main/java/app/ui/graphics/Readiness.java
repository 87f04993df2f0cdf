/*
 * Single check that pre-draw listeners poll before letting a view draw.
 */
package app.ui.graphics;

public interface Readiness {
    boolean isReady();
}
