/*
 * Base activity that inflates a data-binding layout, creates the view model named by its second
 * type argument, binds it into the layout, and shows or hides one loading dialog as the view
 * model's StateLiveData changes. Subclasses supply the layout and variable id and may override the
 * hooks; onCreate calls them in a fixed order, so binding and viewModel are already set inside
 * initData and initViewObservable. EventBus registration is paired across onCreate and onDestroy
 * through isHasEventBus, which must give the same answer both times.
 */
package com.common.basic.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.common.basic.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liys.dialoglib.UniversalDialog;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Activity 基类：V 为布局的 DataBinding，VM 为 ViewModel（由第二个泛型参数创建）。
 * onCreate 顺序：布局 → ViewModel → 绑定变量 → initImmersive → initTitle（hasToolBar 时）→ initData → initViewObservable
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    protected TitleBar mTitleBar;
    protected TextView mTvTitle;
    private UniversalDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Reads the second type argument of the direct superclass: for WebViewActivity extends
        // BaseActivity<ActivityWebviewBinding, BaseViewModel> it yields BaseViewModel. A subclass
        // that does not extend BaseActivity directly with concrete type arguments fails this cast.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // ViewModelProvider returns the same instance after a configuration change, so state held
        // in the view model survives rotation.
        viewModel = new ViewModelProvider(this).get(vmClass);
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        viewModel.getStateLiveData().observe(this, state -> onStateChanged(state, viewModel.getStateLiveData().getMessage()));
        if (isHasEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs before initTitle, because initTitle pads the title bar for the status bar that
        // initImmersive lets content draw under.
        initImmersive();
        if (hasToolBar()) {
            initTitle();
        }
        initData(savedInstanceState);
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        if (isHasEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 返回布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 返回 ViewModel 在布局中的变量 id（BR.viewModel）
     */
    public abstract int initVariableId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initViewObservable() {
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，深色状态栏图标
     */
    public void initImmersive() {
        UltimateBarX.with(this).fitWindow(false).light(true).applyStatusBar();
    }

    public boolean isHasEventBus() {
        return false;
    }

    public boolean hasToolBar() {
        return false;
    }

    public String setTitleBar() {
        return "";
    }

    /**
     * 标题栏：布局里的 main_bar，没有时在内容上方加一个；左侧返回关闭页面，标题为 setTitleBar()
     */
    public void initTitle() {
        mTitleBar = findViewById(R.id.main_bar);
        if (mTitleBar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            View root = content.getChildAt(0);
            content.removeView(root);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The bar goes first and the old root gets height 0 with weight 1, so the root fills
            // whatever height the bar leaves.
            layout.addView(mTitleBar = new TitleBar(this, null));
            layout.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(layout);
        }
        UltimateBarX.addStatusBarTopPadding(mTitleBar);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        mTvTitle = mTitleBar.getTitleView();
        mTvTitle.setText(setTitleBar());
    }

    /**
     * 加载中显示加载框（有提示文字时显示该文字），成功或失败时关闭；BaseFragment 也用它
     */
    void onStateChanged(StateLiveData.State state, String message) {
        // A second LOADING while the dialog is open changes nothing, not even its text; any other
        // state closes it and clears the field so the next LOADING builds a fresh dialog.
        if (state == StateLiveData.State.LOADING) {
            if (mLoadingDialog == null) {
                mLoadingDialog = UniversalDialog.newInstance(this, R.layout.dialog_loading);
                mLoadingDialog.setCancelable(false);
                TextView tip = mLoadingDialog.findViewById(R.id.tipTextView);
                if (tip != null && !TextUtils.isEmpty(message)) {
                    tip.setText(message);
                }
                mLoadingDialog.show();
            }
        } else if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
