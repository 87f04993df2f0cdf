package cz.pridador.base.cart.content.ui.fragment

import androidx.compose.runtime.Composable
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductIntent
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.intent.mapping.UsedProductViewState

/**
 * Fragment
 *
 * Potvrzuje zahrnutí použitého zboží do košíku
 *
 */
public class UsedProductConfirmationDialogFragment :
    MviComposeFragment<UsedProductIntent, UsedProductViewState>() {
    override val viewModel: UsedProductViewModel by
        MviFragment.VMProvider(UsedProductViewModel::class, null)

    /**
     * The first intent the screen sends once created.
     */
    override val initialIntent: (() -> UsedProductIntent) =
        { UsedProductIntent.OnViewInitialized }

    /**
     * The composable is called without arguments, so this screen does not pass
     * viewModel.currentState into its content.
     */
    override val content: @Composable () -> Unit =
        { UsedProductConfirmationDialogComposable() }

    public companion object
}
