package com.solnevik.ralrolio.page.main.model

import java.io.Serializable

class Article : Serializable {
    /**
     * createDate : string
     * description : string
     * id : 0
     * picture : string
     * sort : 0
     * title : string
     * url : string
     */
    var createDate: String = ""
    var description: String = ""
    var id: Int = 0
    var picture: String = ""
    var sort: Int = 0
    var title: String = ""
    var url: String? = ""
    /**
     * Nullable unlike the other strings, so a payload may set it to null.
     */
    var eventTracking: String? = ""//埋点字段
}
