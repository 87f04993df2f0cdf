/*
 * An activity whose content step shows the logout interceptor dialog under the tag
 * "LogoutFragment", unless the fragment manager already holds one under that tag.
 */
package cz.pridador.base.android.intercept.ui.activity;

import androidx.fragment.app.Fragment;

import cz.pridador.base.android.intercept.ui.fragment.LogoutInterceptorFragment;

import app.base.BaseActivity;

public final class LogoutInterceptorActivity extends BaseActivity {
    public static final int initialIndex;

    static {
        initialIndex = 0;
    }

    @Override
    public final void initContent() {
        // Looks the fragment up by tag first, because a fragment the manager restores, for example
        // after the activity is recreated, would otherwise be shown a second time on top.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LogoutFragment");
        // A new dialog is shown only when the tag finds nothing or finds a fragment of another
        // type; an existing LogoutInterceptorFragment is left as it is.
        if ((fragment instanceof LogoutInterceptorFragment ? (LogoutInterceptorFragment) fragment : null) == null) {
            new LogoutInterceptorFragment().show(getSupportFragmentManager(), "LogoutFragment");
        }
    }
}
