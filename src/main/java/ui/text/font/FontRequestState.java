/*
 * A Compose State with an isLoaded flag that FontFamilyResolver checks before reusing or caching a
 * result.
 */
package ui.text.font;

import androidx.compose.runtime.State;

public interface FontRequestState extends State {

    boolean isLoaded();
}
