/*
 * Marker interface that extends ViewHolderTask and declares no members of its own.
 */
package focus;

public interface FocusChildNode extends ViewHolderTask {
}
