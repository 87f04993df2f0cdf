package app.result

import app.marker3.CollectorScope
import cz.pridador.base.utils.form.model.data.Value

/** The receiver of a picked attachment (DynamicFormPickImageParams' resultReceiver), as the pick-image flow names it. */
typealias AttachmentType = CollectorScope<Value.AttachmentValue>
