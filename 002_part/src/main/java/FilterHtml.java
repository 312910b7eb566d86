import java.io.File;
import java.io.FilenameFilter;

public class FilterHtml implements FilenameFilter {

    @Override
    public boolean accept(File file, String name) {
        // Case-sensitive, so "page.HTML" is rejected.
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return true;
        }
        return false;
    }
}
