/*
 * Holds the progress view that ProgressCallback tells to refresh.
 */
package app.ui.presenter

import app.ui.contract.ProgressPresenter
import app.ui.contract.ProgressView

class ProgressPresenterImpl(
    val view: ProgressView
): ProgressPresenter
