/*
 * Shows the winning box screen as an MVI fragment whose view model is started with an Init intent,
 * and provides a stateless Parcelable factory for navigating to it.
 */
package cz.pridador.base.android.marketing.ui.fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.marketing.viewmodel.winningalzabox.WinningAlzaBoxIntent
import cz.pridador.base.lib.marketing.viewmodel.winningalzabox.WinningAlzaBoxViewModel
import kotlinx.parcelize.Parcelize
import marketing.WinningBoxState
import screen.NavigableFragment

internal class WinningAlzaBoxFragment @JvmOverloads constructor() :
    MviComposeFragment<WinningAlzaBoxIntent, WinningBoxState>() {

    override val viewModel by MviFragment.VMProvider(WinningAlzaBoxViewModel::class)

    override val content = winningBoxContent

    override val initialIntent = {
        WinningAlzaBoxIntent.Init()
    }

    /**
     * Parcelize generates the Parcelable code. With no constructor properties, nothing is written
     * to the parcel.
     */
    @Parcelize
    class Factory : NavigableFragment() {

        override fun newInstance() = WinningAlzaBoxFragment()

    }

}
