/*
 * Starts the main activity with startApp and checks, in the single fragment the nav host shows,
 * whether the banner, its background and the premium button are shown and whether a banner request
 * was made, first without and then with premium. A second test opens DownloadAdDialog once per
 * button, taps that button with real touch events and collects the tag its listener receives.
 * Every test runs with the first-time flag cleared beforehand and resetAppState afterwards.
 */
package com.cydevel.tomford.MyVoice.premium

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.classes.DownloadAdDialog
import com.cydevel.tomford.MyVoice.data.resetAppState
import com.cydevel.tomford.MyVoice.startApp
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Premium and the ad view, and the older version's download offer. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * Cast so the tests can reach preferencesHelper; both the before-hook and the premium test
     * write flags through it.
     */
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication

    @Before
    fun onboarded() {
        // Runs before every test and so before any startApp call, so each launched activity reads
        // the flag as false.
        app.preferencesHelper.isFirstTime = false
    }

    @After
    fun closeDatabase() = resetAppState()

    /**
     * single() throws unless the nav host holds exactly one child fragment, so a test fails if
     * navigation has not settled on one destination.
     */
    private fun MainActivity.mainView(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment).childFragmentManager.fragments.single()

    @Test
    fun premiumHidesTheAdAndThePremiumOfferAndRequestsNoBanner() {
        // without premium the banner is requested once the consent is gathered (no ad arrives offline)
        val free = startApp().mainView().requireView()
        // Visibilities come back in the same order as the id list: banner, its background, premium
        // button.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.adView, R.id.adBackgroundView, R.id.premiumButton).map { free.findViewById<View>(it).visibility })
        // isLoading true only shows that a request was sent; offline no ad ever arrives.
        assertTrue(free.findViewById<AdView>(R.id.adView).isLoading)

        // The flag is set before a fresh activity starts, so the second view is built with premium
        // already on.
        app.preferencesHelper.setPurchasedPremium(true)
        val paid = startApp().mainView().requireView()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.adView, R.id.adBackgroundView, R.id.premiumButton).map { paid.findViewById<View>(it).visibility })
        assertFalse(paid.findViewById<AdView>(R.id.adView).isLoading)
    }

    @Test
    fun theOlderDownloadOfferPassesEachTappedChoiceAsItsTag() {
        val host = startApp()
        val tags = mutableListOf<String>()
        for (id in listOf(R.id.purchaseButton, R.id.watchAdButton)) {
            // A new dialog is made for each button because a tap dismisses it, as the assertion
            // below checks.
            val offer = DownloadAdDialog(host)
            offer.show()
            offer.setOnItemClickListener(object : DownloadAdDialog.OnItemClickListener {
                override fun onItemClick(tag: String) { tags += tag }
            })
            // Content exists only after show(); the !! fails the test if the button is missing.
            val button = offer.findViewById<TextView>(id)!!
            assertTrue(button.text.isNotEmpty())
            button.tap()
            assertFalse(offer.isShowing)
        }
        // Tags arrive in loop order, purchase first and then watch-ad.
        assertEquals(listOf("PREMIUM", "WATCHAD"), tags)
    }

    /** A finger's tap on the middle of this view, given to its window as the screen gives it. */
    private fun View.tap() {
        // Runs pending main-thread work such as layout, so the view's size and position are real
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The root view takes window coordinates, so the tap point is the view's window offset
            // plus half its size. For example, a 200×40 view at (20, 100) is tapped at (120, 120).
            // DOWN then UP at the same point forms a click.
            rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
        }
        // Lets click handlers posted to the main looper run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
