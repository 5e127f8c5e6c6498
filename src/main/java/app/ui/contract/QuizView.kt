/*
 * View contract that receives the questions of a quiz task along with that task's id.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.entertainment.QuizQuestionItem

interface QuizView : MvpView {
    fun showQuestions(taskId: Int, questions: MutableList<QuizQuestionItem>)
}
