/*
 * Serializable pair of domain and token strings, both empty by default.
 */
package com.solnevik.ralrolio.page.check.module

import java.io.Serializable

class QiniuModule : Serializable {
    var domain: String = ""
    var token: String = ""
}
