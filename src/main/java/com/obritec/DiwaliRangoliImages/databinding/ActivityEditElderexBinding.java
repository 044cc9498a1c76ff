/*
 * Gives typed access to the views of the edit screen's layout. inflate builds the view tree
 * without a parent, and the private constructor looks up every view once by id. The activity
 * attaches getRoot() with setContentView and then uses the fields directly.
 */
package com.obritec.DiwaliRangoliImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;


import com.obritec.DiwaliRangoliImages.R;

/** View binding of activity_edit_elderex. */
public final class ActivityEditElderexBinding {
    private final View rootView;
    public final FrameLayout backgroundView;
    public final FrameLayout elderexLayout;
    public final ImageView imagePreview;
    public final TextView imageOptions;
    public final TextView headingLabel;
    public final TextView headingText;
    public final EditText elderexText;
    public final TextView endingText;
    public final TextView endingLabel;
    public final TextView textColorBtn;
    public final TextView backgroundColorBtn;
    public final TextView whiteBtn;
    public final TextView textSizeBtn;
    public final TextView fontBtn;
    public final TextView emojiBtn;
    public final TextView imageBtn;
    public final TextView shareBtn;
    public final TextView settingsBtn;

    /**
     * Each lookup is cast to its field's type on assignment, so a view of another class in the
     * layout throws ClassCastException. An id missing from the layout leaves the field null.
     */
    private ActivityEditElderexBinding(View root) {
        rootView = root;
        backgroundView = root.findViewById(R.id.backgroundView);
        elderexLayout = root.findViewById(R.id.elderexLayout);
        imagePreview = root.findViewById(R.id.imagePreview);
        imageOptions = root.findViewById(R.id.imageOptions);
        headingLabel = root.findViewById(R.id.headingLabel);
        headingText = root.findViewById(R.id.headingText);
        elderexText = root.findViewById(R.id.elderexText);
        endingText = root.findViewById(R.id.endingText);
        endingLabel = root.findViewById(R.id.endingLabel);
        textColorBtn = root.findViewById(R.id.textColorBtn);
        backgroundColorBtn = root.findViewById(R.id.backgroundColorBtn);
        whiteBtn = root.findViewById(R.id.whiteBtn);
        textSizeBtn = root.findViewById(R.id.textSizeBtn);
        fontBtn = root.findViewById(R.id.fontBtn);
        emojiBtn = root.findViewById(R.id.emojiBtn);
        imageBtn = root.findViewById(R.id.imageBtn);
        shareBtn = root.findViewById(R.id.shareBtn);
        settingsBtn = root.findViewById(R.id.settingsBtn);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityEditElderexBinding inflate(LayoutInflater inflater) {
        // With no parent the root's XML layout params are not applied here; they take effect when
        // setContentView attaches the view.
        return new ActivityEditElderexBinding(inflater.inflate(R.layout.activity_edit_elderex, null, false));
    }
}
