package app.catalog.dialog

import app.form.FormService
import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.api.dialog.api.model.data.InfoDialog
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.statement.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import cz.pridador.base.api.dialog.api.model.response.InfoDialog as InfoDialogResponse

/** The info dialog's continuation frame: resumed with the submit call's answer, it completes with the dialog. */
class FlowContinuationATest {

    /** The server: the frame resumes after the form was sent, so nothing more may be sent. */
    private class NoServer : FormService {
        override suspend fun <T> request(form: Form, block: suspend (HttpResponse) -> T): T =
            error("the form was sent again")
    }

    @Test
    fun resumingWithTheAnswerCompletesWithTheDialog() {
        var outcome: Result<Any?>? = null
        val caller = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }

        FlowContinuationA(InfoDialogSource(NoServer()), caller)
            .resumeWith(Result.success(InfoDialogResponse("Title", "Message", type = "info")))

        assertEquals(InfoDialog("Title", "Message", null, InfoDialogType.Info), outcome!!.getOrThrow())
    }
}
