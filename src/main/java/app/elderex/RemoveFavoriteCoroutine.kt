/*
 * Deletes every favorite whose elderexText matches a given Shayari from the database,
 * MainActivity.favoriteList and the adapter's list, with one toast for each match. The DAO delete
 * runs on the caller's dispatcher, while the list update and the toast switch to Dispatchers.Main.
 * RemoveFavoriteCoroutine holds the arguments and passes them on when it is invoked.
 */
package app.elderex

import android.util.Log
import com.obritec.DiwaliRangoliImages.Activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import database.Shayari
import kotlin.coroutines.Continuation

suspend fun removeFavoriteCoroutine(
    current:Shayari,
    adapter: ElderexAdapter,
    holder: ElderexAdapter.ElderexViewHolder
)
{
    val iterator = MainActivity.favoriteList.iterator()
    for (item in iterator)
    {
        if (current.elderexText == item.elderexText)
        {
            val dao = MainActivity.databaseHolder.favoriteDatabase.elderexDao()

            // The delete uses item.id, the id on the stored entry, not current.id.
            dao.deleteById(item.id)
            MainActivity.favoriteList.remove(item)
            Log.d("Remove", "unLiked:${item.id} ")
            Log.d("Remove", "current: $current")

         withContext(Dispatchers.Main){

             removeFromListCoroutine(adapter,item)

         }

        // The toast is shown only after the adapter list has been updated for this match.
        withContext(Dispatchers.Main){
            removeFavoriteToastCoroutine(holder)
        }
        }

    }
}

/** The coroutine body that ElderexLikeListener launches on an unlike. */
class RemoveFavoriteCoroutine(
    private val current: Shayari,
    private val adapter: ElderexAdapter,
    private val holder: ElderexAdapter.ElderexViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFavoriteCoroutine(current, adapter, holder)
}
