/*
 * Confirms an added favorite with a toast, then posts the item on the default EventBus.
 */
package app.elderex

import android.widget.Toast
import org.greenrobot.eventbus.EventBus
import database.Shayari

 suspend fun addFavoriteToastCoroutine(holder: ElderexAdapter.ElderexViewHolder,item:Shayari){
    Toast.makeText(holder.itemView.context, "Shayari Added to favorite list", Toast.LENGTH_SHORT).show()
    EventBus.getDefault().post(item)
}
