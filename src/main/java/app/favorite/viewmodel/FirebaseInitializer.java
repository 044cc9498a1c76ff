/*
 * Coroutine body launched by HomeFragmentViewModel.initializeFirebase. It fetches or creates the
 * Firestore instance cached under "(default)", stores it in the view model's firestore field, and
 * registers a listener on the "HomeRecyclerCategories" query. It never suspends: invokeSuspend
 * sets everything up and returns at once. Results arrive later through HomeListSuccessListener,
 * which fills the list created here and then publishes it. The coroutine machinery calls invoke,
 * which uses create to make a fresh instance bound to the continuation and then runs that
 * instance's invokeSuspend.
 */
package app.favorite.viewmodel;

import com.obritec.GoodEveningImages.Data.HomeRecylerDataClass;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v8.c0_2;
import v8.w_2;

import y8.r_2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.obritec.GoodEveningImages.ViewModels.HomeFragmentViewmodel$initializeFirebase$1", f = "HomeFragmentViewmodel.kt", l = {}, m = "invokeSuspend")
public final class FirebaseInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragmentViewModel viewModel;
    public FirebaseInitializer(HomeFragmentViewModel homeFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirebaseInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirebaseInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; on a normal start the value
        // is Unit and nothing happens.
        ResultKt.throwOnFailure(obj);
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Objects.requireNonNull(homeFragmentViewModel);

        k8.c_2 app = k8.c_2.b();
        app.a();
        com.google.firebase.firestore.d_2 component = (com.google.firebase.firestore.d_2) app.d.a(com.google.firebase.firestore.d_2.class);
        Objects.requireNonNull(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Locking the component makes the get-then-put atomic, so concurrent callers share one
        // instance cached under "(default)" instead of each creating and storing their own.
        synchronized (component) {
            firestore = (FirebaseFirestore) component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.a(component.c, component.b, component.d, component.e, component, component.f);
                component.a.put("(default)", firestore);
            }
        }
        homeFragmentViewModel.firestore = firestore;
        List<HomeRecylerDataClass> homelist = new ArrayList<HomeRecylerDataClass>();
        FirebaseFirestore firestore2 = homeFragmentViewModel.firestore;
        // Reads the field back; a null value throws UninitializedPropertyAccessException, and the
        // throw null after it is never reached because that call always throws.
        if (firestore2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firestore");
            throw null;
        }
        // Lazily creates the client on first use
        if (firestore2.h == null) {
            synchronized (firestore2.b) {
                if (firestore2.h == null) {
                    com.google.firebase.firestore.c_2 settings = firestore2.g;
                    v8.i_2 databaseInfo = new v8.i_2(firestore2.b, firestore2.c, settings.a, settings.b);
                    firestore2.h = new v8.q_2(firestore2.a, databaseInfo, settings, firestore2.d, firestore2.e, firestore2.f, firestore2.i);
                }
            }
        }
        // Builds the query for the "HomeRecyclerCategories" path on firestore2. The block above
        // has already ensured that firestore2.h is set, and the registration below reads it as
        // client.
        com.google.firebase.firestore.e_2 query = new t8.b_2(r_2.m("HomeRecyclerCategories"), firestore2);
        query.a();
        // source's task is the one observed at the end. registrationSource goes to the same
        // listener and is completed with the registration object once the listener has been passed
        // to the client.
        TaskCompletionSource source = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        v8.l_2.a_2 options = new v8.l_2.a_2();
        options.a = true;
        options.b = true;
        options.c = true;
        c9.f_2 executor = c9.g_2.b;
        t8.g_2 listener = new t8.g_2(source, registrationSource);
        query.a();
        t8.h_2 queryListenerWrapper = new t8.h_2(query, listener);
        v8.e_2 asyncListener = new v8.e_2<>(executor, queryListenerWrapper);
        v8.q_2 client = query.b.h;
        v8.b0_2 coreQuery = query.a;
        // Only takes and releases the queue's lock
        synchronized (client.d.a) {}
        // The listener wraps coreQuery, the options set above and asyncListener, which delivers
        // events through executor. It is handed to client.d.c inside an f1.c_2 task rather than
        // being registered directly on this thread.
        c0_2 queryListener = new c0_2(coreQuery, options, asyncListener);
        client.d.c(new f1.c_2(client, queryListener, 3));
        registrationSource.setResult(new w_2(query.b.h, queryListener, asyncListener));
        // Only a success callback is attached, so if the task fails nothing is added and
        // homeRecyclerData keeps its previous value, which is unset on a fresh view model.
        source.getTask().addOnSuccessListener(new HomeListSuccessListener(homelist, homeFragmentViewModel));

        // Returns without suspending; the list is filled later, when source's task succeeds.
        return Unit.INSTANCE;
    }
}
