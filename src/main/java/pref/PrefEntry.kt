package pref

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** A socket factory with the trust manager it was built from (OkHttpFactory's custom trust); kind tells its use. */
class PrefEntry(val kind: Int) {
    var sslSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
}
