package app.listeners;

import android.view.View;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.MainActivity;
import com.obritec.DiwaliRangoliImages.DataClass.SaveFontDataClass;
import com.obritec.DiwaliRangoliImages.R;

import java.util.List;

import clipboard.ClipboardHelper;
import emoji.EmojiDialog;

/**
 * kind picks the action and the type owner must have: 0 needs an EditElderexActivity, 1 a dialog,
 * anything else a SaveFontDataClass. A mismatch throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SwitchClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditElderexActivity activity = (EditElderexActivity) owner;
                int initMarker = EditElderexActivity.INIT_MARKER;
                w3.q_2.i(activity, "this$0");
                String[] stringArray = activity.getResources().getStringArray(R.array.emoji_array);
                w3.q_2.h(stringArray, "resources.getStringArray(R.array.emoji_array)");
                List emojis = qa.d_2.z(stringArray);
                (activity.emojiDialog = new EmojiDialog(emojis)).h0(activity.getSupportFragmentManager(), "emoji");
                break;
            case 1:
                f.l_2 dialog = (androidx.appcompat.app.d_2) this.owner;
                MainActivity.FavoriteDatabaseHolder favoriteDatabaseHolder = MainActivity.databaseHolder;
                w3.q_2.i(dialog, "$dialog");
                dialog.dismiss();
                break;
            // Every kind other than 0 and 1 lands here, negatives included.
            default:
                SaveFontDataClass saveFontDataClass = (SaveFontDataClass) owner;
                w3.q_2.i(saveFontDataClass, "$current");
                ClipboardHelper.getInstance().copy(saveFontDataClass);
                break;
        }
    }
}
