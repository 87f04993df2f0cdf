/*
 * Shows a privacy screen full-screen. onCreate turns off the window's fitting to system windows
 * and sets a bare FrameLayout with id root_view as the content view. On first creation only, it
 * gives a new PrivacyFullscreenFragment from its Factory to a transaction aimed at that container.
 */
package cz.pridador.base.android.account.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.ui.base.DelegateActivity;

import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFullscreenFragment;
import cz.pridador.eshop.R;

import window.WindowUtils;

public final class PrivacyFullscreenActivity extends DelegateActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        View frameLayout = new FrameLayout(this);
        // The id has to be set before the transaction below, because that transaction names
        // R.id.root_view as the fragment's container.
        frameLayout.setId(R.id.root_view);
        setContentView(frameLayout);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment is only added on first creation, not when state is restored
        if (bundle != null) {
            supportFragmentManager = null;
        }
        if (supportFragmentManager != null) {
            a_2 transaction = new a_2(supportFragmentManager);
            transaction.f(new PrivacyFullscreenFragment.Factory().createNewInstance(), R.id.root_view);
            transaction.j();
        }
    }
}
