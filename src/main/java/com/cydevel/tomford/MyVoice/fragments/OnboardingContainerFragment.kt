/*
 * Runs the onboarding flow: a pager of steps that moves only when the next button is pressed, a
 * dot indicator tied to the pager, and a skip link. Skip and the final press both go through
 * finishOnboarding, which clears the first-time flag and pops this screen. Before that, the final
 * press copies the tested voice choice into the active voice settings and looks up on the IO
 * dispatcher whether that voice needs the network.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.OnboardingViewPagerAdapter
import com.cydevel.tomford.MyVoice.databinding.FragmentOnboardingContainerBinding
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class OnboardingContainerFragment : Hilt_OnboardingContainerFragment() {

    private var _binding: FragmentOnboardingContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var mViewPager: ViewPager2
    private lateinit var textSkip: TextView

    private val voiceViewModel by viewModels<VoiceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnboardingContainerBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer only logs whether the voice list is empty, and it stops when the view is
        // destroyed.
        voiceViewModel.allVoices.observe(viewLifecycleOwner, { list ->
            if (list.isEmpty()) {
                Log.i("OnboardingContainerFragment", "Need to load voices")
            } else {
                Log.i("OnboardingContainerFragment", "Voices Loaded")

            }
        })

        // Set up viewpager to hold the onboarding fragments
        mViewPager = binding.viewPager
        // Swiping is turned off, so pages change only through the button handler below, which
        // keeps the button label in step with the page.
        mViewPager.isUserInputEnabled = false
        mViewPager.adapter = OnboardingViewPagerAdapter(this, requireContext())
        val tabLayout = binding.pageIndicator

        // The tab callback is empty, so the tabs act only as a page indicator that follows the
        // pager.
        TabLayoutMediator(tabLayout, mViewPager) { _, _ -> }.attach()

        textSkip = binding.textSkip
        textSkip.setOnClickListener {
            finishOnboarding()
        }

        val btnNextStep = binding.btnNextStep
        // Each press compares the current page with N, the page before the last (the adapter's
        // page count less 2: N = 1 for three pages). Below N, the label reads Next and the pager
        // advances. At N, the label becomes Finish and the pager advances. Above N, the voice is
        // committed and onboarding ends. So presses on pages 0 and 1 advance, page 2 shows Finish,
        // and the press on page 2 finishes.
        btnNextStep.setOnClickListener {

            // setup final step with the recommended TTS voiceLocale and voiceDetail
            // next button pressed at final step
            if (getItem() > mViewPager.adapter!!.itemCount - 2) {

                val testVoiceLocale = preferencesHelper.testVoiceLocale
                val testVoiceDetail = preferencesHelper.testVoiceDetail

                // The tested locale and detail become the active voice.
                preferencesHelper.voiceLocale = testVoiceLocale
                preferencesHelper.voiceDetail = testVoiceDetail

                lifecycleScope.launch {

                    // run on the IO thread
                    withContext(Dispatchers.IO) {
                        preferencesHelper.voiceRequiresNetwork =
                            voiceViewModel.getVoiceNetworkDetails(
                                testVoiceLocale!!,
                                testVoiceDetail!!
                            )
                    }

                    // leave onboarding once the network need is stored (leaving first would
                    // cancel this scope, and the lookup with it)
                    finishOnboarding()
                }

                return@setOnClickListener
            }

            if (getItem() == mViewPager.adapter!!.itemCount - 2) {

                // Ensure that button displays 'Finish' when at last test step
                btnNextStep.text = requireContext().resources.getString(R.string.finish)

                // The label is set before the move, so the final page already shows Finish.
                mViewPager.setCurrentItem(getItem() + 1, true)

                return@setOnClickListener

            }

            // All other pages
            btnNextStep.text = requireContext().resources.getString(R.string.next)

            mViewPager.setCurrentItem(getItem() + 1, true)

        }

    }

    private fun getItem(): Int {

        return mViewPager.currentItem

    }

    private fun finishOnboarding() {

        // The flag is cleared on both the skip path and the finish path.
        preferencesHelper.isFirstTime = false

        findNavController().popBackStack()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This drops the binding so the view hierarchy isn't held after the view is destroyed.
        _binding = null

    }

}
