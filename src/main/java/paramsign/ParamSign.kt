package paramsign

import com.alibaba.fastjson.JSONObject
import com.solnevik.core.utils.ext.md5

/** The fields as a query string sorted by key, followed by its MD5 as sign: "a=1&b=2&sign=…". */
fun JSONObject.sign(): String {
    val query = keys.sorted().joinToString("&") { "$it=${get(it) ?: ""}" }
    return "$query&sign=${query.md5()}"
}
