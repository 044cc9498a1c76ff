/*
 * Adapter for a font picker. Each row shows the string_layout_item label in one SaveFontDataClass
 * typeface over a randomly chosen gradient, and a tap hands that entry to SwitchClickListener with
 * the argument 2.
 */
package app.elderex;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.DataClass.SaveFontDataClass;
import com.obritec.DiwaliRangoliImages.R;

import app.listeners.SwitchClickListener;
import kotlin.random.Random;

import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public final List<SaveFontDataClass> list;

    /**
     * The list is kept by reference, so later changes appear only after a notify call.
     */
    public FontAdapter(List<SaveFontDataClass> list) {
        this.list = list;
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public FontViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.dialog_tv);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.string_layout_item, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        SaveFontDataClass current = this.list.get(position);
        Typeface currentTypeFace = current.getTypeface();
        // Values run from 1 to 4 because the upper bound is exclusive, and each maps to one of
        // four drawables. A fresh draw on each bind means a recycled row can change colour, and
        // each draw is logged under the tag random.
        int ranNum = Random.Default.nextInt(1, 5);
        Log.d("random", "Random number :" + ranNum + " ");
        if (ranNum != 1) {
            if (ranNum != 2) {
                // Trace: 3 passes both not-equal checks and lands here on blue_gradient, while 4
                // takes the next branch.
                if (ranNum == 3) {
                    Resources resources = holder.itemView.getResources();
                    Resources.Theme theme = holder.itemView.getContext().getTheme();
                    holder.label.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.blue_gradient, theme));
                } else if (ranNum == 4) {
                    Resources resources = holder.itemView.getResources();
                    Resources.Theme theme = holder.itemView.getContext().getTheme();
                    holder.label.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.login_btn_select_background, theme));
                }
            } else {
                Resources resources = holder.itemView.getResources();
                Resources.Theme theme = holder.itemView.getContext().getTheme();
                holder.label.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.biographybackground, theme));
            }
        } else {
            Resources resources = holder.itemView.getResources();
            Resources.Theme theme = holder.itemView.getContext().getTheme();
            holder.label.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.slider_green_gradient, theme));
        }
        // Opaque white, kept readable over the gradient backgrounds.
        holder.label.setTextColor(Color.WHITE);
        // The label text is never set in this adapter, so every row shows the text that
        // string_layout_item supplies, rendered in the item's typeface.
        holder.label.setTypeface(currentTypeFace);
        // A new listener on each bind keeps the click tied to the entry now in this row rather
        // than to one the holder showed earlier.
        holder.label.setOnClickListener(new SwitchClickListener(current,2));
    }
}
