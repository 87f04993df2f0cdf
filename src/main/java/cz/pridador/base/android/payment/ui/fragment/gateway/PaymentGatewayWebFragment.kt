/*
 * Shows a payment gateway page in a Compose fragment: a scrolling white column holds a centered
 * title and a web page container. The fragment is typed on WebIntent and WebViewState. Its
 * WebViewModel is handed to the container along with a fixed gateway address built inside the
 * content lambda. Four o_2 values are created through w0_2.d when the fragment is constructed. The
 * suppressed diagnostics let this file reference declarations that are not normally visible here
 * and expose less visible types in public signatures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.payment.ui.fragment.gateway

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import bG.o_2

import cz.pridador.base.android.payment.R

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import cz.pridador.base.lib.web.viewmodel.web.WebViewModel

import initializers.LazyInitializer

import j6.w0_2

import providers.ProviderInitializer

import webstate.WebViewState

class PaymentGatewayWebFragment : MviComposeFragment<WebIntent, WebViewState>() {

    // Lazily resolved values used by the screen content
    val primaryDependency: o_2 = w0_2.d(LazyInitializer(0.toByte(), 29))
    /**
     * The three provider-backed values differ only in the index passed to ProviderInitializer: 0,
     * 1 and 2.
     */
    val firstProvidedDependency: o_2 = w0_2.d(ProviderInitializer(0))
    val secondProvidedDependency: o_2 = w0_2.d(ProviderInitializer(1))
    val thirdProvidedDependency: o_2 = w0_2.d(ProviderInitializer(2))

    /**
     * Resolved by class through VMProvider, with null as the second argument; the content lambda
     * passes this same instance on to the container.
     */
    override val viewModel by MviFragment.VMProvider(WebViewModel::class, null)

    /**
     * Modifier order matters: background comes before padding, so the white also fills the 8 dp
     * inset, and scrolling applies inside that padding.
     */
    override val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(8.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // Limited to one line, so a long localized title is cut with an ellipsis and does not
            // push the page down.
            TitleText(
                text = stringResource(R.string.gpwebpay_android_app),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The pieces are joined back into one query string, including parameter names split
            // across them. The nested return address is percent-encoded so its own query
            // characters are not read as outer parameters.
            val url =
                "https://public-stage.gpwebpay.com/pay/MT0092?MERCHANTNUMBER=MERCHANT_NUMBER&ORDERNUMBER=ORDER_NUMBER&AMOUNT=49790&CURRENCY=203&DEPOSITFLAG=1&M" +
                        "ERORDERNUMBER=MERCHANT_ORDER_NUMBER&URL=https%3A%2F%2Fstage.shop.example%2FCheckout%2FWeb%2FGPWebpay%3Fgp-listener%3Dtrue&DESCRIPT" +
                        "ION=DESCRIPTION&MD=MERCHANT_DATA&DIGEST=" +
                        "DIGEST"
            // The container gets the fragment's own view model instance, so both work on one state
            // holder.
            WebPageScreenContainer(
                viewModel = viewModel,
                pageUrl = url
            )
        }
    }
}
