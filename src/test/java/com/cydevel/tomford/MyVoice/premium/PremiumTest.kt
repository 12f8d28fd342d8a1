package com.cydevel.tomford.MyVoice.premium

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.classes.DownloadAdDialog
import com.cydevel.tomford.MyVoice.data.resetDatabase
import com.cydevel.tomford.MyVoice.fragments.DownloadAdDialogNew
import com.cydevel.tomford.MyVoice.fragments.PaywallDialog
import com.cydevel.tomford.MyVoice.startApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Premium, its offers and the ad view, with Play Billing and the ad SDK as they are without a Play Store. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication

    @Before
    fun onboarded() {
        app.preferencesHelper.isFirstTime = false
    }

    @After
    fun closeDatabase() = resetDatabase()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun MainActivity.mainView(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment).childFragmentManager.fragments.single()

    @Test
    fun thePaywallAnswersUnpaidWithoutAPlayStore() {
        val mainView = startApp().mainView()
        mainView.requireView().findViewById<View>(R.id.premiumButton).performClick()
        idle()
        val paywall = mainView.childFragmentManager.findFragmentByTag("PaywallDialog") as PaywallDialog
        val view = paywall.requireView()
        // billing finds no product: the price is left empty
        assertEquals(app.getString(R.string.buy_premium, ""), view.findViewById<Button>(R.id.purchaseButton).text.toString())

        view.findViewById<View>(R.id.purchaseButton).performClick()
        idle()
        view.findViewById<View>(R.id.restoreButton).performClick()
        idle()
        assertFalse(app.preferencesHelper.getPurchasedPremium())

        view.findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertNull(mainView.childFragmentManager.findFragmentByTag("PaywallDialog"))
    }

    @Test
    fun premiumHidesTheAdAndThePremiumOffer() {
        val free = startApp().mainView().requireView()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.adView, R.id.adBackgroundView, R.id.premiumButton).map { free.findViewById<View>(it).visibility })

        app.preferencesHelper.setPurchasedPremium(true)
        val paid = startApp().mainView().requireView()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.adView, R.id.adBackgroundView, R.id.premiumButton).map { paid.findViewById<View>(it).visibility })
    }

    @Test
    fun theDownloadOffersPassEachChoiceToTheCaller() {
        val host = startApp().mainView()
        val choices = mutableListOf<String>()
        val offer = DownloadAdDialogNew.newInstance("£2.99")
        offer.setDownloadAdListener(object : DownloadAdDialogNew.DownloadAdListener {
            override fun onCloseClicked() { choices += "close" }
            override fun onPurchaseClicked() { choices += "purchase" }
            override fun onWatchAdClicked() { choices += "watch ad" }
        })
        offer.show(host.childFragmentManager, "offer")
        idle()
        val view = offer.requireView()
        assertEquals(app.getString(R.string.buy_premium, "£2.99"), view.findViewById<Button>(R.id.purchaseButton).text.toString())
        for (id in listOf(R.id.purchaseButton, R.id.watchAdButton, R.id.closeButton)) view.findViewById<View>(id).performClick()
        idle()
        assertEquals(listOf("purchase", "watch ad", "close"), choices)
        assertNull(host.childFragmentManager.findFragmentByTag("offer"))

        // the older version's offer: each choice is passed on as its tag and closes the dialog
        val tags = mutableListOf<String>()
        for (id in listOf(R.id.premiumConstraint, R.id.watchAdConstraint)) {
            val older = DownloadAdDialog(host.requireActivity())
            older.show()
            older.setOnItemClickListener(object : DownloadAdDialog.OnItemClickListener {
                override fun onItemClick(tag: String) { tags += tag }
            })
            older.findViewById<View>(id)!!.performClick()
            assertFalse(older.isShowing)
        }
        assertEquals(listOf("PREMIUM", "WATCHAD"), tags)
    }
}
