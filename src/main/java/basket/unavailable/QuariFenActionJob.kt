/*
 * For each product, picks out its wish-list action and its basket-removal action, then launches
 * one coroutine per product in the caller's scope to run them.
 */
package basket.unavailable

import app.ui.content.MultiStateSuspendLambda
import app.actions.ActionHandler
import app.ui2.ComposeStubs
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class QuariFenActionJob(
  private val products: QuariFenProducts,
  private val argument: ActionHandler,
  private val context: BooleanRef,
  private val extra: ComposeStubs,
) {

  public suspend fun start(scope: CoroutineScope) {
    for (actions in products.items.map { it.actions }) {
      // first throws NoSuchElementException when a product lacks an action with this appLink,
      // which stops the loop; coroutines already launched for earlier products keep running.
      val addToWishListAction = actions.first { it.appLink == "createCommodityListItem" }
      val removeFromCartAction = actions.first { it.appLink == "removeItemsFromBasket" }
      // Launches without awaiting, so start returns once every block is scheduled; all blocks
      // share the same BooleanRef and ComposeStubs.
      scope.launch(
        block = MultiStateSuspendLambda(
          argument,
          addToWishListAction,
          removeFromCartAction,
          context,
          extra,
          null,
          8,
        ),
      )
    }
  }

}
