package app.favorite.viewmodel

import android.app.Application
import android.widget.Toast
import favorites.FavoriteEntity

suspend fun saveFavorite(viewModel: ImageDetailsViewModel, elderex: FavoriteEntity){
    viewModel.favoriteDatabase.favoriteDao().insertFavorite(elderex)
    // Shown only after insertFavorite returns; if the insert throws, no toast appears.
    Toast.makeText(viewModel.getApplication<Application>(), "Image added to favorite", Toast.LENGTH_SHORT).show()
}
