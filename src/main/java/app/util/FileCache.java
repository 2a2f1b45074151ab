package app.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A directory of cached files.
 */
class FileCache {

    /**
     * The size and count of a cache directory's files, worked out on a thread of its own.
     */
    static class DirStats {
        final File dir;
        final AtomicLong totalSize = new AtomicLong();
        final AtomicInteger fileCount = new AtomicInteger();
        final Map<File, Long> lastModifiedMap = Collections.synchronizedMap(new HashMap<File, Long>());

        DirStats(File dir) {
            this.dir = dir;
            new Thread(new CacheSizeTask(this)).start();
        }

        long fileSize(File file) {
            return file.length();
        }
    }
}
