package app.elderex

import android.util.Log
import com.obritec.DiwaliRangoliImages.Activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import database.Shayari

suspend fun removeFavoriteCoroutine(
    current:Shayari,
    adapter: ElderexAdapter,
    holder: ElderexAdapter.ElderexViewHolder
)
{
    val iterator = MainActivity.favoriteList.iterator()
    for (item in iterator)
    {
        // Matching is by text, not id, so every favorite with equal text gets deleted.
        if (current.elderexText == item.elderexText)
        {
            val dao = MainActivity.databaseHolder.favoriteDatabase.elderexDao()

            dao.deleteById(item.id)
            Log.d("Remove", "unLiked:${item.id} ")
            Log.d("Remove", "current: $current")

         // Database deletes stay on the caller's dispatcher, and adapter changes switch to the
         // main thread.
         withContext(Dispatchers.Main){

             removeFromListCoroutine(adapter,item)

         }
        }

        withContext(Dispatchers.Main){
            removeFavoriteToastCoroutine(holder)
        }

    }
}
