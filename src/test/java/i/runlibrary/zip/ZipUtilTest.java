/*
 * Checks ZipUtil by round trips: before each test, zipAFolder zips a temporary folder holding two
 * files and an empty folder, and each test extracts that zip by stream, by file path or filtered
 * by name prefix, then compares the tree that comes out. Further tests check that an entry
 * pointing outside the target folder is not written, and that overwrite false leaves an existing
 * file alone. The TemporaryFolder rule gives each test a fresh folder.
 */
package i.runlibrary.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String zip;

	private static void write(File file, String text) throws IOException {
		// Creates the missing parent folders first, so nested paths such as pack/sub/b.txt can be
		// written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** Zips the folder pack: a.txt, sub/b.txt and the empty folder empty. */
	@Before
	public void zipAFolder() throws IOException {
		File root = tmp.newFolder("in");
		write(new File(root, "pack/a.txt"), "A");
		write(new File(root, "pack/sub/b.txt"), "B");
		new File(root, "pack/empty").mkdirs();
		// The zip sits in the temporary root, outside the folder in, so it is never packed into
		// itself.
		zip = tmp.getRoot() + "/pack.zip";
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			// The base path ends in a slash and the folder is named relative to it; 3 counts
			// a.txt, sub/b.txt and the empty folder.
			assertEquals(3, ZipUtil.addToZip(root.getPath() + "/", "pack", zos));
		}
	}

	private static void assertPack(File out) throws IOException {
		assertEquals("A", read(new File(out, "pack/a.txt")));
		assertEquals("B", read(new File(out, "pack/sub/b.txt")));
		assertTrue(new File(out, "pack/empty").isDirectory());
	}

	@Test
	public void aZippedFolderExtractsTheSame() throws IOException {
		File fromStream = tmp.newFolder("stream");
		assertEquals(3, ZipUtil.extractAll(new FileInputStream(zip), fromStream.getPath(), true));
		assertPack(fromStream);
		File fromFile = tmp.newFolder("file");
		assertEquals(3, ZipUtil.extractFromFile(zip, fromFile.getPath(), true));
		assertPack(fromFile);
		// Extracting again over files that already exist, with overwrite true, must still report
		// all 3.
		assertEquals(3, ZipUtil.extractFromFile(zip, fromFile.getPath(), true));
		assertPack(fromFile);
	}

	@Test
	public void filteredExtractionTakesOnlyThePrefix() throws IOException {
		File fromStream = tmp.newFolder("stream");
		// Prefix pack/sub matches only sub/b.txt, so the count is 1 and a.txt stays out.
		assertEquals(1, ZipUtil.extractFiltered(new FileInputStream(zip), "pack/sub", fromStream.getPath(), true));
		assertTrue(new File(fromStream, "pack/sub/b.txt").isFile());
		assertFalse(new File(fromStream, "pack/a.txt").exists());
		File fromFile = tmp.newFolder("file");
		assertEquals(3, ZipUtil.extractFilteredFromFile(zip, "pack/", fromFile.getPath(), true));
		assertPack(fromFile);
	}

	@Test
	public void anEntryOutsideTheFolderIsRefused() throws IOException {
		String evil = tmp.getRoot() + "/evil.zip";
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(evil))) {
			zos.putNextEntry(new ZipEntry("../x"));
			zos.closeEntry();
			zos.putNextEntry(new ZipEntry("ok.txt"));
			zos.closeEntry();
		}
		File out = tmp.newFolder("out");
		// The entry ../x would land in the temporary root, beside out; only ok.txt is counted.
		assertEquals(1, ZipUtil.extractFromFile(evil, out.getPath(), true));
		assertFalse(new File(tmp.getRoot(), "x").exists());
		assertTrue(new File(out, "ok.txt").isFile());
	}

	@Test
	public void overwriteFalseKeepsAnExistingFile() throws IOException {
		File out = tmp.newFolder("out");
		write(new File(out, "pack/a.txt"), "old");
		// With overwrite false, a.txt keeps its old text, but the missing b.txt is still written.
		ZipUtil.extractFromFile(zip, out.getPath(), false);
		assertEquals("old", read(new File(out, "pack/a.txt")));
		assertEquals("B", read(new File(out, "pack/sub/b.txt")));
		ZipUtil.extractFromFile(zip, out.getPath(), true);
		assertEquals("A", read(new File(out, "pack/a.txt")));
	}
}
