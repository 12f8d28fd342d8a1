/*
 * Lets the user set the size and opacity of a sample text with two sliders. onCreate reads both
 * values from sharedPreferencesHandler into the sliders and the sample. Each change listener
 * restyles the sample live, while each touch listener stores the value only when a drag ends. Back
 * and the home button both close the activity and call animateOut.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.slider.Slider
import com.cydevel.tomford.MyVoice.R
import java.text.NumberFormat

class TextStyleActivity : BaseActivity() {

    private var textSize: Int = 0
    private var alphaValue: Int = 0

    private lateinit var styledText: AppCompatTextView

    override fun onBackPressed() {
        super.onBackPressed()
        animateOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_style)

        styledText = findViewById(R.id.textStylingText)
        val alphaSlider = findViewById<Slider>(R.id.alphaSlider)
        val textSizeSlider = findViewById<Slider>(R.id.sizeSlider)

        ab.setDisplayHomeAsUpEnabled(true)

        //retrieve text size
        textSize = sharedPreferencesHandler.textSize
        // The stored value must lie within the slider's range and fit its step size, or the
        // Material Slider throws when it validates its value.
        textSizeSlider.value = textSize.toFloat()
        // The Float setter works in scaled pixels (sp), which is also how the slider value is used
        // below.
        styledText.textSize = textSize.toFloat()

        //retrieve transparency
        alphaValue = sharedPreferencesHandler.alpha
        alphaSlider.apply {
            value = alphaValue.toFloat()
        }
        // withAlpha replaces the alpha of each color rather than scaling it, so moving from 100 to
        // 200 gives 200. A value of 0 is invisible and 255 is opaque.
        styledText.setTextColor(styledText.textColors.withAlpha(alphaValue))

        alphaSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                sharedPreferencesHandler.alpha = slider.value.toInt()
            }
        })
        alphaSlider.setLabelFormatter {
            // Labels show a locale-formatted whole number. toInt truncates, so 12.9 reads as 12.
            NumberFormat.getInstance().format(it.toInt())
        }
        alphaSlider.addOnChangeListener { _, value, _ ->

            styledText.setTextColor(styledText.textColors.withAlpha(value.toInt()))
        }

        textSizeSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
                sharedPreferencesHandler.textSize = slider.value.toInt()
            }
        })
        textSizeSlider.setLabelFormatter {
            NumberFormat.getInstance().format(it.toInt())
        }
        textSizeSlider.addOnChangeListener { _, value, _ ->
            styledText.textSize = value
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_backonly, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            animateOut()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
