package app.ui.presenter

import app.ui.contract.VideoTasksPresenter
import app.ui.contract.VideoTasksView

/**
 * The view is public so VideoTasksCallback can reach it.
 */
class VideoTasksPresenterImpl(
    val view: VideoTasksView
): VideoTasksPresenter
