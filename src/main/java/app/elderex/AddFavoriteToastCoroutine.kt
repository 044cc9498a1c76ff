package app.elderex

import android.widget.Toast
import qb.b_2
import database.Shayari

 /**
  * Caller must already be on the main thread, as addFavoriteCoroutine ensures.
  */
 suspend fun addFavoriteToastCoroutine(holder: ElderexAdapter.ElderexViewHolder,item:Shayari){
    Toast.makeText(holder.itemView.context, "Shayari Added to favorite list", Toast.LENGTH_SHORT).show()
    b_2.b().f(item)
}
