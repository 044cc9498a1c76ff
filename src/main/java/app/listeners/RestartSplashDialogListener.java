/*
 * Dismisses the clicked dialog and, half a second later on the main thread, relaunches the splash
 * screen through StartSplashRunnable using the stored context.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class RestartSplashDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public RestartSplashDialogListener(Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Context launchContext = this.context;
        // The 500 ms delay counts from this post. It applies whichever button was pressed, since
        // which is never checked.
        handler.postDelayed(new StartSplashRunnable(launchContext), 500);
    }
}
