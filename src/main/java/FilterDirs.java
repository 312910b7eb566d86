/*
 * Accepts names that resolve to a directory inside the directory being listed.
 */
import java.io.File;
import java.io.FilenameFilter;

public class FilterDirs implements FilenameFilter {

    public boolean accept(File dir, String fileName) {
        File file = new File (dir,fileName);
        return file.isDirectory();
    }
}
