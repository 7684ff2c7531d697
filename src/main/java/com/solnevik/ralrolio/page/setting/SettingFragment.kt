/*
 * Builds the settings screen: initView fills the labels from the language holder, shows the
 * current language, sets the notification switch and wires each row to a dialog, an activity or a
 * permission request. The reminder row asks for both calendar permissions and opens the reminder
 * popup only when none are denied. That popup's alarmSet observer then updates the reminder label.
 * The notification switch combines a stored preference with the system notification setting, so it
 * reads on only when both are true. onFirstResume sends the screen impression to two analytics
 * calls.
 */
package com.solnevik.ralrolio.page.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.lxj.xpopup.XPopup
import com.solnevik.base.Report
import com.solnevik.core.BaseFragment
import com.solnevik.core.utils.ext.onClick
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.requestPermissions
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.FragmentSettingBinding
import com.solnevik.ralrolio.language.Language
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.language.dialog.LanguageSwitchDialog
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.customize.activity.CustomizeActivity
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.my.feedback.FeedbackActivity
import com.solnevik.ralrolio.page.my.views.ProfileActivity
import com.solnevik.ralrolio.page.my.vm.RemindDialog
import com.solnevik.ralrolio.page.vip.VipActivity
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import viewbinding.ViewBindingDelegate2
import viewext.hide
import viewext.show

class SettingFragment : BaseFragment() {

    private val binding: FragmentSettingBinding by ViewBindingDelegate2(FragmentSettingBinding::class.java, this)

    /**
     * Every label text is read from LanguageHolder.instance once, when the view is built; nothing
     * here refreshes it after a language change in the dialog.
     */
    override fun initView() {
        with(binding) {
            tvProfile.text = LanguageHolder.instance.profile
            tvRestart.text = LanguageHolder.instance.reCustomize
            tvTixing.text = LanguageHolder.instance.remind
            tvNotice.text = LanguageHolder.instance.notice
            tvLangua.text = LanguageHolder.instance.language
            tvAboutUs.text = LanguageHolder.instance.aboutUs
            tvFeedback.text = LanguageHolder.instance.feedback

            //语言
            linearLanguage.onClick {
                Report.reportEvent("Mine_CK", "button" to "语言")
                val languageSwitchDialog = LanguageSwitchDialog(requireContext())
                XPopup.Builder(languageSwitchDialog.context).asCustom(languageSwitchDialog).show()
            }

            linearRemind.onClick {

                Report.reportEvent("Mine_CK", "button" to "提醒")
                val permissions =
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                // The callback gets the denied list and a flag for permanent refusal; both checks
                // below run in turn, so one callback can bump the counter and also skip the popup.
                requireContext().requestPermissions(permissions) { _, deniedList, deniedForGood ->
                    if (deniedForGood) {
                        // Counts refusals for good across visits. The first shows no tip; from the
                        // second on, a tip offers the app settings page.
                        val count = UserPreferences.readCalenderPermission
                        if (count > 0) {
                            CommonTipsDialog(requireContext()).apply {
                                this.content = LanguageHolder.instance.calendarPermissionTip
                                this.negativeVisible = false
                                LanguageHolder.instance.goToSettings.let {
                                    // A null or empty translated label leaves the dialog's default
                                    // positive text in place.
                                    if (it.isNullOrEmpty().not()) positiveText = it
                                }
                                this.positiveAction = {
                                    requireContext().openAppSettings()
                                }
                            }.showDialog()
                        }
                        // Incremented on every refusal for good, whether or not the tip was shown.
                        UserPreferences.readCalenderPermission = UserPreferences.readCalenderPermission + 1

                    }
                    // Only a full grant opens the reminder popup; any denied permission, permanent
                    // or not, skips it.
                    if (deniedList.isNullOrEmpty()) {
                        TDAnalyticsManager.trackUILaunch("训练提醒弹窗","个人中心")
                        RemindDialog(requireContext()).apply {
                            // The fragment is passed as the lifecycle owner, so updates follow the
                            // fragment's lifecycle rather than the popup's.
                            alarmSet.observe(this@SettingFragment) {
                                // Off hides tvRemind and stores the off wording in it; on only
                                // shows it and leaves its text unchanged.
                                if (!it) {
                                    binding.tvRemind.hide()
                                    binding.tvRemind.text = LanguageHolder.instance.remindOff
                                } else {
                                    binding.tvRemind.show()
                                }
                            }
                            showPopup()
                        }
                    }
                }
            }

            linearFeedback.onClick {
                Report.reportEvent("Mine_CK", "button" to "反馈")
                requireActivity().startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
            }

            linearProfile.onClick {
                requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            }

            // 语言设置
            val languageRepo = Language.instance
            // The list is loaded only when it is null or empty; it may still be null afterwards,
            // which the let below skips.
            if (languageRepo.languageList.isNullOrEmpty()) {
                languageRepo.loadLanguageList()
            }
            languageRepo.languageList?.let { list ->
                val bean = list.find { it.check }
                // An entry with code "system" shows the follow-system label instead of its title;
                // if no entry is checked, the text stays as in the layout.
                bean?.apply { tvSelectLanguage.text = if (this.code == "system") LanguageHolder.instance.followSystem else this.title }
            }

            linearAboutUs.onClick {
                requireActivity().startActivity(Intent(requireActivity(), AboutUsActivity::class.java))
            }

            // 重新定制
            linearReCustomize.onClick {
                Report.reportEvent("Home_CK", "button" to "重新定制")
                TDAnalyticsManager.trackUIClick("设置-重新定制")
                // Members go straight to customization; others are sent to the VIP page, tagged
                // with the source name.
                if (AccountManager.isMember()) {
                    CustomizeActivity.start(requireContext(), "设置", true)
                } else {
                    VipActivity.launch(requireContext(),"Recustomize")
                }
            }

            // 检查通知权限
            swCheck.isChecked = UserPreferences.isOpenNotify && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

            swCheck.onClick {
                // When the system blocks notifications, a tap asks for POST_NOTIFICATIONS; when it
                // allows them, a tap just flips the stored preference.
                if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    requireContext().requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { _: List<String>?, deniedList: List<String>?, deniedForGood: Boolean ->
                        if (deniedForGood) {
                            // Refused for good: the switch stays off and the preference is left
                            // unchanged.
                            swCheck.isChecked = false
                        } else if (deniedList.isNullOrEmpty().not()) {
                            // Denied this time but not for good: the switch goes off and the
                            // preference keeps its old value.
                            swCheck.isChecked = false
                        } else {
                            // Granted: only this path turns the preference on.
                            UserPreferences.isOpenNotify = true
                            swCheck.isChecked = true
                        }
                    }
                } else {
                    UserPreferences.isOpenNotify = !UserPreferences.isOpenNotify
                }
                // Recomputed from both sources right after the tap; when a permission request was
                // started, its callback also sets the switch when it runs.
                binding.swCheck.isChecked= UserPreferences.isOpenNotify && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

            }
        }
    }

    /**
     * Left empty; every click handler is set in initView.
     */
    override fun initListener() {

    }

    /**
     * Sends the settings-page impression to both Report and TDAnalyticsManager.
     */
    override fun onFirstResume() {
        Report.reportEvent("Set_IM")
        TDAnalyticsManager.trackUILaunch("设置页", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    companion object

}
