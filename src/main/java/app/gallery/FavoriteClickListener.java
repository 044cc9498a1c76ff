/*
 * Handles a tap on a favourite's download button. On scoped storage it marks the shared permission
 * flag as granted and saves at once. Otherwise it saves only if that flag is already set. If it is
 * not set, it posts a permission request string on the default EventBus and returns without
 * saving, so the user must tap again after granting.
 */
package app.gallery;

import android.view.View;

import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass;

import common.AppState;
import org.greenrobot.eventbus.EventBus;

public final class FavoriteClickListener implements View.OnClickListener {

    public final FavoriteImageAdapter.FavoriteViewHolder holder;
    public final FavoriteImageDataClass data;
    public final FavoriteImageAdapter adapter;

    public FavoriteClickListener(FavoriteImageAdapter.FavoriteViewHolder holder, FavoriteImageDataClass data, FavoriteImageAdapter adapter) {
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FavoriteImageAdapter.FavoriteViewHolder holder = this.holder;
        FavoriteImageDataClass data = this.data;
        FavoriteImageAdapter theadapter = this.adapter;
        if (AppState.isScopedStorage()) {
            AppState.permissionGranted = true;
        } else if (!AppState.permissionGranted) {
            EventBus.getDefault().post("ask for permission");
            return;
        }
        holder.saveImage(data, theadapter.viewModel);
    }
}
