/*
 * Downloads an updated APK and hands it to the system package installer. getFileFromServer writes
 * a URL to a file on external storage on the calling thread, advancing a ProgressDialog as it
 * goes. getFileFromServerNew does the same asynchronously through FileDownloader, reporting a
 * percentage to a DownloadingUI. When that download completes it calls installApk on the target
 * path. A failed download offers a retry that restarts the whole process.
 */
package com.melralin.healthexpress.dao;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.melralin.healthexpress.constant.FilePath;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.drarilin.jule.logutillibrary.FileHelper;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpDataApp
{

	/**
	 * Performs network I/O on the calling thread and returns null when external storage is not
	 * mounted. Otherwise it returns the written file. Exceptions propagate after the output file,
	 * input stream and connection are closed, in reverse order of opening.
	 */
	public static File getFileFromServer(String path, ProgressDialog pd)
			throws Exception
	{
		// 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			// Progress is shown as a percentage, so the dialog maximum is 100.
			pd.setMax(100);
			try
			{
				InputStream is = conn.getInputStream();
				try
				{
					File file = new File(Environment.getExternalStorageDirectory(), "healthexpress.apk");
					FileOutputStream fos = new FileOutputStream(file);
					try
					{
						BufferedInputStream bis = new BufferedInputStream(is);
						byte[] buffer = new byte[1024];
						int len;
						int total = 0;
						while ((len = bis.read(buffer)) != -1)
						{
							fos.write(buffer, 0, len);
							total += len;
							// 获取当前下载量，文件大小未知或过小时不更新进度
							if (conn.getContentLength() >= 100)
							{
								// Bytes read divided by one percent of the content length: for
								// 500000 bytes each percent is 5000 bytes, so 250000 read shows
								// 50. Lengths under 100 are skipped because the one-percent step
								// would be zero.
								pd.setProgress(total / (conn.getContentLength() / 100));
							}
						}
						bis.close();
					} finally
					{
						fos.close();
					}
					return file;
				} finally
				{
					is.close();
				}
			} finally
			{
				conn.disconnect();
			}
		} else
		{
			return null;
		}
	}

	/**
	 * 使用FileDownloader下载更新
	 * @param url
	 * @param downloadingUI
	 * @param context
	 */
	public static void getFileFromServerNew( String url,final DownloadingUI downloadingUI,final Context context){

		Log.i("getFileFromServerNew",""+url);

		// The target file and FileDownloader's temporary file for it are both deleted first, so
		// the download starts from nothing instead of resuming an older partial APK.
		File file = new File(FilePath.APK_PATH);
		if(FileHelper.isExist(FilePath.APK_PATH)){
			boolean delete = file.delete();
			Log.i("getFileFromServerNew",FilePath.APK_PATH+"已存在，文件删除"+(delete?"成功":"失败"));
		}else {
			Log.i("getFileFromServerNew",FilePath.APK_PATH+"不存在");
		}
		String tempPath = FileDownloadUtils.getTempPath(FilePath.APK_PATH);
		file = new File(tempPath);
		if(FileHelper.isExist(tempPath)){

			boolean delete = file.delete();
			Log.i("getFileFromServerNew",tempPath+"已存在，文件删除"+(delete?"成功":"失败"));
		}else {
			Log.i("getFileFromServerNew",tempPath+"不存在");
		}

		FileDownloadListener downloadListener=new FileDownloadListener()
		{
			@Override
			protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes){

			}

			@Override
			protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int
					totalBytes){

			}

			@Override
			protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes){

				// A missing length (0 or -1) is reported and replaced by an assumed 16 MiB so a
				// percentage can still be computed. For example, 8 MiB received then shows 50.
				if(totalBytes == 0||totalBytes==-1){
					UploadException.upException(new Exception(),"getFileFromServerNew"+"totalBytes"+totalBytes);
					totalBytes=16*1024*1024;

				}
				int progeress=(int) (soFarBytes*1f/totalBytes*100f);
				LogUtil.i("getFileFromServerNew",""+progeress);
				// downloadingUI may be null, in which case progress and dismissal are skipped.
				if(downloadingUI!=null){
					downloadingUI.setProgress(progeress);
				}

			}

			@Override
			protected void blockComplete(BaseDownloadTask task){
				if(downloadingUI!=null){
					downloadingUI.dismiss();
				}

			}

			@Override
			protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int
					soFarBytes){

			}

			@Override
			protected void completed(BaseDownloadTask task){
				// Installs from the same path the task was told to write to.
				installApk(new File(FilePath.APK_PATH), context);
			}

			@Override
			protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes){

			}

			@Override
			protected void error(BaseDownloadTask task, Throwable e){
				UploadException.upException(e,"getFileFromServerNew下载失败");
				// Retry calls getFileFromServerNew again with the same arguments, which deletes
				// leftover files and starts a fresh task.
				AlertDialogUtil.XAlertTwoCancelDefault(context, "下载失败", "重试", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						getFileFromServerNew(url,downloadingUI,context);
					}
				}).show();

			}

			@Override
			protected void warn(BaseDownloadTask task){
				UploadException.upException(new RuntimeException(),"getFileFromServerNew下载失败,重复下载");

			}
		};
		// Forced re-download ignores any existing file, and two automatic retries happen before
		// error is reported. The identity Accept-Encoding header asks the server not to compress
		// the response.
		FileDownloader.getImpl().create(url)
				.setForceReDownload(true)
				.setAutoRetryTimes(2)
				.addHeader("Accept-Encoding","identity")
				.setPath(FilePath.APK_PATH)
				.setListener(downloadListener).start();

	}

	/**
	 * setProgress receives a percentage from the progress callback, and dismiss is called from
	 * blockComplete.
	 */
	public interface DownloadingUI
	{
		void setProgress(int percent);

		void dismiss();
	}

	/**
	 * 安装apk文件
	 *
	 * @param file    apk文件
	 * @param context
	 */
	public static void installApk(File file, Context context)
	{
		// FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an Activity.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
