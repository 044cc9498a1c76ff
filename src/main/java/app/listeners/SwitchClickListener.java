/*
 * Handles three different clicks in one listener, chosen by kind at construction: opening the
 * emoji picker on the edit screen, closing a dialog, or broadcasting a chosen font on the default
 * EventBus.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.DataClass.SaveFontDataClass;
import com.obritec.DiwaliRangoliImages.R;

import java.util.List;

import emoji.EmojiDialog;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * kind picks the action and the type owner must have: 0 needs an EditElderexActivity, 1 a dialog,
 * anything else a SaveFontDataClass. A mismatch throws ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Untyped so that one class can serve all three cases. It is cast only inside onClick.
     */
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The emoji strings come from a resource array. ArraysKt.asList wraps that array
                // as a fixed-size list instead of copying it.
                String[] stringArray = activity.getResources().getStringArray(R.array.emoji_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.emoji_array)");
                // The new dialog replaces any previous one in activity.emojiDialog and is then
                // shown under the fragment tag "emoji".
                List emojis = ArraysKt.asList(stringArray);
                (activity.emojiDialog = new EmojiDialog(emojis)).show(activity.getSupportFragmentManager(), "emoji");
                break;
            case 1:
                AlertDialog dialog = (AlertDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                SaveFontDataClass saveFontDataClass = (SaveFontDataClass) owner;
                Intrinsics.checkNotNullParameter(saveFontDataClass, "$current");
                // The object is delivered to subscribers registered for SaveFontDataClass on the
                // default bus. With none registered, it reaches no handler.
                EventBus.getDefault().post(saveFontDataClass);
                break;
        }
    }
}
