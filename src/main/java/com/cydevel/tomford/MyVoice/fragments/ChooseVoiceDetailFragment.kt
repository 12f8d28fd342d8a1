/*
 * Settings > voice > locale: the voices of the test locale with their quality and network need.
 * A tap tries the voice: it becomes the test voice and speaks a test sentence, and the select
 * button shows. Select makes the test locale and voice the active ones, stores whether the voice
 * needs the network, and goes back past the locale list.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.LocaleDetailAdapter
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.databinding.FragmentChooseVoiceDetailBinding
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChooseVoiceDetailFragment : Hilt_ChooseVoiceDetailFragment() {

    @Inject
    lateinit var ttsService: TtsService

    private var _binding: FragmentChooseVoiceDetailBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    /** Reads the test locale when it is made, i.e. after the locale list stored it. */
    private val voiceDetailViewModel: VoiceDetailViewModel by viewModels()
    private val voiceViewModel: VoiceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseVoiceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val voiceAdapter = LocaleDetailAdapter({ voice, _ -> tryVoice(voice) })
        binding.voiceDetailRV.adapter = voiceAdapter
        binding.voiceDetailRV.layoutManager = LinearLayoutManager(requireContext())
        voiceDetailViewModel.voiceByLocale.observe(viewLifecycleOwner) { voices ->
            voiceAdapter.submitList(voices)
        }

        binding.selectButton.setOnClickListener { selectVoice() }
    }

    private fun tryVoice(voice: Voice) {
        preferencesHelper.setTestVoiceDetail(voice.name)
        // Select is offered once a voice has been tried.
        binding.selectButton.visibility = View.VISIBLE
        ttsService.speak(TEST_SENTENCE, testVoice = true)
    }

    private fun selectVoice() {
        val voiceLocale = preferencesHelper.testVoiceLocale ?: return
        val voiceDetail = preferencesHelper.testVoiceDetail ?: return
        preferencesHelper.voiceLocale = voiceLocale
        preferencesHelper.voiceDetail = voiceDetail
        // The network need is read from the voice table (off the main thread) and stored before
        // the screen goes back.
        viewLifecycleOwner.lifecycleScope.launch {
            preferencesHelper.voiceRequiresNetwork = voiceViewModel.getVoiceNetworkDetails(voiceLocale, voiceDetail)
            findNavController().popBackStack(R.id.chooseLocaleFragment, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TEST_SENTENCE = "Hello, this is a test"
    }
}
