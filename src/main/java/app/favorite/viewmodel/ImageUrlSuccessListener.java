package app.favorite.viewmodel;

import android.net.Uri;
import android.util.Log;

import com.obritec.GoodEveningImages.Data.ImageDataClass;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import za.r_2;

/** @noinspection ALL*/
public final class ImageUrlSuccessListener implements OnSuccessListener {
    public final r_2 uriHolder;
    public final String imageName;
    public final String imagePath;
    public final List imageList;
    public final ImageListViewModel viewModel;
    public ImageUrlSuccessListener(r_2 uriHolder, String imageName, String imagePath, List imageList, ImageListViewModel imageListViewModel) {
        this.uriHolder = uriHolder;
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageList = imageList;
        this.viewModel = imageListViewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        r_2 uriHolder = this.uriHolder;
        String name = this.imageName;
        String path = this.imagePath;
        List list = this.imageList;
        ImageListViewModel imageListViewModel = this.viewModel;
        Uri it = (Uri) result;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Replaces the placeholder with the resolved download URL.
        uriHolder.c = it;
        Log.d("imageData", "download url of image:" + uriHolder.c + ' ');
        // Adds one entry per successful lookup to the shared list.
        list.add(new ImageDataClass((Uri) uriHolder.c, name, path, false, 8, null));
        // Republishes the whole growing list, so observers get one update per image.
        imageListViewModel.imageData.j(list);
    }
}
