/*
 * Converts withdrawal server responses into UI card items, adding an Android color resource and a
 * drawable resource chosen from the numeric method id. Each method maps its list one for one and
 * keeps the order, so an empty input gives an empty output. The class holds no state, so calls can
 * come in any order. Both methods use the same id-to-resource table, written out twice, so a
 * change to how a method looks must be made in both when blocks. Any id outside the table gets the
 * gold color and the star icon.
 */
package net.mirinix.android.data.mappers

import com.winning.rewards.R

import net.mirinix.android.data.models.withdrawal.WithdrawalInventoryCardItem
import net.mirinix.android.data.models.withdrawal.WithdrawalNewCardItem
import net.mirinix.android.data.responses.WithdrawalInventoryResponse
import net.mirinix.android.data.responses.WithdrawalNewCardsResponse

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class WithdrawalCardsMapper {

    /**
     * Builds one inventory card per response, passing method_id, ud, method_name and amount
     * through unchanged and choosing color and icon from method_id.
     */
    fun transformToInventoryCards(data: List<WithdrawalInventoryResponse>): List<WithdrawalInventoryCardItem> {
        return data.map {
            val id: Int = it.method_id
            val ud: Int = it.ud
            val method: String = it.method_name
            // Left unassigned here and set exactly once in every when branch; the else branch is
            // what lets the compiler see both values as definitely assigned.
            val color: Int
            val icon: Int
            val amount: Float = it.amount

            // Ids 1 through 16 each pick a fixed color and icon pair; for example a method_id of 0
            // or 17 matches no branch and falls to else.
            when (it.method_id) {
                1 -> {
                    color = R.color.colorWebmoney
                    icon = R.drawable.ic_webmoney
                }
                2 -> {
                    color = R.color.colorYandex
                    icon = R.drawable.ic_yandexmoney
                }
                3 -> {
                    color = R.color.colorQiwi
                    icon = R.drawable.ic_qiwi
                }
                4 -> {
                    color = R.color.colorMTC
                    icon = R.drawable.ic_mts_logo
                }
                5 -> {
                    color = R.color.colorTele2
                    icon = R.drawable.ic_tele2_logo
                }
                6 -> {
                    color = R.color.colorMegafon
                    icon = R.drawable.ic_megafon
                }
                7 -> {
                    color = R.color.colorBeeline
                    icon = R.drawable.ic_beeline
                }
                8 -> {
                    color = R.color.colorPaypal
                    icon = R.drawable.ic_paypal
                }
                9 -> {
                    color = R.color.colorWOT
                    icon = R.drawable.ic_wot
                }
                10 -> {
                    color = R.color.colorWarface
                    icon = R.drawable.ic_warface
                }
                11 -> {
                    color = R.color.colorSteam
                    icon = R.drawable.ic_steam
                }
                12 -> {
                    color = R.color.colorVK
                    icon = R.drawable.ic_vk
                }
                13 -> {
                    color = R.color.colorPaytm
                    icon = R.drawable.ic_paytm
                }
                14 -> {
                    color = R.color.colorPlay
                    icon = R.drawable.ic_googleplay
                }
                15 -> {
                    color = R.color.colorAmazon
                    icon = R.drawable.ic_amazon
                }
                16 -> {
                    color = R.color.colorPsn
                    icon = R.drawable.ic_psn
                }
                else -> {
                    color = R.color.colorGold
                    icon = R.drawable.ic_star
                }
            }

            // The card's id is the method_id, so two inventory responses with the same method_id
            // produce cards with equal ids and differ only in ud, amount or name.
            WithdrawalInventoryCardItem(
                id = id,
                ud = ud,
                method = method,
                color = color,
                icon = icon,
                amount = amount
            )
        }
    }

    /**
     * Uses the same lookup as transformToInventoryCards, but keyed on the method's id and
     * producing cards with only id, title, color and icon; keep both tables in step so a method
     * looks the same in both lists.
     */
    fun transformToNewCards(data: List<WithdrawalNewCardsResponse.WithdrawalMethods>): List<WithdrawalNewCardItem> {
        return data.map {
            val id: Int = it.id
            val title: String = it.title
            val color: Int
            val icon: Int

            // Keyed on the id field here rather than method_id; an id of 0, for example, falls
            // back to colorGold and ic_star.
            when (it.id) {
                1 -> {
                    color = R.color.colorWebmoney
                    icon = R.drawable.ic_webmoney
                }
                2 -> {
                    color = R.color.colorYandex
                    icon = R.drawable.ic_yandexmoney
                }
                3 -> {
                    color = R.color.colorQiwi
                    icon = R.drawable.ic_qiwi
                }
                4 -> {
                    color = R.color.colorMTC
                    icon = R.drawable.ic_mts_logo
                }
                5 -> {
                    color = R.color.colorTele2
                    icon = R.drawable.ic_tele2_logo
                }
                6 -> {
                    color = R.color.colorMegafon
                    icon = R.drawable.ic_megafon
                }
                7 -> {
                    color = R.color.colorBeeline
                    icon = R.drawable.ic_beeline
                }
                8 -> {
                    color = R.color.colorPaypal
                    icon = R.drawable.ic_paypal
                }
                9 -> {
                    color = R.color.colorWOT
                    icon = R.drawable.ic_wot
                }
                10 -> {
                    color = R.color.colorWarface
                    icon = R.drawable.ic_warface
                }
                11 -> {
                    color = R.color.colorSteam
                    icon = R.drawable.ic_steam
                }
                12 -> {
                    color = R.color.colorVK
                    icon = R.drawable.ic_vk
                }
                13 -> {
                    color = R.color.colorPaytm
                    icon = R.drawable.ic_paytm
                }
                14 -> {
                    color = R.color.colorPlay
                    icon = R.drawable.ic_googleplay
                }
                15 -> {
                    color = R.color.colorAmazon
                    icon = R.drawable.ic_amazon
                }
                16 -> {
                    color = R.color.colorPsn
                    icon = R.drawable.ic_psn
                }
                else -> {
                    color = R.color.colorGold
                    icon = R.drawable.ic_star
                }
            }

            WithdrawalNewCardItem(
                id = id,
                title = title,
                color = color,
                icon = icon
            )
        }
    }
}
