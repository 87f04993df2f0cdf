/*
 * Turns Ktor HTTP statements into decoded response models and maps transport failures to
 * repository exceptions. Private HttpResponse extensions each decode the body into one model type
 * with body<T>(). Public HttpStatement extensions run the statement, apply one of those decoders
 * to the live response, and return the decoded object. An UnknownHostException becomes
 * NetworkConnectionUnavailable, and a ClientRequestException is passed to handle, whose result is
 * thrown. A separate helper pushes a single no-op pricing state into a flow collector, and the
 * class keeps no state between calls.
 */
package account.userform

import cz.pridador.base.api.catalog.api.model.response.EshopCertificate
import cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle
import cz.pridador.base.lib.account.model.user.response.UserARESData
import cz.pridador.base.lib.account.model.user.response.UserSectionData
import cz.pridador.base.lib.cart.summary.api.model.response.AuthenticationFormResponse
import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategories
import cz.pridador.base.lib.catalog.model.response.CategoryGuideResponse
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.response.NewsPreviewResponse
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrders
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecRestoreCheckout
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.common.util.ErrorHandler.Companion.handle
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import app.watchdog.state.NoopPricingState

/**
 * Every function here is a member extension, so a caller needs an instance in scope, for example
 * with(ApiFetchCoroutine()) { statement.userAresGuarded() }, before the extension syntax resolves.
 */
internal class ApiFetchCoroutine {
  // Response body readers, one per expected response type
  private suspend fun HttpResponse.userAres(): UserARESData = body<UserARESData>()
  private suspend fun HttpResponse.userSection(): UserSectionData = body<UserSectionData>()
  /**
   * Unlike the other readers, this one is public and has no guarded wrapper, so a caller using it
   * directly gets none of the exception mapping applied below.
   */
  suspend fun HttpResponse.self(): Unit = body<Unit>()
  private suspend fun HttpResponse.authenticationForm(): AuthenticationFormResponse =
      body<AuthenticationFormResponse>()
  private suspend fun HttpResponse.cityBranchCategories(): CityBranchCategories =
      body<CityBranchCategories>()
  private suspend fun HttpResponse.productsWithTitle(): ProductsWithTitle =
      body<ProductsWithTitle>()
  private suspend fun HttpResponse.categoryGuide(): CategoryGuideResponse =
      body<CategoryGuideResponse>()
  /**
   * The full generic type, including the nullable LocalTitleResponse argument, is spelled out at
   * body<>() because the reified type argument decides what the deserializer builds.
   */
  private suspend fun HttpResponse.itemContainer(): ItemContainerResponse<LocalTitleResponse?> =
      body<ItemContainerResponse<LocalTitleResponse?>>()
  private suspend fun HttpResponse.newsPreview(): NewsPreviewResponse =
      body<NewsPreviewResponse>()
  private suspend fun HttpResponse.eshopCertificate(): EshopCertificate = body<EshopCertificate>()
  /**
   * Decodes exactly as productsWithTitle does, giving productsWithTitleAltGuarded its own reader;
   * changing one does not change the other.
   */
  private suspend fun HttpResponse.productsWithTitleAlt(): ProductsWithTitle =
      body<ProductsWithTitle>()
  private suspend fun HttpResponse.valroTecOrders(): ValroTecOrders =
      body<ValroTecOrders>()
  private suspend fun HttpResponse.valroTecState(): ValroTecState =
      body<ValroTecState>()
  /**
   * Same decoding as valroTecState, kept separate in the same way as productsWithTitleAlt.
   */
  private suspend fun HttpResponse.valroTecStateAlt(): ValroTecState =
      body<ValroTecState>()
  private suspend fun HttpResponse.valroTecRestoreCheckout(): ValroTecRestoreCheckout =
      body<ValroTecRestoreCheckout>()

  // Emits the no-op pricing state
  suspend fun FlowCollector<NoopPricingState>.emitNoopPricing() {
    // Emits one value and returns; emit suspends until the downstream collector has handled it.
    emit(NoopPricingState.INSTANCE)
  }

  // Each runs the statement and reads the body; an unknown host becomes a
  // connection error, a client error is mapped and thrown
  public suspend fun HttpStatement.userAresGuarded(): Any? = try {
    // execute hands the response to the block and releases it once the block returns, so the body
    // must be read inside the block; the decoded value the block yields becomes the function's
    // result.
    execute {
      it.userAres()
    }
  } catch(exception: UnknownHostException) {
    // Only the exception type is kept: the caught exception is not attached, so callers see just
    // the repository exception, built with the same constant argument in every wrapper.
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    // Only these two exception types are caught; anything else, such as a decoding failure or
    // coroutine cancellation, propagates unchanged to the caller.
    throw handle(exception)
  }

  /**
   * Although each decoder returns a concrete type, every guarded call is declared Any?, so callers
   * have to cast the result back to the model they expect.
   */
  public suspend fun HttpStatement.userSectionGuarded(): Any? = try {
    execute {
      it.userSection()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.authenticationFormGuarded(): Any? = try {
    execute {
      it.authenticationForm()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.cityBranchCategoriesGuarded(): Any? = try {
    execute {
      it.cityBranchCategories()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.productsWithTitleGuarded(): Any? = try {
    execute {
      it.productsWithTitle()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.categoryGuideGuarded(): Any? = try {
    execute {
      it.categoryGuide()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.itemContainerGuarded(): Any? = try {
    execute {
      // For instance, a successful response here yields an ItemContainerResponse whose
      // LocalTitleResponse slots may hold null, returned as Any?.
      it.itemContainer()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.newsPreviewGuarded(): Any? = try {
    execute {
      it.newsPreview()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.eshopCertificateGuarded(): Any? = try {
    execute {
      it.eshopCertificate()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  /**
   * Same flow as productsWithTitleGuarded, but it goes through the separate productsWithTitleAlt
   * reader.
   */
  public suspend fun HttpStatement.productsWithTitleAltGuarded(): Any? = try {
    execute {
      it.productsWithTitleAlt()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.valroTecOrdersGuarded(): Any? = try {
    execute {
      it.valroTecOrders()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  /**
   * This and valroTecStateAltGuarded behave the same; any change to the error mapping has to
   * be made in every guarded call, since each repeats the same catch blocks.
   */
  public suspend fun HttpStatement.valroTecStateGuarded(): Any? = try {
    execute {
      it.valroTecState()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  public suspend fun HttpStatement.valroTecStateAltGuarded(): Any? = try {
    execute {
      it.valroTecStateAlt()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }

  /**
   * Same execute-then-map pattern as the other guarded calls; a restore-checkout response that
   * fails to decode is not caught here.
   */
  public suspend fun HttpStatement.valroTecRestoreCheckoutGuarded(): Any? = try {
    execute {
      it.valroTecRestoreCheckout()
    }
  } catch(exception: UnknownHostException) {
    throw ApiRepositoryException.NetworkConnectionUnavailable(0)
  } catch(exception: ClientRequestException) {
    throw handle(exception)
  }
}
