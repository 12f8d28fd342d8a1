/*
 * Shows the voices for the locale stored as testVoiceLocale, plays a test phrase when one is
 * tapped, and saves the choice when the select button is pressed. In onCreate the code sets up the
 * adapter, the select button and a list observer. Tapping a row writes testVoiceDetail and shows
 * the select button. Select copies the test locale and detail into voiceLocale and voiceDetail,
 * returns RESULT_OK and finishes. The list comes from VoiceDetailViewModel: the code sets its
 * voiceLocale and observes voiceByLocale.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.LocaleDetailAdapter
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.databinding.ActivityChooseVoiceDetailBinding
import com.cydevel.tomford.MyVoice.viewmodels.VoiceDetailViewModel
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseVoiceDetailActivity : BaseActivity() {
    private val listVoices: MutableList<Voice> = ArrayList()
    private val voiceDetailViewModel: VoiceDetailViewModel by viewModels()
    private var localeAdapter: LocaleDetailAdapter?=null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _binding must be assigned here before anything reads binding, because the binding getter
        // throws on null.
        _binding = ActivityChooseVoiceDetailBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        ab.setDisplayHomeAsUpEnabled(true) // Always enable the back button in this activity

        val rv = findViewById<RecyclerView>(R.id.voiceDetailRV)
        // The row's Int argument is ignored. Storing the tapped voice's name as testVoiceDetail is
        // what the select handler later copies into voiceDetail.
        localeAdapter = LocaleDetailAdapter({ voice: Voice, _: Int ->
                sharedPreferencesHandler.testVoiceDetail = voice.name
                binding.selectButton.visibility = View.VISIBLE
                MyVoiceApplication.ttsManager.speak(
                    null,
                    "Hello, this is a test",
                    null,
                    "TEMPORARY",
                    speechViewModel,
                    null,
                )
            })

        // This VoiceViewModel is captured by the select handler to work out whether the chosen
        // voice needs the network.
        val voiceModel = ViewModelProvider(this)[VoiceViewModel::class.java]

        binding.selectButton.setOnClickListener {
            val voiceLocale = sharedPreferencesHandler.testVoiceLocale
            val voiceDetail = sharedPreferencesHandler.testVoiceDetail
            sharedPreferencesHandler.voiceLocale = voiceLocale
            sharedPreferencesHandler.voiceDetail = voiceDetail

            // The network lookup runs on the IO dispatcher inside lifecycleScope, while setResult
            // and finish run straight after the launch without waiting for it. The !! on both
            // values throws if either preference is null.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    sharedPreferencesHandler.voiceRequiresNetwork = voiceModel.getVoiceNetworkDetails(voiceLocale!!,voiceDetail!!)
                }
            }

            setResult(RESULT_OK) // Set the result as OK

            finish() // Close this activity
            animateOut()
        }

        rv.adapter = localeAdapter
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        // Each list the observer receives replaces the adapter's contents through submitList.
        val listingObserver: Observer<List<Voice>> =
            Observer { voices -> localeAdapter?.submitList(voices) }
        // The voices of the locale tapped on the previous screen, kept in the Settings store.
        voiceDetailViewModel.voiceLocale.value = sharedPreferencesHandler.testVoiceLocale
        // The observation is tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        voiceDetailViewModel.voiceByLocale.observe(this, listingObserver)
    }

    /**
     * The keyboard is hidden and the exit animation played after the default back handling has
     * started closing the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftKeyboard()
        animateOut()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_backonly, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the action-bar home item is handled, and the result of super is returned even then.
        when (id) {
            android.R.id.home -> {
                finish()
                animateOut()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var _binding: ActivityChooseVoiceDetailBinding? = null
    private val binding get() = _binding!!//Binding  accessor
}
