/*
 * Presenter for the withdrawal screen that sends card requests through ApiClient and reports the
 * results to its view. useCard posts the card, then tells the view the card was used and plays the
 * earn sound. loadInventory fetches the inventory, maps it with the WithdrawalCardsMapper and
 * shows the result. WithdrawalCardsCallback also reads that mapper through the public mapper
 * field.
 */
package app.ui.presenter

import android.media.MediaPlayer
import app.api.ApiCallback
import app.api.enqueue
import app.api.ApiClient
import app.ui.contract.WithdrawalPresenter
import app.ui.contract.WithdrawalView
import app.ui.util.appContext
import com.winning.rewards.R
import net.mirinix.android.data.mappers.WithdrawalCardsMapper
import net.mirinix.android.data.models.withdrawal.WithdrawalUseCardItem
import net.mirinix.android.data.responses.WithdrawalInventoryResponse

class WithdrawalPresenterImpl(
    val view: WithdrawalView
): WithdrawalPresenter {

    val mapper = WithdrawalCardsMapper()

    fun useCard(card: WithdrawalUseCardItem) {
        ApiClient.api.useCard(card).enqueue(object : ApiCallback(view) {
            override fun onSuccess(response: Any) {
                view.onCardUsed()
                // MediaPlayer.create returns null when the sound cannot be prepared, which is why
                // the calls below are null-safe. The view has already been notified either way.
                val player = MediaPlayer.create(appContext, R.raw.earn)
                // Releasing the player on completion frees it after a single play, since nothing
                // else holds a reference to it.
                player?.setOnCompletionListener { it.release() }
                player?.start()
            }
        })
    }

    fun loadInventory() {
        ApiClient.api.getInventory().enqueue(object : ApiCallback(view) {
            override fun onSuccess(response: Any) {
                // The cast is unchecked, so only the List type is verified at runtime and a wrong
                // element type fails only where an element is used.
                view.showInventoryCards(mapper.transformToInventoryCards(response as MutableList<WithdrawalInventoryResponse>))
            }
        })
    }

}
