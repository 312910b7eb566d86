/*
 * Accepts names ending in .html or .htm, case-sensitively, whatever the entry's type.
 */
import java.io.File;
import java.io.FilenameFilter;

public class FilterHtml implements FilenameFilter{
	public boolean accept(File dir, String fileName) {
		return fileName.endsWith(".html") ||
                    fileName.endsWith(".htm");
	}
}
