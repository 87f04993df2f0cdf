/*
 * Shows a dynamic form for a DynamicFormParams payload in three ways: rendered in Compose,
 * launched as an Activity, or wrapped as a fragment navigation entry. In Compose the params reach
 * the view model once through loadData, and form link clicks go back to it through process.
 */
package app.dynamicform2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import kotlinx.serialization.KSerializer
import cz.pridador.base.android.dynamicform.ui.activity.DynamicFormActivity
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import dynamicform.ui.DynamicFormContent

class DynamicFormDestination(
    payloadCodec: KSerializer<DynamicFormParams>
) : ComposeNavDestination<DynamicFormParams>(
    payloadCodec
) {

    companion object {
        /**
         * A shared instance, built with the serializer that kotlinx.serialization generates for
         * DynamicFormParams.
         */
        @JvmField
        val instance =
            DynamicFormDestination(
                DynamicFormParams.serializer()
            )
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        params: DynamicFormParams
    ) {
        val arguments = backStackEntry.arguments
        // With no factory provider in composition the factory is null and viewModel uses its
        // default factory; the arguments bundle may also be null.
        val viewModel: DynamicFormViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so loadData runs once when Render enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadData(params)
        }

        DynamicFormContent.showForm(
            dispatch = ::dispatchIntent,
            dynamicFormType = params.type,
            onClick = { link -> viewModel.process(link) }
        )
    }

    override fun activityIntent(
        context: Context,
        params: DynamicFormParams
    ): Intent =
        DynamicFormActivity.getIntent(
            context,
            params
        )

    /**
     * Fragment path: the params go straight into DynamicFormFragment.Factory.
     */
    public override fun contentFactory(params: DynamicFormParams): NavigationEntry =
        DynamicFormFragment.Factory(
            params
        )
}
