// Stand-in for com.rxjava.rxlife (RxLife for RxJava3), which no registry here serves.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public class RxLife {
    /** Use as observable.to(RxLife.to(owner)): the subscription ends when owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
