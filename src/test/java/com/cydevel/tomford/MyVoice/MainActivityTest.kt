package com.cydevel.tomford.MyVoice

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.data.resetAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        val activity = startApp()
        assertEquals(R.id.onboardingContainerFragment, activity.destination())
        assertEquals(View.GONE, activity.binding.bottomNav.visibility)
        // the stored dark setting (unset: 3) is the night mode, the update check counted this launch and
        // found no update (no Play Store), and no ad may be requested without consent
        assertEquals(3, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1L, app.preferencesHelper.appUpdaterLaunchCount)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(activity.adConsentManager.canRequestAds)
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
