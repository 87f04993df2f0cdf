/*
 * Wraps one BottomBarFragment in a holder whose single public final field exposes it directly.
 */
package app.bottombar.ui;

import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment;

public final class BottomBarFragmentHolder {
    public final BottomBarFragment fragment;
    
    public BottomBarFragmentHolder(final BottomBarFragment fragment) {
        this.fragment = fragment;
    }
}
