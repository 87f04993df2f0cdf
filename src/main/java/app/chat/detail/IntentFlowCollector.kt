/*
 * Routes each value of a flow of intent pairs to a downstream collector, with behaviour fixed by
 * the integer kind given at construction. Kinds 0 to 6 emit one property of a specific chat
 * intent, while every other kind emits the whole pair or drops it. No state is kept between emits.
 */
package app.chat.detail

import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that receives intent pairs and passes them on to [downstream].
 * Depending on [kind] it either emits a property of the chat intent in the pair
 * or forwards the pair itself when its intent or flag matches.
 */

public class IntentFlowCollector(
  public val downstream: FlowCollector<Any?>,
  public val kind: Int,
) : FlowCollector<Any?> {

  /**
   * Each branch casts value to Pair first, so a non-pair value throws ClassCastException instead
   * of being skipped. Each call emits at most once.
   */
  override suspend fun emit(value: Any?) {
      when (kind) {
        // Kinds 0 to 6 cast the first element to one concrete intent, so a pair holding any other
        // intent throws and is not dropped.
        0 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnReinit).params)
        1 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnMessageChanged).text)
        2 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnSendMessageClicked).text)
        3 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnRetrySendingClicked).message)
        4 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnChoiceClicked).choice)
        5 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnRateClicked).rating)
        6 -> downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnUrlClicked).data)
        // Kind 7 reads the second element as the flag: (intent, true) passes unchanged, (intent,
        // false) is dropped, and a null or non-Boolean second element throws.
        7 -> if ((value as Pair<*, *>).second as Boolean)
          downstream.emit(value)
        // Kinds 8 and 9 are complementary tests on whether breadcrumb.data is null, so a
        // breadcrumb click passes exactly one of them. Any other intent type throws on the cast.
        8 -> if (((value as Pair<*, *>).first as LocalTitleIntent.OnBreadcrumbClicked).breadcrumb.data == null)
          downstream.emit(value)
        9 -> if (((value as Pair<*, *>).first as LocalTitleIntent.OnBreadcrumbClicked).breadcrumb.data != null)
          downstream.emit(value)
        // From kind 10 on, an is test is used, so non-matching intents are dropped silently. Kinds
        // 10 to 16 and 18 all accept OnViewInitialized.
        10 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        11 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        12 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        13 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        14 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        15 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        16 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        17 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewHomepage)
          downstream.emit(value)
        18 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnViewInitialized)
          downstream.emit(value)
        // Kinds 19 and 28 both accept OnHeroBannerClicked.
        19 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnHeroBannerClicked)
          downstream.emit(value)
        20 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnCategoryClicked)
          downstream.emit(value)
        21 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnArticleLinkClicked)
          downstream.emit(value)
        22 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnBuyProductClicked)
          downstream.emit(value)
        23 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnCatalogButtonClicked)
          downstream.emit(value)
        24 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnActionClicked)
          downstream.emit(value)
        25 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnNewsPreviewClicked)
          downstream.emit(value)
        26 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnCategoryGuideItemClicked)
          downstream.emit(value)
        27 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnProductClicked)
          downstream.emit(value)
        28 -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnHeroBannerClicked)
          downstream.emit(value)
        else -> if ((value as Pair<*, *>).first is LocalTitleIntent.OnCarouselProductClicked)
          // This branch is reached for any kind outside 0 to 28, including negative values.
          downstream.emit(value)
      }
    }
  }
