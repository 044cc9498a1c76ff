/*
 * Recycler adapter that turns each Shayari into a card row. onBindViewHolder resets the like state
 * and hides emoji and quote views according to the app-wide flags on SplashScreenActivity. It then
 * marks the row liked if its text is in MainActivity.favoriteList, picks a random background, and
 * attaches fresh share, copy, edit, WhatsApp and like listeners. Those listeners receive the item
 * and the holder, and the like listener also receives this adapter.
 */
package app.elderex;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.Activity.MainActivity;
import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;
import com.obritec.DiwaliRangoliImages.R;
import com.like.LikeButton;

import app.listeners.EditElderexListener;
import app.listeners.ElderexShareListener;
import database.Shayari;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

/**
 * Binds each Shayari into a verticle_elderex_item row. The list is used as passed, not copied, so
 * any change to it must be followed by a notify call on this adapter.
 */
public final class ElderexAdapter extends RecyclerView.Adapter<ElderexAdapter.ElderexViewHolder> {
    public final List<Shayari> list;

    /**
     * Looks up the row's views once per inflated layout so that binding does no lookups; each
     * field relies on the matching id existing in verticle_elderex_item.
     */
    public static final class ElderexViewHolder extends RecyclerView.ViewHolder {
        public final ImageView shareImage;
        public final ImageView copyText;
        public final ImageView editImage;
        public final ImageView whatsappShare;
        public final LikeButton likeButton;
        public final TextView elderexText;
        public final ConstraintLayout container;
        public final TextView emojiUpper;
        public final TextView emojiLower;
        public final TextView upperQuote;
        public final TextView lowerQuote;

        public ElderexViewHolder(View itemView) {
            super(itemView);
            this.shareImage = itemView.findViewById(R.id.shareimg);
            this.editImage = itemView.findViewById(R.id.ediImg);
            this.copyText = itemView.findViewById(R.id.copytextimg);
            this.elderexText = itemView.findViewById(R.id.elderexTv);
            this.container = itemView.findViewById(R.id.boss);
            this.likeButton = itemView.findViewById(R.id.likeButton);
            this.whatsappShare = itemView.findViewById(R.id.whatspp_share);
            this.emojiUpper = itemView.findViewById(R.id.emojiUpperTv);
            this.emojiLower = itemView.findViewById(R.id.emojiLowerTv);
            this.upperQuote = itemView.findViewById(R.id.verticalUpperQuote);
            this.lowerQuote = itemView.findViewById(R.id.verticleLowerQuote);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ElderexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params from the item XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.verticle_elderex_item, parent, false);
        return new ElderexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElderexViewHolder holder, int position) {
        Drawable drawable;
        Shayari elderex = this.list.get(position);
        // Reset first because holders are recycled: a row that was liked for an earlier item would
        // otherwise keep its filled state.
        holder.likeButton.setLiked(false);
        if (!SplashScreenActivity.showEmojis.booleanValue()) {
            // INVISIBLE rather than GONE keeps the space these views take, so the text does not
            // shift when emojis or quotes are switched off.
            holder.emojiUpper.setVisibility(View.INVISIBLE);
            holder.emojiLower.setVisibility(View.INVISIBLE);
        }
        if (!SplashScreenActivity.showQuotes.booleanValue()) {
            holder.upperQuote.setVisibility(View.INVISIBLE);
            holder.lowerQuote.setVisibility(View.INVISIBLE);
        }
        // Mark the item as liked when its text is already among the saved favorites
        Iterator<Shayari> it = MainActivity.favoriteList.iterator();
        // The comparison is case-sensitive (ignoreCase false) and the loop does not stop at a
        // match, so the whole favorites list is scanned on every bind and a favorite stored twice
        // logs once per copy.
        while (it.hasNext()) {
            if (StringsKt.equals(elderex.getElderexText(), it.next().getElderexText(), false)) {
                holder.likeButton.setLiked(true);
                Log.d("ISSAVED", "current: " + elderex);
            }
        }
        holder.elderexText.setText(elderex.getElderexText());
        // The typeface comes from the shared static set on the splash screen, so every row uses
        // the same font.
        holder.elderexText.setTypeface(SplashScreenActivity.appTypeface);
        // nextInt(1, 5) excludes the upper bound and gives 1 to 4: 1 selects
        // slider_green_gradient, 2 biographybackground, 3 blue_gradient and 4
        // login_btn_select_background. A new value is drawn on each bind, so a row can change
        // background when it scrolls back into view.
        int random = Random.Default.nextInt(1, 5);
        if (random != 1) {
            if (random == 2) {
                Resources resources = holder.itemView.getResources();
                Resources.Theme theme = holder.itemView.getContext().getTheme();
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.biographybackground, theme);
            } else if (random != 3) {
                if (random != 4) {
                    Resources resources = holder.itemView.getResources();
                    Resources.Theme theme = holder.itemView.getContext().getTheme();
                    drawable = ResourcesCompat.getDrawable(resources, R.drawable.blue_gradient, theme);
                } else {
                    Resources resources = holder.itemView.getResources();
                    Resources.Theme theme = holder.itemView.getContext().getTheme();
                    drawable = ResourcesCompat.getDrawable(resources, R.drawable.login_btn_select_background, theme);
                }
            } else {
                Resources resources = holder.itemView.getResources();
                Resources.Theme theme = holder.itemView.getContext().getTheme();
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.blue_gradient, theme);
            }
        } else {
            Resources resources = holder.itemView.getResources();
            Resources.Theme theme = holder.itemView.getContext().getTheme();
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.slider_green_gradient, theme);
        }
        holder.container.setBackground(drawable);
        // Listeners are replaced on every bind so a recycled holder never acts on the Shayari it
        // showed before; the trailing 1 given to the share and edit listeners is passed through
        // unchanged.
        holder.whatsappShare.setOnClickListener(new WhatsAppShareListener(elderex,holder));
        holder.shareImage.setOnClickListener(new ElderexShareListener(elderex,holder,1));
        holder.copyText.setOnClickListener(new ElderexCopyListener(holder,elderex));
        holder.editImage.setOnClickListener(new EditElderexListener(holder, elderex,1));
        // Also gets this adapter, which ElderexLikeListener passes on only when a like is removed.
        holder.likeButton.setOnLikeListener(new ElderexLikeListener(elderex, holder, this));

    }

    /**
     * An empty list shows no rows; a null list fails on the first getItemCount call.
     */
    public ElderexAdapter(List<Shayari> list) {
        this.list = list;
    }
}
