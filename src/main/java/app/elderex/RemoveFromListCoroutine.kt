/*
 * Drops an item from the adapter's list and redraws every row.
 */
package app.elderex

import database.Shayari

 suspend fun removeFromListCoroutine(adapter: ElderexAdapter, item: Shayari){
    adapter.list.remove(item)
    adapter.notifyDataSetChanged()
}
