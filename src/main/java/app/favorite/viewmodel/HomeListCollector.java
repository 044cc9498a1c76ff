/*
 * Coroutine body that publishes a finished category list into the view model's homeRecyclerData.
 * HomeListSuccessListener launches it on the main dispatcher because setValue may only be called
 * from the main thread.
 */
package app.favorite.viewmodel;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.obritec.GoodEveningImages.ViewModels.HomeFragmentViewmodel$getHomeRecylerDataFromFirebase$1$1", f = "HomeFragmentViewmodel.kt", l = {}, m = "invokeSuspend")
public final class HomeListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragmentViewModel viewModel;
    public final List<HomeRecylerDataClass> homeList;
    public HomeListCollector(HomeFragmentViewModel homeFragmentViewModel, List<HomeRecylerDataClass> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeFragmentViewModel;
        this.homeList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeListCollector(this.viewModel, this.homeList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the value directly instead of going through create and invokeSuspend, so the effect
        // is the same on either path.
        this.viewModel.homeRecyclerData.setValue(this.homeList);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // homeList is the same instance the success listener filled, so observers receive that
        // list object itself.
        this.viewModel.homeRecyclerData.setValue(this.homeList);
        return Unit.INSTANCE;
    }
}
