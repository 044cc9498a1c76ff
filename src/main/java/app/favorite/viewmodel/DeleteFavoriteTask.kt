package app.favorite.viewmodel

import android.app.Application
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.obritec.GoodEveningImages.Data.FavoriteImageDataClass

suspend fun deleteFavorite(viewModel: FavoriteViewModel, elderex: FavoriteImageDataClass){
    // Only the id is used; the other fields of elderex are ignored.
    viewModel.favoriteDatabase.favoriteDao().deleteById(elderex.id)
    Toast.makeText(viewModel.getApplication<Application>(), "Image Removed from Favorite", Toast.LENGTH_SHORT).show()
}

/** The coroutine body that deletes a favourite, then refreshes the list. */
class DeleteFavoriteTask(
    private val viewModel: FavoriteViewModel,
    private val elderex: FavoriteImageDataClass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteFavorite(viewModel, elderex)
        viewModel.fetchFavoriteList()
    }
}
