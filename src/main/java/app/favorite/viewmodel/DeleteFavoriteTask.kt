package app.favorite.viewmodel

import android.app.Application
import android.widget.Toast
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass

suspend fun deleteFavorite(viewModel: FavoriteViewModel, elderex: FavoriteImageDataClass){
    // Only the id is used; the other fields of elderex are ignored.
    viewModel.favoriteDatabase.favoriteDao().deleteById(elderex.id)
    Toast.makeText(viewModel.getApplication<Application>(), "Image Removed from Favorite", Toast.LENGTH_SHORT).show()
}
