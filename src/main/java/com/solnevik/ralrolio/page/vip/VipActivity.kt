/*
 * Shows a membership purchase screen: it fills its texts from LanguageHolder, shows products from
 * PayProductViewModel in a vertical list next to a horizontal ratings row and a banner, and starts
 * payment for the chosen product. The view model drives the screen through three LiveData streams
 * observed in observe: load status toggles the loading UI, payStatus fills the product list or,
 * when empty, reports a signed snapshot of device and network fields, and error code 1 shows a
 * toast and closes the screen. An optional posid query parameter, set by launch, is passed to each
 * pay call and to the screen-launch event. When products are loaded, a back press opens an exit
 * dialog, which can itself start a retention payment.
 */
package com.solnevik.ralrolio.page.vip

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import com.alibaba.fastjson.JSONObject
import com.appsflyer.AppsFlyerLib
import com.solnevik.core.utils.ext.toast
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solnevik.base.Report
import com.solnevik.core.BaseActivity
import com.solnevik.core.LoadState
import com.solnevik.core.utils.DeviceIdProvider
import com.solnevik.core.utils.ext.onClick
import com.solnevik.ralrolio.databinding.ActivityVipBinding
import com.solnevik.ralrolio.language.LanguageHolder
import com.solnevik.ralrolio.page.vip.adapter.RatingItemDecoration
import com.solnevik.ralrolio.page.vip.adapter.VipBannerAdapter
import com.solnevik.ralrolio.page.vip.adapter.VipProductAdapter
import com.solnevik.ralrolio.page.vip.adapter.VipRatingAdapter
import com.solnevik.ralrolio.page.vip.dialog.VipExitTipsDialog
import com.solnevik.ralrolio.page.vip.vm.PayProductViewModel
import com.solnevik.ralrolio.page.web.WebActivity
import com.solnevik.report.thinkingdata.TDAnalyticsManager
import com.youth.banner.listener.OnPageChangeListener
import device.DeviceIdUtils
import java.util.Random
import java.util.TimeZone
import paramsign.sign
import viewbinding.ViewBindingDelegate
import viewext.gone

class VipActivity : BaseActivity() {
    private val handler = Handler()

    private var pulseAnimator: ObjectAnimator? = null

    private val binding by ViewBindingDelegate(ActivityVipBinding::class.java)
    private val bannerAdapter by lazy { VipBannerAdapter() }
    private val productAdapter by lazy { VipProductAdapter() }
    private val ratingAdapter by lazy { VipRatingAdapter() }
    private val viewModel: PayProductViewModel by viewModels()
    /**
     * Null when the activity is started without intent data, which launch does for a null or empty
     * posId; pay and the launch event then receive null.
     */
    private val posId by lazy { intent.data?.getQueryParameter("posid") }

    var isReady = true;
    /**
     * Created lazily, so the dialog is only built on the first back press that finds loaded
     * products.
     */
    private val exitTipsDialog by lazy { VipExitTipsDialog(activityContext) }

    override fun initLanguage() {
        // nextInt(5) returns 0 to 4, so randomIndex is 1 to 5 and each of the five titles has an
        // equal chance; the else branch is there because a when on Int must be exhaustive.
        val randomIndex = Random().nextInt(5)+1
        val titleStr = when(randomIndex){
            1->LanguageHolder.instance.vipTitle1
            2->LanguageHolder.instance.vipTitle2
            3->LanguageHolder.instance.vipTitle3
            4->LanguageHolder.instance.vipTitle4
            5->LanguageHolder.instance.vipTitle5
            else -> LanguageHolder.instance.vipTitle1
        }
        // The pay calls read the title back from tvTopText, so each purchase is reported with the
        // title variant the user actually saw.
        binding.tvTopText.text = titleStr.toString()
        binding.btnTerms.text = LanguageHolder.instance.termsOfService
        binding.btnResumption.text =  LanguageHolder.instance.restorePurchase
        binding.btnPrivacy.text = LanguageHolder.instance.privacyPolicy
        binding.tvTopTextTips.text = LanguageHolder.instance.vipTitleTips

        binding.tvShowMore.text = LanguageHolder.instance.vipShowMore
        binding.tvCenterText.text = LanguageHolder.instance.vipCenterText

        binding.tvEffect1.text = LanguageHolder.instance.vipEffect1Title+ LanguageHolder.instance.vipEffect1Content
        binding.tvEffect2.text = LanguageHolder.instance.vipEffect2Title+ LanguageHolder.instance.vipEffect2Content
        binding.tvEffect3.text = LanguageHolder.instance.vipEffect3Title+ LanguageHolder.instance.vipEffect3Content
        binding.tvEffect4.text = LanguageHolder.instance.vipEffect4Title+ LanguageHolder.instance.vipEffect4Content
        binding.tvUseAppraise.text = LanguageHolder.instance.userAppraise

        binding.tvBtnPay.text = LanguageHolder.instance.vipPayButton
        // The same title string goes to both analytics backends, so their copy-exposure counts can
        // be compared.
        Report.reportEvent("Member_Copy_amt",Pair("title",titleStr.toString()))
        TDAnalyticsManager.track("member_copy_amt"){
            put("page_copy",titleStr.toString())
        }

    }
    override fun initData() {
        // The banner holds a single item, the value 0.
        bannerAdapter.setDatas(listOf(0))
        // On the first pass the adapter is set on the banner itself; if the banner already has
        // one, the adapter is set on its inner ViewPager2 and the banner jumps to item 1, matching
        // the start position set in initView.
        if (binding.bannerFunction.adapter == null) {
            binding.bannerFunction.adapter = bannerAdapter
        }else{

            binding.bannerFunction.viewPager2.adapter = bannerAdapter
            binding.bannerFunction.setCurrentItem(1)

        }
        // Only starts the request; the products arrive later through payStatus in observe.
        viewModel.getProductList()

    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        Report.reportEvent("Member_IM")
        AppsFlyerLib.getInstance().logEvent(
            AppContextHolder.getContext(),
            "member_im",
            null
        )
        TDAnalyticsManager.trackUILaunch("会员页",posId)
        // Posted so the status-bar height fix runs after the title group has been laid out.
        binding.titleGroup.post { binding.titleGroup.fixStatusHeight() }
        binding.titleGroup.setOnBackClick {
            Report.reportEvent("Member_CK",Pair("button","返回"))
            TDAnalyticsManager.trackUIClick("会员页-返回")
            // Goes through the overridden onBackPressed below, so the toolbar back button also
            // gets the exit dialog.
            onBackPressed()
        }

        binding.nestedScrollView.setOnScrollChangeListener(ScrollListener(this))
        // banner
        binding.bannerFunction
            .addBannerLifecycleObserver(this)
            .setStartPosition(1)
            .setIndicator(binding.indicatorFunction, false)
            .addOnPageChangeListener(PagerListener())

        binding.rvProduct.also {
            it.layoutManager =
                LinearLayoutManager(it.context)
            it.adapter = productAdapter
        }


        binding.rvRating.also {
            it.layoutManager =
                LinearLayoutManager(
                    it.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            it.addItemDecoration(RatingItemDecoration())
            it.adapter = ratingAdapter
        }

        // A tapped product is flagged isDefault and becomes selectedProduct, which the pay button
        // reads; the whole list is then redrawn so the selection shows.
        productAdapter.onItemClick = {
            val title = it.title
            Report.reportEvent("Member_CK",Pair("button",title))
            it.isDefault = true
            productAdapter.selectedProduct = it
            productAdapter.notifyDataSetChanged()
        }
        // Each one-second cycle scales the pay button from 1.0 down to 0.8 and back to 1.0 on both
        // axes, repeating without end after a 100 ms start delay; the reference is kept so it can
        // be handed to the exit dialog.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.tvBtnPay,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1f)
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = DecelerateInterpolator()  // 插值器
            startDelay = 100
        }
        pulseAnimator!!.start()

        // Does nothing while no product is selected; payStatus preselects the first product when a
        // list arrives, so this normally works without a tap.
        binding.tvBtnPay.onClick {
            productAdapter.selectedProduct?.run {
                viewModel.pay(this@VipActivity, this, posId,binding.tvTopText.text.toString())
            }
        }

        // Expanding is one-way: the label is hidden and the adapter is told to show every product.
        binding.tvShowMore.onClick {
            TDAnalyticsManager.trackUIClick("会员页-更多套餐")
            Report.reportEvent("Member_CK",Pair("button","更多套餐"))
            binding.tvShowMore.gone()
            productAdapter.expanded = true
            productAdapter.notifyDataSetChanged()
        }
        // Terms and privacy pages both open in WebActivity.
        binding.btnTerms.onClick {
            WebActivity.start(
                activityContext,
                url = "https://h5.app.example/service_items.html?lang=[LANG]"
            )
        }
        binding.btnPrivacy.onClick {
            WebActivity.start(
                activityContext,
                url = "https://h5.app.example/agreement.html?lang=[LANG]"
            )
        }
    }

    /**
     * The dialog is shown only when products is non-null and non-empty, using the first product; a
     * null or empty list falls through to the default back behaviour.
     */
    override fun onBackPressed() {
        viewModel.products?.run {
            if (this.isNotEmpty()) {
                // The first callback is the leave path: it starts a fresh pulse on the pay button
                // and then performs the normal back press.
                exitTipsDialog.showExitTips(this[0], {
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        binding.tvBtnPay,
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1f)
                    ).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        interpolator = DecelerateInterpolator()  // 插值器
                        startDelay = 100
                    }
                    animator.start()

                    super.onBackPressed()
                }, { data ->

                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        binding.tvBtnPay,
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1f)
                    ).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        interpolator = DecelerateInterpolator()  // 插值器
                        startDelay = 100
                    }
                    animator.start()

                    // The retention purchase is tagged with the fixed label MemberRetention in
                    // place of posId, so it can be told apart from a normal purchase.
                    viewModel.pay(this@VipActivity, data, "MemberRetention",binding.tvTopText.text.toString())
                }, true,pulseAnimator)
            } else {
                super.onBackPressed()
            }
        } ?: run {
            super.onBackPressed()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observe() {
        super.observe()
        // SUCCESS and FAILED both hide the processing dialog; any other state is ignored.
        viewModel.loadStatus.observe(this) { loadStatus ->
            when (loadStatus.status) {
                LoadState.LOADING -> {
                    showLoading()
                }

                LoadState.SUCCESS,
                LoadState.FAILED -> {
                    hideProcessingDialog()
                }

                else -> {}
            }
        }


        viewModel.payStatus.observe(this) {
            // The first item is chosen before setItems, so a fresh list always arrives with a
            // selection.
            if(it!=null && it.isNotEmpty()){
                productAdapter.selectedProduct = it[0]
                productAdapter.setItems(it)
            }else{
                // On a null or empty list, a JSON object of app, device, time and network fields
                // is built, signed with the sign extension, and the signature is sent in
                // product_empty events instead of the raw fields. t holds milliseconds and
                // signtimestamp whole seconds, so 1234567 ms gives "1234567" and "1234".
                val timestamp = System.currentTimeMillis()
                val demo = JSONObject()
                demo["cid"] = "Solnevik_Android"
                demo["av"] = DeviceIdUtils.getAppVersion(AppContextHolder.getContext())
                demo["did"] = DeviceIdProvider.getDeviceId()
                demo["androidId"] = DeviceIdUtils.getAndroidId(AppContextHolder.getContext())
                demo["imei"] = DeviceIdUtils.getImei(AppContextHolder.getContext())
                demo["pkname"] = AppContextHolder.getContext().packageName
                demo["t"] = timestamp.toString()
                demo["bd"] = AppContextHolder.getContext().packageName
                demo["signtimestamp"] = (timestamp / 1000).toString()

                // Failures to read the advertising ID are swallowed, and gaid then keeps its
                // initial value.
                var gaid:String?=""
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.getContext())
                    gaid = adInfo.id
                }catch (e:Exception) {
                }
                demo["gaid"] = gaid

                val timeZone = TimeZone.getDefault()
                // rawOffset leaves out daylight saving, and integer division drops the minutes: a
                // +5:30 zone (19,800,000 ms) gives "5", and -3:30 gives "-3".
                val offsetInMilliseconds = timeZone.rawOffset
                val offsetInHours = offsetInMilliseconds / 1000 / 60 / 60
                demo["tz"] = offsetInHours.toString()

                // The result is 0 for Wi-Fi, 1 to 4 for a known mobile subtype, and 99 for an
                // unknown type or subtype or when there is no connected network.
                var networkType = 0
                // activeNetworkInfo and its type fields are deprecated platform APIs, but they
                // still return values here.
                val connMgr = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                // 检查网络是否可用
                if (networkInfo != null && networkInfo.isConnected) {
                    // 判断网络类型
                    networkType = when (networkInfo.type) {
                        // WIFI
                        ConnectivityManager.TYPE_WIFI -> 0
                        // 移动网络，判断具体网络制式
                        ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                            // 2G网络
                            1, 2, 4, 7, 11, 16 -> 1

                            // 3G网络
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 2

                            // 4G网络
                            13, 18, 19 -> 3

                            // 5G网络
                            20 -> 4

                            // 未知
                            else -> 99
                        }
                        // 未知
                        else -> 99
                    }
                } else {
                    networkType = 99
                }


                demo["nt"] = networkType.toString()

                // Signing happens after every field, nt included, has been put in, so the
                // signature covers the full set.
                val sign = demo.sign()
                Report.reportEvent("Product_Empty",Pair("title",sign))
                TDAnalyticsManager.track("product_empty"){
                    put("name",demo.sign())
                }
            }
        }


        // Only code 1 is acted on: a toast shows vipErrorTip and the screen closes. Any other code
        // is ignored.
        viewModel.errorCode.observe(this) { code ->
            when (code) {
                1 -> {
                    LanguageHolder.instance.vipErrorTip.toast()
                    finish()
                }
            }
        }
    }



    /**
     * 处理 banner 页面切换时的事件
     */
    class PagerListener : OnPageChangeListener {

        override fun onPageSelected(index: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {

        /**
         * The posid query parameter is added to the intent data only when posId is non-empty; the
         * activity reads it back through its lazy posId property.
         */
        fun launch(context: Context,posId: String?) {
            val intent = Intent(context, VipActivity::class.java)
            if (!posId.isNullOrEmpty()) {
                intent.data = "vip.app.example".toUri().buildUpon()
                    .appendQueryParameter("posid", posId)
                    .build()
            }
            context.startActivity(intent)
        }
    }
}
