package converter

import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads response bodies into the declared type with fastjson (so ApiResponse's @JSONField names,
 * "datas" and "msg", apply) and writes @Body objects as JSON.
 */
class ResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use { JSON.parseObject<Any?>(it.string(), type) }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        JSON.toJSONBytes(value).toRequestBody(JSON_TYPE)
    }

    private companion object {
        val JSON_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
