import java.io.File;
import java.io.FilenameFilter;

public class FilterDirs implements FilenameFilter {

    public boolean accept(File db, String header) {
        // The name is resolved against the listed directory rather than the working directory.
        File file = new File (db,header);
        return file.isDirectory();
    }
}
