/*
 * Holds the home screen's category list as LiveData and starts loading it. initializeFirebase
 * launches FirebaseInitializer, which also stores the Firestore instance in firestore.
 */
package app.favorite.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** @noinspection ALL*/
public final class HomeFragmentViewModel extends AndroidViewModel {
    /**
     * Starts with no value and is set on the main thread by HomeListCollector once the query
     * succeeds.
     */
    public final MutableLiveData<List<HomeRecylerDataClass>> homeRecyclerData;
    public FirebaseFirestore firestore;
    public HomeFragmentViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.homeRecyclerData = new MutableLiveData();
    }

    /** Queries the categories; HomeListCollector publishes them in homeRecyclerData. */
    public final void initializeFirebase() {
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared. Each
        // call starts another query and publishes a new list.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirebaseInitializer(this, null));
    }

}
