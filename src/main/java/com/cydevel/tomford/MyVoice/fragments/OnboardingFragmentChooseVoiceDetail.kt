/*
 * Onboarding page 2: the voices of the locale chosen on page 1 (shared through the activity's
 * VoiceDetailViewModel), with quality and network need. The highlighted voice is the test voice:
 * the stored one when it is in the list, else the first, which is then stored. A tap makes the
 * voice the test voice and speaks a test sentence with it. The container's finish makes the test
 * voice the active one.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevel.tomford.MyVoice.adapters.LocaleDetailAdapterOnboarding
import com.cydevel.tomford.MyVoice.databinding.FragmentOnboardingChooseLocaleBinding
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OnboardingFragmentChooseVoiceDetail : Hilt_OnboardingFragmentChooseVoiceDetail() {

    @Inject
    lateinit var ttsService: TtsService

    private var _binding: FragmentOnboardingChooseLocaleBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private var title: String? = null
    private var description: String? = null

    private val voiceDetailViewModel: VoiceDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            description = it.getString(ARG_DESCRIPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingChooseLocaleBinding.inflate(inflater, container, false)
        binding.textOnboardingTitle.text = title
        binding.textOnboardingDescription.text = description
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val voiceAdapter = LocaleDetailAdapterOnboarding { _, _, name ->
            preferencesHelper.setTestVoiceDetail(name)
            ttsService.speak(TEST_SENTENCE, testVoice = true)
        }
        binding.localeRV.adapter = voiceAdapter
        binding.localeRV.layoutManager = LinearLayoutManager(requireContext())

        voiceDetailViewModel.voiceByLocale.observe(viewLifecycleOwner) { voices ->
            // The highlight moves once the list is in the adapter.
            voiceAdapter.submitList(voices) {
                val stored = voices.indexOfFirst { it.name == preferencesHelper.testVoiceDetail }
                if (stored >= 0) {
                    voiceAdapter.setSelectedPosition(stored)
                } else if (voices.isNotEmpty()) {
                    preferencesHelper.setTestVoiceDetail(voices[0].name)
                    voiceAdapter.setSelectedPosition(0)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_TITLE = "Title"
        private const val ARG_DESCRIPTION = "Description"
        private const val TEST_SENTENCE = "Hello, this is a test"

        fun newInstance(title: String?, description: String?): OnboardingFragmentChooseVoiceDetail {
            val fragment = OnboardingFragmentChooseVoiceDetail()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
            return fragment
        }
    }
}
