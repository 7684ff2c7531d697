// Stand-in for Luban's CompressionPredicate (not served): decides from a source's path whether it is compressed.
package top.zibin.luban

fun interface CompressionPredicate {
    /** false: the source is handed back as it is. */
    fun apply(path: String): Boolean
}
