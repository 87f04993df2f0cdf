/*
 * Hosts a single fragment built from a NavigationEntry passed in the launching intent under
 * "Entry". The fragment is added once, on first creation, and the fragment manager restores it
 * after that. A NoticePresenter is attached as an extra activity delegate. Back navigation plays a
 * push-right transition, and activity results are forwarded to the hosted fragments.
 */
package cz.pridador.base.android.bottombar.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commitNow
import app.ui.base.DelegateActivity
import cz.pridador.eshop.R
import app.deeplink.NavigationEntry
import app.ui.message.Router
import navigator.NavigatorProvider
import app.notice.NoticePresenter
import app.messaging.AnalyticsViewModelFactoryProvider
import app.ui.base.ActivityDelegate
import app.activity.ActivityLazyProvider
import org.koin.android.ext.android.get

class SingleFragmentActivity : DelegateActivity(), NavigatorProvider
{
    val analyticsViewModelFactoryProvider by lazy { get<AnalyticsViewModelFactoryProvider>() }
    val miscMarker by lazy { get<app.misc.MiscMarker>() }

    private val fragmentDelegate = NoticePresenter(
        this,
        ActivityLazyProvider(this, 1),
        ActivityLazyProvider(this, 0),
        ActivityLazyProvider(this, 2)
    )

    override val navigator: Router by lazy { Router(this) }

    /**
     * Möjlighet att zmodifikovať dodatočné delegates.
     */
    override fun createDelegates(): List<ActivityDelegate>
    {
        // Appends the presenter after the base delegates, so it comes last in the returned list.
        return super.createDelegates() + fragmentDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)

        // Skipped on recreation because the fragment manager has already restored the fragment,
        // and adding it again would stack a duplicate over it.
        if (savedInstanceState == null)
        {
            supportFragmentManager.commitNow {
                val navigationEntry = intent.getParcelableExtra<NavigationEntry>("Entry")
                // Throws IllegalArgumentException when the "Entry" extra is missing or yields no
                // fragment, so every launch must supply it.
                val fragment = requireNotNull(navigationEntry?.createNewInstance())
                add(R.id.root_view, fragment)
            }
        }
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        // Replaces the default exit animation with a slide to the right.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Fragments not added or already being removed are skipped, so only fragments still shown
        // by the activity receive the result.
        supportFragmentManager.fragments
            .filter { it.isAdded && !it.isRemoving }
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
