// Stand-in for the LikeButton library's view (not served): a heart that toggles on a tap.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import likes.LikeCallbacks;

public class LikeButton extends TextView {
    private LikeCallbacks listener;
    private boolean liked;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(24);
        setLiked(false);
        // This stub toggles the heart without the library's animation, then reports onLiked or
        // onUnliked.
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) listener.onLiked(); else listener.onUnliked();
            }
        });
    }

    public void setOnLikeListener(LikeCallbacks listener) { this.listener = listener; }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setText(liked ? "\u2665" : "\u2661");
        setTextColor(liked ? Color.RED : Color.GRAY);
    }

    public boolean isLiked() { return liked; }
}
