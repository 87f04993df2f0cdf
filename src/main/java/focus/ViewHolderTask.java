package focus;

/**
 * A task that app.listeners.LayoutListener (kind 1) runs for a view once its insets allow;
 * FocusChildNode extends it.
 */
public interface ViewHolderTask {
}
