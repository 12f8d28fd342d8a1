/*
 * Screen with one button that sets the stored first-time flags back to true and then closes. Back,
 * the toolbar up arrow and the reset button each close the screen and then call animateOut().
 */
package com.cydevel.tomford.MyVoice.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import com.cydevel.tomford.MyVoice.R

class ResetActivity : BaseActivity() {

    override fun onBackPressed() {
        // The superclass back handling runs first, then animateOut() is called.
        super.onBackPressed()
        animateOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset)
        // The up arrow shows as android.R.id.home, which onOptionsItemSelected handles.
        ab.setDisplayHomeAsUpEnabled(true)

        // Restore all first-time flags so tutorials and hints show again
        findViewById<Button>(R.id.resetButton).setOnClickListener {
            sharedPreferencesHandler.setTutorialFirstTime(true)
            sharedPreferencesHandler.setFavouriteFirstTime(true)
            sharedPreferencesHandler.setFirstCategoryCreated(true)
            sharedPreferencesHandler.setCategoryFirstTime(true)
            sharedPreferencesHandler.setFirstTime(true)
            finish()
            animateOut()
        }
    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_backonly, menu)
        // Returning true makes the inflated menu display.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                animateOut()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
