/*
 * Saves the name from the settings screen. It captures the text when the task is built, writes it
 * to the settings store, copies it into the splash screen's shared field and then shows a toast on
 * the main thread.
 */
package app.listeners

import android.widget.Toast
import app.datastore.preferences.Settings
import app.datastore.preferences.edit
import com.obritec.DiwaliRangoliImages.Activity.SettingActivity
import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Saves the name typed in SettingActivity in the settings store; the shares sign with it. */
class SaveUserNameTask(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Read in the constructor, so later edits to the field do not change what this task saves.
     */
    private val name = activity.binding.userNameInput.text.toString()

    override suspend fun invoke(scope: CoroutineScope) {
        // If the store write throws, the shared field is left unchanged and no toast appears.
        Settings.store(activity).edit { it[Settings.USER_NAME] = name }
        SplashScreenActivity.userName = name
        // The toast needs the main thread, and invoke may run on another dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(activity, "Username saved", Toast.LENGTH_SHORT).show()
        }
    }
}
