/*
 * Holds a position copied from AppState and the stored favourites in LiveData, which
 * SaveFavoriteTask and RemoveFavoriteTask reload after changing the database.
 */
package app.favorite.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import common.AppState
import favorites.FavoriteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImageDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Must be assigned before fetchFavoriteList or either task runs, otherwise the lateinit access
     * throws.
     */
    lateinit var favoriteDatabase: FavoriteDatabase
    /**
     * Read once from AppState.clickedIndex when the view model is constructed.
     */
    var counter = AppState.clickedIndex
    var favoriteList: MutableLiveData<List<FavoriteEntity>> = MutableLiveData()
    val scope = CoroutineScope(Dispatchers.IO + Job())




    fun fetchFavoriteList() {
        viewModelScope.launch(Dispatchers.Main) {
            Log.d("favorite", "getFavoriteList:${favoriteDatabase.favoriteDao().getAllFavorites()} ")
            // RemoveFavoriteTask matches URLs against this value, so it reflects only the last
            // completed fetch.
            favoriteList.value = favoriteDatabase.favoriteDao().getAllFavorites()
        }
    }
}
