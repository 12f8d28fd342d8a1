/*
 * Runs a paged onboarding flow in a ViewPager2 with swiping turned off, so pages move forward only
 * through the next button. The button's label follows the position: a press on the second-to-last
 * page shows Finish, and a press on the last page copies the test voice locale and detail into the
 * active voice preferences, clears the first-run flag and opens MainActivity. The skip link clears
 * the same flag and opens MainActivity straight away. The VoiceViewModel observer only logs
 * whether any voices are loaded.
 */
package com.cydevel.tomford.MyVoice.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.OnboardingViewPagerAdapter
import com.cydevel.tomford.MyVoice.databinding.ActivityOnboardingBinding
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingActivity : BaseActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var textSkip: TextView

    private fun getItem(): Int {
        return mViewPager.currentItem
    }

    private lateinit var mViewPager: ViewPager2;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val model = ViewModelProvider(this)[VoiceViewModel::class.java]
        MyVoiceApplication.ttsManager
        model.allVoices.observe(this) { voices ->
            if (voices.isEmpty()) {
                Log.i("OnboardingActivity", "Need to load voices")
            } else {
                Log.i("OnboardingActivity", "Voices Loaded")
            }
        }
        mViewPager = binding.viewPager
        // With user input off, getItem() changes only through the button handler below, which
        // keeps the label logic in step with the page.
        mViewPager.isUserInputEnabled = false;
        mViewPager.adapter = OnboardingViewPagerAdapter(this, this)
        // The empty tab configurator leaves the indicator tabs unlabelled, and attach links one
        // tab to each page of the adapter.
        TabLayoutMediator(binding.pageIndicator, mViewPager)
        { _, _ -> }.attach()
        textSkip = findViewById(R.id.text_skip)
        textSkip.setOnClickListener {
            // Clears the first-run flag, as the last-page path does, then replaces this activity
            // with MainActivity.
            sharedPreferencesHandler.firstTime = false;
            finish()
            startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java
                )
            );
        }
        val button = findViewById<Button>(R.id.btn_next_step)

        // With 4 pages (itemCount 4), items 0 and 1 take the else branch and show Next, item 2
        // equals 4 - 2 and shows Finish, and item 3 is above 2 and ends onboarding.
        button.setOnClickListener { view: View? ->

            if (getItem() > mViewPager.adapter!!.itemCount - 2) {
                //put setting of default and testing voices here
                val voiceLocale: String? = sharedPreferencesHandler.testVoiceLocale;
                val voiceDetail: String? = sharedPreferencesHandler.testVoiceDetail;
                sharedPreferencesHandler.voiceLocale = voiceLocale
                sharedPreferencesHandler.voiceDetail = voiceDetail
                // The network-requirement lookup runs on the IO dispatcher inside lifecycleScope,
                // and the lines after launch do not wait for it to finish.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        // The !! assertions throw if either test voice preference is null.
                        sharedPreferencesHandler.voiceRequiresNetwork = model.getVoiceNetworkDetails(voiceLocale!!,voiceDetail!!)
                    }
                }
                sharedPreferencesHandler.firstTime = false;
                finish()
                startActivity(
                    Intent(
                        applicationContext,
                        MainActivity::class.java
                    )
                );
            } else if (getItem() == mViewPager.adapter!!.itemCount - 2) {
                // Pressing on the page before the last (the page count less 2) relabels the button to Finish
                // before moving on. The next press takes the branch above.
                button.text = resources.getString(R.string.finish)
                mViewPager.setCurrentItem(getItem() + 1, true);
            }
            else {
                button.text = resources.getString(R.string.next)
                mViewPager.setCurrentItem(getItem() + 1, true);
            }
        }

    }
}
