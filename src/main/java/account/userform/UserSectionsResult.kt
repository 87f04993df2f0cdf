package account.userform

/**
 * A state of the user sections: SectionListState, CurrentSectionDataState,
 * CurrentSectionFormattedState, UserInfoState or SectionErrorState.
 */
sealed interface UserSectionsResult
