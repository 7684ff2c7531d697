package com.solnevik.net.helper

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

class ApiFailure(
    val status:Int,
    val message:String?,
    val throwable: Throwable?
) {

    /**
     * Round-trips through a JSON string so the result uses the serialized names, datas and msg.
     */
    fun toJson(): JSONObject {
        val next=ApiResponse<Any?>().apply {
            status=this@ApiFailure.status
            message=this@ApiFailure.message
            throwable=this@ApiFailure.throwable
        }
        return JSON.parseObject(JSON.toJSONString(next))
    }

    /**
     * Builds the same fields as toJson but keeps the throwable as an object.
     */
    fun toApiResponse(): ApiResponse<Any?> {
        return ApiResponse<Any?>().apply {
            status=this@ApiFailure.status
            message=this@ApiFailure.message
            throwable=this@ApiFailure.throwable
        }
    }
}
