/*
 * Builds a non-cancelable AlertDialog whose message embeds two tappable agreement links, each
 * opening WebViewActivity with "title" and "url" extras. A caller sets the callback with
 * setListener before the user taps the positive button; with none set, that tap only closes the
 * dialog. appendLink records where each link's text starts so its ClickableSpan covers just that
 * text, and onStart makes the message view deliver the taps.
 */
package com.elrarex.whaleslove.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.common.basic.webvieew.WebViewActivity

/**
 * 用户协议和隐私政策确认弹框：可点开两份协议阅读；点"同意"回调 setListener 设置的方法，
 * 点"不同意"只关闭弹框。不能点外部或返回键关闭。
 */
class AgreementConfirmationBulletDialog : DialogFragment() {

    private var mListener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        mListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks the back key and outside taps, so only the two buttons close the dialog.
        isCancelable = false
        val message = SpannableStringBuilder("请您务必审慎阅读、充分理解")
        appendLink(message, "《用户协议》", "用户协议", "http://agreement.example/userAgreement.html")
        message.append("和")
        appendLink(message, "《隐私政策》", "隐私协议", "http://agreement.example/privacyAgreement.html")
        message.append("的各项条款。如您同意，请点击\"同意\"开始使用我们的服务。")
        return AlertDialog.Builder(requireContext())
            .setTitle("用户协议和隐私政策")
            .setMessage(message)
            .setNegativeButton("不同意", null)
            .setPositiveButton("同意") { _, _ -> mListener?.invoke() }
            .create()
    }

    override fun onStart() {
        super.onStart()
        // 消息里的协议链接需要 LinkMovementMethod 才能点击
        dialog?.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(builder: SpannableStringBuilder, text: String, title: String, url: String) {
        // Example: after the 13-character opening, start is 13 and the 6-character link text ends
        // at 19, so the span covers 13 to 19; being exclusive at both ends, the "和" appended next
        // is not linked.
        val start = builder.length
        builder.append(text)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), WebViewActivity::class.java).also {
                    it.putExtra("title", title)
                    it.putExtra("url", url)
                })
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
