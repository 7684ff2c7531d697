/*
 * Shows and edits the signed-in account's profile. initListener fills the static labels from
 * LanguageHolder. initView fills the fields from AccountManager.currentUser and wires each row.
 * observeLoginState keeps the fields in step with AccountManager.userInfoLiveData and reacts to
 * ProfileVm.logOffResult. Camera photos come back through onActivityResult, while photo-picker and
 * nickname results go to ProfileResultCallback instances that are given this activity. Both avatar
 * paths in onActivityResult end in viewModel.modiUserInfo, launched in lifecycleScope, so the
 * coroutine is cancelled together with the activity.
 */
package com.solnevik.ralrolio.page.my.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.provider.MediaStore
import android.text.Html
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.TDAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.core.BaseActivity
import com.solnevik.core.event.LoginStateEvent
import com.solnevik.core.utils.ActivityStack
import com.solnevik.core.utils.AppPrefs
import com.solnevik.core.utils.ext.openAppSettings
import com.solnevik.core.utils.ext.onCameraReady
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.App
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.databinding.ActivityProfileBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.common.dialog.CommonTipsDialog
import com.solnevik.ralrolio.page.login.manager.AccountManager
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.page.my.dialog.AgeSwitchDialog
import com.solnevik.ralrolio.page.my.dialog.SelectPicDialog
import com.solnevik.ralrolio.page.my.vm.ProfileVm
import com.solnevik.ralrolio.page.remind.TrainRemindTipsManager
import com.solnevik.ralrolio.utils.preference.PrefsStore
import com.solnevik.ralrolio.utils.preference.UserPreferences
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import media.MediaFileUtil
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import viewbinding.ViewBindingDelegate
import java.io.File
import java.io.FileOutputStream

/**
 * Profile screen. Avatar changes go through camera capture or the system photo picker, then Luban
 * compression, then upload through ProfileVm. A successful account cancellation wipes local
 * session state and closes every activity.
 */
class ProfileActivity : BaseActivity() {
    val binding: ActivityProfileBinding by ViewBindingDelegate(ActivityProfileBinding::class.java)

    /**
     * Passed to startActivityForResult with the camera intent and matched again in
     * onActivityResult.
     */
    private val cameraRequestCode: Int = 1
    /**
     * Matched in onActivityResult for the gallery branch.
     */
    private val galleryRequestCode: Int = 2
    /**
     * Built on the first tap of the avatar row. Because isDestroyOnDismiss is false, the same
     * popup is shown again on later taps.
     */
    private val selectPicDialog by lazy {
        SelectPicDialog(activityContext)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Picker results go to a ProfileResultCallback built with
     * this activity and 1.
     */
    private val pickMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ProfileResultCallback(this, 1)
        )

    /**
     * Only assigns localized label text; the click listeners are set in initView.
     */
    override fun initListener() = binding.run {
        stateBarName.text = LanguageHolder.instance.profileTitle
        tvNickNameT.text = LanguageHolder.instance.nickNameLabel
        tvSexT.text = LanguageHolder.instance.genderLabel
        tvAgeT.text = LanguageHolder.instance.ageLabel
        tvUserIdT.text = LanguageHolder.instance.userIdLabel
        // The cancel-account text is wrapped in <u> so Html.fromHtml renders it underlined.
        tvCancelAccount.text = Html.fromHtml("<u>${LanguageHolder.instance.cancelAccountText}</u>")
        tvAvatar.text = LanguageHolder.instance.avatarLabel
    }

    override fun initView() = binding.run {
        // With no current user, the text fields and avatar keep their layout defaults, but every
        // click listener below is still attached.
        val userInfoModel = AccountManager.currentUser
        userInfoModel?.let {
            tvName.text = userInfoModel.nickName
            tvAge.text = userInfoModel.intAge.toString()
            tvGender.text = userInfoModel.genderFormat
            tvUserId.text = userInfoModel.userId

            with(userInfoModel.icon) {
                val options =
                    if (this.isNullOrEmpty()) {
                        if (userInfoModel.gender.equals("male")) {
                            Glide.with(activityContext)
                                .load(R.drawable.img_profile_head_male).centerCrop()
                        } else {
                            Glide.with(activityContext)
                                .load(R.drawable.img_profile_head).centerCrop()
                        }
                    } else {
                        Glide.with(activityContext)
                            .load(userInfoModel.icon).centerCrop()
                    }

                // CircleCrop is applied to whichever of the three requests was chosen, so every
                // avatar source here shows as a circle.
                options.apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ivAvatar)
            }
        }

        tvCancelAccount.paint.apply { this.isAntiAlias = true }
        tvCancelAccount.paint.apply { this.flags = Paint.UNDERLINE_TEXT_FLAG }
        tvCancelAccount.setOnClickListener(
            ProfileClickListener(
                this@ProfileActivity,
                0
            )
        )

        val updateNickNameLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ProfileResultCallback(this@ProfileActivity, 0)
            )

        // The nickname editor returns through updateNickNameLauncher to a ProfileResultCallback
        // built with 0.
        linearName.setOnClickListener { updateNickNameLauncher.launch(Intent(activityContext, ModiNickNameActivity::class.java)) }

        linearSex.setOnClickListener(
            ProfileClickListener(
                this@ProfileActivity,
                1
            )
        )

        // Age is edited in AgeSwitchDialog on this screen, with no activity result involved.
        linearAge.setOnClickListener { AgeSwitchDialog(this@ProfileActivity).showDialog() }

        linearAvatar.onClick {
            selectPicDialog.run {
                // Cancelling needs no cleanup, so the handler is empty.
                onCancel = {}
                onItemSelected = {
                    // 0: 拍照 1: 相册

                    if (it == 0) {
                        // The callback receives whether camera permission is granted and whether
                        // Android asks for a rationale to be shown.
                        onCameraReady(this@ProfileActivity) { isGranted, shouldShowRequestPermissionRational ->
                            if (shouldShowRequestPermissionRational) {
                                // UserPreferences.cameraPermission counts rationale cases. The
                                // first time it is 0, so it is bumped to 1 and the flow continues
                                // to the isGranted check. On any later rationale case it is above
                                // 0, so the settings dialog is shown and capture is skipped.
                                if (UserPreferences.cameraPermission > 0) {
                                    CommonTipsDialog(activityContext).apply {
                                        content = LanguageHolder.instance.cameraPermissionTip
                                        // Single-button dialog whose only action opens the app's
                                        // page in system settings.
                                        negativeVisible = false
                                        val settingsText = LanguageHolder.instance.goToSettingsText
                                        // A null or empty localized label leaves the dialog's
                                        // default positive text in place.
                                        if (!settingsText.isNullOrEmpty()) {
                                            positiveText = settingsText
                                        }
                                        positiveAction = {
                                            activityContext.openAppSettings()
                                        }
                                    }.showDialog()
                                    return@onCameraReady
                                } else {
                                    UserPreferences.cameraPermission++
                                }
                            }
                            // When permission is denied, nothing further happens on this tap.
                            if (isGranted) {
                                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // If no installed app handles ACTION_IMAGE_CAPTURE, the tap does
                                // nothing.
                                if (takePictureIntent.resolveActivity(activityContext.packageManager) != null) {
                                    // The captured thumbnail comes back in onActivityResult under
                                    // cameraRequestCode.
                                    this@ProfileActivity.startActivityForResult(
                                        takePictureIntent,
                                        cameraRequestCode
                                    )
                                }
                            }
                        }


                    } else {
                        // Opens the system photo picker limited to images. The chosen URI goes to
                        // pickMediaLauncher's callback, not to onActivityResult.
                        pickMediaLauncher.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }
                }

                // Tapping outside dismisses the popup. Keeping it undestroyed on dismiss lets the
                // lazily built dialog be reused.
                popupInfo = PopupInfo().apply {
                    isDismissOnTouchOutside = true
                    atView = null
                    isDestroyOnDismiss = false
                    maxHeight = -1
                }

                show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed capture returns a code other than RESULT_OK, so this branch is
        // skipped.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail bitmap
            // under the "data" extra. If that extra is absent, the result is ignored.
            val imageBitmap = data?.extras?.get("data") as? Bitmap ?: return

            // The bitmap is written to a uniquely named .jpg in the cache directory so that Luban
            // can load it from disk.
            val tempImageFile = File.createTempFile(
                "temp_image",
                ".jpg",
                App.instance!!.cacheDir
            )

            // use closes the stream even if compress throws. Quality 100 keeps the JPEG at full
            // quality before Luban recompresses it.
            FileOutputStream(tempImageFile).use { out ->
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            // ignoreBy(100) leaves files of 100 KB or less uncompressed. The filter excludes paths
            // ending in .gif, which the .jpg temp file never matches.
            Luban.with(activityContext)
                .load(tempImageFile)
                .ignoreBy(100)
                .filter { path -> !path.lowercase().endsWith(".gif") }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // Receives Luban's output file. The upload is started from lifecycleScope, so
                    // it does not outlive the activity.
                    override fun onSuccess(file: File) {
                        lifecycleScope.launch {
                            // Uses the same first argument, 1, as the gallery branch below.
                            // MediaFileUtil wraps the file as an upload part.
                            viewModel.modiUserInfo(
                                1,
                                MediaFileUtil.toUploadPart(file.path)
                            )
                        }
                    }

                    // A compression failure ends the flow with no upload and no message.
                    override fun onError(e: Throwable) {
                    }
                })
                .launch()
        }

        // The gallery branch requires non-null data in addition to RESULT_OK.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null) {
            val imageUri = data.data!!
            // Here Luban reads the content URI directly and writes its output into the app's files
            // directory instead of the cache.
            Luban.with(activityContext)
                .load(imageUri)
                .ignoreBy(100)
                .setTargetDir(activityContext.filesDir.absolutePath)
                .filter { path -> !path.lowercase().endsWith(".gif") }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        // outputPath is captured before the coroutine starts and is then used for
                        // both the copy and the upload part.
                        val outputPath = file.absolutePath
                        lifecycleScope.launch {
                            MediaFileUtil.copyUriToPath(this@ProfileActivity, imageUri, outputPath)
                            viewModel.modiUserInfo(
                                1,
                                MediaFileUtil.toUploadPart(outputPath)
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
                .launch()
        }
    }

    /**
     * Lazy delegate scoped to this activity. The instance survives configuration changes and is
     * shared with LogOffAction, which calls logOff on it.
     */
    val viewModel: ProfileVm by viewModels()

    /**
     * super is called first so that the base class's own login-state handling stays registered.
     */
    override fun observeLoginState() {
        super.observeLoginState()

        // A successful account cancellation takes this path. It clears preferences, local files,
        // the analytics identity and the current user, then resets onboarding flags.
        viewModel.logOffResult.observe(this) { response ->
            if (response.isSuccess) {
                // commit writes synchronously, so the cleared preferences are stored before the
                // activities are finished below. If editor is null, nothing is cleared.
                PrefsStore.editor?.clear()?.commit()
                // Removes the solnevik directory under filesDir together with its contents. A
                // missing directory causes no error.
                File(filesDir, "solnevik").deleteRecursively()

                // The analytics reset is skipped when the SDK was never initialized.
                if (TDAnalyticsManager.isInitialized) {
                    TDAnalyticsManager.clearUserInfo()
                    TDAnalytics.logout()
                }

                AccountManager.setCurrentUser(null)

                // Subscribers keyed by the LoginStateEvent class name receive a logged-out event.
                LiveEventBus.get<LoginStateEvent>(LoginStateEvent::class.java.name)
                    .post(LoginStateEvent(false))

                // Restores the onboarding preferences to first-open values: customize pending,
                // gender "unknown", empty name and age 0.
                UserPreferences.isFirstCustomize = true
                UserPreferences.customizeGender = "unknown"
                UserPreferences.customizeName = ""
                UserPreferences.customizeAge = 0
                UserPreferences.isFirstOpen = true
                AppPrefs.vipExitDialogShownTime = 0
                AppPrefs.notifyDialogShownTime = 1
                UserPreferences.skipCustomize = false
                TrainRemindTipsManager.instance.reset()
                // Every activity tracked by ActivityStack is finished, and finish() also ends this
                // one directly.
                ActivityStack.instance.finishAllActivity()
                finish()
            }
        }

        // A null user is ignored, so after the user is cleared the fields keep their last text.
        AccountManager.userInfoLiveData.observe(this) { userInfoModel: UserInfoModel? ->
            userInfoModel?.let {
                binding.tvName.text = userInfoModel.nickName
                binding.tvAge.text = userInfoModel.intAge.toString()
                binding.tvGender.text = userInfoModel.genderFormat
                binding.tvUserId.text = userInfoModel.userId

                with(userInfoModel.icon) {
                    // Unlike initView, this checks for "female": any other gender, including
                    // "unknown", falls back to the male image. No CircleCrop is applied on this
                    // path.
                    if (this.isNullOrEmpty()) {
                        if (userInfoModel.gender.equals("female")) {
                            Glide.with(activityContext)
                                .load(R.drawable.img_profile_head).centerCrop()
                                .into(binding.ivAvatar)
                        } else {
                            Glide.with(activityContext)
                                .load(R.drawable.img_profile_head_male).centerCrop()
                                .into(binding.ivAvatar)
                            // Also sets the male image as the view background, behind the drawable
                            // that Glide loads.
                            binding.ivAvatar.setBackgroundResource(R.drawable.img_profile_head_male)
                        }
                    } else {
                        Glide.with(activityContext)
                            .load(userInfoModel.icon).centerCrop()
                            .into(binding.ivAvatar)
                    }
                }
            }
        }
    }
}
