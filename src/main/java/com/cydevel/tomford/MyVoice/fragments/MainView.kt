/*
 * The main view, the app's first tab: type a text and speak it (the speak button turns into stop
 * while the engine speaks), its length against the engine's maximum, clear it (enhanced delete:
 * letter / word / all), keep it as a favourite phrase, save its speech as an audio file, and the
 * premium offer. The settings it follows: clear after speaking, speak as you type and enhanced
 * delete (premium only), and the text size and opacity of the text style
 * screen. Users without premium see the ad banner, and the download offer before a save.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.activities.MainActivity
import com.cydevel.tomford.MyVoice.classes.Phrase
import com.cydevel.tomford.MyVoice.databinding.DialogDeleteNewBinding
import com.cydevel.tomford.MyVoice.databinding.FragmentMainViewBinding
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.utils.AudioFileSynthesizer
import com.cydevel.tomford.MyVoice.utils.DeleteUtil
import com.cydevel.tomford.MyVoice.utils.PreferencesHelper
import com.cydevel.tomford.MyVoice.viewmodels.BillingViewModel
import com.cydevel.tomford.MyVoice.viewmodels.MainViewViewModel
import com.cydevel.tomford.MyVoice.viewmodels.PhraseListViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected fields and the inherited preferencesHelper are filled on attach, through
 * Hilt_MainView.inject(). The typed text is kept in mainViewViewModel, so it outlives a recreated
 * view. The flags below live on the fragment instance.
 */
@AndroidEntryPoint(BaseFragment::class)
class MainView : Hilt_MainView() {

    @Inject
    lateinit var ttsService: TtsService

    @Inject
    lateinit var audioFileSynthesizer: AudioFileSynthesizer

    /**
     * Null outside the view's life. Callbacks that may come after onDestroyView use _binding?.let
     * instead of binding.
     */
    private var _binding: FragmentMainViewBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * viewModels() scopes all three to this fragment, not to the activity. The typed text lives as
     * long as this fragment instance does.
     */
    private val mainViewViewModel: MainViewViewModel by viewModels()
    private val phraseListViewModel: PhraseListViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    /** The speak button asked for speech, and the engine has (not yet) reported it speaking. */
    private var speechRequested = false
    /**
     * speechStarted becomes true only on a speaking report that follows a speak-button request.
     * Both flags together mark a phrase that actually began.
     */
    private var speechStarted = false
    /**
     * Set by the stop press and cleared after the next not-speaking report, so only that one
     * speech skips the clearing.
     */
    private var stoppedByUser = false

    /**
     * Each view loads its banner at most once. The flag is reset in onDestroyView because a new
     * view has a new AdView.
     */
    private var adRequested = false
    /**
     * Non-null while a rewarded ad loads or shows. This blocks a second load, and callbacks
     * compare against it by identity to ignore an ad that is no longer current.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * The reward only sets this flag. The file-name sheet follows when
     * showDownloadSheetAfterReward can act, on ad close or on a later onResume.
     */
    private var rewardEarned = false
    /**
     * Kept so onDestroyView can dismiss it, since its buttons act on the old view's EditText.
     */
    private var deleteDialog: BottomSheetDialog? = null

    /** A save that waits for the storage permission (before Android Q): text and file name. */
    private var pendingSave: Pair<String, String>? = null

    /**
     * registerForActivityResult is called while the fragment is constructed, as the library
     * requires before the fragment is created. The pending save is cleared either way, so a denial
     * drops it.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val save = pendingSave
            pendingSave = null
            if (granted && save != null) saveAudio(save.first, save.second)
        }

    /**
     * One instance, so onDestroyView can remove exactly the watcher it added.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A typed space or line break ends a word: speak it when speaking as you type. A delete
            // (fewer chars than it replaced) is no typing.
            if (s == null || count <= before || !s[start + count - 1].isWhitespace() || !speakAsYouType()) return
            // Example: typing a space after "hi there" gives start=8 and count=1. typed is "hi
            // there", the last whitespace is at index 2, and word is "there". With no whitespace,
            // indexOfLast gives -1 and the whole text is the word.
            val typed = s.subSequence(0, start + count).trimEnd()
            val word = typed.substring(typed.indexOfLast { it.isWhitespace() } + 1)
            if (word.isNotEmpty()) {
                // A typed word is not a button request, so its end never triggers
                // clear-after-speaking and a pending request is dropped.
                speechRequested = false
                ttsService.speak(word)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // This also runs for DeleteUtil deletions. The download sheet reads the text from the
            // view model, so the two must stay in sync.
            val text = s?.toString().orEmpty()
            mainViewViewModel.currentText = text
            _binding?.let {
                it.charCount1.text = text.length.toString()
                // The error is hidden as soon as there is text. Emptying the field does not show
                // it again.
                if (text.isNotEmpty()) it.phraseError.visibility = View.GONE
            }
        }
    }

    /**
     * The listeners are fields, not per-dialog lambdas, so onViewCreated can give the same objects
     * back to dialogs that survived a recreation.
     */
    private val paywallListener = object : PaywallDialog.PaywallListener {
        override fun onPurchaseClicked() = billingViewModel.purchase(requireActivity())

        override fun onRestoreClicked() = billingViewModel.restore()

        override fun onCloseClicked() {}
    }

    private val downloadAdListener = object : DownloadAdDialogNew.DownloadAdListener {
        override fun onCloseClicked() {}

        override fun onPurchaseClicked() = billingViewModel.purchase(requireActivity())

        // Watching the ad is the free path to a save. The sheet opens only after the reward.
        override fun onWatchAdClicked() = loadRewardedAd()
    }

    private val downloadBottomSheetListener = object : DownloadBottomSheet.DownloadBottomSheetListener {
        override fun onDownloadClicked(filename: String) {
            // The text is read when the name is confirmed, not when the offer was opened.
            val text = mainViewViewModel.currentText
            val name = filename.trim()
            // Example: the name "  " trims to empty, so a toast is shown and nothing is saved.
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.enter_file_name, Toast.LENGTH_LONG).show()
                return
            }
            saveAudio(text, name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.charCount2.text = TextToSpeech.getMaxSpeechInputLength().toString()
        // The text is restored before the watcher is added, so no speak-as-you-type fires. That is
        // also why the count is set by hand on the next lines.
        binding.textEntryET.setText(mainViewViewModel.currentText)
        binding.textEntryET.setSelection(mainViewViewModel.currentText.length)
        binding.charCount1.text = mainViewViewModel.currentText.length.toString()
        binding.textEntryET.addTextChangedListener(textWatcher)

        binding.speakButton.setOnClickListener { speakOrStop() }
        binding.clearButton.setOnClickListener { clearText() }
        binding.favButton.setOnClickListener { saveFavourite() }
        binding.downloadButton.setOnClickListener { onDownloadButtonClicked() }
        binding.premiumButton.setOnClickListener { showPaywall() }

        // Dialogs that outlived a recreation of this view get their listeners back.
        (childFragmentManager.findFragmentByTag(PAYWALL_TAG) as? PaywallDialog)?.setPaywallListener(paywallListener)
        (childFragmentManager.findFragmentByTag(DOWNLOAD_OFFER_TAG) as? DownloadAdDialogNew)?.setDownloadAdListener(downloadAdListener)
        (childFragmentManager.findFragmentByTag(DOWNLOAD_SHEET_TAG) as? DownloadBottomSheet)
            ?.setDownloadBottomSheetListener(downloadBottomSheetListener)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop at onStop and restart at onStart, so UI updates never touch a
            // stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ttsService.isSpeaking.collect { onSpeakingChanged(it) } }
                // Only a true value acts. A false value neither re-shows ads nor changes state.
                launch { billingViewModel.premium.collect { premium -> if (premium) onPremiumPurchased() } }
                // the banner is requested as soon as the consent is gathered
                (activity as? MainActivity)?.let { main ->
                    launch { main.adConsentManager.consentGathered.collect { gathered -> if (gathered) applyPremiumState() } }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, because the text style and premium state can change on other
        // screens while this one is paused.
        applyTextStyle()
        applyPremiumState()
        binding.adView.resume()
        // Picks up a reward that arrived while this fragment was not resumed or its state was
        // saved.
        showDownloadSheetAfterReward()
    }

    override fun onPause() {
        // The banner is paused before super.onPause and destroyed before super.onDestroyView,
        // while the binding is still set.
        binding.adView.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.textEntryET.removeTextChangedListener(textWatcher)
        binding.adView.destroy()
        deleteDialog?.dismiss()
        deleteDialog = null
        // Lets the next view's banner load once.
        adRequested = false
        super.onDestroyView()
        // Cleared last, because the steps above still use binding.
        _binding = null
    }

    /**
     * Read from the preferences on each call. Each of the three settings below counts only with
     * premium: SETTING_ON without premium gives false.
     */
    private fun isPremium(): Boolean = preferencesHelper.getPurchasedPremium()

    private fun speakAsYouType(): Boolean = preferencesHelper.getSpeakSetting() == PreferencesHelper.SETTING_ON && isPremium()

    private fun clearAfterSpeaking(): Boolean = preferencesHelper.getClearSetting() == PreferencesHelper.SETTING_ON && isPremium()

    private fun enhancedDelete(): Boolean = preferencesHelper.getDeleteSetting() == PreferencesHelper.SETTING_ON && isPremium()

    private fun currentText(): String = binding.textEntryET.text?.toString().orEmpty()

    private fun showTextError() {
        binding.phraseError.setText(R.string.please_enter_some_text)
        binding.phraseError.visibility = View.VISIBLE
    }

    /** The size (sp) and opacity (0-255) chosen on the text style screen. */
    private fun applyTextStyle() {
        val editText = binding.textEntryET
        editText.textSize = preferencesHelper.getTextSize().toFloat()
        // withAlpha keeps each state's RGB and replaces only its alpha: 0 hides the text and 255
        // makes it opaque.
        editText.setTextColor(editText.textColors.withAlpha(preferencesHelper.getAlpha()))
    }

    /** Premium hides the ad banner, its placeholder and the premium button; without it the banner loads an ad. */
    private fun applyPremiumState() {
        val premium = isPremium()
        val adVisibility = if (premium) View.GONE else View.VISIBLE
        binding.adView.visibility = adVisibility
        binding.adBackgroundView.visibility = adVisibility
        binding.premiumButton.visibility = adVisibility
        binding.root.findViewById<View>(R.id.premiumLabel).visibility = adVisibility
        // Loads once per view and only with consent. The consentGathered collector calls this
        // again, so a banner withheld at resume loads when consent arrives.
        if (!premium && !adRequested && adsAllowed()) {
            adRequested = true
            MobileAds.initialize(requireContext().applicationContext)
            binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    /** Ads only with the consent that MainActivity gathered at start. */
    private fun adsAllowed(): Boolean = (activity as? MainActivity)?.adConsentManager?.canRequestAds == true

    private fun onPremiumPurchased() {
        (childFragmentManager.findFragmentByTag(PAYWALL_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(DOWNLOAD_OFFER_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        // The dialogs are dismissed allowing state loss, since the premium value may arrive after
        // the state is saved.
        applyPremiumState()
    }

    private fun speakOrStop() {
        // While speaking, the button stops instead. stoppedByUser makes the coming not-speaking
        // report skip the clearing.
        if (ttsService.isSpeaking.value) {
            stoppedByUser = true
            ttsService.stop()
            return
        }
        val text = currentText()
        // Text made only of spaces counts as empty.
        if (text.isBlank()) {
            showTextError()
            return
        }
        binding.phraseError.visibility = View.GONE
        // Resets the trio for a new request: requested now, not yet started, not stopped.
        speechRequested = true
        speechStarted = false
        stoppedByUser = false
        ttsService.speak(text)
    }

    /**
     * Example: a press sets speechRequested. The engine's true report sets speechStarted, and its
     * false report clears the text if allowed. A false report without a start, such as the first
     * one collected, clears nothing.
     */
    private fun onSpeakingChanged(speaking: Boolean) {
        binding.speakButton.setImageResource(if (speaking) R.drawable.ic_stop_solid_white_24dp else R.drawable.ic_speaker)
        val word = if (speaking) R.string.stop_fab_content_description else R.string.speak_button_text
        binding.speakButton.contentDescription = getString(word)
        binding.root.findViewById<TextView>(R.id.speakLabel).setText(word)
        if (speaking) {
            if (speechRequested) speechStarted = true
            return
        }
        if (speechRequested && speechStarted) {
            speechRequested = false
            speechStarted = false
            // Cleared only when the speech ran to its end, not when stop was pressed or it failed.
            if (!stoppedByUser && !ttsService.lastSpeechFailed && clearAfterSpeaking()) DeleteUtil(binding.textEntryET).deleteAll()
        }
        // Reset after every not-speaking report, so a stop press affects only the speech it
        // interrupted.
        stoppedByUser = false
    }

    /** Enhanced delete (setting and premium) offers letter / word / all; otherwise everything goes. */
    private fun clearText() {
        binding.phraseError.visibility = View.GONE
        val deleteUtil = DeleteUtil(binding.textEntryET)
        // Without enhanced delete, the whole text goes at once, with no sheet.
        if (!enhancedDelete()) {
            deleteUtil.deleteAll()
            return
        }
        val dialog = BottomSheetDialog(requireContext())
        val sheet = DialogDeleteNewBinding.inflate(layoutInflater)
        sheet.letterButton.setOnClickListener {
            deleteUtil.deleteLetter()
            dialog.dismiss()
        }
        sheet.wordButton.setOnClickListener {
            deleteUtil.deleteWord()
            dialog.dismiss()
        }
        sheet.allButton.setOnClickListener {
            deleteUtil.deleteAll()
            dialog.dismiss()
        }
        dialog.setContentView(sheet.root)
        // A new dialog is made per press. The identity check keeps an older dialog's dismissal
        // from clearing the reference to a newer one.
        dialog.setOnDismissListener { if (deleteDialog === dialog) deleteDialog = null }
        deleteDialog = dialog
        dialog.show()
    }

    private fun saveFavourite() {
        val text = currentText()
        if (text.isBlank()) {
            showTextError()
            return
        }
        binding.phraseError.visibility = View.GONE
        // Runs in the view's scope, so it does not outlive the view the snackbar is attached to.
        viewLifecycleOwner.lifecycleScope.launch {
            phraseListViewModel.insertPhrase(Phrase(text, true, null, 0))
            Snackbar.make(binding.coordLayout, R.string.phraseSaved, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onDownloadButtonClicked() {
        if (currentText().isBlank()) {
            showTextError()
            return
        }
        binding.phraseError.visibility = View.GONE
        // Premium users go straight to the file-name sheet. Others get the offer first: buy, or
        // watch an ad.
        if (isPremium()) showDownloadSheet() else showDownloadOffer()
    }

    private fun showDownloadSheet() {
        val sheet = DownloadBottomSheet()
        sheet.setDownloadBottomSheetListener(downloadBottomSheetListener)
        // The tag lets onViewCreated reattach the listener and showDownloadSheetAfterReward find
        // dialogs.
        sheet.show(childFragmentManager, DOWNLOAD_SHEET_TAG)
    }

    private fun showDownloadOffer() {
        val offer = DownloadAdDialogNew.newInstance(billingViewModel.price.value)
        offer.setDownloadAdListener(downloadAdListener)
        offer.show(childFragmentManager, DOWNLOAD_OFFER_TAG)
    }

    private fun showPaywall() {
        val paywall = PaywallDialog.newInstance(billingViewModel.price.value)
        paywall.setPaywallListener(paywallListener)
        paywall.show(childFragmentManager, PAYWALL_TAG)
    }

    /** Writes the speech in the background; the outcome is told in a toast, also after the user has left the screen. */
    private fun saveAudio(text: String, fileName: String) {
        // The application context and the fragment's lifecycleScope, rather than the view's, let
        // the save and its toast finish after the view is gone. The save is still cancelled if the
        // fragment is destroyed.
        val context = requireContext().applicationContext
        // Before Android Q, writing needs WRITE_EXTERNAL_STORAGE. Example: on API 28 without it,
        // the save is parked and the permission is asked; if granted, this method runs again and
        // passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingSave = text to fileName
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        lifecycleScope.launch {
            val uri = audioFileSynthesizer.synthesizeToFile(text, fileName)
            // A null uri means the synthesis failed, so the error text is shown.
            val message = if (uri != null) "File saved under $uri" else context.getString(R.string.tutorial_download_error_title)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /** The download offer's ad: once watched to its reward, the offer closes and the file name is asked. */
    private fun loadRewardedAd() {
        // A tap while an ad is loading or showing does nothing. Without consent, nothing loads and
        // the offer stays open.
        if (rewardedAd != null || !adsAllowed()) return
        MobileAds.initialize(requireContext().applicationContext)
        val ad = RewardedAd(requireActivity(), REWARDED_AD_UNIT_ID)
        // Set before loading, so repeated taps are ignored during the load.
        rewardedAd = ad
        ad.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                if (rewardedAd !== ad) return
                val activity = activity
                // An ad that loads after the user left is dropped; the user can tap watch again.
                if (activity == null || !isResumed) {
                    rewardedAd = null
                    return
                }
                ad.show(activity, object : RewardedAdCallback() {
                    override fun onUserEarnedReward(reward: RewardItem) {
                        rewardEarned = true
                    }

                    override fun onRewardedAdClosed() {
                        rewardedAd = null
                        // If the fragment is not resumed when the ad closes, onResume shows the
                        // sheet instead.
                        showDownloadSheetAfterReward()
                    }

                    override fun onRewardedAdFailedToShow(errorCode: Int) {
                        Log.i(TAG, "Rewarded ad failed to show: $errorCode")
                        rewardedAd = null
                    }
                })
            }

            // No ad: the offer stays open, to buy premium or close.
            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                Log.i(TAG, "Rewarded ad failed to load: $errorCode")
                if (rewardedAd === ad) rewardedAd = null
            }
        })
    }

    private fun showDownloadSheetAfterReward() {
        // Showing a dialog after the state is saved would throw. The flag is kept so onResume can
        // try again.
        if (!rewardEarned || !isResumed || childFragmentManager.isStateSaved) return
        // Cleared before showing, so onResume and the close callback cannot both show the sheet.
        rewardEarned = false
        (childFragmentManager.findFragmentByTag(DOWNLOAD_OFFER_TAG) as? DialogFragment)?.dismiss()
        showDownloadSheet()
    }

    /**
     * The tags are shared by the show calls and the findFragmentByTag lookups, so they must match.
     */
    private companion object {
        const val TAG = "MainView"
        const val PAYWALL_TAG = "PaywallDialog"
        const val DOWNLOAD_OFFER_TAG = "DownloadAdDialogNew"
        const val DOWNLOAD_SHEET_TAG = "DownloadBottomSheet"

        // Google's sample rewarded ad unit
        const val REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    }
}
