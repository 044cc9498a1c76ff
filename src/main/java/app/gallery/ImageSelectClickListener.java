/*
 * Handles a tap on a select-list image's save control. With scoped storage it sets the shared
 * permission flag and saves through the holder and the adapter's view model. Otherwise, if the
 * flag is still false, it posts a permission request string on the default EventBus and returns
 * without saving.
 */
package app.gallery;

import android.view.View;

import com.obritec.GoodEveningImages.Data.ImageDataClass;

import common.AppState;
import org.greenrobot.eventbus.EventBus;

public final class ImageSelectClickListener implements View.OnClickListener {

    public final ImageSelectAdapter.ImageSelectViewHolder holder;
    public final ImageDataClass data;
    public final ImageSelectAdapter adapter;

    public ImageSelectClickListener(ImageSelectAdapter.ImageSelectViewHolder holder, ImageDataClass data,
                                    ImageSelectAdapter adapter) {
        this.holder = holder;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ImageSelectAdapter.ImageSelectViewHolder holder = this.holder;
        ImageDataClass data = this.data;
        ImageSelectAdapter theadapter = this.adapter;
        if (AppState.isScopedStorage()) {
            AppState.permissionGranted = true;
        } else if (!AppState.permissionGranted) {
            EventBus.getDefault().post("ask for permission");
            return;
        }
        holder.saveImage(data, theadapter.viewModel);
    }
}
