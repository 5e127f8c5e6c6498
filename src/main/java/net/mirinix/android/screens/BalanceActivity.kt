/*
 * Balance screen on BaseActivity: initViews shows the balance passed in EXTRA_BALANCE, attaches
 * the details adapter and wires the info and withdrawal views. Each onResume requests the balance
 * details and hands the answer to a BalanceDetailsCallback with the presenter, and
 * showBalanceDetails replaces both the balance text and the rows. The file also holds
 * showUpToolbar, shared by screens with a back-arrow toolbar.
 */
package net.mirinix.android.screens

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.BalanceDetailsView
import app.ui.presenter.BalanceDetailsCallback
import app.ui.presenter.BalanceDetailsPresenterImpl
import app.ui.util.formatAmount
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import net.mirinix.android.data.models.details.DetailsItem
import net.mirinix.android.screens.adapters.DetailsAdapter
import unnamed.BalanceFadeListener

/**
 * The balance with where it came from; the way to the withdrawal. Starts with the balance the
 * caller knew and refreshes it from the details each time it is shown.
 */
class BalanceActivity : BaseActivity(), BalanceDetailsView {
    private val details = DetailsAdapter()

    /**
     * Built with this activity as its view.
     */
    override fun createPresenter(): Presenter<*> = BalanceDetailsPresenterImpl(this)

    override fun initViews() {
        showUpToolbar(ResourceIds.toolbar_balance, R.string.balance_title)
        // Without the extra, the balance shows 0 until the details arrive.
        showBalance(intent.getFloatExtra(EXTRA_BALANCE, 0f))
        val list = findViewById<RecyclerView>(ResourceIds.rvBalanceDetails)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = details
        // The open and close info views share one listener class, told apart by its first
        // argument.
        findViewById<View>(ResourceIds.ivBalanceInfo).setOnClickListener(BalanceFadeListener(0, this))
        findViewById<View>(ResourceIds.ivInfoClose).setOnClickListener(BalanceFadeListener(1, this))
        findViewById<View>(ResourceIds.tvBalanceWithdrawal).setOnClickListener {
            startActivity(Intent(this, WithdrawalActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the withdrawal refreshes the balance; the cast
        // holds because createPresenter makes this type.
        ApiClient.api.getBalanceDetails().enqueue(BalanceDetailsCallback(presenter as BalanceDetailsPresenterImpl, this))
    }

    override fun getLayoutId() = R.layout.activity_balance

    override fun showBalanceDetails(details: List<DetailsItem>, balance: Float) {
        showBalance(balance)
        this.details.items = details
    }

    private fun showBalance(balance: Float) {
        findViewById<TextView>(ResourceIds.tvBalanceDescription).text = getString(R.string.balance_description, formatAmount(balance))
    }

    companion object {
        /**
         * Callers must put the balance under this key as a Float, since getFloatExtra reads it.
         */
        const val EXTRA_BALANCE = "extra_profile_balance"
    }
}

/**
 * Makes the toolbar the action bar, with the title and an up button that closes the screen.
 */
internal fun AppCompatActivity.showUpToolbar(toolbarId: Int, @StringRes title: Int) {
    val toolbar = findViewById<Toolbar>(toolbarId)
    setSupportActionBar(toolbar)
    // Safe calls because supportActionBar is null when no action bar is set.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setTitle(title)
    // Up closes this screen rather than starting a parent activity.
    toolbar.setNavigationOnClickListener { finish() }
}
