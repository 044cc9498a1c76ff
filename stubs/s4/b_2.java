// Stand-in for the colour picker library's dialog (not served): a row of the given colours; a tap
// calls the listener with the colour and its hex, then closes.
package s4;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.view.View;

import java.util.List;

public class b_2 {
    public static class a_2 {
        private final Activity activity;
        public String a;
        public s4.a_2 d;
        public v4.b_2 e;
        public v4.a_2 f;
        public List<String> g;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public void a() {
            LinearLayout row = new LinearLayout(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(a).setView(row).create();
            for (String hex : g) {
                int color = Color.parseColor(hex);
                GradientDrawable swatch = new GradientDrawable();
                swatch.setShape(f == v4.a_2.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                swatch.setColor(color);
                View view = new View(activity);
                view.setTag(hex);
                view.setBackground(swatch);
                view.setOnClickListener(v -> {
                    d.a(color, hex);
                    dialog.dismiss();
                });
                row.addView(view, new LinearLayout.LayoutParams(96, 96));
            }
            dialog.show();
        }
    }
}
