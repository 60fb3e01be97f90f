/*
 * Base view model that runs RxJava observables on the io scheduler, delivers results on the main
 * thread, and reports progress through StateLiveData, which BaseActivity turns into a loading
 * dialog. Every subscription goes into one CompositeDisposable that onCleared clears, so no
 * callback runs after the view model is gone.
 */
package com.common.basic.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.basic.http.ErrorInfo
import com.wzq.mvvmsmart.base.BaseViewModelMVVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 页面状态（加载中/成功/失败）由 stateLiveData 发出，BaseActivity 据此显示或关闭加载框。
 */
class StateLiveData : MutableLiveData<StateLiveData.State>() {
    enum class State { LOADING, SUCCESS, ERROR }

    /** 加载框上的提示文字，null 时用布局里的默认文字 */
    var message: String? = null

    @JvmOverloads
    fun postLoading(message: String? = null) {
        // message is set directly, not posted, so observers read the latest text when the LOADING
        // value arrives; a call with no text resets it to null.
        this.message = message
        // postValue may be called from any thread, but values posted before the main thread
        // handles them are merged, and only the last one is delivered.
        postValue(State.LOADING)
    }

    fun postSuccess() = postValue(State.SUCCESS)

    fun postError() = postValue(State.ERROR)
}

open class BaseViewModel(application: Application) : BaseViewModelMVVM(application) {

    val stateLiveData = StateLiveData()

    private val mDisposables = CompositeDisposable()

    /**
     * 在 io 线程请求、主线程回调；showLoading 为 true 时先发出加载中，结束时发出成功或失败。
     * onError 为空时弹出错误提示；未指定 showLoading 时不显示加载框。
     */
    fun <T : Any> loadingDisposable(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: ((ErrorInfo) -> Unit)?,
        showLoading: Boolean
    ) {
        if (showLoading) stateLiveData.postLoading()
        mDisposables.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (showLoading) stateLiveData.postSuccess()
                onSuccess(it)
            }, {
                if (showLoading) stateLiveData.postError()
                val error = ErrorInfo(it)
                if (onError == null) error.show() else onError(error)
            }))
    }

    fun <T : Any> loadingDisposable(observable: Observable<T>, onSuccess: (T) -> Unit) =
        loadingDisposable(observable, onSuccess, null, false)

    fun <T : Any> loadingDisposable(observable: Observable<T>, onSuccess: (T) -> Unit, showLoading: Boolean) =
        loadingDisposable(observable, onSuccess, null, showLoading)

    /**
     * Renamed on the JVM because this extension compiles to the same signature (an Observable, a
     * function and a Boolean) as the member overload above.
     */
    @JvmName("loadingDisposableOf")
    fun <T : Any> Observable<T>.loadingDisposable(onSuccess: (T) -> Unit, showLoading: Boolean = false) =
        loadingDisposable(this, onSuccess, null, showLoading)

    fun <T : Any> Observable<T>.loadingDisposable(onSuccess: (T) -> Unit, onError: (ErrorInfo) -> Unit) =
        loadingDisposable(this, onSuccess, onError, false)

    override fun onCleared() {
        mDisposables.clear()
        super.onCleared()
    }
}
