/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the binding, then onViewCreated
 * creates the view model from the second type argument, binds it, and calls the initData and
 * initViewObservable hooks. Loading states go to the host activity's onStateChanged, so a host
 * that is not a BaseActivity shows no dialog. EventBus registration follows the view, from
 * onViewCreated to onDestroyView.
 */
package com.common.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment 基类：V 为布局的 DataBinding，VM 为 ViewModel（由第二个泛型参数创建）。
 * onViewCreated 中依次：ViewModel → 绑定变量 → initData → initViewObservable
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same precondition as BaseActivity: the fragment class must extend BaseFragment directly
        // with concrete type arguments.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to this fragment, not the activity, so each fragment gets its own view model.
        viewModel = new ViewModelProvider(this).get(vmClass);
        binding.setVariable(initVariableId(), viewModel);
        // The view lifecycle owner stops updates once the view is destroyed, even while the
        // fragment itself stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // 加载框由所在的 BaseActivity 显示
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity<?, ?>) getActivity()).onStateChanged(state, viewModel.getStateLiveData().getMessage());
            }
        });
        if (isHasEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        if (isHasEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 返回布局 id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 返回 ViewModel 在布局中的变量 id（BR.viewModel）
     */
    public abstract int initVariableId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }

    public boolean isHasEventBus() {
        return false;
    }
}
