/*
 * Fills the profile tab from the user record that MainMineViewModel publishes through mUserData,
 * and turns taps on its rows into activity launches. Each onResume asks for fresh user data, so
 * returning from any launched screen re-runs the observer, which redraws every field. It also
 * copies the invitation code into Config and the name, avatar and membership fields into the
 * shared UserModelManager model.
 */
package com.elrarex.whaleslove.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.common.basic.base.BaseFragment
import com.common.basic.utils.GlideUtils
import com.common.basic.webvieew.WebViewActivity
import com.elrarex.whaleslove.BR
import com.elrarex.whaleslove.R
import com.elrarex.whaleslove.adapter.CertifiedAdapter
import com.elrarex.whaleslove.base.Config
import com.elrarex.whaleslove.databinding.FragmentMainMineBinding
import com.elrarex.whaleslove.ui.activity.InvitationActivity
import com.elrarex.whaleslove.ui.activity.MyIncomeActivity
import com.elrarex.whaleslove.ui.activity.MyWhaleCoinActivity
import com.elrarex.whaleslove.ui.activity.SettingActivity
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.ui.activity.VerifiedActivity
import com.elrarex.whaleslove.ui.activity.VipCenterActivity
import com.elrarex.whaleslove.viewmodel.MainMineViewModel
import com.tencent.liteav.basic.UserModelManager
import com.wzq.mvvmsmart.utils.StringUtils

class MainMineFragment : BaseFragment<FragmentMainMineBinding,MainMineViewModel>(),View.OnClickListener {
    /**
     * Built once and reused; each user update only swaps its items with setNewInstance.
     */
    private val mAdapter=CertifiedAdapter()

    override fun initData(savedInstanceState: Bundle?) {

        binding.viewClickUser.setOnClickListener(this)
        binding.sivMineSetting.setOnClickListener(this)
        binding.tvIncome.setOnClickListener(this)
        binding.tvWhaleCoin.setOnClickListener(this)
        binding.tvOpenVip.setOnClickListener(this)
        binding.sivMineUserAgreement.setOnClickListener(this)
        binding.sivMinePrivacyAgreement.setOnClickListener(this)
        binding.tvInviteFriends.setOnClickListener(this)

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.mUserData.observe(this) {

            // Kept in the global Config on every update, so later readers see the value from the
            // most recent response.
            Config.INPUT_INVITATION_CODE=it.inputInvitationCode

            binding.tvName.text=it.nickname
            GlideUtils.getInstance().loadRoundCornerImg(binding.ivHead,it.headImgUrl,0,0,6)

            binding.recyclerViewCertified.layoutManager=GridLayoutManager(requireContext(),2)
            // The view model builds the certification items from the user's authentication flag,
            // and setNewInstance replaces the whole list.
            mAdapter.setNewInstance(viewModel.getCertifiedData(it.getIsAuthentication()))
            binding.recyclerViewCertified.adapter=mAdapter

            // Every item opens the same verification screen; the adapter, view and position
            // arguments are ignored.
            mAdapter.setOnItemClickListener { _, _, _ ->

                requireActivity().startActivity(Intent(requireActivity(),VerifiedActivity::class.java))
            }

            // Edits the shared model in place, then passes that same object to setUserModel so the
            // manager receives the updated fields.
            UserModelManager.getInstance().getUserModel().userName=it.nickname
            UserModelManager.getInstance().getUserModel().userAvatar=it.headImgUrl
            UserModelManager.getInstance().getUserModel().isVip=it.getIsMember()
            UserModelManager.getInstance().getUserModel().vipTime=it.endTime

            UserModelManager.getInstance().setUserModel(UserModelManager.getInstance().getUserModel())

            // Age "25" and city "X" leave "25|X|" in the builder, and the substring drops the last
            // bar to show "25|X". If both are empty, tvInfo keeps its previous text.
            val sb=StringBuilder()
            append(it.age,sb)
            append(it.city,sb)
            if (sb.isNotEmpty())
                binding.tvInfo.text=sb.substring(0,sb.length-1)

            binding.tvRemark.text=it.innerMonologue

            // Fills the follow template with the follow count and the followed-by count, each
            // passed through getDefault with "0".
            binding.tvFollow.text=String.format(getString(R.string.follow_number_of_followed), StringUtils.getInstance().getDefault(it.followNum,"0"),StringUtils.getInstance().getDefault(it.coverFollow,"0"))

            // Membership picks one of the two fixed labels; the button opens VipCenterActivity
            // either way.
            if (it.getIsMember()){
                binding.tvOpenVip.text="已开通"
            }else{
                binding.tvOpenVip.text="立即开通"
            }

        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.requestUserData()
    }

    /**
     * Adds nothing for null or empty input; otherwise appends a trailing "|" that the caller must
     * strip.
     */
    private fun append(str:String?,sb:StringBuilder){
        if (!TextUtils.isEmpty(str)){
           sb.append(str).append("|")
        }
    }

    override fun onClick(v: View?) {

        // A null view or an unlisted id does nothing.
        when(v?.id){
            R.id.view_click_user->{
                requireActivity().startActivity(Intent(requireActivity(),UserDetailsActivity::class.java))
            }//用户信息

            R.id.siv_mine_setting->{
                requireActivity().startActivity(Intent(requireActivity(),SettingActivity::class.java))
            }//设置

            R.id.tv_income->{
                requireActivity().startActivity(Intent(requireActivity(),MyIncomeActivity::class.java))
            }//我的收入

            R.id.tv_whale_coin->{
                requireActivity().startActivity(Intent(requireActivity(),MyWhaleCoinActivity::class.java))
            }//鲸币

            R.id.tv_open_vip->{
                requireActivity().startActivity(Intent(requireActivity(),VipCenterActivity::class.java))
            }//开通会员

            R.id.tv_invite_friends -> {
                requireActivity().startActivity(Intent(requireActivity(),InvitationActivity::class.java))
            }

            R.id.siv_mine_user_agreement->{
                toWeb("用户协议", "http://agreement.example/userAgreement.html")
            }//用户协议

            R.id.siv_mine_privacy_agreement->{
                toWeb("隐私协议", "http://agreement.example/privacyAgreement.html")
            }//隐私协议

        }

    }

    private fun toWeb(title:String,url:String) {
        val intent=Intent(activity,WebViewActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("url",url)
        startActivity(intent)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_mine
    }
}
