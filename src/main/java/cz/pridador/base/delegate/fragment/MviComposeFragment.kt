/*
 * Hosts a Compose screen inside an MVI fragment. onCreateView builds a ComposeView whose content
 * is nested inside the default compositions and any prioritized extras. On every resume, it
 * dispatches the optional initial intent and runs executable side effects from the shared state
 * against the activity. startRendering collects the same state for one-shot messages.
 */
package cz.pridador.base.delegate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import execution.ActivityCommandExecutor

import app.compose.ContextLocalComposition

import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

import app.mvi.Request
import app.mvi.Response

import app.ui.message.ViewStateMarker

import util.ProvideActivity
import util.collectIn

abstract class MviComposeFragment<I: Request, S: Response>: MviFragment<I, S>() {

	/**
	 * intent dispatched in onResume method in fragment lifecycle
	 * */
	open val initialIntent: (() -> I)? = null

	private val extraCompositions: List<LocalCompositionWithPriority> by lazy {
		emptyList()
	}
	/**
	 * setOf keeps insertion order, so the fold wraps Measure first (innermost) and the activity
	 * provider last (outermost).
	 */
	private val defaultCompositions: Set<DefaultLocalComposition> =
		setOf(MeasureComposition, SurfaceComposition, object: DefaultLocalComposition {

			@Composable
			override fun compose(
				key: String,
				content: @Composable (() -> Unit),
			) {
				ProvideActivity(requireActivity()) {
					content()
				}
			}
		})

	/**
	 * The innermost composable, which each composition wraps.
	 */
	abstract val content: @Composable () -> Unit

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return ComposeView(inflater.context).apply {
			// Disposal follows the view lifecycle, not the fragment's, so a recreated view gets a
			// fresh composition.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
			setContent {
				// Each composition wraps the content built so far, starting from the fragment's own content
				defaultCompositions
					.plus(
						extraCompositions
							.sortedBy { it.priority }
							.map { it.composition },
					)
					.fold(content) { acc, next ->
						{
							// Every wrapper receives the concrete fragment class name as its key.
							next.compose(this@MviComposeFragment.javaClass.name, acc)
						}
					}.invoke()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// This runs on each resume, not only the first, so the intent is sent again after
		// returning to the screen.
		initialIntent?.invoke()?.let(viewModel::onIntent)

		viewModel.sharedState
			.mapNotNull { state ->
				(state as? SideEffectViewState)?.sideEffect?.takeIf { it.canExecute }
			}
			.collectIn(scopeResumed) { effect ->
				effect.execute(ActivityCommandExecutor(requireActivity()))
			}
	}

	override fun startRendering(scope: CoroutineScope) {
		// A null from consume() drops the state, so no notice is shown for it.
		viewModel.sharedState
			.mapNotNull { (it as? ViewStateMarker)?.message?.consume() }
			.collectIn(scope) { notice ->
				noticeSource.show(notice)
			}
	}

	interface DefaultLocalComposition {

		@Composable
		fun compose(
			key: String,
			content: @Composable () -> Unit,
		)
	}

	/**
	 * Extras sort ascending by priority, so the default Int.MAX_VALUE places an entry last and
	 * therefore outermost.
	 */
	data class LocalCompositionWithPriority(
		val composition: ContextLocalComposition,
		val priority: Int = Int.MAX_VALUE,
	)
}
