/*
 * Coroutine body behind ImageListViewModel.getSelectedCategoryDataFromStorage. It resolves the
 * reference named by the selected category's id under storage.c() and starts an asynchronous
 * request on it, handing source to that request's continuation. It then attaches
 * StorageListSuccessListener to source's task, and that listener requests one URL per listed item.
 * It returns without suspending, and results reach imageData later.
 */
package app.favorite.viewmodel;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.obritec.GoodEveningImages.ViewModels.ImageListActViewmodel$getSelectedCategoryDataFromStorage$1", f = "ImageListActViewmodel.kt", l = {}, m = "invokeSuspend")
public final class SelectedCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageListViewModel viewModel;
    public SelectedCategoryLoader(ImageListViewModel imageListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imageListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedCategoryLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike create, this builds the instance directly and runs it, ignoring the scope
        // argument.
        SelectedCategoryLoader loader = new SelectedCategoryLoader(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        g9.h_2 storage = this.viewModel.storage;
        // Both lateinit fields must be set before launching; a null one throws
        // UninitializedPropertyAccessException, and the throw null is never reached.
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
            throw null;
        }
        g9.h_2 root = storage.c();
        HomeRecylerDataClass selectedCategory = this.viewModel.selectedCategory;
        if (selectedCategory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCategory");
            throw null;
        }
        g9.h_2 child = root.a(selectedCategory.getId());
        TaskCompletionSource source = new TaskCompletionSource<>();
        ArrayList items = new ArrayList<>();
        ArrayList prefixes = new ArrayList<>();
        ThreadPoolExecutor executor = g9.i_2.c;
        // The continuation runs on executor and receives child, the two empty lists, the executor
        // and source; source's task is what the listener below waits on.
        child.e(null).continueWithTask(executor, new g9.g_2(child, items, prefixes, executor, source));
        Task task = source.getTask();
        Intrinsics.checkNotNullExpressionValue(task, "storage.root.child(selectedCategory.id).listAll()");
        ArrayList imageList = new ArrayList<>();
        ImageListViewModel imageListViewModel = this.viewModel;
        // Only success is handled; on failure, imageData is left as it was.
        task.addOnSuccessListener(new StorageListSuccessListener(imageList, imageListViewModel));
        return Unit.INSTANCE;
    }
}
