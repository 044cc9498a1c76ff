/*
 * Inflates activity_setting and finds its five controls once: the name field, the save and font
 * buttons, and the emoji and quote switches. Callers reach the controls as public final fields,
 * and the root only through getRoot.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.appcompat.widget.SwitchCompat;

import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_setting. */
public final class ActivitySettingBinding {
    private final View rootView;
    public final EditText userNameInput;
    public final TextView saveBtn;
    public final SwitchCompat emojiSwitch;
    public final SwitchCompat quoteSwitch;
    public final TextView fontBtn;

    /**
     * Each lookup returns null if the layout lacks that id. Each view's type must match its field,
     * or the assignment throws ClassCastException.
     */
    private ActivitySettingBinding(View root) {
        rootView = root;
        userNameInput = root.findViewById(R.id.userNameInput);
        saveBtn = root.findViewById(R.id.saveBtn);
        emojiSwitch = root.findViewById(R.id.emojiSwitch);
        quoteSwitch = root.findViewById(R.id.quoteSwitch);
        fontBtn = root.findViewById(R.id.fontBtn);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
