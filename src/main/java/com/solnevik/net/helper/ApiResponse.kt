/*
 * Holds a server reply and its parsed data; fastjson maps the JSON keys datas and msg onto data
 * and message.
 */
package com.solnevik.net.helper

import com.alibaba.fastjson.annotation.JSONField
import retrofit2.HttpException
import java.io.Serializable

class ApiResponse<T>:Serializable {
    @JSONField(name = "datas")
    var data: T?=null
    var status: Int = 0
    var throwable: Throwable? = null

    @JSONField(name = "msg")
    var message: String? = ""


    /**
     * An HttpException's code takes precedence, for example 404; otherwise the status is returned.
     */
    val throwCode: Int
        get() {
            val e = throwable
            return if (e != null && e is HttpException) {
                e.code()
            } else {
                status
            }
        }

    val isSuccess: Boolean
        get() {
            return status == 200
        }

}
