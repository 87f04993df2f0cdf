/*
 * Renders billing details from a DataHolder state. BillingInfoContent unwraps the data for
 * PrilaNorEmpty and SuccessResult states and hands it to BillingInfoDetails, which lays out four
 * BillingFieldsContent sections in a scrolling column, two of them after bold labels. A null
 * BillingInfo puts every label and field into placeholder drawing through one shared compact flag.
 * resolveBilling builds a ContextEventSource from the holder's app context and a presenter taken
 * from a Koin scope.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.labels.BillingLabels
import app.billing.ui.BillingFieldsContent
import app.context2.AppContextHolder
import app.download.ContextEventSource
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.ui.message.EventMessagePresenter
import app.ui.modifier.loadingPlaceholder
import org.koin.core.scope.Scope
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import resources.stringResource

@Composable
fun BillingInfoContent(billingInfo: DataHolder<*>) {
    // Any other state matches no branch and draws nothing. The cast throws ClassCastException if
    // the holder carries non-null data that is not BillingInfo.
    when (billingInfo) {
        is PrilaNorEmpty, is SuccessResult -> {
            val details = billingInfo.getData() as BillingInfo?
            BillingInfoDetails(details)
        }
    }
}

@Composable
fun BillingInfoDetails(billingInfo: BillingInfo?) {
    // No data yet: fields are drawn as placeholders
    val compact = billingInfo == null
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(8.dp)) {
        // The mode number is the only difference between the four BillingFieldsContent calls, so
        // each call must keep its own value.
        SelectionContainer { BillingFieldsContent(mode = 0, billingInfo = billingInfo, compact = compact) }
        Spacer(modifier = Modifier.height(12.dp))
        Row {
            // The label uses the same placeholder modifier as its value, so label and value switch
            // together when data arrives.
            Text(
                stringResource(BillingLabels.companyIdLabels),
                modifier = Modifier.loadingPlaceholder(compact),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(2.dp))
            SelectionContainer { BillingFieldsContent(mode = 1, billingInfo = billingInfo, compact = compact) }
        }
        Spacer(modifier = Modifier.height(2.dp))
        Row {
            Text(
                stringResource(BillingLabels.vatIdLabels),
                modifier = Modifier.loadingPlaceholder(compact),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(2.dp))
            SelectionContainer { BillingFieldsContent(mode = 2, billingInfo = billingInfo, compact = compact) }
        }
        Spacer(modifier = Modifier.height(12.dp))
        SelectionContainer { BillingFieldsContent(mode = 3, billingInfo = billingInfo, compact = compact) }
    }
}

/**
 * Resolves EventMessagePresenter from this Koin scope, so the scope must be able to supply that
 * type.
 */
fun Scope.resolveBilling(context: AppContextHolder): ContextEventSource {
    return ContextEventSource(context.appContext, get(EventMessagePresenter::class))
}
