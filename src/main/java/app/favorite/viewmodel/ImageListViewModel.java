package app.favorite.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.obritec.GoodEveningImages.Data.ImageDataClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class ImageListViewModel extends AndroidViewModel {
    /**
     * Must be set before SelectedCategoryLoader runs, or it throws.
     */
    public HomeRecylerDataClass selectedCategory;
    /**
     * Republished after each image URL resolves.
     */
    public MutableLiveData<List<ImageDataClass>> imageData;
    /**
     * Must be set before SelectedCategoryLoader runs, or it throws.
     */
    public g9.h_2 storage;
    public ImageListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.imageData = new MutableLiveData();
    }

}
