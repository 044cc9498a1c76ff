/*
 * Callback for one storage item's URL request. It records the URL in the shared holder, appends an
 * ImageDataClass with the item's name and path and false as its last argument, and posts the whole
 * list to imageData.
 */
package app.favorite.viewmodel;

import android.net.Uri;
import android.util.Log;

import com.obritec.GoodEveningImages.Data.ImageDataClass;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/** @noinspection ALL*/
public final class ImageUrlSuccessListener implements OnSuccessListener {
    public final Ref.ObjectRef uriHolder;
    public final String imageName;
    public final String imagePath;
    public final List imageList;
    public final ImageListViewModel viewModel;
    public ImageUrlSuccessListener(Ref.ObjectRef uriHolder, String imageName, String imagePath, List imageList, ImageListViewModel imageListViewModel) {
        this.uriHolder = uriHolder;
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageList = imageList;
        this.viewModel = imageListViewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        Ref.ObjectRef uriHolder = this.uriHolder;
        String name = this.imageName;
        String path = this.imagePath;
        List list = this.imageList;
        ImageListViewModel imageListViewModel = this.viewModel;
        Uri it = (Uri) result;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        uriHolder.element = it;
        Log.d("imageData", "download url of image:" + uriHolder.element + ' ');
        // Items land in the order their requests finish, not the listing order; with three items,
        // observers may see lists of size 1, 2 and 3.
        list.add(new ImageDataClass((Uri) uriHolder.element, name, path, false));
        // postValue hands the value to the main thread, so this works from whatever thread the
        // callback runs on.
        imageListViewModel.imageData.postValue(list);
    }
}
