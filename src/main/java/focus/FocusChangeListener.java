/*
 * Callback that receives two focus target nodes when focus changes.
 */
package focus;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public interface FocusChangeListener {
    void onFocusChanged(FocusTargetModifierNode focusChangeAware, FocusTargetModifierNode focusChangeAware2);
}
