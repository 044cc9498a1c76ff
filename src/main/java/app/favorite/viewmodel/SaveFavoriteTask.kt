package app.favorite.viewmodel

import android.app.Application
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import favorites.FavoriteEntity

suspend fun saveFavorite(viewModel: ImageDetailsViewModel, elderex: FavoriteEntity){
    viewModel.favoriteDatabase.favoriteDao().insertFavorite(elderex)
    // Shown only after insertFavorite returns; if the insert throws, no toast appears.
    Toast.makeText(viewModel.getApplication<Application>(), "Image added to favorite", Toast.LENGTH_SHORT).show()
}

/** The coroutine body that saves a favourite, then refreshes the hearts. */
class SaveFavoriteTask(
    private val viewModel: ImageDetailsViewModel,
    private val elderex: FavoriteEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveFavorite(viewModel, elderex)
        viewModel.fetchFavoriteList()
    }
}
