/*
 * Edits the settings held in SplashScreenActivity's shared fields. Each change updates the field
 * at once, for the rest of the app, and then writes the key to the settings store in a background
 * coroutine. The user name is saved by the listener on the save button.
 */
package com.obritec.DiwaliRangoliImages.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.datastore.preferences.Preferences
import app.datastore.preferences.Settings
import app.datastore.preferences.edit
import app.listeners.DialogActionListener
import com.obritec.DiwaliRangoliImages.databinding.ActivitySettingBinding
import fragments.FontFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user name that signs the shares, emojis and quote marks on or off, and the app font.
 */
class SettingActivity : AppCompatActivity() {

    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null name shows as an empty field.
        binding.userNameInput.setText(SplashScreenActivity.userName)
        binding.saveBtn.setOnClickListener(DialogActionListener(this, 1))
        // Only an explicit false turns the switch off, so null counts as on, matching the splash
        // defaults of true.
        binding.emojiSwitch.isChecked = SplashScreenActivity.showEmojis != false
        // The listener is attached after isChecked is set, so the initial state does not trigger a
        // save.
        binding.emojiSwitch.setOnCheckedChangeListener { _, on ->
            SplashScreenActivity.showEmojis = on
            save(Settings.SHOW_EMOJIS, on)
        }
        binding.quoteSwitch.isChecked = SplashScreenActivity.showQuotes != false
        binding.quoteSwitch.setOnCheckedChangeListener { _, on ->
            SplashScreenActivity.showQuotes = on
            save(Settings.SHOW_QUOTES, on)
        }
        binding.fontBtn.setOnClickListener {
            // The callback updates the shared typeface and saves the chosen font's id.
            FontFragment {
                SplashScreenActivity.appTypeface = it.typeface
                save(Settings.FONT_ID, it.fontId)
            }.show(supportFragmentManager, "fontfragment")
        }
    }

    /**
     * The T bound keeps the key's type and the value's type matched. The write runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun <T : Any> save(key: Preferences.Key<T>, value: T) = lifecycleScope.launch(Dispatchers.IO) {
        Settings.store(this@SettingActivity).edit { it[key] = value }
    }
}
