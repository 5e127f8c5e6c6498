/*
 * View contract for the entertainment screen, where the balance, the quiz tasks and the game tasks
 * each arrive through their own call.
 */
package app.ui.contract

import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.models.entertainment.GameTaskItem
import net.mirinix.android.data.models.entertainment.QuizTaskItem

interface EntertainmentView : MvpView {
    fun showBalance(balance: Float)
    fun showQuizTasks(tasks: MutableList<QuizTaskItem>)
    fun showGameTasks(tasks: MutableList<GameTaskItem>)
}
