// Stand-in for com.wzq.mvvmsmart (MVVMSmart BaseViewModelMVVM), which no registry here serves.
package com.wzq.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModelMVVM extends AndroidViewModel {
    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }
}
