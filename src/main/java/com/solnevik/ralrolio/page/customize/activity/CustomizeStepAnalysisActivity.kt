package com.solnevik.ralrolio.page.customize.activity

import android.content.Intent
import androidx.activity.viewModels
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.FaceConstants
import com.solnevik.ralrolio.databinding.FragmentStepAnalysisBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.customize.model.CustomizeData
import com.solnevik.ralrolio.page.customize.model.EffectData
import com.solnevik.ralrolio.page.customize.model.PlaceData
import com.solnevik.ralrolio.page.customize.vm.CustomizeAnalysisViewModel
import com.solnevik.ralrolio.page.login.model.UserInfoModel
import com.solnevik.ralrolio.utils.preference.UserPreferences
import viewbinding.ViewBindingDelegate

/**
 * The analysis step of the customization: shows the answers while the plan is made from them, then
 * returns RESULT_OK with the plan ("data") to the step that started it, or with "code" 2001 when no
 * plan came back.
 */
class CustomizeStepAnalysisActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(FragmentStepAnalysisBinding::class.java)
    private val viewModel by viewModels<CustomizeAnalysisViewModel>()

    override fun initView() {
        val effects = FaceConstants.resultList.filterIsInstance<EffectData.EffectEnum>()
        val places = FaceConstants.imageList.filterIsInstance<PlaceData.PlaceEnum>()
        binding.tvNames.text = UserPreferences.customizeName
        binding.tvAges.text = UserPreferences.customizeAge.toString()
        binding.tvGender.text = when (UserPreferences.customizeGender) {
            UserInfoModel.FEMALE -> LanguageHolder.instance.genderFemale
            UserInfoModel.MALE -> LanguageHolder.instance.genderMale
            else -> LanguageHolder.instance.genderUndisclosed
        }
        binding.tvTips1.text = EffectData().getEffectVarious(effects).joinToString()
        binding.tvTips2.text = PlaceData().getPlaceVarious(places).joinToString()
        EffectData().setEffectZhBuriedPoint(effects)
        PlaceData().setPlaceZhBuriedPoint(places)
        viewModel.getDoCustomizedV2()
    }

    override fun initListener() {
        binding.tvTitle.text = LanguageHolder.instance.frontLoadContentText
    }

    override fun observe() {
        super.observe()
        viewModel.dataLiveData.observe(this) {
            setResult(RESULT_OK, Intent().putExtra("data", it as CustomizeData))
            finish()
        }
        viewModel.statusLiveData.observe(this) {
            setResult(RESULT_OK, Intent().putExtra("code", 2001))
            finish()
        }
    }
}
