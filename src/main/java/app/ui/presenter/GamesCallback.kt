/*
 * ApiCallback that casts a successful response to a list of nullable GameTask, maps it with the
 * presenter's TaskMapper and shows the resulting game tasks.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.GameTask

class GamesCallback(private val presenter: EntertainmentPresenterImpl, view: MvpView): ApiCallback(view) {
    override fun onSuccess(response: Any) {
        // The list cast is unchecked, so only the List type is verified at runtime and the element
        // types are not.
        presenter.view.showGameTasks(presenter.mapper.transformGames(response as List<GameTask?>))
    }
}
