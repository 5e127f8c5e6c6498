/*
 * Builds the games tab from three requests started in initViews: balance, quizzes and games, whose
 * callbacks call back into this view. Quiz rows and game rows are kept apart, and every answer
 * rebuilds the whole list from both, with the swipe game and store rows always in the same places,
 * so the list is right whichever answer comes first. The swipe game is started for a result. A
 * RESULT_OK score is sent to the server, and the balance it answers goes to the counter.
 */
package app.ui.scroll

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.EntertainmentView
import app.ui.presenter.BalanceCallback
import app.ui.presenter.EntertainmentPresenterImpl
import app.ui.presenter.GamesCallback
import app.ui.presenter.QuizzesCallback
import app.ui.util.getAppString
import com.winning.rewards.R
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import net.mirinix.android.data.models.entertainment.GameTaskItem
import net.mirinix.android.data.models.entertainment.QuizTaskItem
import net.mirinix.android.game.GameSwipeActivity
import net.mirinix.android.screens.GameActivity
import net.mirinix.android.screens.MainActivity
import net.mirinix.android.screens.QuizActivity
import net.mirinix.android.screens.WebViewActivity

/**
 * The bottom bar's games tab: one list (rvEntertainment) of the server's quizzes, the swipe game,
 * the server's web games and the store's games page; the balance goes to the main screen's
 * counter, and so does the one that the swipe game's score makes on the server.
 */
class EntertainmentFragment : BaseFragment(), EntertainmentView {
    private val adapter = TaskRowsAdapter()
    /**
     * Empty until their answers arrive, so the first showRows may list only the swipe and store
     * rows.
     */
    private var quizRows = emptyList<TaskRow>()
    private var gameRows = emptyList<TaskRow>()

    override fun createPresenter(): Presenter<*> = EntertainmentPresenterImpl(this)

    override fun getTitle(): String? = getAppString(R.string.navigation_games)

    override fun getLayoutId() = R.layout.fragment_entertainment

    override fun initViews(rootView: View) {
        rootView.findViewById<RecyclerView>(ResourceIds.rvEntertainment).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        val presenter = getPresenter() as EntertainmentPresenterImpl
        // BalanceCallback gets 0 here and 1 for the swipe score's answer in onActivityResult.
        ApiClient.api.getBalance().enqueue(BalanceCallback(presenter, 0, this))
        ApiClient.api.getQuizzes().enqueue(QuizzesCallback(presenter, this))
        ApiClient.api.getGames().enqueue(GamesCallback(presenter, this))
    }

    override fun releaseViews() {}

    override fun showBalance(balance: Float) {
        (activity as? MainActivity)?.showCounter(balance)
    }

    override fun showQuizTasks(tasks: MutableList<QuizTaskItem>) {
        quizRows = tasks.map { quiz ->
            TaskRow(quiz.title, getAppString(R.string.games_quiz_description, quiz.questions.size), quiz.award) {
                startActivity(Intent(context, QuizActivity::class.java).putExtra("extra_quiz_id", quiz.id))
            }
        }
        showRows()
    }

    override fun showGameTasks(tasks: MutableList<GameTaskItem>) {
        gameRows = tasks.map { game ->
            TaskRow(game.title, getAppString(R.string.games_web_description), game.award) {
                startActivity(Intent(context, GameActivity::class.java).putExtra("extra.game.item", game))
            }
        }
        showRows()
    }

    private fun showRows() {
        val swipe = TaskRow(getAppString(R.string.games_swipe_title), getAppString(R.string.game_swipe_hint), null) {
            startActivityForResult(Intent(context, GameSwipeActivity::class.java), REQUEST_SWIPE_GAME)
        }
        val store = TaskRow(getAppString(R.string.games_store_title), getAppString(R.string.games_store_description), null) {
            // The store address is the api_base_url string with games/store.html appended, so that
            // string has to end with '/'.
            startActivity(Intent(context, WebViewActivity::class.java).putExtra("website_address", getAppString(R.string.api_base_url) + "games/store.html"))
        }
        // The list order is quizzes, swipe game, web games, store; e.g. 2 quizzes and 1 game give
        // 5 rows, with the swipe game at index 2 and the store at 4.
        adapter.rows = quizRows + swipe + gameRows + store
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a swipe game that returns RESULT_OK sends its score; any other result code or
        // request sends nothing.
        if (requestCode == REQUEST_SWIPE_GAME && resultCode == Activity.RESULT_OK) {
            ApiClient.api.sendGameScore(data!!.getFloatExtra("game_score", 0f))
                .enqueue(BalanceCallback(getPresenter() as EntertainmentPresenterImpl, 1, this))
        }
    }

    companion object {
        /**
         * Matched in onActivityResult; it differs from the videos tab's REQUEST_AD.
         */
        const val REQUEST_SWIPE_GAME = 4218
    }
}
