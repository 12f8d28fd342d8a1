/*
 * Lets the user set the size and opacity of a sample text with two sliders. Both start values are
 * read from preferencesHelper in onViewCreated. Each slider's change listener restyles the sample
 * as it moves. The value is written back only in the touch-stop callback, so positions passed
 * through during a drag are not stored.
 */
package com.cydevel.tomford.MyVoice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import com.cydevel.tomford.MyVoice.databinding.FragmentTextStyleBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat

@AndroidEntryPoint(BaseFragment::class)
class TextStyleFragment : Hilt_TextStyleFragment() {

    private var _binding: FragmentTextStyleBinding? = null
    /**
     * Holds the size loaded from preferences when the slider is set up; later slider moves do not
     * update it.
     */
    private var textSize: Int = 0
    /**
     * Holds the alpha loaded from preferences at setup, in the 0 to 255 range that withAlpha
     * takes.
     */
    private var alphaValue: Int = 0

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTextStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTextSizeSlider()
        setupAlphaSlider()
    }

    private fun setupTextSizeSlider() {
        textSize = preferencesHelper.getTextSize()
        // The value is set before any listener is attached, so the sample has to be styled by hand
        // on the next line.
        binding.sizeSlider.value = textSize.toFloat()
        // TextView's textSize setter takes sp, so a stored 24 shows the sample at 24sp.
        binding.textStylingText.textSize = textSize.toFloat()
        binding.sizeSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // Responds to when slider's touch event is being started
            }

            // The float is cut to an Int before saving, so 23.7 would be stored as 23.
            override fun onStopTrackingTouch(slider: Slider) {
                // Responds to when slider's touch event is being stopped
                preferencesHelper.setTextSize(slider.value.toInt())
            }
        })

        // Set the formatter to use the NumberFormat to format the value
        binding.sizeSlider.setLabelFormatter { value: Float ->
            NumberFormat.getInstance().format(value.toInt())
        }

        // The slider will automatically respond to changes and will set the corresponding
        // addOnChangeListener to enact on certain events. In this example we want it to
        // change the displayed text's size.
        binding.sizeSlider.addOnChangeListener { _, value, _ ->
            binding.textStylingText.textSize = value
        }
    }

    private fun setupAlphaSlider() {
        alphaValue = preferencesHelper.getAlpha()
        binding.alphaSlider.value = alphaValue.toFloat()
        // withAlpha keeps the sample's existing colors and replaces only their alpha, so 128 gives
        // about half opacity at the same hue.
        binding.textStylingText.setTextColor(binding.textStylingText.textColors.withAlpha(alphaValue))
        binding.alphaSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // Responds to when slider's touch event is being started
            }

            // Only a finished drag saves the alpha, truncated to an Int like the text size.
            override fun onStopTrackingTouch(slider: Slider) {
                // Responds to when slider's touch event is being stopped
                preferencesHelper.setAlpha(slider.value.toInt())
            }
        })

        // Set the formatter to use the NumberFormat to format the value
        binding.alphaSlider.setLabelFormatter { value: Float ->
            NumberFormat.getInstance().format(value.toInt())
        }

        // The slider will automatically respond to changes and will set the corresponding
        // addOnChangeListener to enact on certain events. In this example we want it to
        // change the displayed text's opacity.
        binding.alphaSlider.addOnChangeListener { _, value, _ ->
            binding.textStylingText.setTextColor(binding.textStylingText.textColors.withAlpha(value.toInt()))
        }
    }

    /**
     * The slider listeners live on views that go away here, and binding throws if it is used
     * afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
