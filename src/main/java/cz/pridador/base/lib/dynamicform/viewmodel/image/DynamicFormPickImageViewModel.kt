/*
 * Runs an image-pick screen as a BaseViewModel over DynamicFormPickImageViewState. The constructor
 * wires five handlers back to this view model through ImagePickerResultHandler or PickImageHandler
 * objects. transform splits the shared request flow with six PickImageIntentFilter streams, wraps
 * most of them in stream operators, hands each to one handler through applyUseCase on
 * Dispatchers.Default and merges them into five branches.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.image

import adapting.AdaptedStream
import common.ViewModelUseCase
import converting.ConvertedStream
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import kotlinx.coroutines.Dispatchers
import app.dynamicform5.UploadFileHandler
import fileutils.FileUtilsProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import flowkit.StreamOperator
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import pickfilters.PickImageIntentFilter
import pickhandlers.PickImageHandler
import app.dynamicform6.DynamicFormPickImageViewState
import pickupload.OnPicturePickedUseCase
import pickusecases.OnAttachmentPickResultUseCase
import pickusecases.OnLoadResultUseCase
import requestbody.RequestBodyUtils
import app.messaging.internal.TaskHolder
import app.dynamicform.ImagePickerResultHandler

class DynamicFormPickImageViewModel(
    value: DynamicFormPickImageParams.AttachmentValue,
    fileHelper: UploadFileHandler,
    requestBodyFileUtils: RequestBodyUtils,
    fileUtilsProvider: FileUtilsProvider,
) : BaseViewModel<DynamicFormPickImageViewState>(DynamicFormPickImageViewState()) {

    /**
     * Binds the caller's resultReceiver from value to scope() during construction.
     */
    val taskResultReceiver = TaskHolder(value.resultReceiver, scope())
    /**
     * pickHandler and cancelHandler are both ViewModelUseCase over this with 4 and differ only in
     * the PickImageHandler number.
     */
    val pickHandler = ViewModelUseCase(this, 4, PickImageHandler(19))
    val uploadHandler = OnPicturePickedUseCase(
        requestBodyFileUtils, fileUtilsProvider, ImagePickerResultHandler(this, 8), ImagePickerResultHandler(this, 9),
    )
    /**
     * fileHandler below shares fileHelper but gets its own two callbacks.
     */
    val imageHandler = OnLoadResultUseCase(
        fileHelper, ImagePickerResultHandler(this, 1), ImagePickerResultHandler(this, 10), ImagePickerResultHandler(this, 11),
    )
    val fileHandler = OnAttachmentPickResultUseCase(fileHelper, ImagePickerResultHandler(this, 12), ImagePickerResultHandler(this, 13))
    val cancelHandler = ViewModelUseCase(this, 4, PickImageHandler(20))

    /**
     * Each call adds 6 to subscriptionCounter and returns one merged flow of five branches.
     */
    override fun transform(flow: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every intent stream handled below is counted as it is set up.
        val counter = subscriptionCounter
        counter.incrementAndGet()
        val viewInitialized = StreamOperator(PickImageIntentFilter(flow, 11), 1)
        val dispatcher = Dispatchers.Default
        // The view-initialized filter passes through StreamOperator and then AdaptedStream before
        // it reaches pickHandler.
        val onViewInitialized = applyUseCase(AdaptedStream(viewInitialized, 24), pickHandler, dispatcher)
        counter.incrementAndGet()
        val picturePickedIntents = PickImageIntentFilter(flow, 12)
        val onPicturePicked = applyUseCase(StreamOperator(picturePickedIntents, 1), uploadHandler, dispatcher)
        counter.incrementAndGet()
        val loadResultIntents = PickImageIntentFilter(flow, 13)
        val onLoadResult = applyUseCase(ConvertedStream(loadResultIntents, 4), imageHandler, dispatcher)
        counter.incrementAndGet()
        val attachmentIntents = PickImageIntentFilter(flow, 14)
        val onAttachmentPicked = applyUseCase(ConvertedStream(attachmentIntents, 5), fileHandler, dispatcher)
        counter.incrementAndGet()
        val closeIntents = ConvertedStream(PickImageIntentFilter(flow, 15), 3)
        counter.incrementAndGet()
        // The last branch merges a converted stream with an unconverted one, so two request kinds
        // reach cancelHandler.
        return merge(
            onViewInitialized,
            onPicturePicked,
            onLoadResult,
            onAttachmentPicked,
            applyUseCase(merge(closeIntents, PickImageIntentFilter(flow, 16)), cancelHandler, dispatcher),
        )
    }
}
