package com.cydevel.tomford.MyVoice

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.data.resetAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as Android starts it: the manifest's application (real DI graph) and launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as MyVoiceApplication

    @After
    fun closeDatabase() = resetAppState()

    @Test
    fun aFreshInstallStartsOnOnboarding() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(R.id.onboardingContainerFragment, activity.destination())
        assertEquals(View.GONE, activity.binding.bottomNav.visibility)
        // the stored dark setting (unset: 3) is the night mode, the update check counted this launch and
        // found no update (no Play Store), and the ad consent was gathered (the stand-in gives it)
        assertEquals(3, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1L, app.preferencesHelper.appUpdaterLaunchCount)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(activity.adConsentManager.consentGathered.value && activity.adConsentManager.canRequestAds)
        // a recreation (rotation, night mode) is no new launch
        controller.recreate()
        assertEquals(1L, app.preferencesHelper.appUpdaterLaunchCount)
    }

    @Test
    fun afterOnboardingEachBottomItemOpensItsScreen() {
        app.preferencesHelper.isFirstTime = false
        val activity = startApp()
        assertEquals(R.id.mainView, activity.destination())
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        for (item in listOf(R.id.phrasesFragment, R.id.categoriesFragment, R.id.settingsFragment, R.id.mainView)) {
            activity.binding.bottomNav.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(item, activity.destination())
        }
    }
}

fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun MainActivity.destination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment).navController.currentDestination?.id
