package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import database.Shayari;
import app.elderex.ElderexAdapter;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.MainActivity;

/**
 * action 0 expects an AlertDialog target and a MainActivity payload. Any other value expects a
 * ElderexViewHolder target and a Shayari payload.
 */
public final class EditElderexListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.target;
                MainActivity mainActivity = (MainActivity) this.payload;
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity.
                dialog.dismiss();
                mainActivity.finish();
                break;
            default:
                ElderexAdapter.ElderexViewHolder elderexViewHolder = (ElderexAdapter.ElderexViewHolder) this.target;
                Shayari elderex1 = (Shayari) this.payload;
                // Only the elderex text is passed, under the key "editshayari"; the heading is not
                // sent.
                elderexViewHolder.itemView.getContext().startActivity(new Intent(elderexViewHolder.itemView.getContext(), EditElderexActivity.class).putExtra("editshayari", elderex1.getElderexText()));
                break;
        }
    }

    public final int action;
    public final Object target;
    public final Object payload;

    public EditElderexListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
