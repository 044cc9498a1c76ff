/*
 * An application-scoped ViewModel that holds no state; its constructor only rejects a null
 * application with the Kotlin null-parameter check.
 */
package app.favorite.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class BaseAppViewModel extends AndroidViewModel {
    public BaseAppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
