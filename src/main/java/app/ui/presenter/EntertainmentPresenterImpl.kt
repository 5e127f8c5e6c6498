/*
 * Presenter holding the entertainment view and one TaskMapper that both the quiz callback and the
 * games callback read.
 */
package app.ui.presenter

import app.ui.contract.EntertainmentPresenter
import app.ui.contract.EntertainmentView
import net.mirinix.android.data.mappers.TaskMapper

class EntertainmentPresenterImpl(
    val view: EntertainmentView
): EntertainmentPresenter {

    val mapper = TaskMapper()

}
