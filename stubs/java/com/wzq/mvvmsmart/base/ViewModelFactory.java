// Stand-in for com.wzq.mvvmsmart (MVVMSmart ViewModelFactory), which no registry here serves.
package com.wzq.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates AndroidViewModels through their (Application) constructor. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private static ViewModelFactory sInstance;
    private final Application mApplication;

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ViewModelFactory(application);
        }
        return sInstance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(mApplication);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
