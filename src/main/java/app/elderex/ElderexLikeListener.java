/*
 * Connects like-button callbacks to favorite updates: liking launches AddFavoriteCoroutine and
 * unliking launches RemoveFavoriteCoroutine. Both run in the shared MainActivity.coroutineScope
 * with an empty extra context and default start, so they use that scope's dispatcher and are
 * cancelled along with it. Only the remove path receives the adapter.
 */
package app.elderex;

import com.obritec.DiwaliRangoliImages.Activity.MainActivity;

import database.Shayari;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import likes.LikeCallbacks;

public final class ElderexLikeListener implements LikeCallbacks {
    public final Shayari item;
    public final ElderexAdapter.ElderexViewHolder holder;
    public final ElderexAdapter adapter;

    public ElderexLikeListener(Shayari current, ElderexAdapter.ElderexViewHolder holder, ElderexAdapter adapter) {
        this.item = current;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onLiked() {
        BuildersKt.launch(MainActivity.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteCoroutine(item, holder, null));
    }

    @Override
    public final void onUnliked() {
        BuildersKt.launch(MainActivity.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavoriteCoroutine(item, adapter, holder, null));
    }
}
