/*
 * Waits 3000 ms off the main thread. An interrupt during that wait ends the thread without a
 * reload.
 */
package com.obritec.GoodEveningImages.Activities

/** After a failed interstitial load, waits a while, then loads again on the UI thread. */
class AdLoadRetryThread(private val activity: GEMainActivity) : Thread() {

    override fun run() {
        try {
            sleep(RETRY_DELAY_MS)
        } catch (e: InterruptedException) {
            return
        }
        activity.runOnUiThread {
            // This is checked only after the wait, because the activity may have been destroyed
            // while the thread slept.
            if (!activity.isDestroyed) activity.interstitialAd.loadAd()
        }
    }

    companion object {
        const val RETRY_DELAY_MS = 3000L
    }
}
