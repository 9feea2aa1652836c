/*
 * Works out app file paths and free space on external storage, with fallbacks when it isn't
 * mounted, and moves, truncates and deletes files. getDirectory builds storage root/package
 * name/child. The root is "/sdcard" when storage is unmounted, and the directory is created if
 * missing. The download, APK, screenshot and image path helpers all build their paths through it.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 外部存储器工具类
 */
public final class StorageUtil
{
    /**
     * 获取外部存储器可用空间
     */
    public static long getAvailableSpace()
    {
        // Free bytes are the block size times the available blocks: of external storage when it is
        // mounted, otherwise of the data partition. Both values are long, so 4096 × 1,000,000 =
        // 4,096,000,000 does not overflow. Any exception returns Long.MAX_VALUE.
        long blockSize, availableBlocks;
        try
        {
            boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState());
            File dir;
            if (sdCardExist)
            {

                // 取得sdcard文件路径
                dir = Environment.getExternalStorageDirectory();
            }
            else
            {
                dir = Environment.getDataDirectory();
            }
            StatFs statFs = new StatFs(dir.getPath());

            // 取得sdcard文件系统中每个区块的大小
            blockSize = statFs.getBlockSize();

            // 获取sd卡可用空间
            availableBlocks = statFs.getAvailableBlocks();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return Long.MAX_VALUE;
        }
        return blockSize * availableBlocks;
    }

    /**
     * 获取临时下载文件路径
     * 
     */
    public static String getDownloadTempPath(Context context)
    {
        // For package p.q, this gives ROOT/p.q/download_cache/p.q.tmp.
        return getDirectory(context, "download_cache") + File.separator
                + context.getPackageName() + ".tmp";
    }

    /**
     * 获取SD卡临时保存文件路径
     * 
     */
    private static String getDirectory(Context context, String childDir)
    {
        StringBuilder builder;

        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());// 判断sd卡是否存在
        if (sdCardExist)
        {
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            builder = new StringBuilder(path);
        }
        else
        {
            // Without mounted storage, the path falls back to a fixed /sdcard root.
            builder = new StringBuilder();
            builder.append(File.separator).append("sdcard");
        }

        builder.append(File.separator).append(context.getPackageName())
                .append(File.separator).append(childDir);

        File fileTmp = new File(builder.toString());
        if (!fileTmp.exists())
        {

            // The path string is returned whether or not mkdirs succeeded.
            fileTmp.mkdirs();
        }

        return builder.toString();
    }

    /**
     * 获取安装包的绝对路径
     * 
     */
    public static String getApkPath(Context context, boolean forceUpdate)
    {
        // forceUpdate picks the suffix "f" or "n", for example ROOT/p.q/download_apk/p.q_f.apk, so
        // forced and normal downloads are kept in separate files.
        return new StringBuilder().append(getDirectory(context, "download_apk"))
                .append(File.separator).append(context.getPackageName())
                .append("_").append(forceUpdate ? "f" : "n").append(".apk")
                .toString();
    }

    /**
     * 删除文件
     * 
     */
    public static void deleteFile(String fileName)
    {
        File fileTmp = new File(fileName);
        if (fileTmp.exists())
        {
            fileTmp.delete();
        }
    }

    /**
     * 移动文件
     * 
     */
    public static boolean moveFile(String filenameFrom, String filenameTo)
    {
        // Returns false when the source is missing or is a directory, or when the target is a
        // directory. Otherwise it tries a rename first and then falls back to a byte copy.
        File fileFrom = new File(filenameFrom);
        if (!fileFrom.exists() || fileFrom.isDirectory())
        {
            return false;
        }

        File fileTo = new File(filenameTo);
        // The target's parent directory is the text before its last separator. It is created if
        // absent, so both the rename and the copy have somewhere to write.
        String dir = filenameTo.substring(0,
                filenameTo.lastIndexOf(File.separator));

        if (fileTo.isDirectory())
        {
            return false;
        }
        if (!(new File(dir).exists()))
        {
            new File(dir).mkdirs();

        }

        try
        {
            // A successful rename finishes the move at once. When it fails, for example across
            // file systems, the copy below runs.
            if (fileFrom.renameTo(new File(filenameTo)))
            {
                return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The streams are closed on every path, also when the copy fails.
        try (FileInputStream fis = new FileInputStream(fileFrom);
                FileOutputStream fos = new FileOutputStream(fileTo))
        {
            int BUFFER_SIZE = 1024;
            byte[] data = new byte[BUFFER_SIZE];

            int length;
            while ((length = fis.read(data)) != -1)
            {
                fos.write(data, 0, length);
            }
            fos.flush();
            fos.close();
            fis.close();
            // The source is deleted only after the copy completes and both streams are closed.
            deleteFile(filenameFrom);

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // On any copy error the partial target is deleted and the source is kept.
            deleteFile(filenameTo);
        }

        return false;
    }

    /**
     * 
     * 删除最后一个字节
     */
    public static long removeLastByte(String path)
    {

        // Cuts the file by one byte and returns the new length, so a 1025-byte file becomes 1024
        // and returns 1024. The directory part is the path text before the file name and is
        // created first. An empty or missing file has length 0 and returns 0.
        File source = new File(path);
        String directory = path.substring(0, path.indexOf(source.getName()));
        new File(directory).mkdirs();
        long ret = 0;
        if (source.length() > 0)
        {
            // 删除最后一个字节
            RandomAccessFile raf = null;
            try
            {
                raf = new RandomAccessFile(path, "rw");
                ret = raf.length() - 1;
                raf.setLength(ret);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // -1 signals failure, including a failed close after a successful truncate.
                ret = -1;
            }
            finally
            {
                if (raf != null)
                {
                    try
                    {
                        raf.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        ret = -1;
                    }
                }
            }

        }
        return ret;
    }

    public static String getScreenshotPath(Context context)
    {
        // The file name is always the same, so each screenshot overwrites the last one.
        return getDirectory(context, "images") + File.separator
                + "screenshot.jpg";
    }

    public static File getImageDirectory(Context context)
    {
        return new File(getDirectory(context, "images") + "");
    }
}
