/*
 * A Room row in billing_table that follows one store purchase through status 0 (not bought), 1
 * (bought, not consumed), 2 (consumed, server not told) and 3 (finished). The store's purchase
 * JSON is kept in extra, and purchaseToken is parsed from it again on every read.
 */
package com.solnevik.almanac.abroad.page.recharge.manager.db

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alibaba.fastjson.JSON
import java.io.Serializable

@SuppressLint("NewApi")
@Entity(tableName = "billing_table")
class BillingRecord : Serializable {
    companion object {

        /**
         * 交易流程已完成
         */
        @Ignore
        const val STATE_FINISHED = 3

        /**
         * 用户未购买
         */
        @Ignore
        const val STATE_UN_BILLING = 0

        /**
         * 用户已购买，但尚未消耗
         */
        @Ignore
        const val STATE_UN_CONSUME = 1

        /**
         * 用户消费成功，但尚未更新 web 服务器
         */
        @Ignore
        const val STATE_UN_NOTIFY = 2

        /**
         * An alias of STATE_UN_NOTIFY, so it equals 2.
         */
        const val PURCHASE_STATUS_TO_BE_NOTIFY = STATE_UN_NOTIFY
    }

    /**
     * With autoGenerate, a value of 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * 商品 id
     */
    var productId: String? = ""

    /**
     * 订单 id
     */
    var orderId: String? = ""

    /**
     * 付款状态
     */
    var status = 0

    /**
     * 附加信息
     */
    var extra: String? = ""

    /**
     * 用户 id
     */
    var userId: String? = ""

    /**
     * 购买凭证，取自附加信息（商店的购买 JSON）
     */
    val purchaseToken: String?
        get() = JSON.parseObject(extra)?.getString("purchaseToken")
}
