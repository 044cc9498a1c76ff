/*
 * Coroutine bodies that change the favourites table through ImageDetailsViewModel's database and
 * then call fetchFavoriteList to reload the hearts. Saving inserts the given entity, while
 * removing deletes by id each cached entry with a matching url. fetchFavoriteList only launches
 * the reload, so invoke returns before the list changes.
 */
package app.favorite.viewmodel

import android.app.Application
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import favorites.FavoriteEntity

suspend fun saveFavorite(viewModel: ImageDetailsViewModel, elderex: FavoriteEntity){
    viewModel.favoriteDatabase.favoriteDao().insertFavorite(elderex)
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

/** The coroutine body that deletes the saved favourites of an image's URL, then refreshes the hearts. */
class RemoveFavoriteTask(
    private val viewModel: ImageDetailsViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matches come from the last fetched list, not the database: if no fetch has finished,
        // value is null and nothing is deleted. Two cached entries with this url mean two deletes.
        viewModel.favoriteList.value.orEmpty().filter { it.url == url }
            .forEach { viewModel.favoriteDatabase.favoriteDao().deleteById(it.id) }
        Toast.makeText(viewModel.getApplication<Application>(), "Image Removed from Favorite", Toast.LENGTH_SHORT).show()
        viewModel.fetchFavoriteList()
    }
}
