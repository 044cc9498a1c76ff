/*
 * Shows a short toast confirming that a favorite was removed.
 */
package app.elderex

import android.widget.Toast

 suspend fun removeFavoriteToastCoroutine(holder: ElderexAdapter.ElderexViewHolder){
    Toast.makeText(holder.itemView.context, "Shayari removed from favorite list", Toast.LENGTH_SHORT).show()
}
