/*
 * Runs one quiz. QuizPresenterImpl loads the questions for the id and hands them to showQuestions,
 * which resets the position and the right-answer counter. Answer taps reach check through
 * checkAnswer. check tints the button, counts a correct answer and, half a second later, moves
 * position on and calls showQuestion again. When position passes the last question, showQuestion
 * sends taskId and the count instead of drawing. The score dialog depends on the award read from
 * the presenter.
 */
package net.mirinix.android.screens

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.QuizView
import app.ui.presenter.QuizPresenterImpl
import app.ui.util.formatAmount
import app.ui.util.getAppColor
import app.ui.util.inflate
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import k.a.a.util.DialogHelper
import net.mirinix.android.data.models.entertainment.QuizQuestionItem
import unnamed.QuizClickListener

/**
 * Asks the questions of one quiz, started with the quiz id under "extra_quiz_id". Each answer is
 * marked right or wrong, then the next question follows; at the end the server credits the right
 * answers and a dialog shows the score and the credit.
 */
class QuizActivity : BaseActivity(), QuizView {
    /**
     * Buttons A to D. The index is also the type given to QuizClickListener and the index into a
     * question's answers.
     */
    private val answerIds = intArrayOf(ResourceIds.answer_A, ResourceIds.answer_B, ResourceIds.answer_C, ResourceIds.answer_D)
    /**
     * Arrives with the questions and is sent back with the score.
     */
    private var taskId = 0
    private var questions = mutableListOf<QuizQuestionItem>()
    private var position = 0
    /**
     * Correct answers in this run. It is reset together with position when a new list arrives.
     */
    private var right = 0
    /**
     * True from a tap until showQuestion draws the next question; check uses it to drop further
     * taps.
     */
    private var answered = false

    override fun createPresenter(): Presenter<*> = QuizPresenterImpl(this)

    override fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar_quiz))
        supportActionBar?.setTitle(R.string.quiz_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        answerIds.forEachIndexed { type, id -> findViewById<View>(id).setOnClickListener(QuizClickListener(type, this)) }
        (presenter as QuizPresenterImpl).onQuizSelected(intent.getIntExtra("extra_quiz_id", 0))
    }

    override fun getLayoutId() = R.layout.activity_quiz

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun showQuestions(taskId: Int, questions: MutableList<QuizQuestionItem>) {
        this.taskId = taskId
        this.questions = questions
        position = 0
        right = 0
        showQuestion()
    }

    /**
     * Progress is reported before the end check, so the last report is questions.size of
     * questions.size.
     */
    private fun showQuestion() {
        (presenter as QuizPresenterImpl).onQuizProgressUpdated(position, questions.size)
        // An empty list goes straight to the result, with zero right out of zero.
        if (position >= questions.size) {
            sendResult()
            return
        }
        val question = questions[position]
        (findCachedViewById(ResourceIds.tvQuizCondition) as TextView).text = question.question
        answerIds.forEachIndexed { index, id ->
            val button = findCachedViewById(id) as Button
            // A question with fewer than four answers leaves the spare buttons with empty text.
            button.text = question.answers.getOrElse(index) { "" }
            // Clears the green or red tint left by the previous answer.
            ViewCompat.setBackgroundTintList(button, null)
        }
        answered = false
    }

    private fun check(answer: String, button: View) {
        // Taps while the marked answer is shown, or after the last question, are ignored.
        if (answered || position >= questions.size) return
        answered = true
        // The button's answer text and the question's correct string must be equal, so any
        // difference in case or spacing counts as wrong.
        val correct = answer == questions[position].correct
        if (correct) right++
        val color = getAppColor(if (correct) android.R.color.holo_green_light else android.R.color.holo_red_light)
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(color))
        // The 500 ms delay keeps the marked colour visible. answered stays true until showQuestion
        // resets it.
        Handler(Looper.getMainLooper()).postDelayed({
            position++
            showQuestion()
        }, 500)
    }

    private fun sendResult() {
        // Only onSuccess is overridden, so the score dialog opens only after the server accepts
        // the result.
        ApiClient.api.sendQuizResult(taskId, right).enqueue(object : ApiCallback(this) {
            override fun onSuccess(response: Any) {
                showResult()
            }
        })
    }

    private fun showResult() {
        val total = questions.size
        // The award is shared out by correct answers. For example, an award of 100 with 3 of 4
        // right gives 100 * 3 / 4 = 75. With no questions the profit is 0, so nothing is divided
        // by zero.
        val profit = if (total > 0) (presenter as QuizPresenterImpl).award * right / total else 0f
        val view = inflate(R.layout.dialog_quiz_info)
        (view.findViewById<View>(ResourceIds.tv_quiz_dialog_info_score) as TextView).text = getString(R.string.quiz_score, right, total)
        (view.findViewById<View>(ResourceIds.tv_quiz_dialog_info_profit) as TextView).text = getString(R.string.quiz_profit, formatAmount(profit))
        view.findViewById<View>(ResourceIds.btn_quiz_dialog_ok).setOnClickListener { finish() }
        // Not cancelable, so the OK button, which finishes the activity, is the only way out.
        DialogHelper(this, view).show(getString(R.string.quiz_result_title)).setCancelable(false)
    }

    companion object {
        /**
         * Checks the answer of the pressed button against the current question.
         */
        @JvmStatic
        fun checkAnswer(activity: QuizActivity, answer: String, view: View) {
            activity.check(answer, view)
        }
    }
}
