/*
 * Shows the delayed-payment user info form proxy screen. onCreate sets a bare FrameLayout with id
 * root_view as the content view. It then wraps the intent's data URI string in
 * DelayedPaymentUserInfoParams and puts the fragment built through the proxy fragment's Factory
 * into that container.
 */
package cz.pridador.base.android.delayed.payment.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.base.DelegateActivity
import cz.pridador.base.android.delayed.payment.ui.fragment.DelayedPaymentUserInfoFormProxyFragment
import cz.pridador.eshop.R
import paymentparams.DelayedPaymentUserInfoParams

public class DelayedPaymentUserInfoFormProxyActivity : DelegateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(FrameLayout(this).apply { id = R.id.root_view })

        // This runs only on a first launch, because after recreation the fragment manager restores
        // the existing fragment. A missing data URI throws IllegalArgumentException before any
        // transaction starts.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction()
                .replace(
                    R.id.root_view,
                    DelayedPaymentUserInfoFormProxyFragment.Factory(
                        DelayedPaymentUserInfoParams(
                            intent.data?.toString()
                                ?: throw IllegalArgumentException("Deep link is required")
                        )
                    ).createNewInstance()
                )
                .commit()
        }
    }
}
