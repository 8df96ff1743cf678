/*
 * Creates target folders, copies a stream to a file and tests paths.
 */
package com.example.module_hp_yin_pin_jian_ji.util.down;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers for HttpDownloader: dir and fileName are joined as given (dir ends with a separator). */
public class MyFileUtils {
	public boolean isFileExist(String path) {
		return new File(path).exists();
	}

	/** Writes the stream to dir + fileName; null when it fails. */
	public File write2SDFromInput(String dir, String fileName, InputStream input) {
		// Creates missing parent folders first; the result is ignored, since it is also false when
		// the folder exists.
		new File(dir).mkdirs();
		File file = new File(dir + fileName);
		try (OutputStream output = new FileOutputStream(file)) {
			byte[] buffer = new byte[4 * 1024];
			int n;
			// Reads until -1; input is not closed here, since the caller owns it, while the try
			// closes output.
			while ((n = input.read(buffer)) != -1) {
				output.write(buffer, 0, n);
			}
			return file;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
