/*
 * Routes each emitted value to one downstream collector according to an integer variant fixed at
 * construction, so each instance acts as a single filter or mapper. Each branch assumes a value
 * shape: most expect a Pair whose first element is an intent, variant 10 a SheetValue, 12 a
 * Boolean, and 13, 14 and 17 read the Pair's second element as a product view state. Values that
 * fail a branch's test are dropped silently. Values of the wrong shape throw ClassCastException at
 * the cast instead. No state is kept beyond the two constructor values.
 */
package app.intents.filter

import app.flow.emit11.MelmeTecProductViewState
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SheetValue

/**
 * Collector that passes values on to [downstream] depending on [variant]:
 * most variants forward the value unchanged when it matches, variants 6 to 9
 * forward a property of the contained intent instead.
 */
public class VerifiedPaymentIntentFilter
  /**
   * The tag is never checked: any value outside 0 to 28, negatives included, falls to the final
   * else branch, which filters for OnIncAmount.
   */
  public constructor(
  central: FlowCollector<Any?>,
  tag: Int,
)  : FlowCollector<Any?>
{
  private val downstream = central

  private val variant = tag

  override suspend fun emit(value: Any?) {
    when (variant) {
      0 -> {
        // The cast to Pair throws on any non-Pair value, and a non-matching first element is
        // dropped because this inner when has no else branch.
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnRetryClicked -> {
            downstream.emit(value)
          }
        }
      }

      1 -> {
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnViewInitialized -> {
            downstream.emit(value)
          }
        }
      }

      2 -> {
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnActionClicked -> {
            downstream.emit(value)
          }
        }
      }

      3 -> {
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnNavigationClicked -> {
            downstream.emit(value)
          }
        }
      }

      4 -> {
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnCloseClicked -> {
            downstream.emit(value)
          }
        }
      }

      5 -> {
        when ((value as Pair<*, *>).first) {
          is VerifiedUserPaymentFailedIntent.OnSheetClosed -> {
            downstream.emit(value)
          }
        }
      }

      6 -> {
        // Unlike the filters above, this cast is unconditional: a first element that is not
        // OnViewInitialized throws rather than being skipped. Only params reaches downstream, not
        // the pair.
        downstream.emit(((value as Pair<*, *>).first as VerifiedUserPaymentFailedIntent.OnViewInitialized).params)
      }

      7 -> {
        // Reads one level deeper. For example, value = (x, (OnViewInitialized with params p, y))
        // emits p, while a second element that is not a Pair throws.
        downstream.emit((((value as Pair<*, *>).second as Pair<*, *>).first as VerifiedUserPaymentFailedIntent.OnViewInitialized).params)
      }

      8 -> {
        // Emits the appAction of an OnActionClicked, with the same unconditional cast as variant
        // 6.
        downstream.emit(((value as Pair<*, *>).first as VerifiedUserPaymentFailedIntent.OnActionClicked).appAction)
      }

      9 -> {
        downstream.emit(((value as Pair<*, *>).first as VerifiedUserPaymentFailedIntent.OnNavigationClicked).navigation)
      }

      10 -> {
        // Only Expanded passes; every other SheetValue entry is dropped.
        when ((value as SheetValue)) {
          SheetValue.Expanded -> {
            downstream.emit(value)
          }
          else -> Unit
        }
      }

      11 -> {
        // The whole pair is forwarded when its Boolean first element is false, not just the
        // Boolean.
        when (((value as Pair<*, *>).first as Boolean)) {
          false -> {
            downstream.emit(value)
          }
          else -> Unit
        }
      }

      12 -> {
        when ((value as Boolean)) {
          true -> {
            downstream.emit(value)
          }
          else -> Unit
        }
      }

      13 -> {
        // A null data value matches no branch, so nothing is emitted; non-null data that is not
        // ProductItems throws. Only single-choice lists pass here.
        when (val items = ((value as Pair<*, *>).second as MelmeTecProductViewState).state.data as ProductItems?) {
          is ProductItems -> {
            when (items.enableMultipleChoice) {
              false -> {
                downstream.emit(value)
              }
              else -> Unit
            }
          }
        }
      }

      14 -> {
        // Mirror of variant 13: only lists that enable multiple choice pass.
        when (val items = ((value as Pair<*, *>).second as MelmeTecProductViewState).state.data as ProductItems?) {
          is ProductItems -> {
            when (items.enableMultipleChoice) {
              true -> {
                downstream.emit(value)
              }
              else -> Unit
            }
          }
        }
      }

      15 -> {
        // Forwards a decrease only for a product that is not selected; a first element of another
        // intent type throws.
        when (((value as Pair<*, *>).first as MelmeTecProductIntent.OnDecAmount).product.isSelected) {
          false -> {
            downstream.emit(value)
          }
          else -> Unit
        }
      }

      16 -> {
        // Same rule as variant 15, applied to an increase intent.
        when (((value as Pair<*, *>).first as MelmeTecProductIntent.OnIncAmount).product.isSelected) {
          false -> {
            downstream.emit(value)
          }
          else -> Unit
        }
      }

      17 -> {
        when (val items = ((value as Pair<*, *>).second as MelmeTecProductViewState).state.data as ProductItems?) {
          is ProductItems -> {
            // Passes only while ProductItems reports more pages via hasNext; null data is dropped
            // as in variant 13.
            when (items.hasNext) {
              true -> {
                downstream.emit(value)
              }
              else -> Unit
            }
          }
        }
      }

      18 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnViewInitialized -> {
            downstream.emit(value)
          }
        }
      }

      19 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnDecAmount -> {
            downstream.emit(value)
          }
        }
      }

      20 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnIncAmount -> {
            downstream.emit(value)
          }
        }
      }

      21 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnBottomReached -> {
            downstream.emit(value)
          }
        }
      }

      22 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnReloadClicked -> {
            downstream.emit(value)
          }
        }
      }

      23 -> {
        // Same test as variant 18.
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnViewInitialized -> {
            downstream.emit(value)
          }
        }
      }

      24 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnToolbarArrowClicked -> {
            downstream.emit(value)
          }
        }
      }

      25 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnProductClicked -> {
            downstream.emit(value)
          }
        }
      }

      26 -> {
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnConfirmClicked -> {
            downstream.emit(value)
          }
        }
      }

      27 -> {
        // Same test as variant 25.
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnProductClicked -> {
            downstream.emit(value)
          }
        }
      }

      28 -> {
        // Same test as variant 19.
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnDecAmount -> {
            downstream.emit(value)
          }
        }
      }

      else -> {
        // Reached by every tag not listed above, and applies the same test as variant 20.
        when ((value as Pair<*, *>).first) {
          is MelmeTecProductIntent.OnIncAmount -> {
            downstream.emit(value)
          }
        }
      }
    }
  }
}
