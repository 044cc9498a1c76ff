/*
 * Saves a liked copy of a Shayari through the favorites DAO, then confirms it on the main thread.
 * The insert runs on the caller's dispatcher, and only addFavoriteToastCoroutine moves to
 * Dispatchers.Main. AddFavoriteCoroutine holds an item and a holder and passes them on when it is
 * invoked.
 */
package app.elderex

import com.obritec.DiwaliRangoliImages.Activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import database.Shayari
import kotlin.coroutines.Continuation

 suspend fun addFavoriteCoroutine(holder: ElderexAdapter.ElderexViewHolder,item:Shayari): Unit
 {
    val dao = MainActivity.databaseHolder.favoriteDatabase.elderexDao()
    // The copy always gets id 0 and isLiked true, and only the text and emoji come from item.
    val newLike =
        Shayari(
            id = 0, isLiked = true, elderexText = item.elderexText,
            emojiUpper = item.emojiUpper
        )
    dao.insert(newLike)
    withContext(Dispatchers.Main){
        addFavoriteToastCoroutine(holder,item)
    }
}

/** The coroutine body that ElderexLikeListener launches on a like. */
class AddFavoriteCoroutine(
    private val item: Shayari,
    private val holder: ElderexAdapter.ElderexViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addFavoriteCoroutine(holder, item)
}
