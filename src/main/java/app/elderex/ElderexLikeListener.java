package app.elderex;

import com.obritec.DiwaliRangoliImages.Activity.MainActivity;

import callbacks.LikeCallbacks;
import model.Shayari;

public final class ElderexLikeListener implements LikeCallbacks {
    public final Shayari item;
    public final ElderexAdapter.ElderexViewHolder holder;
    public final ElderexAdapter adapter;

    public ElderexLikeListener(Shayari current, ElderexAdapter.ElderexViewHolder holder2, ElderexAdapter elderexAdapter) {
        this.item = current;
        this.holder = holder2;
        this.adapter = elderexAdapter;
    }

    /**
     * Each like starts a new AddFavoriteCoroutine carrying this item and holder.
     */
    @Override
    public final void onLiked() {
        MainActivity.FavoriteDatabaseHolder favoriteDatabaseHolder = MainActivity.databaseHolder;
        com.bumptech.glide.manager.i_2.f(MainActivity.coroutineScope, null, 0, new AddFavoriteCoroutine(item, holder, null), 3);
    }

    /**
     * Unliking also hands the adapter to RemoveFavoriteCoroutine, which liking does not.
     */
    @Override
    public final void onUnliked() {
        MainActivity.FavoriteDatabaseHolder favoriteDatabaseHolder = MainActivity.databaseHolder;
        com.bumptech.glide.manager.i_2.f(MainActivity.coroutineScope, null, 0, new RemoveFavoriteCoroutine(item, adapter, holder, null), 3);
    }
}
