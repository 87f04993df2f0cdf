package app.theme.color;

import cz.pridador.base.style.res.model.data.ColorBaseTheme;

/**
 * Resolves a color from the given base theme; the result is the same packed long form used by the
 * theme getters.
 */
public interface MessageColor {
    long invoke_vNxB06k(ColorBaseTheme colorBaseTheme);
}
