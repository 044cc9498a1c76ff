/*
 * Keeps no state, so one instance can serve any dialog, and the which argument is ignored.
 */
package dialogs;

import android.content.DialogInterface;

/** OK on the storage permission notice: closes the notice. */
public final class PermissionDialogOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
