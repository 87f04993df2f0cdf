package app.productdetail2

/**
 * The type FormServiceHolder stands for when it serves as the receiver of SubmitCvcFormAction;
 * it declares nothing of its own: the submit goes through the holder's FormService.
 */
interface CvcFormSubmitter
