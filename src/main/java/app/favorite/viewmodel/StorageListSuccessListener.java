/*
 * Handles the listing result for one category. For each entry in listResult.b it takes the
 * reference's name and path, starts a URL request on executor g9.i_2.c, and attaches
 * ImageUrlSuccessListener to append the image when the URL arrives.
 */
package app.favorite.viewmodel;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/** @noinspection ALL*/
public final class StorageListSuccessListener implements OnSuccessListener {
    public final List imageList;
    public final ImageListViewModel viewModel;
    public StorageListSuccessListener(List list, ImageListViewModel imageListViewModel) {
        this.imageList = list;
        this.viewModel = imageListViewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = this.imageList;
        ImageListViewModel imageListViewModel = this.viewModel;
        g9.d_2 listResult = (g9.d_2) result;
        Iterable items = listResult.b;
        Intrinsics.checkNotNullExpressionValue(items, "it.items");
        // An empty listing starts no requests, so imageData keeps its previous value.
        for (Object item : items) {
            g9.h_2 storageReference = (g9.h_2) item;
            String name = storageReference.b();
            Intrinsics.checkNotNullExpressionValue(name, "storageReference.name");
            String path = storageReference.c.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "storageReference.path");
            Ref.ObjectRef uriHolder = new Ref.ObjectRef();
            Uri placeholderUri = Uri.parse("https://www.thermaxglobal.com/wp-content/uploads/2020/05/image-not-found-300x169.jpg");
            Intrinsics.checkNotNullExpressionValue(placeholderUri, "parse(\"https://www.therm…e-not-found-300x169.jpg\")");
            // Each item gets its own holder, pre-filled with a fallback image address before its
            // URL is known.
            uriHolder.element = placeholderUri;

            // A new completion source per item means each request succeeds or fails on its own; a
            // failed one just adds no item.
            TaskCompletionSource<Uri> taskCompletionSource = new TaskCompletionSource<>();
            g9.c_2 downloadUrlTask = new g9.c_2(storageReference, taskCompletionSource);
            g9.i_2.c.execute(downloadUrlTask);

            taskCompletionSource.getTask().addOnSuccessListener(new ImageUrlSuccessListener(uriHolder, name, path, list, imageListViewModel));
        }
    }
}
