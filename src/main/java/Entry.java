/*
 * A File that, when built, lists the subdirectory names and the .html or .htm names directly under
 * its path, then hands out child Entries by index. Directories take indices 0 to dirs-1 and files
 * continue after them, so one combined index range reaches both. Directory lookups out of range
 * give an Entry for the empty path, and file lookups give null.
 */
import java.io.File;
import java.util.Arrays;

public class Entry extends File{
    private String [] itsDirContents;
    private String [] itsFileContents;
    
    public Entry(String str) {
        super(str);
        instantiate();
        // File.list returns null when this path is not a readable directory, so the count getters
        // check for null, and the getters of entries count through them.
        itsDirContents = list(new FilterDirs());
        itsFileContents = list(new FilterHtml());
    }

    public void instantiate() {
        itsDirContents = new String[10];
        itsFileContents = new String[10];
    }
    
    public Entry getDirEntry(int i) {
        String path = getAbsolutePath();
        if (getNumberOfDirs() == 0) {
            return new Entry("");
        }
        else if (i < itsDirContents.length) {
            // Only the upper bound is checked: with 3 directories, i = 3 skips this line and
            // yields an Entry for the empty path.
            return new Entry(path + File.separator + itsDirContents[i]);    
        } 
        else {
            return new Entry("");
        }
    }
    
    public Entry getFileEntry(int i) {
        String path = getAbsolutePath();
        if (getNumberOfFiles() == 0) {
            return null;
        }
        else {
            // file indices follow the directory indices
            int k = i - getNumberOfDirs();
            if (k < itsFileContents.length) {
                return new Entry(path + File.separator + itsFileContents[k]);
            }
            else {
                return null;
            }
        }
    }    
    
    public int getNumberOfDirs() {
        return itsDirContents == null ? 0 : itsDirContents.length;
    }

    public int getNumberOfFiles() {
        return itsFileContents == null ? 0 : itsFileContents.length;
    }
    
    public static void main (String args[]) {
        Entry f = new Entry("/home/sample/HTML_test");
        System.out.println("Entry:  ");
        System.out.println(f.getAbsolutePath());
        System.out.println(Arrays.toString(f.list()));
        System.out.println(Arrays.toString(f.listFiles()));
        System.out.println(Arrays.toString(f.listFiles(new FilterHtml())));
        System.out.println(Arrays.toString(f.list(new FilterDirs())));
 
    }
}
