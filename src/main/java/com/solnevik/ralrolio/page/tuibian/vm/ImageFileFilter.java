package com.solnevik.ralrolio.page.tuibian.vm;

import java.io.File;
import java.io.FileFilter;

/**
 * Leaves the whole accept decision to acceptFile.
 */
public final class ImageFileFilter implements FileFilter{

    @Override
    public final boolean accept(File file) {
        return TuiBianViewModel$getImageListByTime$1.acceptFile(file);
    }
}
