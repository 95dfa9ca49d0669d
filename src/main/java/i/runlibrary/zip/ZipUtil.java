package i.runlibrary.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

	/**
	 * Extracts only the entries whose names start with the given prefix.
	 * 
	 * @param inStream The Zip file into the stream
	 * @param startWith The name prefix an entry must have to be extracted
	 * @param outputPath The folder would place the file after extract
	 * @param overWriteIfExisted It would be overwrite if there is the same file names
	 * @return How many entries were extracted
	 * @throws IOException if the zip data cannot be read or a file cannot be written
	 */
	public final static int extractFiltered(InputStream inStream, String startWith, String outputPath, boolean overWriteIfExisted) throws IOException {
		if (!outputPath.endsWith("/") || !outputPath.endsWith("\\")) {
			outputPath = outputPath + "/";
		}
		ZipInputStream in = null;
		ZipEntry entry = null;
		int nCount = 0;
		try {
			in = new ZipInputStream(inStream);
			// Each getNextEntry call skips any unread data of the previous entry, so filtered-out
			// entries need no draining.
			while ((entry = in.getNextEntry()) != null) {
				// Both the prefix and the containment check must pass; only entries that pass are
				// counted.
				if (entry.getName().startsWith(startWith) && isWithin(outputPath, entry.getName())) {
					writeEntry(in, entry, outputPath + entry.getName(), overWriteIfExisted);
					nCount++;
				}
			}
		} finally {
			// Closing the ZipInputStream also closes the stream the caller passed in.
			if (in != null) {
				in.close();
			}
		}
		return nCount;
	}

	/**
	 * It would extract all files into the output folder automatically
	 * @param inStream Zip data into the stream
	 * @param outputPath The output folder would place the file after extract
	 * @param overWriteIfExisted It would be overwrite if there is the same file names
	 * @return How many entries were extracted
	 * @throws IOException if the zip data cannot be read or a file cannot be written
	 */
	public final static int extractAll(InputStream inStream, String outputPath, boolean overWriteIfExisted) throws IOException {
		if (!outputPath.endsWith("/") || !outputPath.endsWith("\\")) {
			outputPath = outputPath + "/";
		}
		ZipInputStream in = null;
		ZipEntry entry = null;
		int nCount = 0;
		try {
			in = new ZipInputStream(inStream);
			while ((entry = in.getNextEntry()) != null) {
				if (isWithin(outputPath, entry.getName())) {
					writeEntry(in, entry, outputPath + entry.getName(), overWriteIfExisted);
					nCount++;
				}
			}
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return nCount;
	}

	/**
	 * Extracts only the entries of a zip file whose names start with the given prefix.
	 * 
	 * @param filePath The Zip file name with the full path
	 * @param startWith The name prefix an entry must have to be extracted
	 * @param outputPath The folder would place the file after extract
	 * @param overWriteIfExisted It would be overwrite if there is the same file names
	 * @return How many entries were extracted
	 * @throws IOException if the zip file cannot be read or a file cannot be written
	 */
	public final static int extractFilteredFromFile(String filePath, String startWith, String outputPath, boolean overWriteIfExisted) throws IOException {
		if (!outputPath.endsWith("/") || !outputPath.endsWith("\\")) {
			outputPath = outputPath + "/";
		}
		File file = new File(filePath);
		ZipInputStream in = null;
		ZipEntry entry = null;
		int nCount = 0;
		try {
			in = new ZipInputStream(new FileInputStream(file));
			while ((entry = in.getNextEntry()) != null) {
				if (entry.getName().startsWith(startWith) && isWithin(outputPath, entry.getName())) {
					writeEntry(in, entry, outputPath + entry.getName(), overWriteIfExisted);
					nCount++;
				}
			}
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return nCount;
	}

	/**
	 * It would save all the data out to the output stream
	 * @param srcRootDir Source folder that you want to save out to the stream
	 * @param file the path of the file or folder, relative to the source folder
	 * @param zos The stream that output to the destination file
	 * @return How many files and empty folders were written
	 * @throws IOException if a file cannot be read or written
	 */
	public static int addToZip(String srcRootDir, String file, ZipOutputStream zos) throws IOException {
		// Without a stream nothing is written and zero is counted.
		if (zos == null) {
			return 0;
		}
		// srcRootDir is joined by plain concatenation, so it must end with a separator for the
		// path to resolve.
		File sourceFile = new File(srcRootDir + file);
		if (sourceFile.isFile()) {
			// The entry name is the path relative to srcRootDir, with / between folders as zip
			// names have.
			ZipEntry entry = new ZipEntry(file);
			FileInputStream fi = new FileInputStream(sourceFile);
			try {
				zos.putNextEntry(entry);
				byte[] data = new byte[4096];
				int len = 0;
				while ((len = fi.read(data)) != -1) {
					zos.write(data, 0, len);
				}
			} finally {
				fi.close();
			}
			zos.closeEntry();
			return 1;
		} else {
			// list() returns null for a path that is not a readable folder; that case falls
			// through to the empty-folder branch below.
			String[] fileList = sourceFile.list();
			if (fileList != null && fileList.length > 0) {
				int nCounts = 0;
				for (int i = 0; i < fileList.length; i++) {
					nCounts = nCounts + addToZip(srcRootDir, file + "/" + fileList[i], zos);
				}
				return nCounts;
			} else {
				// An empty folder is kept as an entry whose name ends with /, and it counts as one.
				ZipEntry entry = new ZipEntry(file + "/");
				zos.putNextEntry(entry);
				zos.closeEntry();
				return 1;
			}
		}

	}

	/**
	 * Extracts all entries of a zip file into the output folder.
	 */
	public final static int extractFromFile(String filePath, String outputPath, boolean overWriteIfExisted) throws IOException {
		if (!outputPath.endsWith("/") || !outputPath.endsWith("\\")) {
			outputPath = outputPath + "/";
		}
		File file = new File(filePath);
		ZipInputStream in = null;
		ZipEntry entry = null;
		int nCount = 0;
		try {
			in = new ZipInputStream(new FileInputStream(file));
			while ((entry = in.getNextEntry()) != null) {
				if (isWithin(outputPath, entry.getName())) {
					writeEntry(in, entry, outputPath + entry.getName(), overWriteIfExisted);
					nCount++;
				}
			}
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return nCount;
	}

	/**
	 * An entry is accepted only if its path, resolved canonically so that ".." segments and links
	 * are followed, is the base folder itself or lies under it.
	 */
	private static boolean isWithin(String outputPath, String name) throws IOException {
		String base = new File(outputPath).getCanonicalPath();
		String target = new File(outputPath + name).getCanonicalPath();
		// The separator is appended so that a sibling such as "/out2/x" does not pass as being
		// under "/out".
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}

	/**
	 * Parent folders are created before the file is opened. An existing file is left untouched
	 * unless overwriting is asked for. Read and write errors are thrown, so the caller does not
	 * count the entry.
	 */
	private final static void writeEntry(ZipInputStream in, ZipEntry entry, String path, boolean overWriteIfExisted) throws IOException {
		new File(new File(path).getParent()).mkdirs();
		File file = new File(path);
		// A directory entry makes its folder, so that empty folders are kept, and writes nothing.
		if (entry.isDirectory()) {
			file.mkdirs();
			return;
		}
		if (file.exists()) {
			if (overWriteIfExisted) {
				file.delete();
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				return;
			}
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int len = 0;
			// ZipInputStream returns -1 at the end of the current entry, so this copies
			// exactly one entry.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
