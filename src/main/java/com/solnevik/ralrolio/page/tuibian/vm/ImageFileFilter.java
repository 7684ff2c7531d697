package com.solnevik.ralrolio.page.tuibian.vm;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the jpg files (the filter of getImageListByTime).
 */
public final class ImageFileFilter implements FileFilter{

    @Override
    public final boolean accept(File file) {
        return kotlin.io.FilesKt.getExtension(file).equals("jpg");
    }
}
