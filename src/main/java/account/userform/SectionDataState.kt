package account.userform

/** Section data: SectionListData, CurrentSectionData, CurrentSectionFormattedData or Error. */
sealed interface SectionDataState
