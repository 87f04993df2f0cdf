/*
 * Runs the delayed payment form flow for one order, as a lambda on a flow collector. It splits the
 * address in Params into path segments and builds the user-info request URL from the server
 * configured for the current profile. That URL goes into a full-screen dynamic form command, which
 * the dispatcher launches. The launch result is emitted first. The code then suspends until the
 * form reports back through the shared CollectorScope, and finally emits the use-case flow for a
 * success or failure result.
 */
package app.forms

import app.actions.ActionHolder
import app.dynamicform4.DynamicFormNavCommandFactory
import app.marker3.CollectorScope
import app.formresult.SuccessResult
import app.marker3.Tagged
import app.inappmessaging.CoreUtils
import app.lambda.MultiLambda
import app.mvi.useCaseFlow
import serverconfig.ServerConfigRepository
import app.url.appendPathSegments
import app.util2.UtilityFunctions
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Needs at least three non-blank path segments, or the index lookups throw. For example, segments
 * [A, H, T, C] map to order A, type=T, masterOrderHash=H and coApplicantId=C. A fourth segment is
 * optional.
 */
internal fun fetchDelayedPaymentForm(
    params: Params,
    context: ActionHolder,
): suspend FlowCollector<Any?>.() -> Unit = {
    // The non-blank path segments carry the order, the master order hash, the type and an optional co-applicant.
    val segments = CoreUtils.parseUrl(params.uri).pathSegments.filter { it.isNotBlank() }
    val baseUrl = segments[0]
    val masterOrderHash = segments[1]
    val type = segments[2]
    val coApplicantId = if (segments.size > 3) segments[3] else null
    val coApplicantIdNullableWithoutWhereNotBlank = coApplicantId?.takeIf { it.isNotEmpty() }

    val urlBuilder = CoreUtils.createUrlBuilder(
        UtilityFunctions.getServerForProfile(context.serverConfigRepository as ServerConfigRepository).serverConfig.url
    )
    urlBuilder.appendPathSegments(
        "api/orders",
        baseUrl,
        "v1/delayedPayment/userInfo",
    )
    urlBuilder.parameters.append("type", type)
    urlBuilder.parameters.append("masterOrderHash", masterOrderHash)
    coApplicantIdNullableWithoutWhereNotBlank?.let {
        // Sent only when a fourth path segment is present and non-empty. Without one, the request
        // carries just the type and the hash.
        urlBuilder.parameters.append("coApplicantId", coApplicantIdNullableWithoutWhereNotBlank)
    }
    val uri = urlBuilder.build()

    val resultGetter = CollectorScope<Tagged>()
    val resultIntent = (context.commandFactory as DynamicFormNavCommandFactory).createCommand(
        DynamicFormParams.FetchAndShowForm(
            Form(Meta(uri.urlString)),
            DynamicFormParams.DynamicFormStringRef.StringResourceRef(resId = R.string.delayed_payment_page_title),
            R.string.delayed_payment_form_text,
            resultGetter,
            DynamicFormParams.Type.FULL_SCREEN,
        )
    )
    val launchResult = (context.dispatcher as MultiLambda)(resultIntent)
    emit(launchResult)
    val formResponse = resultGetter.await()
    emitAll(
        (context.flowWrapper as RepositoryFlowWrapper).useCaseFlow(
            FormResultParams(success = formResponse is SuccessResult),
            null,
        )
    )
}
