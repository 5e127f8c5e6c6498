/*
 * Shows two lists: new cards, one row per withdrawal method with nominal buttons, and the
 * inventory of bought cards. initViews requests the methods directly and records each method's
 * account length in dataLengths. It then hands the reply to WithdrawalCardsCallback, and the
 * inventory is read through the presenter's loadInventory. showNewCards and showInventoryCards are
 * the view callbacks that fill the two adapters. Buying goes through buyCard and
 * WithdrawalSuccessCallback to onWithdrawalSuccess, which reads the inventory again. Using a card
 * opens a dialog, and its submit listener is given the required length.
 */
package net.mirinix.android.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCallback
import app.api.ApiClient
import app.api.enqueue
import app.res.ids.ResourceIds
import app.ui.contract.WithdrawalView
import app.ui.listeners.DataInputFormatter
import app.ui.listeners.WithdrawalSubmitClickListener
import app.ui.presenter.WithdrawalCardsCallback
import app.ui.presenter.WithdrawalPresenterImpl
import app.ui.presenter.WithdrawalSuccessCallback
import app.ui.util.formatAmount
import app.ui.util.inflate
import app.ui.util.onTextChange
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import k.a.a.util.DialogHelper
import net.mirinix.android.data.models.withdrawal.WithdrawalInventoryCardItem
import net.mirinix.android.data.models.withdrawal.WithdrawalNewCardItem
import net.mirinix.android.data.responses.WithdrawalNewCardsResponse
import net.mirinix.android.screens.adapters.InventoryCardsAdapter
import net.mirinix.android.screens.adapters.NewCardsAdapter
import unnamed.WithdrawalFadeListener

/**
 * Buys cards of a withdrawal method for a nominal, and uses a bought card by sending the account
 * to pay it out to.
 */
class WithdrawalActivity : BaseActivity(), WithdrawalView {
    /**
     * Set each time a use-card dialog opens. Opening another one replaces the reference without
     * dismissing the earlier dialog.
     */
    var withdrawDialog: AlertDialog? = null

    /**
     * The length of a method's account data, by method id.
     */
    private var dataLengths = mapOf<Int, Int>()
    /**
     * A row button reports its method and the chosen nominal, and buyCard sends them to the
     * server.
     */
    private val newCards = NewCardsAdapter { method, nominal -> buyCard(method, nominal) }
    /**
     * A tap on a bought card opens the use dialog for it.
     */
    private val inventoryCards = InventoryCardsAdapter { useCard(it) }

    override fun createPresenter(): Presenter<*> = WithdrawalPresenterImpl(this)

    override fun initViews() {
        showUpToolbar(ResourceIds.toolbar_withdrawal, R.string.withdrawal_title)
        showList(ResourceIds.rvNewCards, newCards)
        showList(ResourceIds.rvInventoryCards, inventoryCards)
        findViewById<View>(ResourceIds.ivWithdrawalInfo).setOnClickListener(WithdrawalFadeListener(0, this))
        findViewById<View>(ResourceIds.ivInfoClose).setOnClickListener(WithdrawalFadeListener(1, this))

        val cardsCallback = WithdrawalCardsCallback(presenter(this), this)
        ApiClient.api.getWithdrawalCards().enqueue(object : ApiCallback(this) {
            override fun onSuccess(response: Any) {
                // If a method id repeats, associate keeps the last length seen for it.
                dataLengths = (response as WithdrawalNewCardsResponse).methods.associate { it.id to it.length }
                cardsCallback.onSuccess(response)
            }
        })
        presenter(this).loadInventory()
    }

    override fun getLayoutId() = R.layout.activity_withdrawal

    private fun showList(id: Int, adapter: RecyclerView.Adapter<*>) {
        val list = findViewById<RecyclerView>(id)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun showNewCards(methods: List<WithdrawalNewCardItem>, nominals: MutableList<Float>, commission: Float) {
        newCards.update(methods, nominals, commission)
    }

    private fun buyCard(method: WithdrawalNewCardItem, nominal: Float) {
        // The nominal is sent without commission. The price with commission only appears on the
        // button.
        ApiClient.api.withdraw(method.id, nominal).enqueue(WithdrawalSuccessCallback(presenter(this), this))
    }

    override fun onWithdrawalSuccess() {
        Toast.makeText(this, getString(R.string.withdrawal_bought), Toast.LENGTH_SHORT).show()
        // Reads the inventory again so that the bought card appears in the list.
        presenter(this).loadInventory()
    }

    override fun showInventoryCards(cards: List<WithdrawalInventoryCardItem>) {
        inventoryCards.items = cards
    }

    /**
     * Asks for the account of the card's method, as many characters as the method wants.
     */
    private fun useCard(item: WithdrawalInventoryCardItem) {
        val dialogView = inflate(R.layout.dialog_use_card)
        // The card's id is looked up in a map keyed by method id. A card with no match, or a card
        // used before the methods arrive, gets length 0.
        val length = dataLengths[item.id] ?: 0
        dialogView.findViewById<TextView>(ResourceIds.tvTitleUsing).text =
            getString(R.string.withdrawal_use_title, item.method, formatAmount(item.amount))
        val data = dialogView.findViewById<EditText>(ResourceIds.etDataUsing)
        data.hint = getString(R.string.withdrawal_use_hint, length)
        val formatter = DataInputFormatter(dialogView)
        // Text changes go through DataInputFormatter, which gets the same dialog view as the
        // submit listener.
        data.onTextChange { text, start, before, count -> formatter(text ?: "", start, before, count) }
        dialogView.findViewById<View>(ResourceIds.btnPositiveUsing)
            .setOnClickListener(WithdrawalSubmitClickListener(dialogView, length, this, item))
        // The title is empty because the dialog view carries its own title text.
        withdrawDialog = DialogHelper(this, dialogView).show("")
    }

    /**
     * The card's use is sent: the inventory is read again.
     */
    fun finishWithdrawal() {
        presenter(this).loadInventory()
    }

    override fun onCardUsed() {
        Toast.makeText(this, getString(R.string.withdrawal_card_used), Toast.LENGTH_SHORT).show()
        // Read again once the use is done, as the read after sending may come first.
        presenter(this).loadInventory()
    }

    companion object {
        /**
         * Exposes the concrete presenter to callbacks and listeners outside this class.
         */
        fun presenter(activity: WithdrawalActivity) = activity.presenter as WithdrawalPresenterImpl
    }
}
