/*
 * Collects text lines into smooth.txt in a folder on external storage, through one lazily created
 * shared instance. init must run first: it creates the file or empties an existing one, then opens
 * a buffered writer in append mode with a 1024-byte buffer. writeData queues each line onto a
 * background thread, and flush pushes buffered text to disk on the caller's thread. Before init,
 * or if opening the writer failed, writes and flushes only log an error.
 */
package com.drarilin.jule.logutillibrary.performance.SMData;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 流畅度输出工具
 *
 */
public class SmoothDataCollector {

    private static final String TAG = "SmoothDataCollector";

    private File mDataFile;
    private BufferedWriter mBufferedWriter;
    private static SmoothDataCollector mSmoothDataCollector;
    /**
     * One worker thread runs the queued writes one at a time, so lines land in the order writeData
     * was called.
     */
    private Executor mExecutor = Executors.newSingleThreadExecutor();

    private SmoothDataCollector(){
        mDataFile = new File (Environment.getExternalStorageDirectory() + "/kjk/smooth.txt");
    }

    /**
     * Synchronized so that concurrent first calls still create only one shared instance.
     */
    public synchronized static SmoothDataCollector getInstance(){
        if (mSmoothDataCollector == null){
            mSmoothDataCollector = new SmoothDataCollector();
        }
        return mSmoothDataCollector;
    }

    public void init(){
        if (!mDataFile.exists()) {
            mDataFile.getParentFile().mkdirs();
            try {
                mDataFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "创建文件出错");
            }
        }else { //如果已经存在则清空文件内容
            FileOutputStream fileOutputStream;
            try {
                // Opening the stream without append mode cuts the existing file to zero length;
                // the empty write that follows adds nothing.
                fileOutputStream = new FileOutputStream( mDataFile );
                String empty = "";
                fileOutputStream.write(empty.getBytes());
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch ( IOException e ) {
                e.printStackTrace();
            }

        }
        int DEFAULT_BUFFER_SIZE = 1024;
        //fileWriter以追加模式写入smooth.txt文件中,缓存大小是1024个字节
        try {
            // Append mode keeps everything written during this session; old content is gone only
            // because of the truncation above.
            mBufferedWriter = new BufferedWriter(new FileWriter(mDataFile, true), DEFAULT_BUFFER_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "创建文件输出流出错出错");
        }
    }

    public void writeData(final String info){
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mBufferedWriter == null) {
                    Log.e(TAG, "writeData:数据写入失败");
                    return;
                }
                try {
                    mBufferedWriter.append(info);
                    mBufferedWriter.newLine();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "writeData:数据写入失败");
                }
                Log.i( TAG, "run: 写入成功" );
            }
        });

    }

    public void flush(){
        if (mBufferedWriter == null) {
            Log.e(TAG, "flush: data error" );
            return;
        }
        try {
            mBufferedWriter.flush();
            // Queues a marker line behind any pending writes; the marker stays in the buffer until
            // a later flush.
            writeData("flush");
        } catch (IOException e1) {
            e1.printStackTrace();
            Log.e(TAG, "flush: data error" );
        }
        Log.i(TAG, "flush: data success" );

    }
}
