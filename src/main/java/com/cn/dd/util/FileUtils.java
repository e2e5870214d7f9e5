/*
 * Converts between files, streams, byte arrays and strings, and copies or deletes files and
 * folders. Stream and file reads go through InputStream2Byte, which reads in 1 KB chunks. The File
 * and path overloads open their own streams and close them in finally blocks. Methods that receive
 * a stream from the caller leave it open. The delete methods recurse through deleteDirectory,
 * which removes the children before their parent.
 */
package com.cn.dd.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 文件操作工具类<br>
 * 目前支持【文件、IO流、Byte数组、String】四种类型之间的相互转换
 */
public class FileUtils {

	public static InputStream String2InputStream(String str) {
		// getBytes without an argument uses the platform default charset, unlike the String2File
		// overloads that take an explicit encoding.
		return new ByteArrayInputStream(str.getBytes()); 
	}

	public static byte[] InputStream2Byte(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] data = new byte[1024];
		int count = -1;
		// read may return fewer than 1024 bytes, so only count bytes are copied each time. The
		// loop ends when read returns -1 at end of stream.
		while ((count = in.read(data, 0, 1024)) != -1) {
			bos.write(data, 0, count);
		}
		byte[] rst = bos.toByteArray();
		// The caller's stream in is not closed here. Closing it stays with whoever opened it, as
		// File2Byte does in its finally block.
		bos.close();
		return rst;
	}

	public static String InputStream2String(InputStream in, String encoding)
			throws Exception {
		return new String(InputStream2Byte(in), encoding);
	}

	public static InputStream File2InputStream(File file) throws IOException {
		// The caller owns the returned stream and must close it.
		return new FileInputStream(file);
	}

	public static InputStream File2InputStream(String filePath)
			throws IOException {
		return new FileInputStream(new File(filePath));
	}

	public static byte[] File2Byte(File file) throws IOException {
		// The stream is closed in a finally block, so it is closed if reading throws too.
		InputStream in = new FileInputStream(file);
		byte[] rst;
		try {
			rst = InputStream2Byte(in);
		} finally {
			in.close();
		}
		return rst;
	}
	public static byte[] File2Byte(String filePath) throws IOException {
		InputStream in = new FileInputStream(filePath);
		byte[] rst;
		try {
			rst = InputStream2Byte(in);
		} finally {
			in.close();
		}
		return rst;
	}

	public static InputStream AssetsFile2InputStream(Context context,
			String filePath) throws IOException {
		// filePath is relative to the app's assets folder. The caller must close the returned
		// stream.
		return context.getResources().getAssets().open(filePath);
	}

	public static String File2String(File file, String encoding)
			throws IOException {
		return new String(File2Byte(file), encoding);
    }
	public static String File2String(String filePath, String encoding)
			throws IOException {
		return new String(File2Byte(filePath), encoding);
	}

	public static byte[] String2Byte(String str) {
		return str.getBytes();
	}

	public static String Byte2String(byte[] bytes, String encoding)
			throws UnsupportedEncodingException {
		return new String(bytes, encoding);
	}

	public static void Byte2OutputStream(byte[] bytes, OutputStream os)
			throws IOException {
		// Writes all the bytes but neither flushes nor closes os. Both are left to the caller.
		os.write(bytes);
	}

	public static void String2OutputStream(String str, OutputStream os)
			throws IOException {
		os.write(str.getBytes());
	}

	public static void Byte2File(byte[] bytes, File file) throws IOException {
		// Overwrites any existing file; the stream is closed if write throws too.
		OutputStream os = new FileOutputStream(file);
		try {
			os.write(bytes);
		} finally {
			os.close();
		}
	}
	public static void Byte2File(byte[] bytes, String fileName) throws IOException {
		OutputStream os = new FileOutputStream(fileName);
		try {
			os.write(bytes);
		} finally {
			os.close();
		}
	}
	public static void String2File(String str, File file, String encoding)
			throws IOException {
		OutputStream os = new FileOutputStream(file);
		try {
			// The string is encoded with the named charset. An unknown encoding throws
			// UnsupportedEncodingException, which is an IOException.
			os.write(str.getBytes(encoding));
		} finally {
			os.close();
		}
	}
	public static void String2File(String str, String fileName, String encoding)
			throws IOException {
		OutputStream os = new FileOutputStream(fileName);
		try {
			os.write(str.getBytes(encoding));
		} finally {
			os.close();
		}
	}
	/**
	 * 新建目录
	 * @param dirPath 目录路径
	 */
	public static void mkdirs(String dirPath) {
		File destDir = new File(dirPath);
		// mkdirs also creates any missing parent directories. Its boolean result is not checked.
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
	}

	/**
	 * 拷贝Asset路径下的文件到新路径
	 * @param oldAssetPath Asset路径下的文件（不能拷贝文件目录）,如out/flashplayer
	 * @param newPath 文件要保存的新路径,如/dd/flashplayer
	 * @throws Exception
	 */
	public static void copyAssetFile(Context context,String oldAssetPath, String newPath) throws Exception {
		// Copies one file only; both streams are closed if open, read or write throws.
		InputStream is = context.getAssets().open(oldAssetPath);
		try {
			// FileOutputStream does not create missing parent directories, so the folder of
			// newPath must already exist. An existing file at newPath is overwritten.
			FileOutputStream fos = new FileOutputStream(newPath);
			try {
				byte[] buffer = new byte[1024];
				int byteread = 0;
				while ((byteread = is.read(buffer)) != -1) {
					fos.write(buffer, 0, byteread);
				}
			} finally {
				fos.close();
			}
		} finally {
			is.close();
		}
	}
	/**
	 * 拷贝Asset路径下的文件夹到新路径
	 * @param oldAssetDir Asset路径下的文件夹,如out/flashplayer
	 * @param newPath 文件要保存的新路径,如/dd/flashplayer
	 * @throws Exception
	 */
	public static void copyAssetFolder(Context context,String oldAssetDir, String newPath) throws Exception {
        // Only the entries listed directly under oldAssetDir are copied, each through
        // copyAssetFile. Because copyAssetFile opens one file at a time, this works for folders of
        // plain files.
        String[] paths = context.getAssets().list(oldAssetDir);
        for (String path : paths ) {
            // list() returns names relative to oldAssetDir
            copyAssetFile(context, oldAssetDir + "/" + path, newPath + "/" + path);
        }
    }
	/**
	 * 删除单个文件
	 * @param filePath 被删除文件的绝对路径
	 * @return 删除成功返回true，否则返回false
	 */
	public static boolean deleteFile(String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// 路径为文件且不为空则进行删除
		if (file != null && file.exists() && file.isFile()) {
			// The result is true only if the path was an existing regular file and delete
			// succeeded. A directory or a missing path leaves it false.
			flag = file.delete();
		}
		return flag;
	}

	/**
	 * 删除目录及目录下的文件
	 * @param filePath 要删除的目录的绝对路径
	 * @return 目录删除成功返回true，否则返回false
	 */
	public static boolean deleteDirectory(String filePath) {
		boolean flag = false;
		File dirFile = new File(filePath);
		// 路径为不为目录则返回
		if (dirFile == null || !dirFile.exists() || !dirFile.isDirectory()) {
			return flag;
		}
		
		// flag starts true, so an empty directory skips the loop and goes straight to its own
		// delete.
		flag = true;
		//删除文件夹下所有文件
	    File[] files = dirFile.listFiles();
	    for (int i = 0; i < files.length; i++) {
	      //删除子文件
	      if (files[i].isFile()) {
	        flag = deleteFile(files[i].getAbsolutePath());
	        if (!flag){
	        	break;
	        }
	      } 
	      //删除子目录
	      else {
	        // Subdirectories are emptied recursively first, because File.delete fails on a
	        // non-empty directory. For example, a folder holding a.txt and sub/b.txt deletes
	        // a.txt, then b.txt, then sub, then itself.
	        flag = deleteDirectory(files[i].getAbsolutePath());
	        if (!flag){
	        	// The first failure stops the loop. Entries already deleted stay deleted, and the
	        	// outer directory is left in place.
	        	break;
	        }
	      }
	    }
		
	    //删除当前目录
	    if (flag) {
	    	flag = dirFile.delete();
	    }
	    
		return flag;
	}

	/**
	     * 根据路径删除指定的目录或文件，无论存在与否
	     *@param filePath 要删除的目录或文件
	     *@return 删除成功返回 true，否则返回 false。
	   */
	public static boolean deleteFolderOrFile(String filePath) {
		File file = new File(filePath);
		//空路径
		if (file == null || !file.exists() ) {
			// A path that does not exist returns false, so callers cannot tell "nothing to delete"
			// from a failed delete.
			return false;
		}
		//文件
		else if(file.isFile()) {
			return deleteFile(filePath);
		}
		//目录
		else {
			return deleteDirectory(filePath);
		}
	}
}
