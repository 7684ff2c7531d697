package app.buffer.util

import k9.i_2
import k9.t_2
import k9.x_2

// ======================  buffer common code
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray()

/**
 * Index 0 of bytes is never compared; only bytes 1 until bytesLimit are checked, walking on to
 * segment.f whenever segmentPos reaches segment.c.
 */
fun rangeEquals(
    segment: x_2, segmentPos: Int,
    bytes: ByteArray, bytesLimit: Int
): Boolean {
    var segment = segment
    var segmentLimit = segment.c
    var data = segment.a
    var segmentPos = segmentPos
    var i = 1
    while (i < bytesLimit) {
        // Moves to the next segment only when another byte is still needed, so a match ending
        // exactly at a segment's end never touches segment.f.
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            data = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (data[segmentPos] != bytes[i]) return false
        segmentPos++
        i++
    }
    return true
}

fun i_2.readUtf8Line(newline: Long): String {

    // newline is the index of '\n'. The newline > 0 check keeps v(-1) from being read. For
    // "ab\r\n", newline is 3: 2 bytes are read as "ab" and then 2 are skipped.
    return if (newline > 0L && v(newline - 1L) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = J(newline - 1L, Charsets.UTF_8)
        skip(2L)
        result

    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = J(newline, Charsets.UTF_8)
        skip(1L)
        result

    }
}


/**
 * Returns the matched option index, -1 if none, or -2 when selectTruncated is set and the buffer
 * ran out first, so more data could still match. An empty buffer gives -2 or -1 without reading
 * the trie.
 */
fun i_2.selectPrefix(options: t_2, selectTruncated: Boolean): Int {
    val head = this.a_3 ?: return if (selectTruncated) -2 else -1

    var s: x_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.b
    var triePos = 0

    var prefixIndex = -1

    navigateTrie@
    while (true) {
        // Each trie node starts with two ints. The first is negative for a scan of that many
        // bytes, or positive for a select with that many choices. The second is the prefix index
        // that applies if matching stops here, or -1.
        val scanOrSelect = trie[triePos++]

        val possiblePrefixIndex = trie[triePos++]

        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        var nextStep: Int

        // We are out of bytes to compare: the buffer segments are exhausted. Break out of the loop.
        if (s == null) {
            break
        }

        // Otherwise, we either have a scan or a select. Let's switch based on that.
        if (scanOrSelect < 0) {
            // Scan branch.

            val scanByteCount = -scanOrSelect

            val trieLimit = scanByteCount + triePos

            while (true) {
                val byte = data[pos++].toInt() and 0xff

                // If the current byte doesn't match the one we're looking for, we can
                // short-circuit.
                if (byte != trie[triePos++]) return prefixIndex

                val scanComplete = triePos == trieLimit

                // Did we exhaust this segment?
                if (pos == limit) {
                    // Segments form a ring back to head, so reaching head again means every byte
                    // has been read.
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    if (s === head) {
                        // The buffer ended in the middle of the scan.
                        if (!scanComplete) break@navigateTrie
                        // The scan matched right at the end, so the next pass takes this node's
                        // prefix index and then stops.
                        s = null // We were exhausted: stop any further reads.
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select branch.

            val selectChoiceCount = scanOrSelect

            val byte = data[pos++].toInt() and 0xff

            // A select node lists its choice bytes followed by the same number of next steps, so a
            // match at triePos has its step selectChoiceCount entries later.
            val selectLimit = triePos + selectChoiceCount

            while (true) {
                // None of the choices matched.
                if (triePos == selectLimit) return prefixIndex

                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + selectChoiceCount]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                s = s!!.f!!
                pos = s.b
                limit = s.c
                data = s.a
                if (s === head) {
                    s = null // We were exhausted: stop!
                }
            }
        }

        if (nextStep >= 0) return nextStep // Found a matching option.
        triePos = -nextStep // Continue the search at another node.
    }

    // Reached only when the bytes ran out before an option was fully matched.
    return if (selectTruncated) -2 else prefixIndex
}
