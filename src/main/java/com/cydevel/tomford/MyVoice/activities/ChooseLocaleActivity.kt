/*
 * Lists the distinct display locales of all voices in alphabetical order and lets the user pick
 * one. The list is rebuilt each time the VoiceViewModel's voice LiveData emits, and an empty-state
 * label appears when there are no locales. Tapping a locale stores it as a test locale and opens
 * ChooseVoiceDetailActivity for a result. Only a RESULT_OK reply copies that test locale into the
 * saved voice locale and closes this screen.
 */
package com.cydevel.tomford.MyVoice.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.adapters.LocaleAdapter
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.viewmodels.VoiceViewModel

class ChooseLocaleActivity : BaseActivity() {

    /**
     * Holds each locale only once, even when several voices share it.
     */
    private val locales = mutableSetOf<String>()
    /**
     * This list is replaced on each emission, so the adapter only sees new lists through addItems.
     */
    private var listLocales = mutableListOf<String>()
    private var localeAdapter: LocaleAdapter? = null

    private var purchased: Boolean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_locale)

        purchased = sharedPreferencesHandler.purchasedPremium


        val model = ViewModelProvider(this)[VoiceViewModel::class.java]
        MyVoiceApplication.ttsManager.reloadVoices()

        ab.setDisplayHomeAsUpEnabled(true)

        val localeRV: RecyclerView = findViewById(R.id.localeRV)

        localeAdapter = LocaleAdapter(listLocales, this, "LOCALE")

        val localeItemClickListener = object : LocaleAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int, locale: String) {
                // The locale goes into testVoiceLocale, not voiceLocale, so the saved choice
                // changes only if the detail screen returns RESULT_OK.
                sharedPreferencesHandler.testVoiceLocale = locale
                openVoiceDetailActivityForResult()
                animateIn()
            }
        }

        localeAdapter?.setOnItemClickListener(localeItemClickListener)

        localeRV.adapter = localeAdapter
        localeRV.layoutManager = LinearLayoutManager(this)


        //setup observer to update items on change
        val filteredVoices: LiveData<List<Voice>> = model.allVoices

        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        filteredVoices.observe(this) {

            // The set drops duplicate locales shared by several voices; it is emptied first, so
            // only the locales of this emission are listed.
            locales.clear()
            for (voice in it){
                //add the display locale to a set of all locales
                locales.add(voice.displayLocale)
            }

            //take the set of locales and sort into an alphabetical list
            listLocales = locales.toMutableList()
            // The sort uses natural string order, which is case-sensitive. For example, voices
            // with locales "French", "English" and "French" become the set {French, English} and
            // then the list [English, French].
            listLocales.sort()

            localeAdapter?.addItems(listLocales)

            val noVoicesTV: TextView = findViewById(R.id.noVoicesTV)

            // An empty voice list gives no locales, so the label explaining that no voices exist
            // is shown instead.
            if (listLocales.isEmpty()){
                noVoicesTV.visibility = View.VISIBLE
            } else {
                noVoicesTV.visibility = View.GONE
            }
        }
    }


    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts. Any result other than RESULT_OK leaves voiceLocale unchanged and keeps this
     * list open.
     */
    private val startVoiceDetailForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            sharedPreferencesHandler.voiceLocale = sharedPreferencesHandler.testVoiceLocale

            finish()
            animateOut()
        }
    }

    private fun openVoiceDetailActivityForResult() {
        val intent = Intent(this@ChooseLocaleActivity, ChooseVoiceDetailActivity::class.java)
        startVoiceDetailForResult.launch(intent)
        animateIn()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_backonly, menu)

        return true
    }

    /**
     * The home button closes with the exit animation, and super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                animateOut()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        // The super call finishes the activity before the keyboard is hidden and the exit
        // animation runs.
        super.onBackPressed()
        hideSoftKeyboard()
        animateOut()
    }
}
