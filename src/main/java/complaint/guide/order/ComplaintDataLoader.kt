/*
 * Loads the first page of complaint-guide data for one DataType and emits it as the matching
 * model. The dataType chosen at construction picks a pagination from MelmeTecRepository, and
 * getFirst runs with the form. The returned list is then wrapped with properties such as title and
 * hasNext, taken from that same pagination.
 */
package complaint.guide.order

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.model.product.data.Products
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

class ComplaintDataLoader(
  private val dataType: DataType,
  private val paginations: MelmeTecRepository,
  private val form: Form,
) {
  // Selects which pagination is loaded and which model is emitted
  enum class DataType { Orders, Places, Products }

  /**
   * A suspend operator, so a caller runs it as loader(collector); each call emits at most one
   * model.
   */
  suspend operator fun invoke(collector: FlowCollector<Any>) = collector.run {
    when (dataType) {
      DataType.Orders -> paginations.ordersPagination.run {
        getFirst(form).let { list ->
          emit(
            Orders(
              title,
              subTitle,
              imageUrl,
              list,
              hasNext,
            ),
          )
        }
      }
      DataType.Products -> paginations.productsPagination.run {
        getFirst(form).let { list ->
          emit(
            Products(
              products = list,
              onActionClick = requireNotNull(onActionClick),
              enableMultipleChoice = enableMultipleChoice,
              title = title,
              hasNext = hasNext,
            ),
          )
        }
      }
      DataType.Places -> paginations.placesPagination.run {
        getFirst(form).let { list ->
          emit(
            Places(
              list,
              this,
            ),
          )
        }
      }
    }
  }
}
