/*
 * ApiCallback that casts a successful response to a list of nullable QuizTask, maps it through the
 * presenter's TaskMapper and shows the resulting quizzes.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.QuizTask

class QuizzesCallback(private val presenter: EntertainmentPresenterImpl, view: MvpView): ApiCallback(view) {
    override fun onSuccess(response: Any) {
        // The List cast is unchecked, so a wrong element type surfaces only where an element is
        // used.
        val quizzes = presenter.mapper.transformQuizzes(response as List<QuizTask?>)
        presenter.view.showQuizTasks(quizzes)
    }
}
