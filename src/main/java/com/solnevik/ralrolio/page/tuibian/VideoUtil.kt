package com.solnevik.ralrolio.page.tuibian

import android.os.Build

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.Arrays
import java.util.Comparator

object VideoUtil {


        fun createVideoFromImages(imageResource: String, mergeListener: (Pair<Boolean, String?>) -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The target folder sits inside the source folder, so its listing also holds
                // tempOrderFile, which is skipped as it is not a file.
                val orderFile = "$imageResource/tempOrderFile"
                copyFilesWithOrderedNames(imageResource, orderFile) { }


            }
        }


        // 按修改时间排序后，每个图片重新命名为 "1.jpg" 格式 ("%d.jpg", i)
        private fun copyFilesWithOrderedNames(sourceDir: String, targetDir: String, copyListener: (Pair<Boolean, String?>) -> Unit) {
                try {

                    val outputDirectory = File(targetDir)
                    if (outputDirectory.exists()) {
                        // delete() fails on a folder that still holds files, so old copies may
                        // stay and be overwritten by REPLACE_EXISTING.
                        outputDirectory.delete()
                    }

                    if (!outputDirectory.exists()) {
                        outputDirectory.mkdirs()
                    }

                    val sourceDirectory = File(sourceDir)
                    val files = sourceDirectory.listFiles() ?: return
                    // Oldest first, so the earliest image becomes 1.jpg.
                    Arrays.sort(files, Comparator.comparingLong { obj: File -> obj.lastModified() })
                    var fileNum = 1

                    for (file in files) {
                        if (file.isFile) {
                            val newFileName = String.format("%d.jpg", fileNum)
                            val sourcePath = file.toPath()
                            val destinationPath = Paths.get(targetDir, newFileName)
                            try {
                                Files.copy(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING)
                                println("Copied: ${file.name} -> $newFileName")
                            } catch (e: IOException) {
                                e.printStackTrace()
                                copyListener.invoke(Pair(false,null))
                            }

                            // The number advances even after a failed copy, leaving a gap in the
                            // names.
                            fileNum++ // 更新文件名编号
                        }
                    }
                }catch (e:Exception){
                    copyListener.invoke(Pair(false,null))
                }


                // Success is reported even after failures were reported, so a listener can hear
                // false and then true.
                copyListener.invoke(Pair(true, targetDir))
        }

}
