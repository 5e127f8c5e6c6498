/*
 * Checks that WithdrawalCardsMapper gives new cards and inventory cards the same colour and icon
 * for each withdrawal method id. Ids 1 to 16 take the table pair at id − 1; for example, id 3
 * takes the third pair. Any other id, tested with -1, 0 and 17, gets the gold star pair.
 */
package net.mirinix.android.data.mappers

import com.winning.rewards.R
import net.mirinix.android.data.responses.WithdrawalInventoryResponse
import net.mirinix.android.data.responses.WithdrawalNewCardsResponse.WithdrawalMethods
import org.junit.Assert.assertEquals
import org.junit.Test

class WithdrawalCardsMapperTest {
    /**
     * The pairs are listed in method-id order starting at id 1, so a pair's index is its id minus
     * one.
     */
    private val table = listOf(
        R.color.colorWebmoney to R.drawable.ic_webmoney, R.color.colorYandex to R.drawable.ic_yandexmoney,
        R.color.colorQiwi to R.drawable.ic_qiwi, R.color.colorMTC to R.drawable.ic_mts_logo,
        R.color.colorTele2 to R.drawable.ic_tele2_logo, R.color.colorMegafon to R.drawable.ic_megafon,
        R.color.colorBeeline to R.drawable.ic_beeline, R.color.colorPaypal to R.drawable.ic_paypal,
        R.color.colorWOT to R.drawable.ic_wot, R.color.colorWarface to R.drawable.ic_warface,
        R.color.colorSteam to R.drawable.ic_steam, R.color.colorVK to R.drawable.ic_vk,
        R.color.colorPaytm to R.drawable.ic_paytm, R.color.colorPlay to R.drawable.ic_googleplay,
        R.color.colorAmazon to R.drawable.ic_amazon, R.color.colorPsn to R.drawable.ic_psn)
    private val star = R.color.colorGold to R.drawable.ic_star

    @Test
    fun bothListsTakeTheColourAndIconOfTheMethodIdOrTheGoldStar() {
        // -1..17 covers both ends of the valid range and the first values outside it on each side.
        val ids = (-1..17).toList()
        val expected = ids.map { if (it in 1..16) table[it - 1] else star }
        val mapper = WithdrawalCardsMapper()
        val cards = mapper.transformToNewCards(ids.map { WithdrawalMethods(it, "Method", 10) })
        assertEquals(expected, cards.map { it.color to it.icon })
        // Both numeric fields get the id, so the check holds whichever of the two the mapper
        // reads.
        val inventory = mapper.transformToInventoryCards(ids.map { WithdrawalInventoryResponse(it, it, "Method", 5f) })
        assertEquals(expected, inventory.map { it.color to it.icon })
    }
}
