/*
 * Keeps the stored favourites in LiveData for observers and reloads them from favoriteDatabase in
 * a coroutine on the main dispatcher tied to viewModelScope. favoriteDatabase must be assigned
 * before any fetch, or the lateinit access throws.
 */
package app.favorite.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritec.fathershayaristatus2021.Database.FavoriteDatabase
import favorites.FavoriteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var favoriteDatabase: FavoriteDatabase

    var favoriteList: MutableLiveData<List<FavoriteEntity>> = MutableLiveData()
    val scope = CoroutineScope(Dispatchers.IO + Job())


    fun fetchFavoriteList() {

        viewModelScope.launch(Dispatchers.Main) {
            Log.d("favorite", "getFavoriteList:${favoriteDatabase.favoriteDao().getAllFavorites()} ")
            // Assigning value directly is allowed because this coroutine runs on Dispatchers.Main.
            favoriteList.value = favoriteDatabase.favoriteDao().getAllFavorites()
        }
    }
}
