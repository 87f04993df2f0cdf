/*
 * Binds a FileUpload to a callback as a no-argument function; invoke passes the stored upload to
 * the callback and returns Unit.
 */
package dynamicform.ui;

import kotlin.Unit;

import cz.pridador.base.utils.form.model.request.FileUpload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileUploadInvoker implements Function0 {
    public final int switching_field;
    public final Function1 callback;
    public final FileUpload upload;

    /**
     * Takes the kind first and the callback last, the reverse of the AttachmentInvoker
     * constructor; both switch branches make the same call.
     */
    public FileUploadInvoker(int i, FileUpload fileUpload, Function1 function1) {
        this.switching_field = i;
        this.callback = function1;
        this.upload = fileUpload;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.callback.invoke(this.upload);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.upload);
                return Unit.INSTANCE;
        }
    }
}
