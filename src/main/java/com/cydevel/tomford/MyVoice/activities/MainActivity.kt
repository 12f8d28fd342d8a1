/*
 * The app's launcher: hosts the navigation graph with the bottom navigation between the main view,
 * favourites, categories and settings. The first run goes to the onboarding pages; each launch
 * checks for an app update and gathers the ad consent.
 */
package com.cydevel.tomford.MyVoice.activities

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.tomford.MyVoice.ads.AdConsentManager
import com.cydevel.tomford.MyVoice.databinding.ActivityMainBinding
import com.cydevel.tomford.MyVoice.fragments.ConsentFragment
import com.cydevel.tomford.MyVoice.speech.SpeechOrchestrator
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.ui.NavigationManager
import com.cydevel.tomford.MyVoice.ui.ToolbarManager
import com.cydevel.tomford.MyVoice.updates.AppUpdateHandler
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), ConsentFragment.OnFragmentInteractionListener {
    @Inject lateinit var ttsService: TtsService
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var speechOrchestrator: SpeechOrchestrator
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var toolbarManager: ToolbarManager
    @Inject lateinit var appUpdateHandler: AppUpdateHandler
    @Inject lateinit var adConsentManager: AdConsentManager

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = (supportFragmentManager.findFragmentById(binding.fragmentView.id) as NavHostFragment).navController
        navigationManager.setup(navController, binding.bottomNav, savedInstanceState == null)
        toolbarManager.setup(this, navController)
        speechOrchestrator.start(this)
        // once per launch, not again on a recreation (rotation, night mode)
        if (savedInstanceState == null) {
            appUpdateHandler.checkForUpdate(this)
            adConsentManager.gatherConsent(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHost = supportFragmentManager.findFragmentById(binding.fragmentView.id) as NavHostFragment
        return navHost.navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onFragmentInteraction(uri: Uri) {
    }
}
