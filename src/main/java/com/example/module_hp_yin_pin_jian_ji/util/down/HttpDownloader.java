/*
 * Fetches content over HTTP in three ways: as one concatenated string, as a file saved through
 * MyFileUtils, or as a raw stream handed to the caller. download and getInputStreamFromUrl both
 * store their parsed URL in the shared url field, so it holds whichever of them ran last; downFile
 * builds its own URL and leaves the field untouched.
 */
package com.example.module_hp_yin_pin_jian_ji.util.down;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {
	/**
	 * Holds the URL most recently parsed by download or getInputStreamFromUrl, and stays null
	 * until one of them runs.
	 */
	private URL url = null;

	/**
	 * 根据URL下载文字，并返回字符串
	 * @param urlStr 要下载的URL
	 * @return 下载到的文本
	 */
	public String download(String urlStr){
		StringBuffer sb = new StringBuffer();
		String line = null;
		BufferedReader buffer = null;

		try {
			url = new URL(urlStr);// 创建URL对象

			HttpURLConnection urlConn = (HttpURLConnection) url
					.openConnection();// 返回一个URLConnection对象，它表示到URL所引用的远程对象的连接

			buffer = new BufferedReader(new InputStreamReader(urlConn
					.getInputStream()));
			// 连续读取打开的网页，直到没有新的一行
			while ((line = buffer.readLine()) != null) {
				// readLine strips line terminators, so the lines are joined with no breaks: a page
				// of "a\nb" comes back as "ab".
				sb.append(line);
			}
		} catch (Exception e) {
			// A bad URL, connection error or read error is only printed, and the method still
			// returns whatever text was read, which is empty if nothing was read.
			e.printStackTrace();
		} finally {
			try {
				buffer.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * 下载文件到手机SD卡指定路径中
	 * @param urlStr，下载的文件URL
	 * @param path，保存的路径，不包含文件名
	 * @param fileName，保存的文件名称
	 * @return 0 success, -1 failed, 1 file exists.
	 */
	public int downFile(String urlStr, String path, String fileName){
		InputStream inputStream = null;

		try {

			MyFileUtils fileUtils = new MyFileUtils();
			// The path and name are joined directly, so a path without a trailing separator is
			// tested as a different name: "/x/a" + "b.mp3" checks "/x/ab.mp3".
			if(fileUtils.isFileExist(path + fileName)){
				// Returns 1 without downloading when that file already exists.
				return 1;
			}else{
				inputStream = new URL(urlStr).openStream();
				File resultFile = fileUtils.write2SDFromInput(path, fileName,
						inputStream);
				// A null File from write2SDFromInput gives -1, the same code as an exception.
				if(resultFile == null){
					return -1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// 0 is reached only when the file did not exist and the write returned a non-null File.
		return 0;
	}

	/**
	 * 根据url获取文件流
	 * @param urlStr 文件的URL
	 * @return 连接的输入流
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	public InputStream getInputStreamFromUrl(String urlStr)
			throws MalformedURLException, IOException {
		url = new URL(urlStr);
		HttpURLConnection urlConn = (HttpURLConnection) url
				.openConnection();
		// The caller owns this stream and must close it; the connection is not disconnected here,
		// and IO errors propagate instead of being printed.
		InputStream inputStream = urlConn.getInputStream();

		return inputStream;
	}
}
