/*
 * Handles the like button of one favourite row. Unliking launches a delete task for that row in
 * the favourites view model's scope and then asks the view model to reload its list. Liking has no
 * effect.
 */
package app.gallery;

import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass;

import app.favorite.viewmodel.DeleteFavoriteTask;
import app.favorite.viewmodel.FavoriteViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import likes.LikeCallbacks;

/**
 * Like-button callbacks for one favourite. Liking does nothing; only unliking acts.
 */
public final class FavoriteLikeListener implements LikeCallbacks {

    public final FavoriteImageAdapter adapter;
    public final FavoriteImageDataClass data;

    /**
     * The adapter is used only to reach its view model, and data is the row that an unlike
     * deletes.
     */
    public FavoriteLikeListener(FavoriteImageAdapter adapter, FavoriteImageDataClass data) {
        this.adapter = adapter;
        this.data  = data;
    }

    @Override
    public final void onLiked() {
    }

    @Override
    public final void onUnliked() {
        FavoriteViewModel viewModel = adapter.viewModel;
        FavoriteImageDataClass data = this.data;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Hands a DeleteFavoriteTask for this item to the view model's scope with
        // the main dispatcher.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DeleteFavoriteTask(viewModel, data, null));
        // Requests a fresh favourite list so the adapter can show the item gone.
        adapter.viewModel.fetchFavoriteList();
    }
}
