/*
 * Onboarding page 3: pitch and speed sliders (the stored indices 0..4, stored as they move) and a
 * test button that speaks a test sentence with the voice being tried and those settings.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.tts.TtsService
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OnboardingFragmentSetPitchAndTone : Hilt_OnboardingFragmentSetPitchAndTone() {

    @Inject
    lateinit var ttsService: TtsService

    private var title: String? = null
    private var description: String? = null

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
    ): View = inflater.inflate(R.layout.fragment_onboarding_set_pitch_and_tone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.text_onboarding_title).text = title
        view.findViewById<AppCompatTextView>(R.id.text_onboarding_description).text = description

        setupIndexSlider(view.findViewById(R.id.pitchSlider), preferencesHelper.getPitchInt()) {
            preferencesHelper.setPitchInt(it)
        }
        setupIndexSlider(view.findViewById(R.id.speedSlider), preferencesHelper.getSpeedInt()) {
            preferencesHelper.setSpeedInt(it)
        }

        // Onboarding has not made the voice active yet, so the test speaks with the voice tried.
        view.findViewById<AppCompatButton>(R.id.testVoiceButton).setOnClickListener {
            ttsService.speak(TEST_SENTENCE, testVoice = true)
        }
    }

    /** The stored value is set before the listener; an index outside 0..4 shows as the nearest end. */
    private fun setupIndexSlider(slider: Slider, index: Int, store: (Int) -> Unit) {
        slider.value = index.coerceIn(slider.valueFrom.toInt(), slider.valueTo.toInt()).toFloat()
        slider.addOnChangeListener { _, value, _ -> store(value.toInt()) }
    }

    companion object {
        private const val ARG_TITLE = "Title"
        private const val ARG_DESCRIPTION = "Description"
        private const val TEST_SENTENCE = "Hello, this is a test"

        fun newInstance(title: String?, description: String?): OnboardingFragmentSetPitchAndTone {
            val fragment = OnboardingFragmentSetPitchAndTone()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
            return fragment
        }
    }
}
