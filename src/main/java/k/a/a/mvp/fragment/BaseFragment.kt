/*
 * Base for MVP fragments: the presenter is made in onCreate, the inflated layout goes to
 * initViews, and releaseViews plus a cache reset run when the view is torn down.
 */
package k.a.a.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import k.a.a.mvp.contract.MvpView
import k.a.a.mvp.contract.Presenter

/**
 * Creates the presenter, inflates the layout, and sets up and releases the views with it.
 */
abstract class BaseFragment : Fragment(), MvpView {
    private lateinit var mvpPresenter: Presenter<*>
    private val viewCache = HashMap<Int, View?>()

    abstract fun createPresenter(): Presenter<*>
    abstract fun getTitle(): String?
    abstract fun initViews(rootView: View)
    abstract fun releaseViews()
    abstract fun getLayoutId(): Int

    fun getPresenter(): Presenter<*> = mvpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made before onCreateView, so it exists by the time views are set up; getPresenter throws
        // if called earlier.
        mvpPresenter = createPresenter()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onDestroyView() {
        releaseViews()
        // Cleared after releaseViews so views stay reachable there, and so a later view is never
        // served old instances.
        viewCache.clear()
        super.onDestroyView()
    }

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { view?.findViewById(id) }
}
