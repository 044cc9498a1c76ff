package app.elderex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import database.Shayari

class ElderexCopyListener(
    private val holder: ElderexAdapter.ElderexViewHolder,
    private val current: Shayari
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // Copy text to clipboard


        val clipboard = holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text wraps the elderex in emojiUpper on both sides. For example, emoji "*"
        // and text "abc" give "*abc*".
        val clip = ClipData.newPlainText("elderex", "${current.emojiUpper}${current.elderexText}${current.emojiUpper}")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(holder.itemView.context, "Shayari copied!!", Toast.LENGTH_SHORT).show()
    }
}
