/*
 * Turns a folder of still images into an H.264 mp4 with one image per second.
 * createVideoFromImages first copies the folder's files into a fresh subfolder, numbered 1.jpg
 * onward by modification time. Only when every copy worked does it pass that subfolder to
 * encodeVideo, whose result goes straight to the listener. encodeVideo feeds each frame, converted
 * to YUV 4:2:0 by fillFrame, to a MediaCodec encoder and drains the output into a MediaMuxer, all
 * on the caller's thread.
 */
package com.solnevik.ralrolio.page.tuibian

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.Arrays
import java.util.Comparator
import kotlin.math.max
import kotlin.math.min

object VideoUtil {


        /**
         * Orders the images of [imageResource] as 1.jpg, 2.jpg … and encodes them into the mp4 at
         * [outputPath]; [mergeListener] hears (true, outputPath) or (false, message).
         */
        fun createVideoFromImages(imageResource: String, outputPath: String, mergeListener: (Pair<Boolean, String?>) -> Unit) {
            // Below API 26 nothing happens and the listener is never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The numbered copies live inside the source folder; copyFilesWithOrderedNames
                // skips directories, so this folder is never copied into itself.
                val orderFile = "$imageResource/tempOrderFile"
                copyFilesWithOrderedNames(imageResource, orderFile) {
                    mergeListener(if (it.first) encodeVideo(orderFile, outputPath) else it)
                }


            }
        }

        private const val MIME = MediaFormat.MIMETYPE_VIDEO_AVC
        private const val TIMEOUT_US = 10_000L

        /** H.264 in an mp4 through MediaCodec and MediaMuxer: one frame a second, in the frames' number order. */
        private fun encodeVideo(frameDir: String, outputPath: String): Pair<Boolean, String?> {
            // Sorting by the number in the name puts 10.jpg after 9.jpg, where a plain name sort
            // would put it after 1.jpg; names that are not numbers count as 0.
            val frames = File(frameDir).listFiles { f -> f.isFile }.orEmpty().sortedBy { it.nameWithoutExtension.toIntOrNull() ?: 0 }
            val first = frames.firstOrNull()?.let { BitmapFactory.decodeFile(it.absolutePath) } ?: return Pair(false, "no frames")
            // The first frame's size, at most 1280 on its long side, in whole macroblocks.
            val scale = min(1f, 1280f / max(first.width, first.height))
            // Sizes are cut down to a multiple of 16 and kept at least 16. A 3000x4000 photo gets
            // scale 0.32, which gives 960x1280, and every later frame is stretched to that size.
            val width = ((first.width * scale).toInt() / 16 * 16).coerceAtLeast(16)
            val height = ((first.height * scale).toInt() / 16 * 16).coerceAtLeast(16)
            val format = MediaFormat.createVideoFormat(MIME, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
                setInteger(MediaFormat.KEY_FRAME_RATE, 1)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            val codec = MediaCodec.createEncoderByType(MIME)
            val muxer = runCatching { MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4) }
                .getOrElse { codec.release(); return Pair(false, it.message ?: it.toString()) }
            var track = -1
            return try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var next = 0
                while (true) {
                    // Inputs are queued frames.size + 1 times: one per frame, then an empty buffer
                    // flagged end of stream. Frame n gets a timestamp of n seconds in
                    // microseconds, so the third frame is at 2,000,000.
                    if (next <= frames.size) {
                        val index = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (index >= 0) {
                            val time = next * 1_000_000L
                            if (next == frames.size) codec.queueInputBuffer(index, 0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            else codec.queueInputBuffer(index, 0, fillFrame(codec, index, frames[next], width, height), time, 0)
                            next++
                        }
                    }
                    val out = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    // The format change comes before the first encoded sample, so the track is
                    // added and the muxer started once, before any write.
                    if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        track = muxer.addTrack(codec.outputFormat)
                        muxer.start()
                    } else if (out >= 0) {
                        // Codec config data carries no picture, and the muxer already has it from
                        // the output format, so it is not written as a sample.
                        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                        if (info.size > 0 && track >= 0) muxer.writeSampleData(track, codec.getOutputBuffer(out)!!, info)
                        codec.releaseOutputBuffer(out, false)
                        // The loop ends only when the end-of-stream flag queued after the last
                        // frame comes back on an output buffer.
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
                muxer.stop()
                Pair(true, outputPath)
            } catch (e: Exception) {
                e.printStackTrace()
                Pair(false, e.message ?: e.toString())
            } finally {
                codec.release()
                // A muxer that never got a sample cannot stop; releasing it then throws.
                runCatching { muxer.release() }
            }
        }

        /** Writes [file], scaled to the video's size, into the encoder's input as YUV 4:2:0; returns its size. */
        private fun fillFrame(codec: MediaCodec, index: Int, file: File, width: Int, height: Int): Int {
            val bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.absolutePath), width, height, true)
            val argb = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
            // BT.601: plane 0 is Y of every pixel, planes 1 and 2 are U and V of each 2x2 block.
            fun sample(plane: Int, x: Int, y: Int): Byte {
                val c = argb[y * width + x]
                val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
                return when (plane) {
                    // White (255,255,255) gives Y 235 with U and V at 128, and black gives Y 16.
                    // Values over 127 wrap to negative bytes, which carry the same unsigned bits.
                    0 -> ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                    1 -> ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                    else -> ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                }.toByte()
            }
            val image = codec.getInputImage(index)
            if (image != null) {
                // Chroma planes take the top-left pixel of each 2x2 block rather than an average.
                // Writing by rowStride and pixelStride fits both planar and interleaved layouts,
                // and the absolute put leaves the buffer position alone.
                image.planes.forEachIndexed { p, plane ->
                    val s = if (p == 0) 1 else 2
                    for (y in 0 until height / s) for (x in 0 until width / s)
                        plane.buffer.put(y * plane.rowStride + x * plane.pixelStride, sample(p, x * s, y * s))
                }
                // A full Y plane plus two quarter-size chroma planes; for example, 960x1280 gives
                // 1,843,200 bytes.
                return width * height * 3 / 2
            }
            // Without an Image the input buffer takes the planes one after another (I420).
            val buffer = codec.getInputBuffer(index)!!.apply { clear() }
            for (p in 0..2) {
                val s = if (p == 0) 1 else 2
                for (y in 0 until height / s) for (x in 0 until width / s) buffer.put(sample(p, x * s, y * s))
            }
            // The relative puts left the position at the number of bytes written. This equals
            // width * height * 3 / 2, as in the Image path, because both sides are even.
            return buffer.position()
        }


        // 按修改时间排序后，每个图片重新命名为 "1.jpg" 格式 ("%d.jpg", i)
        private fun copyFilesWithOrderedNames(sourceDir: String, targetDir: String, copyListener: (Pair<Boolean, String?>) -> Unit) {
                try {

                    val outputDirectory = File(targetDir)
                    if (outputDirectory.exists()) {
                        // Copies of an earlier run go with the folder, so only this run's frames are encoded.
                        outputDirectory.deleteRecursively()
                    }

                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs()
                    }

                    val sourceDirectory = File(sourceDir)
                    // If the source cannot be listed, this returns without calling the listener,
                    // so the caller hears nothing.
                    val files = sourceDirectory.listFiles() ?: return
                    // Oldest first; the sort is stable, so files with equal times keep their
                    // listing order.
                    Arrays.sort(files, Comparator.comparingLong { obj: File -> obj.lastModified() })
                    var fileNum = 1

                    for (file in files) {
                        // Directories, the numbered-copy folder among them, are skipped and use no
                        // number.
                        if (file.isFile) {
                            val newFileName = String.format("%d.jpg", fileNum)
                            val sourcePath = file.toPath()
                            val destinationPath = Paths.get(targetDir, newFileName)
                            try {
                                Files.copy(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING)
                                println("Copied: ${file.name} -> $newFileName")
                            } catch (e: IOException) {
                                e.printStackTrace()
                                // The first failed copy ends the run; copies already made stay
                                // until the next run clears the folder.
                                return copyListener.invoke(Pair(false,null))
                            }

                            fileNum++ // 更新文件名编号
                        }
                    }
                }catch (e:Exception){
                    return copyListener.invoke(Pair(false,null))
                }


                // Reached only when every copy succeeded.
                copyListener.invoke(Pair(true, targetDir))
        }

}
