/*
 * Holds the images of one category as LiveData. A caller sets selectedCategory and storage, then
 * calls getSelectedCategoryDataFromStorage, whose loader lists the category and requests a URL for
 * each item.
 */
package app.favorite.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.obritec.GoodEveningImages.Data.ImageDataClass;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** @noinspection ALL*/
public final class ImageListViewModel extends AndroidViewModel {
    /**
     * Must be set before loading starts; SelectedCategoryLoader throws
     * UninitializedPropertyAccessException while this field or storage is still null.
     */
    public HomeRecylerDataClass selectedCategory;
    /**
     * Receives the same growing list once for each resolved image URL.
     */
    public MutableLiveData<List<ImageDataClass>> imageData;
    public g9.h_2 storage;
    public ImageListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.imageData = new MutableLiveData();
    }

    /** Lists the selected category's images; ImageUrlSuccessListener publishes them in imageData. */
    public final void getSelectedCategoryDataFromStorage() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedCategoryLoader(this, null));
    }

}
