package app.gallery;

import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass;

import app.favorite.viewmodel.DeleteFavoriteTask;
import app.favorite.viewmodel.FavoriteViewModel;

import dispatch.MainDispatcher;
import likes.LikeCallbacks;
import scopes.ScopeProvider;
import scopes.TaskScope;

/**
 * Like-button callbacks for one favourite. Liking does nothing; only unliking acts.
 */
public final class SaveImageTask implements LikeCallbacks {

    public final FavoriteImageAdapter adapter;
    public final FavoriteImageDataClass data;

    public SaveImageTask(FavoriteImageAdapter adapter, FavoriteImageDataClass data) {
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
        data.getUrl().toString();
        String name = data.getName();
        String path = data.getPath();
        TaskScope scope = ScopeProvider.forViewModel(viewModel);
        // Hands a DeleteFavoriteTask for this item to the view model's scope with
        // MainDispatcher.instance.
        com.bumptech.glide.manager.i_2.f(scope, MainDispatcher.instance, 0, new DeleteFavoriteTask(viewModel, data, null), 2);
        // Requests a fresh favourite list so the adapter can show the item gone.
        adapter.viewModel.fetchFavoriteList();
    }
}
