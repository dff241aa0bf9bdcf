/*
 * Base for onboarding pages: the first initialize call sets a visibility flow to true, either at
 * once or once the fragment reaches CREATED. Each created view collects that flow to run onShow
 * and setupViews. Pages subclass it and supply a layout id.
 */
package app.telbetia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

abstract class OnboardingFragment : Fragment() {
    protected lateinit var rootView: View
    private val viewCreated = AtomicBoolean(false)

    val initStarted = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)
    /** The pages' names for it: the pager set the page up, so it may preload the next ads. */
    val isAdPreloadEnabled: AtomicBoolean get() = initialized
    /**
     * Same AtomicBoolean object as initialized and isAdPreloadEnabled, so a write through any of
     * the three is seen by all.
     */
    val preloadEnabled: AtomicBoolean get() = initialized
    private val visibleState = MutableStateFlow(false)

    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    open fun onShow() {}
    open fun onHide() {}

    fun initialize(immediate: Boolean) {
        // compareAndSet lets only the first call act; later calls do nothing, even with a
        // different immediate value.
        if (initStarted.compareAndSet(false, true)) {
            if (immediate) {
                visibleState.update { true }
                return
            }
            // Deferred until the fragment's lifecycle reaches CREATED
            lifecycleScope.launchWhenCreated {
                visibleState.update { true }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, the layout root's layout_ attributes are not applied. Reading
        // rootView before this line runs throws UninitializedPropertyAccessException.
        rootView = inflater.inflate(getLayoutId(), null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!initialized.get())
            initialize(immediate = true)

        // The flow is collected in the view's lifecycle scope, so collection stops when the view
        // is destroyed. A StateFlow hands its current value to each new collector, so a recreated
        // view runs onShow and setupViews again.
        visibleState
            .onEach { visible ->
                if (visible) { onShow(); setupViews() } else onHide()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewCreated.compareAndSet(false, true)
    }
}
