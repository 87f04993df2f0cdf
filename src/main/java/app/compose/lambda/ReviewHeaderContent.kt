package app.compose.lambda

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import lambdas.ViewModelAction
import app.mvi.DataHolder
import app.productdetail.ui.ProductReviewsContent
import app.ui.compose2.ConfirmationScreens

internal class ReviewHeaderContent(
    @JvmField val showHeader: Boolean,
    @JvmField val hasSort: Boolean,
    @JvmField val viewModel: MyReviewListViewModel,
    searchForm: w1.b_2,
    @JvmField val promoState: DataHolder,
    @JvmField val showEmpty: Boolean,
    @JvmField val actions: Pair<AppAction?, List<AppAction>>?,
    @JvmField val params: MyReviewListParams,
    @JvmField val listState: t1.v_2,
    @JvmField val query: String,
    @JvmField val onFilter: DataHolder?,
    @JvmField val onSearch: DataHolder?,
    @JvmField val onRefresh: t1.v_2?,
    @JvmField val title: String
) : Function3<r1.w1_2, z2.l?, Int, Unit> {

    @JvmField
    val searchForm: w1.z_2 = searchForm

    override fun invoke(boxScope: r1.w1_2, composer: z2.l?, changed: Int) {
        val composerImpl = composer as z2.p_2
        val toolbarContentBlock = composerImpl.S(changed and 0x1, (changed and 0x11) != 0x10)

        if (toolbarContentBlock) {
            // Skupina se otevírá v obou větvích a zavírá se společně
            if (showHeader) {
                composerImpl.c0(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                composerImpl.c0(759626362)
            }
            composerImpl.q(false)

            // The refresh action is remembered per view model: it is rebuilt only when the view
            // model instance changes or nothing has been stored yet.
            val invokeReactiveRefresh = composerImpl.h(viewModel)
            val invokeProvider = composerImpl.N()

            val invokeFunction =
                if (invokeReactiveRefresh || invokeProvider === z2.k_2.a) {
                    ViewModelAction(viewModel, 4).also { composerImpl.n0(it) }
                } else {
                    invokeProvider
                }

            @Suppress("UNCHECKED_CAST")
            ConfirmationScreens.PullRefreshContainer(
                3072,
                4,
                h3.h_2.e(
                    2024501824,
                    ProductReviewsContent(
                        searchForm = searchForm,
                        promoState = promoState,
                        showEmpty = showEmpty,
                        actions = actions,
                        params = params,
                        listState = listState,
                        viewModel = viewModel,
                        query = query,
                        onFilter = onFilter,
                        onSearch = onSearch,
                        onRefresh = onRefresh,
                        title = title
                    ),
                    composerImpl
                ),
                invokeFunction as () -> Unit,
                composerImpl,
                hasSort,
                false
            )
        } else {
            composerImpl.V()
        }
    }
}
