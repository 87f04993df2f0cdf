package app.theme.color;

/**
 * The menus colour group of the theme ({@link ColorTheme}). No reader names a colour of it, so it
 * declares none.
 */
public interface AddAttachmentContinuation {
}
