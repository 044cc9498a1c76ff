/*
 * Adapter for the main image list. Each MainModelClass supplies a drawable for the circular image
 * and a heading drawn in the shared app typeface. A tap on the row's background container starts
 * ScreenshotShareListener with the holder, the item and the argument 1.
 */
package app.elderex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;
import com.obritec.DiwaliRangoliImages.DataClass.MainModelClass;
import com.obritec.DiwaliRangoliImages.R;

import app.listeners.ScreenshotShareListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class MainImageAdapter extends RecyclerView.Adapter<MainImageAdapter.ImageViewHolder> {
    public final List<MainModelClass> list;

    public MainImageAdapter(List<MainModelClass> list) {
        this.list = list;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView image;
        public final TextView heading;
        public final ConstraintLayout background;

        /**
         * Looks up the three views once per inflated main_activity_item2 row, and binding reuses
         * them.
         */
        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.circleImageView);
            background = view.findViewById(R.id.mainBg);
            heading = view.findViewById(R.id.maintv);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_activity_item2, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        MainModelClass current = list.get(position);
        holder.image.setImageDrawable(current.getImage());
        holder.heading.setText(current.getHeading());
        holder.heading.setTypeface(SplashScreenActivity.appTypeface);
        // The click is set on the container rather than on the image, so the whole row area
        // responds; the listener keeps the holder, so it can reach the row's views.
        holder.background.setOnClickListener(new ScreenshotShareListener(holder,current,1));
    }
}
