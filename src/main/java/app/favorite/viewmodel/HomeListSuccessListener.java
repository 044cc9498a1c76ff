/*
 * Turns the category query's snapshot into HomeRecylerDataClass items and appends them to the list
 * created by FirebaseInitializer. It then launches HomeListCollector on the main dispatcher to
 * publish that list. Each document supplies the item's id, its "name" field and its "imageLink"
 * field.
 */
package app.favorite.viewmodel;

import android.util.Log;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class HomeListSuccessListener implements OnSuccessListener {
    public final List homeList;
    public final HomeFragmentViewModel viewModel;
    public HomeListSuccessListener(List list, HomeFragmentViewModel homeFragmentViewModel) {
        this.homeList = list;
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = this.homeList;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        QuerySnapshot it = (QuerySnapshot) result;
        Intrinsics.checkNotNullParameter(list, "$dummyHomelistData");
        Intrinsics.checkNotNullParameter(homeFragmentViewModel, "this$0");
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot document = (QueryDocumentSnapshot) iterator.next();
            HomeRecylerDataClass homeRecylerData = new HomeRecylerDataClass();
            String id = document.b.c.e();
            Intrinsics.checkNotNullExpressionValue(id, "data.id");
            homeRecylerData.setId(id);
            // If data were null, the get calls below would throw NullPointerException.
            Map data = document.a();
            e.a_2.k(data != null, "Data in a QueryDocumentSnapshot should be non-null");
            // A missing field is stored as the text "null", because String.valueOf turns a null
            // value into that string; for example, a document with only imageLink gets the name
            // "null".
            homeRecylerData.setName(String.valueOf(data.get("name")));
            Map data2 = document.a();
            e.a_2.k(data2 != null, "Data in a QueryDocumentSnapshot should be non-null");
            homeRecylerData.setImage(String.valueOf(data2.get("imageLink")));
            list.add(homeRecylerData);
            // Logs the whole list after each document, so a snapshot with 3 documents produces 3
            // log lines of growing length.
            Log.d("imgColle", "data collected from recyclerview :" + list + " ");
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(homeFragmentViewModel);
        // Runs after the loop, so observers see the list only once every document has been added;
        // an empty snapshot still publishes an empty list.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeListCollector(homeFragmentViewModel, list, null));
    }
}
