/*
 * When run, lists the directory held in the shared DirStats and adds up stats.fileSize for each
 * entry. It records each entry's lastModified in lastModifiedMap, and only then stores the totals.
 * A null listing leaves everything untouched.
 */
package app.util;

import java.io.File;

class CacheSizeTask implements Runnable{
    CacheSizeTask(FileCache.DirStats stats) {
        this.stats = stats;
    }

    final FileCache.DirStats stats;

    @Override
    public void run() {
        final File[] files = stats.dir.listFiles();
        if (files != null) {
            int size = 0;
            int count = 0;
            for (File file : files) {
                size += stats.fileSize(file);
                count++;
                stats.lastModifiedMap.put(file, file.lastModified());
            }
            stats.totalSize.set(size);
            stats.fileCount.set(count);
        }
    }

}
