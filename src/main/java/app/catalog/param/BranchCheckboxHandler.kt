/*
 * Adapts a branch checkbox click into an OnBranchCheckboxClicked intent on the view model, pairing
 * the clicked branch with the list parameters fixed at construction time.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class BranchCheckboxHandler(
    private val viewModel: ParamListViewModel,
    private val params: ParamListParams
) : (CityBranch.Branch) -> Unit {

    override fun invoke(branch: CityBranch.Branch) {
        viewModel.dispatch(ParamListIntent.OnBranchCheckboxClicked(params, branch))
    }
}
