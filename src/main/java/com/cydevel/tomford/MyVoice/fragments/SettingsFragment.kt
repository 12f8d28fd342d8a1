/*
 * The settings tab. Each switch shows its stored setting when the screen opens and stores a change
 * at once: dark mode (applied as the night mode), speak as you type, clear text after speaking and
 * enhanced delete (these three are premium: without premium a switch stays off and the premium
 * prompt shows), speak at maximum volume. The pitch and speed sliders store their index (0..4) as
 * they move, and the test button speaks with the stored voice, pitch and speed. The rows open the
 * voice choice, text style, reset tutorials and get help screens, the premium offer, and the store
 * page.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper.Companion.SETTING_OFF
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper.Companion.SETTING_ON
import com.cydevel.tomford.MyVoice.viewmodels.BillingViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var ttsService: TtsService

    private val billingViewModel: BillingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_settingsnew, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every control gets its stored value before its listener, so opening the screen stores
        // nothing.
        val darkModeSwitch = view.findViewById<SwitchCompat>(R.id.darkModeSwitch)
        darkModeSwitch.isChecked = preferencesHelper.getDarkSetting() == AppCompatDelegate.MODE_NIGHT_YES
        darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            val mode = if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            preferencesHelper.setDarkSetting(mode)
            (requireActivity().application as MyVoiceApplication).setDayNightTheme(mode)
        }

        setupPremiumSwitch(view.findViewById(R.id.speakTypeSwitch), preferencesHelper.getSpeakSetting(),
            R.string.premium_message_speak_as_type) { preferencesHelper.setSpeakSetting(it) }
        setupPremiumSwitch(view.findViewById(R.id.clearTextSwitch), preferencesHelper.getClearSetting(),
            R.string.premium_message_clear_after_speaking) { preferencesHelper.setClearSetting(it) }
        setupPremiumSwitch(view.findViewById(R.id.enhancedDeleteSwitch), preferencesHelper.getDeleteSetting(),
            R.string.premium_message_enhanced_delete) { preferencesHelper.setDeleteSetting(it) }

        val maxVolumeSwitch = view.findViewById<SwitchCompat>(R.id.maxVolumeSwitch)
        maxVolumeSwitch.isChecked = preferencesHelper.getVolumeSetting() == SETTING_ON
        maxVolumeSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferencesHelper.setVolumeSetting(if (isChecked) SETTING_ON else SETTING_OFF)
        }

        setupIndexSlider(view.findViewById(R.id.pitchSlider), preferencesHelper.getPitchInt()) {
            preferencesHelper.setPitchInt(it)
        }
        setupIndexSlider(view.findViewById(R.id.speedSlider), preferencesHelper.getSpeedInt()) {
            preferencesHelper.setSpeedInt(it)
        }
        view.findViewById<AppCompatButton>(R.id.testVoiceButton).setOnClickListener {
            ttsService.speak(TEST_SENTENCE)
        }

        navigateOnClick(view.findViewById(R.id.voiceConstraint), SettingsFragmentDirections.actionSettingsToChooseLocale())
        navigateOnClick(view.findViewById(R.id.textStyleConstraint), SettingsFragmentDirections.actionSettingsToTextStyle())
        navigateOnClick(view.findViewById(R.id.resetTutorialsConstraint), SettingsFragmentDirections.actionSettingsToReset())
        navigateOnClick(view.findViewById(R.id.getHelpConstraint), SettingsFragmentDirections.actionSettingsToGetHelp())
        view.findViewById<View>(R.id.unlockPremiumConstraint).setOnClickListener { openPremium() }
        view.findViewById<View>(R.id.rateConstraint).setOnClickListener { openStorePage() }
    }

    /**
     * Shown on only with premium and the setting on. Turning it on without premium turns it back
     * off (which stores nothing: a switch does not report a change made inside its own listener)
     * and shows the premium prompt with premiumMessage.
     */
    private fun setupPremiumSwitch(
        switch: SwitchCompat,
        setting: Int,
        @StringRes premiumMessage: Int,
        store: (Int) -> Unit
    ) {
        switch.isChecked = setting == SETTING_ON && preferencesHelper.getPurchasedPremium()
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked && !preferencesHelper.getPurchasedPremium()) {
                button.isChecked = false
                showPremiumPrompt(premiumMessage)
            } else {
                store(if (isChecked) SETTING_ON else SETTING_OFF)
            }
        }
    }

    /** A stored index outside the slider's 0..4 is shown as the nearest end. */
    private fun setupIndexSlider(slider: Slider, index: Int, store: (Int) -> Unit) {
        slider.value = index.coerceIn(slider.valueFrom.toInt(), slider.valueTo.toInt()).toFloat()
        slider.addOnChangeListener { _, value, _ -> store(value.toInt()) }
    }

    private fun navigateOnClick(row: View, directions: NavDirections) {
        row.setOnClickListener { findNavController().navigate(directions) }
    }

    private fun showPremiumPrompt(@StringRes message: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.premium_title_thats_a_premium_feature)
            .setMessage(message)
            .setPositiveButton(R.string.premium_prompt_postive_button) { _, _ -> openPremium() }
            .setNegativeButton(R.string.premium_prompt_negative_button, null)
            .show()
    }

    /**
     * Where premium is offered (the unlock premium row and the prompt's positive button): the
     * main view's offer, PaywallDialog with the billing flow.
     */
    private fun openPremium() {
        val paywall = PaywallDialog.newInstance(billingViewModel.price.value)
        paywall.setPaywallListener(object : PaywallDialog.PaywallListener {
            override fun onPurchaseClicked() = billingViewModel.purchase(requireActivity())

            override fun onRestoreClicked() = billingViewModel.restore()

            override fun onCloseClicked() {}
        })
        paywall.show(childFragmentManager, "PaywallDialog")
    }

    /** This app's page in the Play Store app, or on the web when there is no store app. */
    private fun openStorePage() {
        val appPackageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    companion object {
        private const val TEST_SENTENCE = "Hello, this is a test"
    }
}
