/*
 * Shows the user header of the personal centre and sends taps to the login screen while no one is
 * signed in. refreshUserInfo reads everything from LocalStorageTools on each call: the
 * personal-centre colour setting, the login record and the verification info. Callers must call it
 * again after login, logout or a change of phone visibility. The view is its own click listener
 * and acts only while logged out.
 */
package com.google.common.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.common.R
import com.google.common.databinding.YtxCustomViewUserInfoBinding
import com.google.common.tools.LocalStorageTools
import app.common.ImageLoader
import style.StyleUtils
import com.google.i18n.R as I18nR

/**
 * 个人中心用户信息：头像、昵称、手机号、实名；未登录时点击去登录
 */
class YTXCustomViewUserInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding: YtxCustomViewUserInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.ytx_custom_view_user_info, this, true
    )

    init {
        setOnClickListener(this)
    }

    /**
     * Binds the stored login and real-name info; showPhone false masks the middle of the phone
     * number.
     */
    fun refreshUserInfo(showPhone: Boolean) {
        // Background and text colours are applied only when the config carries them; otherwise the
        // earlier colours stay.
        val setting = LocalStorageTools.getPersonalCenterConfig()?.config?.userInfoSetting
        setting?.background?.let { binding.root.setBackgroundColor(StyleUtils.parseColor(it)) }
        setting?.color?.let {
            binding.tvNickName.setTextColor(StyleUtils.parseColor(it))
            binding.tvPhone.setTextColor(StyleUtils.parseColor(it))
        }
        val user = LocalStorageTools.getLoggedInData()
        // A stored record without an active login counts as signed out. The name slot shows the
        // login prompt, the other lines are hidden and the avatar is cleared.
        if (user == null || !LocalStorageTools.isLoggedIn()) {
            binding.tvNickName.setText(I18nR.string.login_now)
            binding.tvPhone.visibility = View.GONE
            binding.tvRealName.visibility = View.GONE
            binding.ivAvatar.setImageDrawable(null)
            return
        }
        binding.tvNickName.text = user.nickName
        binding.tvPhone.visibility = View.VISIBLE
        binding.tvPhone.text = if (showPhone) user.phone else maskPhone(user.phone)
        val verified = LocalStorageTools.verifiedInfo
        // The real-name line is hidden unless the user is verified, but its text is set either
        // way, with an empty name when no info is stored.
        binding.tvRealName.visibility = if (verified?.isVerified == true) View.VISIBLE else View.GONE
        binding.tvRealName.text = context.getString(I18nR.string.format_real_name, verified?.realName ?: "")
        ImageLoader.loadAvatar(user.avatar, binding.ivAvatar, false, null)
    }

    override fun onClick(v: View?) {
        if (!LocalStorageTools.isLoggedIn()) {
            // Taps while signed in do nothing.
            ARouter.getInstance().build("/common/activity/LoginActivity").navigation(context)
        }
    }

    /**
     * Null and numbers shorter than eight characters come back unchanged. Otherwise everything
     * between the first three and the last four characters becomes four stars, however many
     * characters that is.
     */
    companion object {
        // 138****0001
        fun maskPhone(phone: String?): String? =
            if (phone == null || phone.length < 8) phone else phone.replaceRange(3, phone.length - 4, "****")
    }
}
