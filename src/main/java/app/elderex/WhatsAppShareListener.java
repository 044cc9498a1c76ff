/*
 * Shares a Shayari as plain text straight to WhatsApp, building the text from the item's emoji and
 * body. It shows a short toast when no activity in that package can handle the send.
 */
package app.elderex;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import database.Shayari;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final Shayari item;
    public final ElderexAdapter.ElderexViewHolder holder;

    public WhatsAppShareListener(Shayari current, ElderexAdapter.ElderexViewHolder holder) {
        this.item = current;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", item.getEmojiUpper() + item.getElderexText() + item.getEmojiUpper());
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when no app handles the intent.
        if (sendIntent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
            holder.itemView.getContext().startActivity(sendIntent);

        } else {
            Toast.makeText(holder.itemView.getContext().getApplicationContext(), "Whatsapp not found", Toast.LENGTH_SHORT).show();
        }
    }
}
