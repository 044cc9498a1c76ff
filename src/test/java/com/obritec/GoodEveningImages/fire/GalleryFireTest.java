/*
 * Robolectric tests that drive the gallery screens and their view models against a file tree whose
 * path is passed in the system property "firebase.data.dir". data() builds that tree in a fresh
 * temporary folder, and the @After method clears the property, so a test that never calls data(),
 * like the home test, reads whatever data is used when the property is absent. Each test starts an
 * activity or a view model and calls await to pump the main looper until background loading
 * settles. It then checks what reached the RecyclerView adapters, the LiveData, the next started
 * Intent and the static fields in AppState and SelectedCategory.
 */
package com.obritec.GoodEveningImages.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obritec.DiwaliRangoliImages.R;
import com.obritec.GoodEveningImages.Activities.GEMainActivity;
import com.obritec.GoodEveningImages.Activities.ImageDetailsActivity;
import com.obritec.GoodEveningImages.Activities.ImageListActivity;
import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.obritec.GoodEveningImages.Data.ImageDataClass;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.favorite.viewmodel.HomeFragmentViewModel;
import app.favorite.viewmodel.ImageListViewModel;
import app.favorite.viewmodel.StorageListSuccessListener;
import app.gallery.HomeCategoryAdapter;
import app.gallery.ImageListAdapter;
import common.AppState;
import selection.SelectedCategory;

@RunWith(RobolectricTestRunner.class)
public class GalleryFireTest {
    /**
     * JUnit gives each test its own folder and deletes it afterwards, so trees built by data()
     * never carry over between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void shippedData() {
        // System properties are JVM-wide, so without this a tree from one test would still be read
        // by the next test, which may expect the default data.
        System.clearProperty("firebase.data.dir");
    }

    /**
     * Each call makes a new root, so data() with no names points the property at an empty folder;
     * the last test relies on this to get no collection at all.
     */
    private File data(String... files) throws Exception {
        File root = tmp.newFolder();
        for (String f : files) {
            File file = new File(root, f);
            // Creating the parents first lets nested names such as storage/Roses/more/c.png be
            // written in one step.
            file.getParentFile().mkdirs();
            // Every .png is a copy of the same sample image, taken from a path relative to the
            // working directory, so the tests must run from the project root. Files.copy without
            // REPLACE_EXISTING throws if a name is listed twice. Any name not ending in .png
            // becomes an empty directory, as "HomeRecyclerCategories" does in the last test.
            if (f.endsWith(".png")) Files.copy(new File("stubs/firebase-data/storage/Tea/tea1.png").toPath(), file.toPath());
            else file.mkdir();
        }
        System.setProperty("firebase.data.dir", root.getPath());
        return root;
    }

    /** Runs the main looper until the condition holds and the storage executor has stayed idle. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Counts consecutive rounds in which no background task was running or queued; a busy
        // round resets it to 0.
        int idle = 0;
        // The loop stops once three quiet rounds in a row have passed and the condition holds, or
        // after 250 rounds (about 5 s of sleeps); it doesn't fail on timeout, so the following
        // assertions report the failure. Example: rounds busy, quiet, quiet, quiet end the loop
        // after the fourth round if done is true.
        for (int i = 0; i < 250 && (idle < 3 || !done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = g9.i_2.c.getActiveCount() > 0 || !g9.i_2.c.getQueue().isEmpty();
            idle = busy ? 0 : idle + 1;
            // The sleep gives background threads time to post their results to the main looper
            // before the next idle call.
            Thread.sleep(20);
        }
        // A last idle runs any callback posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without a measure and layout pass RecyclerView binds no rows, so
     * findViewHolderForAdapterPosition would return null; 1080x1920 is just a screen large enough
     * to hold the rows these tests use.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * The shadow hands out each started Intent once, so calling this before a click drops one
     * earlier start and the next call returns the click's Intent.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheShippedCategoriesAndATapOpensOne() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the home list
        // starts loading here.
        GEMainActivity main = Robolectric.buildActivity(GEMainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.homeRecyclerView);
        await(() -> rv.getAdapter() != null);
        // No data() call here, so the three categories come from the data used when the property
        // is unset.
        assertEquals(3, rv.getAdapter().getItemCount());
        HomeCategoryAdapter.HomeCategoryViewHolder row = (HomeCategoryAdapter.HomeCategoryViewHolder) laidOut(rv).findViewHolderForAdapterPosition(1);
        assertEquals("Sunset", row.title.getText().toString());
        // Drops one start that may have come from launching the activity, so the Intent read below
        // is the click's.
        nextStarted();
        row.container.performClick();
        Intent intent = nextStarted();
        assertEquals(ImageListActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent carries the whole HomeRecylerDataClass row under "SELECTEDIMAGEDATA"; its id
        // matches the title shown.
        assertEquals("Sunset", ((HomeRecylerDataClass) intent.getSerializableExtra("SELECTEDIMAGEDATA")).getId());
        // The click also writes the category to the static SelectedCategory.name.
        assertEquals("Sunset", SelectedCategory.name);
    }

    @Test
    public void imageListShowsTheCategoryFilesAndATapOpensTheDetailsAtThatImage() throws Exception {
        // Roses has a.png and b.png directly, c.png one level deeper and d.png in another
        // category; the expected count of 2 shows that only files directly inside the chosen
        // category are listed.
        data("storage/Roses/a.png", "storage/Roses/b.png", "storage/Roses/more/c.png", "storage/Tulips/d.png");
        // The arguments are id, image link and name, in the order the last test's expected rows
        // show.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class)
                .putExtra("SELECTEDIMAGEDATA", new HomeRecylerDataClass("Roses", "", "Roses"));
        ImageListActivity activity = Robolectric.buildActivity(ImageListActivity.class, start).setup().get();
        RecyclerView rv = activity.findViewById(R.id.imageRecyclerView);
        // Waits for the count to reach 2 as well, not just for an adapter to appear.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        nextStarted();
        ((ImageListAdapter.ImageViewHolder) laidOut(rv).findViewHolderForAdapterPosition(1)).layoutParent.performClick();
        assertEquals(ImageDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tapped position is stored in the static AppState.clickedIndex for the details
        // screen.
        assertEquals(1, AppState.clickedIndex);
        List<String> names = new ArrayList<>();
        for (ImageDataClass image : AppState.imageList) {
            names.add(image.getName());
            // Each image URL's path must name a file that exists in the built tree.
            assertTrue(new File(image.getUrl().getPath()).isFile());
        }
        // Sorting makes the check independent of the order in which images are listed.
        names.sort(null);
        assertEquals(Arrays.asList("a.png", "b.png"), names);
    }

    @Test
    public void aCategoryWithNoImagesShowsNothing() throws Exception {
        // "Empty" holds only a nested image and "Missing" has no folder at all; both must leave
        // the LiveData null and set no adapter.
        data("storage/Empty/more/c.png");
        for (String category : new String[] {"Empty", "Missing"}) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class)
                    .putExtra("SELECTEDIMAGEDATA", new HomeRecylerDataClass(category, "", category));
            ImageListActivity activity = Robolectric.buildActivity(ImageListActivity.class, start).setup().get();
            // With a condition that always holds, this only waits for three quiet rounds.
            await(() -> true);
            assertNull(activity.getViewModel().imageData.getValue());
            assertNull(((RecyclerView) activity.findViewById(R.id.imageRecyclerView)).getAdapter());
        }
    }

    @Test
    public void aFailedDownloadUrlAddsNoImage() throws Exception {
        // The root passed to the entries is the storage directory inside the built tree.
        File root = new File(data("storage/Roses/a.png"), "storage");
        ImageListViewModel vm = new ImageListViewModel(RuntimeEnvironment.getApplication());
        // The first entry names gone.png, which data() never created, so only a.png is expected to
        // arrive.
        List<g9.h_2> items = Arrays.asList(new g9.h_2(root, new File(root, "Roses/gone.png")), new g9.h_2(root, new File(root, "Roses/a.png")));
        // The listener's first argument is a new empty list; the result arrives in the view
        // model's imageData.
        new StorageListSuccessListener(new ArrayList<>(), vm).onSuccess(new g9.d_2(new ArrayList<>(), items, null));
        await(() -> vm.imageData.getValue() != null);
        assertEquals(1, vm.imageData.getValue().size());
        assertEquals("a.png", vm.imageData.getValue().get(0).getName());
    }

    @Test
    public void categoriesComeInIdOrderAndAMissingCollectionGivesNone() throws Exception {
        File root = data("HomeRecyclerCategories");
        // b is written before a, yet the rows come back a then b, so their order follows the ids
        // taken from the file names, not the order the files were written.
        Files.write(new File(root, "HomeRecyclerCategories/b.properties").toPath(), "name=Bee".getBytes());
        // Only a.properties has an imageLink; b's missing link comes back as the text "null" in
        // the expected list.
        Files.write(new File(root, "HomeRecyclerCategories/a.properties").toPath(), "name=Ant\nimageLink=https://h/a.png".getBytes());
        HomeFragmentViewModel vm = new HomeFragmentViewModel(RuntimeEnvironment.getApplication());
        // Loading starts only when initializeFirebase is called; building the view model alone
        // doesn't start it.
        vm.initializeFirebase();
        await(() -> vm.homeRecyclerData.getValue() != null);
        List<HomeRecylerDataClass> list = vm.homeRecyclerData.getValue();
        assertEquals(Arrays.asList(new HomeRecylerDataClass("a", "https://h/a.png", "Ant"), new HomeRecylerDataClass("b", "null", "Bee")), list);

        // A fresh empty root has no HomeRecyclerCategories folder, and the view model then posts
        // an empty list rather than leaving the value null.
        data();
        HomeFragmentViewModel empty = new HomeFragmentViewModel(RuntimeEnvironment.getApplication());
        empty.initializeFirebase();
        await(() -> empty.homeRecyclerData.getValue() != null);
        assertTrue(empty.homeRecyclerData.getValue().isEmpty());
    }
}
