// Stand-in for com.wzq.mvvmsmart (MVVMSmart BaseModelMVVM), which no registry here serves.
package com.wzq.mvvmsmart.base;

public class BaseModelMVVM {
    public void onCleared() {
    }
}
