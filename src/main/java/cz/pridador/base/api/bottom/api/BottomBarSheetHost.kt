package cz.pridador.base.api.bottom.api

/**
 * Content of a [BottomBarItem.BottomSheet] item: the screen itself shows and hides its sheet when
 * the bottom bar asks it to.
 */
interface BottomBarSheetHost {

    fun showSheet()

    fun closeSheet()
}
