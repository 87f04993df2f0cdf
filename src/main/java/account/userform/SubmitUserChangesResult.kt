package account.userform

/** The outcome of submitting user changes: ValidDataState, InvalidDataState or ErrorState. */
sealed interface SubmitUserChangesResult
