/*
 * Presenter contract that reacts to a chosen quiz id and to quiz progress given as a position out
 * of max.
 */
package app.ui.contract

import k.a.a.mvp.contract.Presenter

interface QuizPresenter : Presenter<QuizView> {
    fun onQuizSelected(quizId: Int)
    fun onQuizProgressUpdated(position: Int, max: Int)
}
