/*
 * A fragment with no behaviour of its own: it inflates fragment_empty, uses a plain ViewPresenter
 * bound to itself, reports its class name as title and has no views to set up or release.
 */
package app.ui.scroll

import android.view.View
import k.a.a.mvp.ViewPresenter
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import com.winning.rewards.R

class EmptyFragment : BaseFragment() {
    override fun createPresenter(): Presenter<*> = ViewPresenter<EmptyFragment>(this)

    override fun getTitle(): String? {
        return EmptyFragment::class.java.simpleName
    }

    override fun initViews(rootView: View) {

    }

    override fun releaseViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
