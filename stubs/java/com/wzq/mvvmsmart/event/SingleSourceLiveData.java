// Stand-in for com.wzq.mvvmsmart (MVVMSmart SingleSourceLiveData), which no registry here serves.
package com.wzq.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {
}
