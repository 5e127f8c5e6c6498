/*
 * Base for MVP activities: onCreate takes layout, presenter and view setup from the subclass in
 * that order, and views found by id are cached for the activity's life.
 */
package k.a.a.mvp.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import k.a.a.mvp.contract.MvpView
import k.a.a.mvp.contract.Presenter

/**
 * Sets the layout, creates the presenter, then sets up the views.
 */
abstract class BaseActivity : AppCompatActivity(), MvpView {
    lateinit var presenter: Presenter<*>
    private val viewCache = HashMap<Int, View?>()

    abstract fun createPresenter(): Presenter<*>
    abstract fun initViews()
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Assigned before initViews so view setup can use it; the lateinit property throws if read
        // sooner.
        presenter = createPresenter()
        initViews()
    }

    /**
     * A missing id stores null, which getOrPut reads as absent, so such ids are searched again.
     */
    fun `_$_findCachedViewById`(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    fun findCachedViewById(id: Int): View? = `_$_findCachedViewById`(id)
}
