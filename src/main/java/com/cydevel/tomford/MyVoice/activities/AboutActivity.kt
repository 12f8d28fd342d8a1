/*
 * Shows a fixed about screen built with the AboutPage library: a description from string
 * resources, two hard-coded version rows, and a contact group with an email entry and a store
 * entry. Both the back key and the up arrow close it with the slide-out transition from
 * BaseActivity.
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.cydevel.tomford.MyVoice.R
import mehdi.sakout.aboutpage.AboutPage
import mehdi.sakout.aboutpage.Element

class AboutActivity : BaseActivity() {
    public override fun onBackPressed() {
        super.onBackPressed()
        animateOut() //to animate leaving the activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val versionCode = Element()
        val versionName = Element()
        versionCode.setTitle("Version Code: 91")
        versionName.setTitle("Version Name: 1.12.0")

        // isRTL(false) forces a left-to-right layout whatever the device locale, and create()
        // turns the builder into the View that becomes the content.
        val aboutPage = AboutPage(this)
            .isRTL(false)
            .setDescription(resources.getString(R.string.about_description)) //text of the about page
            .addItem(versionCode)
            .addItem(versionName)
            .addGroup("Connect with us") //adds group header
            .addEmail("support@app.example")
            .addPlayStore("com.example.app")
            .create()

        setContentView(aboutPage)
        // ab is BaseActivity's lazily fetched support action bar; showing the up arrow makes its
        // taps reach onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.menu_backonly,
            menu
        ) //inflate the menu xml to the current menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish() //close the activity when the up button is pressed
            animateOut()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
