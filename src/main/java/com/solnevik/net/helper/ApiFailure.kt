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
    fun <T> toApiResponse(): ApiResponse<T> {
        return ApiResponse<T>().apply {
            status=this@ApiFailure.status
            message=this@ApiFailure.message
            throwable=this@ApiFailure.throwable
        }
    }

    companion object {
        /** A call that threw: status -1 (neither a success nor a server status); an HTTP code stays readable as ApiResponse.throwCode. */
        fun of(e: Throwable?) = ApiFailure(-1, e?.message, e)

        /** The response a failed call's Result stands for. */
        fun <T> toApiResponse(result: Result<*>): ApiResponse<T> = of(result.exceptionOrNull()).toApiResponse()
    }
}
