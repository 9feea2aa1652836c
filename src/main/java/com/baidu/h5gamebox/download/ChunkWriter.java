/*
 * Appends byte chunks to a file from a given position. It opens the file lazily on the first write
 * and keeps a running offset, so each write continues where the last one ended. Callers write
 * repeatedly and then call close.
 */
package com.baidu.h5gamebox.download;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 分块写入
 */
public final class ChunkWriter {

    private String path;
    /**
     * Next write position, advanced by each successful write, so a write after close reopens the
     * file and resumes at the end of the written data.
     */
    private long offset;
    private RandomAccessFile file;

    /**
     * 构造函数  path代表分块写入的对象，offset代表偏移量，也就是文件的大小
     */
    public ChunkWriter(String path, long offset) {
        this.path = path;
        this.offset = offset;
    }

    public final boolean close() {
        boolean result = true;
        // Returns true when nothing is open; the handle is cleared only after a successful close.
        if (this.file != null) {
            try {
                this.file.close();
                this.file = null;
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    public final boolean write(byte[] buf, int n) {
        boolean result = false;
        // Opening in rw mode creates the file if it is absent and keeps existing bytes, so seeking
        // to offset preserves the part already written.
        if (this.file == null) {
            try {
                this.file = new RandomAccessFile(this.path, "rw");
                this.file.seek(this.offset);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return result;
            } catch (IOException e) {
                e.printStackTrace();
                return result;
            }
        }

        try {
            this.file.write(buf, 0, n);
            this.offset += n;
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
