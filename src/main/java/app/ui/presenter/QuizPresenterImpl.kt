/*
 * Loads the quiz list to find the chosen quiz, keeps its award and shows its questions, and
 * mirrors quiz progress on the screen's progress bar.
 */
package app.ui.presenter

import android.widget.ProgressBar
import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.QuizPresenter
import app.ui.contract.QuizView
import k.a.a.mvp.activity.BaseActivity
import net.mirinix.android.data.mappers.TaskMapper
import net.mirinix.android.data.responses.QuizTask

class QuizPresenterImpl(
    val view: QuizView
): QuizPresenter {

    val mapper = TaskMapper()

    /**
     * The award of the quiz that was loaded, shared out by the right answers at the end.
     */
    var award = 0f

    override fun onQuizSelected(quizId: Int) {
        ApiClient.api.getQuizzes().enqueue(object : ApiCallback(view) {
            override fun onSuccess(response: Any) {
                @Suppress("UNCHECKED_CAST")
                val quiz = mapper.transformQuizzes(response as List<QuizTask?>).firstOrNull { it.id == quizId } ?: return
                award = quiz.award
                this@QuizPresenterImpl.view.showQuestions(quiz.id, quiz.questions)
            }
        })
    }

    override fun onQuizProgressUpdated(position: Int, max: Int) {
        // Reads the bar through the view, which must be a BaseActivity or the cast throws.
        val progress = (view as BaseActivity).findCachedViewById(ResourceIds.progressBar) as ProgressBar
        // max is set first so progress is not clamped to an older max; position 5 of max 10 fills
        // half the bar.
        progress.max = max
        progress.progress = position
    }
}
