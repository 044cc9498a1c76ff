/*
 * Adapter for a plain list of strings that shares the string_layout_item row with FontAdapter.
 * Each row shows its string in the app typeface, and a tap posts that same string on the default
 * EventBus through CurrentTextClickListener.
 */
package app.elderex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.Activity.SplashScreenActivity;
import com.obritec.DiwaliRangoliImages.R;

import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {
    public final List<String> list;

    public StringListAdapter(List<String> list) {
        this.list = list;
    }

    public static final class StringViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public StringViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.dialog_tv);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.string_layout_item, parent, false);
        return new StringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        String current = this.list.get(position);
        holder.label.setText(current);
        holder.label.setTypeface(SplashScreenActivity.appTypeface);
        // The string itself is the event, so subscribers match on the String type; two rows with
        // equal text post equal events that cannot be told apart.
        holder.label.setOnClickListener(new CurrentTextClickListener(current));
    }
}
