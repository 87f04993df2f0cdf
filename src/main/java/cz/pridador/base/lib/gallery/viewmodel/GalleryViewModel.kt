/*
 * Turns gallery intents into state changes and outgoing responses. transform splits the shared
 * intent stream by type, hands each typed stream to a handler, and merges the resulting reducer
 * flows into one. Handlers either change the view state through sendStateModification, or report
 * positions, navigation targets and close results to the injected routers and position manager.
 * Some intents feed several handlers, so a single OnPullCompleted both collapses the user gallery
 * and recomputes the focused user photo group.
 */
package cz.pridador.base.lib.gallery.viewmodel

import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase

import app.flow.emit3.GalleryViewState

import app.navigation9.AnalyticsApiProvider

import kotlinx.coroutines.flow.SharedFlow

import detail.DetailNavigationRouter

import gallery.GalleryPositionManager
import gallery.GalleryResultRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

import peer.PeerListener
import kotlinx.coroutines.flow.filterIsInstance

class GalleryViewModel(
  private val galleryResultRouter: GalleryResultRouter,
  private val galleryPositionManager: GalleryPositionManager,
  private val detailNavigationRouter: DetailNavigationRouter,
  private val analyticsApiProvider: AnalyticsApiProvider,
  private val resultSource: PeerListener
) : BaseViewModel<GalleryViewState>(
  initialState = GalleryViewState()
) {

  /**
   * Every stream except the close stream runs its handler on Dispatchers.IO. The method returns
   * one flow of state reducers.
   */
  override fun transform(
    intents: SharedFlow<Request>
  ): Flow<(GalleryViewState) -> GalleryViewState> {

    val onViewInitializedFlow =
      intents.filterIsInstance<GalleryIntent.OnViewInitialized>()
        .applyUseCase(viewInitializedFlow, Dispatchers.IO)

    val onPullCompletedFlow =
      intents.filterIsInstance<GalleryIntent.OnPullCompleted>()
        .applyUseCase(pullCompletedFlow, Dispatchers.IO)

    val onGroupClickFlow =
      intents.filterIsInstance<GalleryIntent.OnGroupClick>()
        .applyUseCase(groupClickFlow, Dispatchers.IO)

    val onMainPhotosPageSelectedFlow =
      intents.filterIsInstance<GalleryIntent.OnMainPhotosPageSelected>()
        .applyUseCase(mainPageFlow, Dispatchers.IO)

    // This path has no direct intent filter. scrollFlow is the modifier, so
    // GalleryResultIntent.OnUserPhotoSelected values are handled here, paired with resultSource.
    val applyResultFlow = withModifier(
      stateSource = intents.filterIsInstance(),
      resultSource,
      modifier = scrollFlow,
      dispatcher = Dispatchers.IO
    )

    // Scrolling and a completed pull both collapse the user gallery.
    val onScrollingFlow =
      merge(
        intents.filterIsInstance<GalleryIntent.OnScrolling>(),
        intents.filterIsInstance<GalleryIntent.OnPullCompleted>()
      ).applyUseCase(scrollingFlow, Dispatchers.IO)

    // Runs without a dispatcher of its own
    val onCloseFlow =
      intents.filterIsInstance<GalleryIntent.OnCloseButtonClicked>()
        .applyUseCase(closeFlow, null)

    // Page changes, expand clicks and completed pulls all recompute the focused group from
    // selectedPage. That is why this handler accepts Any?.
    val onUserPhotosPageSelectedFlow =
      merge(
        intents.filterIsInstance<GalleryIntent.OnUserPhotosPageSelected>(),
        intents.filterIsInstance<GalleryIntent.OnUserPhotoExpandClicked>(),
        intents.filterIsInstance<GalleryIntent.OnPullCompleted>()
      ).applyUseCase(userPhotosPageFlow, Dispatchers.IO)

    val onUserPhotoCollapseFlow =
      intents.filterIsInstance<GalleryIntent.OnUserPhotoCollapseClicked>()
        .applyUseCase(userCollapseFlow, Dispatchers.IO)

    val onUserPhotoExpandFlow =
      intents.filterIsInstance<GalleryIntent.OnUserPhotoExpandClicked>()
        .applyUseCase(userExpandFlow, Dispatchers.IO)

    return merge(
      onViewInitializedFlow,
      onPullCompletedFlow,
      onGroupClickFlow,
      onMainPhotosPageSelectedFlow,
      applyResultFlow,
      onScrollingFlow,
      onCloseFlow,
      onUserPhotosPageSelectedFlow,
      onUserPhotoCollapseFlow,
      onUserPhotoExpandFlow
    )
  }

  /**
   * Delegates the state change to ViewInitializedBririNo, which takes both the page and the groups
   * from the intent.
   */
  private val viewInitializedFlow =
    flow { intent: GalleryIntent.OnViewInitialized ->
      sendStateModification(
        ViewInitializedBririNo(intent)
      )
    }

  private val pullCompletedFlow =
    flow<GalleryIntent.OnPullCompleted> {
    }

  /**
   * Resets the shared position to the first main photo with no selected photo, and only then
   * passes the clicked group's target selection to the detail router.
   */
  private val groupClickFlow =
    flow { intent: GalleryIntent.OnGroupClick ->
      galleryPositionManager.dispatch(
        GalleryPositionResponse(
          mainPosition = 0,
          photoSelectedGuid = null
        )
      )
      detailNavigationRouter.handleResponse(
        GalleryResponse.TargetSelectionResponse(
          targetSelection = intent.group.targetSelection
        )
      )
    }

  /**
   * Focus moves to the first group whose photoGuids has a non-null entry at the selected page. If
   * no group has one, the focused group becomes null. Here groups is read from the state being
   * copied.
   */
  private val mainPageFlow =
    flow { intent: GalleryIntent.OnMainPhotosPageSelected ->
      sendStateModification {
        copy(
          mainPhotosPage = intent.page,
          focusedUserPhotosGroup = groups
            .firstOrNull {
              it.photoGuids[intent.page] != null
            }
            ?.label
        )
      }
    }

  /**
   * A position is computed from the relevant groups and dispatched for every selection. Focus
   * changes only when firstVisibleItemPosition is a valid index. With three relevant groups, 2
   * focuses the third group's label, while 5 still dispatches a position but leaves focus
   * unchanged.
   */
  private val scrollFlow =
    flow { intent: GalleryResultIntent.OnUserPhotoSelected ->
      val relevantGroups = state.value.collectRelevantGroups()
      val position = relevantGroups.calculatePositions(intent.firstVisibleItemPosition)
      galleryPositionManager.dispatch(
        GalleryPositionResponse(
          mainPosition = position.main,
          photoSelectedGuid = position.selected
        )
      )
      if (intent.firstVisibleItemPosition in relevantGroups.indices) {
        sendStateModification {
          copy(
            focusedUserPhotosGroup = relevantGroups[intent.firstVisibleItemPosition].label
          )
        }
      }
    }

  private val scrollingFlow =
    flow {
      sendStateModification {
        copy(
          isUserGalleryExpanded = false
        )
      }
    }

  /**
   * Only reports a close result to the result router and does not touch the state.
   */
  private val closeFlow =
    flow { _: GalleryIntent.OnCloseButtonClicked ->
      galleryResultRouter.dispatch(
        cz.pridador.base.api.gallery.model.result.GalleryResult.CloseResponse()
      )
    }

  /**
   * Needs the explicit ActionHandler<Any?, GalleryViewState> type because three different intent
   * types are merged into it.
   */
  private val userPhotosPageFlow: ActionHandler<Any?, GalleryViewState> =
    flow {
      val index = state.value.calculateMainPhotoIndex(selectedPage)
      // An index outside the current groups leaves the focused group unchanged.
      if (index in state.value.groups.indices) {
        sendStateModification {
          copy(
            focusedUserPhotosGroup = groups[index].label
          )
        }
      }
    }

  private val userExpandFlow =
    flow {
      sendStateModification {
        copy(
          isUserGalleryExpanded = true
        )
      }
    }

  /**
   * Applies the same reset as scrollingFlow, but it is triggered by the collapse button.
   */
  private val userCollapseFlow =
    flow {
      sendStateModification {
        copy(
          isUserGalleryExpanded = false
        )
      }
    }
}
