/*
 * Turns values from many different upstream flows into screen events, choosing the behaviour by
 * caseIndex. Each instance holds a destination (dataSource), a case number and a helper object
 * (transformer). The destination is usually a FlowCollector, but it is a navigation host in case
 * 10 and a two-Int callback in case 23. The type of the helper depends on the case. On each emit,
 * the case casts both fields to the types it expects, then maps, filters, enriches or forwards the
 * value. A caseIndex paired with arguments of the wrong types fails with ClassCastException on the
 * first emit, not at construction.
 */
package app.ui.content

import additionalservices.NavigationCommandEvent
import analytics.AnalyticsTracker
import box2boxintro.Box2BoxIntroMapper
import box2boxstrings.Box2BoxStrings
import buybackaddress.BuybackAddressFormatter
import buybackstrings.BuybackStrings
import capture.CapturedValues
import catalogbanner.ActionBannerLoader
import catalogbanner.ActionBannerState
import catalogbanner.CatalogEffectHandler
import catalogevent.FilterParamsEventFactory
import catalogevent.SideEffectEventFactory
import categorybanner.CategoryBannerRepository
import configstrings.ConfigStrings
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.api.order.api.model.response.OrderDetail as OrderDetailResponse
import cz.pridador.base.api.order.api.model.response.OrderUpdatedEvent
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import cz.pridador.base.lib.oblavel.viewmodel.promo.SubscriptionPromoViewModel
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxTestInfo
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntro
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItems
import cz.pridador.base.lib.box2box.viewmodel.guide.Box2BoxGuideViewModel
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetail
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServices
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.CheckoutConfirmViewModel
import cz.pridador.base.lib.order.viewmodel.scoring.OrderScoringViewModel
import cz.pridador.base.lib.remote.config.model.RemoteConfigInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.ExecutableEvent
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import dateformat.LocalizedDateFormatter
import eventlog.EventLogger
import filters.FilterParamsHolder
import infopopup.InfoMessage
import infopopup.InfoPopupHandler
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import navigationhost.NavigationHost
import orderdetail.OrderListLoader
import orderdetail.OrderProductsLoader
import orderparts.OrderPartsHolder
import orderprice.OrderItemsEventFactory
import remoteconfig.RemoteConfigStore
import remoteconfigscreen.RemoteConfigInfoEventFactory
import remoteconfig.menu.RemoteConfigViewModel
import resultcallback.ResultListener
import resultcallback.ResultSuccess
import servicesevent.AdditionalServicesEventFactory
import sideeffectexecutor.FragmentSideEffectExecutor
import sideeffectexecutor.HostSideEffectExecutor
import stablelist.toStableList
import textdesc.ResourceTextDesc
import textdesc.TextDesc
import textformat.FormattedTextSource
import titleevent.TitleEventFactory
import toolbar.ToolbarModel
import urlparse.parseOrNull
import usernavigation.UserNavigationMapper
import valuecombine.IndexedValueCombiner
import viewmodelevent.LoadedData
import viewmodelevent.viewModelEvent

/**
 * The opt-in is needed because case 22 converts the fetch time through kotlin.time.Instant.
 */
@OptIn(ExperimentalTime::class)
class MultiCaseFlowCollector(
  @JvmField val dataSource: Any?,
  @JvmField val caseIndex: Int,
  @JvmField val transformer: Any?,
) : FlowCollector<Any?> {
  /**
   * Fixes caseIndex to 17, so the suspend function becomes the transformer and is invoked once per
   * upstream value.
   */
  constructor(dataSource: FlowCollector<Any?>, transformer: suspend () -> OrderDetailResponse) :
    this(dataSource, 17, transformer)

  /**
   * The three fields are read-only, so one instance can handle repeated emissions; the only
   * mutable state is inside the objects passed in, such as the counter in case 3.
   */
  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      // First applies the incoming interaction to the list in dataSource, then rebuilds the mask
      // from every entry left in it, so the mask reflects the whole list, not just the latest
      // value.
      0 -> {
        // Starts from zero on every emit, so a list with no matching entries gives a mask of 0.
        var flags = 0
        val interaction = value as p1.i_2
        val holder = transformer as InteractionFlagsHolder
        val interactions = dataSource as g1.m0_2<p1.i_2>
        // Three subtypes are passed whole to the list's a method; the other four pass their a
        // field to j. A value of any other subtype leaves the list unchanged in this step.
        when (interaction) {
          is p1.g_2, is p1.e_2, is p1.l -> interactions.a(interaction)
          is p1.h_2 -> interactions.j(interaction.a)
          is p1.f_2 -> interactions.j(interaction.a)
          is p1.m_2 -> interactions.j(interaction.a)
          is p1.k_2 -> interactions.j(interaction.a)
        }
        // Collects the kinds of the still active interactions into a bit mask.
        val content = interactions.a
        val size = interactions.b
        // The loop stops at interactions.b and does not use the full length of the content array.
        for (i in 0 until size) {
          // Each kind sets a fixed bit and other subtypes add none. For example, a g_2 entry and
          // an l entry give 2 or 4 = 6, and a second g_2 leaves the result at 6.
          when (content[i] as p1.i_2) {
            is p1.g_2 -> flags = flags or 2
            is p1.e_2 -> flags = flags or 1
            is p1.l -> flags = flags or 4
          }
        }
        // The mask is written to the holder only after the whole list has been scanned.
        holder.flags.i(flags)
      }
      1 -> {
        val title = value as String?
        val collector = dataSource as FlowCollector<Any?>
        val titleEventFactory = (transformer as ToolbarModel).titleEventFactory as TitleEventFactory
        // A null title stays null and is not wrapped, so the factory receives null rather than
        // empty text.
        collector.emit(titleEventFactory(title?.let { TextDesc.raw(it) }))
      }
      2 -> {
        val collector = dataSource as FlowCollector<Any?>
        val destination = value as ResolvedDestination
        // The destination is captured in the lambda given to viewModelEvent; the collector
        // receives the resulting event.
        collector.emit(viewModelEvent(transformer as Box2BoxGuideViewModel) { it.navigate(destination) })
      }
      3 -> {
        val collector = dataSource as FlowCollector<Any?>
        val counter = transformer as Ref.IntRef
        // The index is the counter's value before the increment, so a counter starting at 0
        // numbers values 0, 1, 2. At Int.MAX_VALUE the increment wraps to Int.MIN_VALUE, so the
        // next emit reads a negative index and throws instead of emitting.
        val index = counter.element++
        if (index < 0) {
          throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(index, value))
      }
      4 -> {
        val loader = transformer as ActionBannerLoader
        val analytics = loader.analytics as AnalyticsTracker
        val repository = loader.repository as CategoryBannerRepository
        val remoteConfig = loader.remoteConfig as RemoteConfigStore
        val collector = dataSource as FlowCollector<Any?>
        val action = value as AppAction
        // The banner is loaded for every action, even when the config turns the carousel off.
        val banner = repository.loadBanner(action)
        val carouselAction = banner.carouselAction
        // Tracking comes before the disabled check, so AvailableActionCategoryCarousel is recorded
        // whenever the banner has a carousel action. ViewActionCategoryCarousel is recorded only
        // when the config value is also non-zero.
        if (carouselAction != null) {
          analytics.track(CatalogAnalyticsEvent.AvailableActionCategoryCarousel)
          if (remoteConfig.getLong("actionCategoryCarouselVariant").toInt() != 0) {
            analytics.track(CatalogAnalyticsEvent.ViewActionCategoryCarousel)
          }
        }
        // A zero config value emits LoadedData(null) even when a banner was loaded. For example,
        // config 0 with a carousel action tracks availability only and emits null.
        if (remoteConfig.getLong("actionCategoryCarouselVariant").toInt() == 0) {
          collector.emit(LoadedData(null))
          return
        }
        // An unrecognised non-zero number falls back to DISABLED, but the state is still emitted
        // together with the banner and carousel.
        val variant = ActionCategoryCarouselVariant.valueOf(
          remoteConfig.getLong("actionCategoryCarouselVariant").toInt(),
        ) ?: ActionCategoryCarouselVariant.DISABLED
        // Without a carousel action, the carousel is never loaded and the banner is discarded.
        if (carouselAction == null) {
          collector.emit(LoadedData(null))
          return
        }
        val carousel = repository.loadCarousel(carouselAction)
        collector.emit(LoadedData(ActionBannerState(banner, carousel, variant)))
      }
      5 -> {
        val collector = dataSource as FlowCollector<Any?>
        val params = value as ProductFilterParams
        val eventFactory = (transformer as FilterParamsHolder).filtersEventFactory as FilterParamsEventFactory
        // The filter count is computed from the same params object that is passed along.
        collector.emit(eventFactory(params, params.filtersCount()))
      }
      6 -> {
        val collector = dataSource as FlowCollector<Any?>
        val effect = value as SideEffect
        val eventFactory = (transformer as CatalogEffectHandler).effectEventFactory as SideEffectEventFactory
        collector.emit(eventFactory(effect))
      }
      7 -> {
        val collector = dataSource as FlowCollector<Any?>
        // The upstream value is ignored; every emission produces one refresh event.
        collector.emit(viewModelEvent(transformer as CheckoutConfirmViewModel) { it.refreshOrder() })
      }
      8 -> {
        val collector = dataSource as FlowCollector<Any?>
        collector.emit(viewModelEvent(transformer as RemoteConfigViewModel) { it.reload() })
      }
      9 -> {
        val collector = dataSource as FlowCollector<Any?>
        collector.emit(viewModelEvent(transformer as QuariFenProductsViewModel) { it.close() })
      }
      10 -> {
        val event: ExecutableEvent = value as SideEffect
        val fragment = transformer as androidx.fragment.app.o0_2
        val host = dataSource as NavigationHost
        // The host flag chooses the executor. A standalone host runs the effect against the
        // fragment alone; otherwise the host is passed in as well.
        if (host.isStandalone) {
          event.execute(FragmentSideEffectExecutor(fragment))
        } else {
          event.execute(HostSideEffectExecutor(host, fragment))
        }
      }
      11 -> {
        val collector = dataSource as FlowCollector<Any?>
        val pair = value as Pair<*, *>
        val combiner = transformer as IndexedValueCombiner
        // Only the value of the IndexedValue reaches the combiner; its index is dropped.
        collector.emit(combiner((pair.first as IndexedValue<*>).value, pair.second))
      }
      12 -> {
        val collector = dataSource as FlowCollector<Any?>
        collector.emit(viewModelEvent(transformer as StudentFormViewModel) { it.onFormSubmitted() })
      }
      13 -> {
        val collector = dataSource as FlowCollector<Any?>
        (transformer as ResultListener?)?.onResult(ResultSuccess(Unit))
        collector.emit(NavigationCommandEvent(GoBackCommand()))
      }
      14 -> {
        val collector = dataSource as FlowCollector<Any?>
        val services = value as AdditionalServices
        // The event factory is taken from the second captured value.
        val eventFactory = (transformer as CapturedValues).second as AdditionalServicesEventFactory
        collector.emit(eventFactory(AdditionalServicesItems(services)))
      }
      15 -> {
        val collector = dataSource as FlowCollector<Any?>
        val effect = value as SideEffect
        collector.emit(viewModelEvent(transformer as QuaviDexViewModel) { it.handleSideEffect(effect) })
      }
      16 -> {
        val collector = dataSource as FlowCollector<Any?>
        // Updates for any other order id are dropped; a matching event is forwarded unchanged.
        if ((value as OrderUpdatedEvent).orderId == (transformer as OrderDetail).orderId) {
          collector.emit(value)
        }
      }
      17 -> {
        val collector = dataSource as FlowCollector<Any?>
        val loadOrder = transformer as suspend () -> OrderDetailResponse
        // Any exception thrown by loadOrder propagates out of emit, and nothing is emitted.
        collector.emit(OrderDetail(loadOrder()))
      }
      18 -> {
        val collector = dataSource as FlowCollector<Any?>
        val orders = value as List<*>
        // hasNext is read from the loader's pageInfo at the moment of emission.
        collector.emit(PaginatedList(orders, (transformer as OrderListLoader).pageInfo.hasNext))
      }
      19 -> {
        val loader = transformer as OrderProductsLoader
        val collector = dataSource as FlowCollector<Any?>
        var products = value as List<OrderProduct>
        // Products are treated as unique by self.href. For example, hrefs a, b, a give a set of
        // size 2 against 3 products, so the duplicates are logged.
        if (products.map { it.self.href }.toSet().size != products.size) {
          // The exception is created only to supply a stack trace for the log; it is not thrown.
          val error = IllegalStateException("Duplicated unique ids")
          val params = EventLogParams(EventLogParams.Severity.ERROR)
            .errorType(EventLogParams.ErrorType.ESHOP_ORDER_PRODUCT_DUPLICITIES)
            .clientMessage(products.joinToString(";") { it.self.href })
            .stackTrace(error)
          (loader.eventLogger as EventLogger).log(params, error)
          // distinctBy keeps the first occurrence of each href, so a, b, a becomes a, b in the
          // original order.
          products = products.distinctBy { it.self.href }
        }
        collector.emit(PaginatedList(products, loader.pageInfo.hasNext))
      }
      20 -> {
        val collector = dataSource as FlowCollector<Any?>
        val reviewInfo = value as ProcessedReviewInfo
        val products = transformer as PaginatedList<OrderProduct>
        val updated = products.values.map { product ->
          val url = bc1.y0_2.parseOrNull(product.self.href)
          // Every product whose value matches gets the new rating, not just the first match.
          if (url?.j?.lastOrNull() == reviewInfo.productCode) {
            product.copy(rating = reviewInfo.stars)
          } else {
            product
          }
        }
        // copy replaces only the values list and keeps the list's other properties.
        collector.emit(products.copy(updated))
      }
      21 -> {
        val collector = dataSource as FlowCollector<Any?>
        collector.emit(viewModelEvent(transformer as OrderScoringViewModel) { it.refresh() })
      }
      22 -> {
        val captured = transformer as CapturedValues
        val remoteConfig = captured.second as RemoteConfigStore
        val collector = dataSource as FlowCollector<Any?>
        val entries = value as List<*>
        // The fetch time is shown with whole seconds only.
        val fetchSeconds = remoteConfig.fetchTimeMillis() / 1000
        // Dividing and then multiplying drops the milliseconds; for example, 12345 ms becomes
        // 12000 ms.
        val fetchTime = Instant.fromEpochMilliseconds(fetchSeconds * 1000)
          .toLocalDateTime(TimeZone.currentSystemDefault())
        // The default locale and system time zone are read on each emission, not fixed at
        // construction.
        val formattedTime = LocalizedDateFormatter(Locale.getDefault()).formatDateTime(fetchTime)
        val fetchInfo = ResourceTextDesc(
          ConfigStrings.lastFetchInfo,
          listOf(TextDesc.verbatim(remoteConfig.fetchStatus().name), TextDesc.raw(formattedTime)),
        )
        val eventFactory = captured.first as RemoteConfigInfoEventFactory
        // The entries are converted with toStableList before being wrapped with the fetch info.
        collector.emit(eventFactory(RemoteConfigInfo(entries.toStableList(), fetchInfo)))
      }
      23 -> {
        val callback = dataSource as (Int, Int) -> Any?
        val state = transformer as androidx.compose.foundation.lazy.LazyListState
        // The two MutableIntState values of the list state's e field are read in this order and
        // passed to the callback. The callback's result is ignored and nothing is sent to a
        // collector.
        callback((state.e.b as androidx.compose.runtime.MutableIntState).h(), (state.e.c as androidx.compose.runtime.MutableIntState).h())
      }
      24 -> {
        val collector = dataSource as FlowCollector<Any?>
        val intro = value as Box2BoxIntro
        val title = Box2BoxStrings.introTitle
        val items = intro.items
        val startOrderAction = intro.startOrderAction
        var info: Box2BoxTestInfo? = null
        val remoteConfig = (transformer as Box2BoxIntroMapper).remoteConfig as RemoteConfigStore
        // The info block is built only when the remote flag is on; otherwise it stays null.
        if (remoteConfig.getBoolean("isBox2BoxInfoMessageEnabled")) {
          info = Box2BoxTestInfo(
            Box2BoxStrings.infoMessageTitle,
            Desc.FormattedText(FormattedTextSource(Box2BoxStrings.infoMessageText, emptyList(), 4)),
            emptyMap(),
          )
        }
        // The title always comes from Box2BoxStrings, whatever the intro value contains.
        collector.emit(LoadedData(Box2BoxIntroItems(title, items, startOrderAction, info)))
      }
      25 -> {
        val collector = dataSource as FlowCollector<Any?>
        val detail = value as OrderDetail
        val eventFactory = (transformer as OrderPartsHolder).priceEventFactory as OrderItemsEventFactory
        collector.emit(
          eventFactory(
            detail.parts.map { it.items }.flatten(),
            detail.parts.first().partInfo.totalPrice,
          ),
        )
      }
      26 -> emitInfoPopup(value)
      27 -> emitPromoState(value)
      28 -> emitBuybackDetail(value)
      else -> {
        val collector = dataSource as FlowCollector<Any?>
        val navigation = value as UserNavigation
        val mapped = (transformer as UserNavigationMapper).map(navigation)
        collector.emit(ResourceState.Success(mapped))
      }
    }
  }

  /**
   * Converts an info message into a closable popup command. The title is raw text, and the body is
   * plain text with line breaks.
   */
  private suspend fun emitInfoPopup(value: Any?) {
    val collector = dataSource as FlowCollector<Any?>
    val message = value as InfoMessage
    val handler = transformer as InfoPopupHandler
    val title = TextDesc.raw(message.title)
    // Each of the three exact lowercase spellings of the break tag becomes a newline, so "a<br/>b"
    // becomes "a", newline, "b". Other tags are left in place.
    val plainText = message.text
      .replace("<br />", "\n")
      .replace("<br/>", "\n")
      .replace("<br>", "\n")
    collector.emit(
      handler.commandEventFactory(
        InfoPopupCommand(
          InfoPopupParams.Close(
            title,
            InfoPopupParams.MessageType.TypeTextToBeFormatted(
              TextToBeFormatted(plainText, emptyList()),
            ),
            InfoPopupParams.PopupStyle.Default,
          ),
        ),
      ),
    )
  }

  /**
   * The promo state itself is ignored; each emission produces one reloadPromo event.
   */
  private suspend fun emitPromoState(ignoredPromoState: Any?) {
    (dataSource as FlowCollector<Any?>).emit(
      viewModelEvent(transformer as SubscriptionPromoViewModel) { it.reloadPromo() },
    )
  }

  /**
   * Formats the optional billing and delivery addresses of a buyback detail and emits them
   * together with the detail.
   */
  private suspend fun emitBuybackDetail(buybackDetail: Any?) {
    val formatter = transformer as BuybackAddressFormatter
    val detail = buybackDetail as BuybackDetail
    // When addresses is null, both formatted addresses are null. Otherwise each address is
    // formatted independently, so one can be present while the other is null.
    val billing = detail.addresses?.billingAddress?.let { address ->
      ContactAddressFormatted(
        true,
        BuybackStrings.billingAddressTitle,
        address.fullName,
        formatter.formatStreet(address),
        formatter.formatCity(address),
        null,
      )
    }
    // Built exactly like the billing block; only the title string differs.
    val delivery = detail.addresses?.deliveryAddress?.let { address ->
      ContactAddressFormatted(
        true,
        BuybackStrings.deliveryAddressTitle,
        address.fullName,
        formatter.formatStreet(address),
        formatter.formatCity(address),
        null,
      )
    }
    (dataSource as FlowCollector<Any?>).emit(
      LoadedData(
        BuybackDetailWithAddresses(
          buybackDetail = detail,
          billingAddress = billing,
          deliveryAddress = delivery,
        ),
      ),
    )
  }
}
