/*
 * Shows the user's invitation code and invited list, and offers rules, tips and share dialogs.
 * Clicks only ask InvitationViewModel for data; the LiveData observers then fill the screen or
 * open the matching dialog, so the rules and tips dialogs appear when their response arrives. The
 * mInvitation observer keeps the latest bean in the view model, and the share dialog builds its QR
 * code from that bean. Each dialog is built on first use, kept in a field and reused. Saving the
 * share card snapshots the dialog layout on a worker thread after a storage permission grant.
 */
package com.elrarex.whaleslove.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.basic.base.BaseActivity
import com.common.basic.utils.ScreenshotUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.adapter.InvitationAdapter
import com.elrarex.whaleslove.databinding.ActivityInvitationBinding
import com.elrarex.whaleslove.viewmodel.InvitationViewModel
import com.liys.dialoglib.UniversalDialog
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.KLog
import com.yxing.ScanCodeConfig
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

class InvitationActivity : BaseActivity<ActivityInvitationBinding,InvitationViewModel>(), View.OnClickListener {
    /**
     * These dialogs are built lazily on first show and reused afterwards; each is null until then.
     */
    private var mDialogRules: UniversalDialog? = null
    private var mShareInvitation: UniversalDialog? = null
    private var mDialogSkill: UniversalDialog? = null
    private var mTvRulesOrSkill: TextView? = null
    /**
     * Both are looked up once, when the share dialog is first built; mClDialog is the view that
     * saveImage snapshots.
     */
    private var mIvQRCode: ImageView? = null

    private var mClDialog:ConstraintLayout? = null

    /**
     * Assigned in initData; the mInvitation observer calls setNewInstance on it, so it has to be
     * set before invitation data is delivered.
     */
    lateinit var mAdapter: InvitationAdapter

    /**
     * The status bar is drawn over the content without fitting the window, which is why initTitle
     * pads the title bar by the status bar height.
     */
    override fun initImmersive() {
        UltimateBarX
            .with(this)
            .fitWindow(false)
            .light(false)
            .applyStatusBar()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initTitle()

        // This is only the initial text; the mInvitation observer overwrites it with
        // myInvitationCode.
        binding.tvInvitationCode.text =
            String.format(getString(R.string.my_invitation_code), "UMA8KT")
        mAdapter = InvitationAdapter()
        binding.recyclerView.adapter=mAdapter
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        mAdapter.setEmptyView(R.layout.item_empty)
    }

    /**
     * hasToolBar returns false, so the title bar comes from this layout's main_bar. It gets a back
     * icon that finishes the activity, and the setTitleBar text in white.
     */
    override fun initTitle() {
        mTitleBar = findViewById(R.id.main_bar);
        if (mTitleBar != null) {
            UltimateBarX.addStatusBarTopPadding(mTitleBar)
            mTitleBar!!.setLeftIcon(ContextCompat.getDrawable(this, R.mipmap.icon_fh_black_white))
            mTitleBar!!.setVisibility(View.VISIBLE)
            mTvTitle = mTitleBar!!.titleView;
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View) {
                    this@InvitationActivity.finish()
                }

                override fun onTitleClick(view: View) {
                    KLog.d("中间View被点击")
                }

                override fun onRightClick(view: View) {
                    KLog.d("右项View被点击")
                }
            })
        }
        if (mTvTitle != null) {
            mTvTitle!!.setText(setTitleBar())
            mTvTitle!!.setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Stores the bean in the view model so showShareInvitation can read invitationUrl later,
        // and replaces the adapter's rows with the new list.
        viewModel.mInvitation.observe(this,{
            binding.tvInvitationCode.text = String.format(getString(R.string.my_invitation_code), it.myInvitationCode)
            viewModel.mInvitationBean=it
            mAdapter.setNewInstance(it.rows)
        })

        viewModel.mRules.observe(this,{
            showRulesDialog(it.content)
        })

        viewModel.mSkill.observe(this,{
            showInvitationSkills(it.content)
        })
        // Sent after all three observers are registered, so the response reaches them.
        viewModel.requestInvitation()
    }

    override fun hasToolBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invitation
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun setTitleBar(): String {
        return "邀请好友赚奖励"
    }

    /**
     * Rules and tips clicks only request data, and their observers open the dialog; the share
     * click opens its dialog directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rules -> {
                viewModel.requestRules()
            }
            R.id.tv_invitation_skills -> {
                viewModel.requestSkill()
            }
            R.id.tv_share_invitation -> {
                showShareInvitation()
            }

        }
    }

    /**
     * The local copy shadows the field so the compiler can smart-cast it. On the first call the
     * dialog is created, stored, configured and shown; later calls only refresh the HTML text and
     * show it again.
     */
    private fun showRulesDialog(str : String) {
        var mDialogRules = mDialogRules
        if (mDialogRules == null) {
            mDialogRules = UniversalDialog.newInstance(this, R.layout.dialog_rules)
            this.mDialogRules = mDialogRules
            mDialogRules.setBgRadius(0F, 0F, 10F, 10F)
            mDialogRules
                .setGravity(Gravity.CENTER, 0, -46)
                .setAnimations("scale")
                .setWidthRatio(Config.WIDTH_RATIO)
                .show();
            mDialogRules.setCancelable(true)
            mDialogRules.setOnClickListener({ v: View?, universalDialog: UniversalDialog? ->
                when (v?.id) {
                    R.id.iv_close -> {
                        this.mDialogRules!!.dismiss()
                    }
                }
            },R.id.iv_close)
        }
        // 规则与技巧弹窗共用该字段，每次取当前弹窗自己的文本控件
        mTvRulesOrSkill = mDialogRules?.getView<TextView>(R.id.tv_dialog_rules)
        // The content string is rendered as HTML; this Html.fromHtml overload needs API level 24
        // or higher.
        mTvRulesOrSkill?.text= Html.fromHtml(str,Html.FROM_HTML_MODE_COMPACT)
        mDialogRules?.show()
    }

    /**
     * The dialog is built once, but the QR code is regenerated on every call from the current
     * invitationUrl. A later invitation response is therefore reflected the next time the dialog
     * opens.
     */
    private fun showShareInvitation() {
        var mShareInvitation = mShareInvitation
        if (mShareInvitation == null) {
            mShareInvitation = UniversalDialog.newInstance(this, R.layout.dialog_share_invitation)
            this.mShareInvitation = mShareInvitation
            mShareInvitation
                .setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setWidthRatio(Config.WIDTH_RATIO)
                .show();
            // Not cancelable, so only the cancel button or a successful save closes it.
            mShareInvitation.setCancelable(false)
            mShareInvitation.setOnClickListener({ v: View?, universalDialog: UniversalDialog? ->
                when (v?.id) {
                    R.id.tv_cancel -> {
                        this.mShareInvitation!!.dismiss()

                    }
                    R.id.tv_save -> {
                        // The image is saved only if every requested permission is granted;
                        // otherwise a toast asks the user to allow it.
                        XXPermissions
                            .with(this)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request { permissions, allGranted ->
                                if (allGranted) {
                                    saveImage()
                                } else {
                                    ToastUtils.show("请同意权限！")
                                }
                            }
                    }
                }
            }, R.id.tv_save, R.id.tv_cancel)
            mIvQRCode = mShareInvitation.getView<ImageView>(R.id.iv_qr)
            mClDialog = mShareInvitation.getView<ConstraintLayout>(R.id.cl_dialog)
        }
        if (mIvQRCode != null){
            mIvQRCode?.setImageBitmap(
                ScanCodeConfig.createQRCode(viewModel.mInvitationBean?.invitationUrl, 500,
                    ContextCompat.getColor(this, R.color.green), Color.WHITE))
        }
        mShareInvitation?.show()

    }


    /**
     * Shows a loading state and takes the snapshot off the main thread. It then returns to the UI
     * thread to clear the loading state, close the share dialog and report success. The snapshot
     * name includes the current user's name.
     */
    private fun saveImage() {
        viewModel.stateLiveData.postLoading("保存中...")
        Thread {
            ScreenshotUtils.getInstance().viewSnapshot(mClDialog, "鲸恋分享 ${UserModelManager.getInstance().userModel.userName}")
            runOnUiThread {
                viewModel.stateLiveData.postSuccess()
                // The field is non-null here because saveImage is only called from the share
                // dialog's save button.
                mShareInvitation!!.dismiss()
                KLog.d("保存成功")
                ToastUtils.show("保存成功")
            }
        }.start()
    }

    /**
     * Follows the same pattern as showRulesDialog, but uses a separate dialog instance built from
     * the same layout. Its title is set once to the tips text at creation, so the two dialogs do
     * not overwrite each other's title.
     */
    private fun showInvitationSkills(str: String) {
        var mDialogSkill = mDialogSkill
        if (mDialogSkill == null) {
            mDialogSkill = UniversalDialog.newInstance(this, R.layout.dialog_rules)
            this.mDialogSkill = mDialogSkill
            mDialogSkill.setBgRadius(0F, 0F, 10F, 10F)
            mDialogSkill
                .setGravity(Gravity.CENTER, 0, -46)
                .setAnimations("scale")
                .setWidthRatio(Config.WIDTH_RATIO)
                .show();
            mDialogSkill.setCancelable(true)
            mDialogSkill.setOnClickListener({ v: View?, universalDialog: UniversalDialog? ->
                when (v?.id) {
                    R.id.iv_close -> {
                        this.mDialogSkill!!.dismiss()
                    }
                }
            }, R.id.iv_close)
            mDialogSkill.getView<TextView>(R.id.tv_rules_title).text="邀请技巧"
        }
        // 规则与技巧弹窗共用该字段，每次取当前弹窗自己的文本控件
        mTvRulesOrSkill = mDialogSkill?.getView<TextView>(R.id.tv_dialog_rules)
        mTvRulesOrSkill?.text= Html.fromHtml(str,Html.FROM_HTML_MODE_COMPACT)
        mDialogSkill?.show()
    }
}
