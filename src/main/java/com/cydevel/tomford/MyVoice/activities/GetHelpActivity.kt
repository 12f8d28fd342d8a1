/*
 * Help screen with three outside actions: open the store page of a text-to-speech engine, open the
 * system TTS settings, or write a support email. onCreate looks up the three buttons and attaches
 * a click listener to each. It also registers a back callback that plays the exit animation and
 * finishes. The menu handlers send the action-bar home item to the same finish-and-animate exit.
 */
package com.cydevel.tomford.MyVoice.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import com.cydevel.tomford.MyVoice.R

class GetHelpActivity : BaseActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_backonly, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Stays true when home is handled, so super is not consulted. Any other item returns
        // whatever super reports.
        var retVal = true
        when (id) {
            android.R.id.home -> {
                finish()
                animateOut()
            }

            else -> retVal = super.onOptionsItemSelected(item)
        }
        return retVal
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_help)
        ab.setDisplayHomeAsUpEnabled(true)
        val supportBtn = findViewById<Button>(R.id.emailDevButton)
        val getTTSButton = findViewById<Button>(R.id.getGoogleTTSButton)
        val setPreferredEngineButton = findViewById<Button>(R.id.setPreferredEngineButton)
        val activity = this

        getTTSButton.setOnClickListener {
            val appPackageName = "com.google.android.tts"
            try {
                val uri =
                    Uri.parse("market://details?id=$appPackageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY drops the store screen once the user leaves it. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task instead of on this activity's stack.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        setPreferredEngineButton.setOnClickListener {
            val intent = Intent()
            // The action string opens the system text-to-speech settings. NEW_TASK starts that
            // screen in its own task.
            intent.setAction("com.android.settings.TTS_SETTINGS")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        supportBtn.setOnClickListener {
            // ACTION_SEND with text/plain carries the recipient array and subject. createChooser
            // asks the user to pick a mail app each time.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.setType("text/plain")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@speechhelp.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My Voice - Text To Speech: Support Request or Feedback")
            startActivity(Intent.createChooser(emailIntent, "Contact support"))
        }

        // Passing true enables the callback at once. Registering it with this activity as owner
        // removes it when the activity is destroyed.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                animateBackwardsNavigation()
                finish()
            }
        }
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Used by the back callback so the exit animation plays before finish.
     */
    fun animateBackwardsNavigation() {
        animateOut()
    }
}
