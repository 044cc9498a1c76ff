/*
 * Handles three clicks chosen by the action code. It can open a background color picker on the
 * edit screen with a given list of colors, open the app's store page from a main screen dialog, or
 * open the image list for a tapped home category. Target and payload are cast to the types each
 * action needs. The category path also writes the category name into the static
 * SelectedCategory.name before starting ImageListActivity, so that field holds the last category
 * tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.gallery.HomeCategoryAdapter;
import selection.SelectedCategory;

import com.obritec.DiwaliRangoliImages.Activity.EditElderexActivity;
import com.obritec.DiwaliRangoliImages.Activity.MainActivity;
import com.obritec.GoodEveningImages.Activities.ImageListActivity;
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;

import java.util.List;

/**
 * The roles of target and payload differ per action. 0 takes an EditElderexActivity and a color
 * List, 1 takes an AlertDialog and a MainActivity, and any other value takes a
 * HomeCategoryViewHolder and a HomeRecylerDataClass.
 */
public final class HomeActionListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                EditElderexActivity editElderexActivity = (EditElderexActivity) this.target;
                // This is a raw List, so the element types are not checked here. It is handed to
                // the picker unchanged.
                List list = (List) this.payload;
                s4.b_2.a_2 colorPicker = new s4.b_2.a_2(editElderexActivity);
                colorPicker.a = "Pick Background color";
                colorPicker.e = v4.b_2._600;
                colorPicker.g = list;
                colorPicker.f = v4.a_2.SQAURE;
                // The callback is bound to the same activity, so a picked color lands on that
                // activity's elderex layout.
                BackgroundColorSetter backgroundColorSetter = new BackgroundColorSetter(editElderexActivity);
                colorPicker.d = new s4.a_2(backgroundColorSetter);
                colorPicker.a();
                break;
            case 1:
                AlertDialog dialog = (AlertDialog) this.target;
                MainActivity mainActivity = (MainActivity) this.payload;
                dialog.dismiss();
                // This is the same rate-app flow as ElderexShareListener action 0: dismiss, then a
                // VIEW chooser for the store page of this package.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getApplication().getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                Intent chooser = Intent.createChooser(intent, "Rate App 5 star ");
                mainActivity.startActivity(chooser);
                break;
            default:
                HomeCategoryAdapter.HomeCategoryViewHolder homeCategoryViewHolder = (HomeCategoryAdapter.HomeCategoryViewHolder) this.target;
                HomeRecylerDataClass homeRecylerDataClass = (HomeRecylerDataClass) this.payload;
                Intent intent2 = new Intent(homeCategoryViewHolder.image.getContext(), ImageListActivity.class);
                // The whole data object travels as an intent extra, so the receiving activity
                // reads it back under the key "SELECTEDIMAGEDATA".
                intent2.putExtra("SELECTEDIMAGEDATA", homeRecylerDataClass);
                String name = homeRecylerDataClass.getName();
                // The name is set before startActivity, so it is already current when the new
                // screen starts.
                SelectedCategory.name = name;
                homeCategoryViewHolder.itemView.getContext().startActivity(intent2);
                break;
        }
    }

    /**
     * A value of 0 picks the color picker, 1 picks rate app, and any other value opens the
     * category.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public HomeActionListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
