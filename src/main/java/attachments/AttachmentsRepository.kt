package attachments

/**
 * Source of the attachments of a form. AttachmentsFlowDecorator only holds it (the complaint
 * guide's DefectValidationStore passes its guide repository); no member is called through this type.
 */
interface AttachmentsRepository
