/*
 * Serializable holder for one product parsed from the server's JSON lists; productDetails stays
 * null until set elsewhere, and pay refuses a product without it.
 */
package com.solnevik.ralrolio.page.vip.model

import com.android.billingclient.api.ProductDetails

import java.io.Serializable

class PayProductModel : Serializable {
    var goodsId = ""
    var title = ""
    var price = ""
    var dayPrice = ""
    var subTxt = ""  //渠道返回的 如免费试用一周
    var remark = ""  //自己写的备注
    var oldPrice = "" //划线价
    var isDefault = false
    var isSubs = true
    var productDetails: ProductDetails? = null
}
