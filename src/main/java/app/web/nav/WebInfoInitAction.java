/*
 * Coroutine body that turns WebInfoParams into a WebInfo and dispatches it to a WebInfoViewModel
 * as the OnViewInitialized intent, along with the params' result receiver. invoke builds a fresh
 * copy through create with the given continuation and runs invokeSuspend once with Unit. The body
 * never suspends, so it finishes in one pass and returns Unit.
 */
package app.web.nav;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.web.model.data.WebInfo;
import cz.pridador.base.lib.web.model.data.WebInfoParams;
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoIntent;
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoViewModel;
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted;

import kotlin.ResultKt;

import app.labels.DefaultLabels;
import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

import kotlin.jvm.functions.Function2;

import app.marker3.CollectorScope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class WebInfoInitAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebInfoViewModel viewModel;

    public final WebInfoParams params;

    public WebInfoInitAction(WebInfoViewModel webInfoViewModel, WebInfoParams webInfoParams, Continuation continuation) {
        super(2, continuation);
        this.viewModel = webInfoViewModel;
        this.params = webInfoParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the view model and params but binds the new continuation;
        // the scope argument is ignored.
        return new WebInfoInitAction(this.viewModel, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebInfoInitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        LocalizedText title = this.params.getTitle();
        HtmlToBeFormatted message = this.params.getMessage();
        LocalizedText positiveButtonLabel = this.params.getPositiveButtonLabel();
        // Fall back to the shared default label when none was supplied
        if (positiveButtonLabel == null) {
            AllOptionsLabel allOptionsLabel = DefaultLabels.positiveButton;
            positiveButtonLabel = DefaultLabels.positiveButton;
        }
        // Title and message pass through as given, without checks; only the button label gets a
        // default.
        WebInfo webInfo = new WebInfo(title, message, positiveButtonLabel);
        CollectorScope<Unit> resultReceiver = this.params.getResultReceiver();
        WebInfoIntent.OnViewInitialized onViewInitialized = new WebInfoIntent.OnViewInitialized(webInfo, resultReceiver);
        // The dispatch happens on every start, so starting this action twice sends two intents.
        this.viewModel.dispatch(onViewInitialized);
        return Unit.INSTANCE;
    }
}
